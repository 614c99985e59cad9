/*
 * Mutable data holder for an existing order: identifiers, trip type, passenger needs, addresses
 * with coordinates, planned and actual times, a status label, and nested driver, vehicle and
 * client objects. It has no logic or validation; each accessor stores or returns its field as is,
 * and any field may be null. Status and time values stay raw Strings, so turning them into
 * OrderStatus constants or dates is left to the caller, for example through
 * OrderStatus.parseStatus.
 */
package com.sellarel.api.obj.routegenie;

public class RouteGenieOrder {

    /**
     * Numeric id held beside the String ride_id; the two are separate, and nothing here keeps them
     * in step.
     */
    private Integer id;
    private String ride_id;
    /**
     * Both trip_type and custom_trip_type are kept, and no code here relates one to the other.
     */
    private Integer trip_type;
    private Integer custom_trip_type;
    private Integer additional_seats;
    /**
     * Named comments here but comment in RouteGenieCreateOrder, so copying between the two needs
     * the names mapped by hand.
     */
    private String comments;
    private Boolean provide_oxygen;
    private Boolean need_wheelchair;
    private Boolean need_attendant;
    private Boolean two_man_assist;
    private String cancellation_reason;
    private String pick_up_address;
    /**
     * Called pick_up_location here but pick_up_point in RouteGenieCreateOrder; the address String
     * and this location are set independently.
     */
    private RouteGenieLocation pick_up_location;
    private String drop_off_address;
    private RouteGenieLocation drop_off_location;
    private String initial_time;
    private String appointment_time;
    /**
     * Raw status label; OrderStatus.parseStatus matches it case-insensitively and returns null for
     * a label it does not know, such as one with its space dropped.
     */
    private String status;
    /**
     * Estimated and actual event times are unparsed Strings, and their order (arrival, load,
     * drop-off) is not checked here.
     */
    private String estimated_pu_time;
    private String estimated_do_time;
    private String arrival_time;
    private String load_time;
    private String drop_off_time;
    /**
     * The current and actual pickup and drop-off locations are kept apart from the planned ones,
     * so both where a stop was planned and where it happened can be read.
     */
    private RouteGenieLocation current_location;
    private RouteGenieLocation actual_pu_location;
    private RouteGenieLocation actual_do_location;
    /**
     * Signature text is kept as an opaque String; its accessors sit at the end of the class but
     * behave like the others.
     */
    private String signature;
    /**
     * Nested objects are held by reference: the getter returns the same instance the setter
     * received, so changes made through a returned object show in this order.
     */
    private RouteGenieDriver driver;
    private RouteGenieVehicle vehicle;
    private RouteGenieClient client;

    /**
     * The no-arg constructor lets reflection-based mappers create the object and then fill it
     * through setters.
     */
    public RouteGenieOrder() {
        super();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRide_id() {
        return ride_id;
    }

    public void setRide_id(String ride_id) {
        this.ride_id = ride_id;
    }

    public Integer getTrip_type() {
        return trip_type;
    }

    public void setTrip_type(Integer trip_type) {
        this.trip_type = trip_type;
    }

    public Integer getCustom_trip_type() {
        return custom_trip_type;
    }

    public void setCustom_trip_type(Integer custom_trip_type) {
        this.custom_trip_type = custom_trip_type;
    }

    public Integer getAdditional_seats() {
        return additional_seats;
    }

    public void setAdditional_seats(Integer additional_seats) {
        this.additional_seats = additional_seats;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Boolean getProvide_oxygen() {
        return provide_oxygen;
    }

    public void setProvide_oxygen(Boolean provide_oxygen) {
        this.provide_oxygen = provide_oxygen;
    }

    public Boolean getNeed_wheelchair() {
        return need_wheelchair;
    }

    public void setNeed_wheelchair(Boolean need_wheelchair) {
        this.need_wheelchair = need_wheelchair;
    }

    public Boolean getNeed_attendant() {
        return need_attendant;
    }

    public void setNeed_attendant(Boolean need_attendant) {
        this.need_attendant = need_attendant;
    }

    public Boolean getTwo_man_assist() {
        return two_man_assist;
    }

    public void setTwo_man_assist(Boolean two_man_assist) {
        this.two_man_assist = two_man_assist;
    }

    public String getCancellation_reason() {
        return cancellation_reason;
    }

    public void setCancellation_reason(String cancellation_reason) {
        this.cancellation_reason = cancellation_reason;
    }

    public String getPick_up_address() {
        return pick_up_address;
    }

    public void setPick_up_address(String pick_up_address) {
        this.pick_up_address = pick_up_address;
    }

    public RouteGenieLocation getPick_up_location() {
        return pick_up_location;
    }

    public void setPick_up_location(RouteGenieLocation pick_up_location) {
        this.pick_up_location = pick_up_location;
    }

    public String getDrop_off_address() {
        return drop_off_address;
    }

    public void setDrop_off_address(String drop_off_address) {
        this.drop_off_address = drop_off_address;
    }

    public RouteGenieLocation getDrop_off_location() {
        return drop_off_location;
    }

    public void setDrop_off_location(RouteGenieLocation drop_off_location) {
        this.drop_off_location = drop_off_location;
    }

    public String getInitial_time() {
        return initial_time;
    }

    public void setInitial_time(String initial_time) {
        this.initial_time = initial_time;
    }

    public String getAppointment_time() {
        return appointment_time;
    }

    public void setAppointment_time(String appointment_time) {
        this.appointment_time = appointment_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEstimated_pu_time() {
        return estimated_pu_time;
    }

    public void setEstimated_pu_time(String estimated_pu_time) {
        this.estimated_pu_time = estimated_pu_time;
    }

    public String getEstimated_do_time() {
        return estimated_do_time;
    }

    public void setEstimated_do_time(String estimated_do_time) {
        this.estimated_do_time = estimated_do_time;
    }

    public String getArrival_time() {
        return arrival_time;
    }

    public void setArrival_time(String arrival_time) {
        this.arrival_time = arrival_time;
    }

    public String getLoad_time() {
        return load_time;
    }

    public void setLoad_time(String load_time) {
        this.load_time = load_time;
    }

    public String getDrop_off_time() {
        return drop_off_time;
    }

    public void setDrop_off_time(String drop_off_time) {
        this.drop_off_time = drop_off_time;
    }

    public RouteGenieLocation getCurrent_location() {
        return current_location;
    }

    public void setCurrent_location(RouteGenieLocation current_location) {
        this.current_location = current_location;
    }

    public RouteGenieLocation getActual_pu_location() {
        return actual_pu_location;
    }

    public void setActual_pu_location(RouteGenieLocation actual_pu_location) {
        this.actual_pu_location = actual_pu_location;
    }

    public RouteGenieLocation getActual_do_location() {
        return actual_do_location;
    }

    public void setActual_do_location(RouteGenieLocation actual_do_location) {
        this.actual_do_location = actual_do_location;
    }

    public RouteGenieDriver getDriver() {
        return driver;
    }

    public void setDriver(RouteGenieDriver driver) {
        this.driver = driver;
    }

    public RouteGenieVehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(RouteGenieVehicle vehicle) {
        this.vehicle = vehicle;
    }

    public RouteGenieClient getClient() {
        return client;
    }

    public void setClient(RouteGenieClient client) {
        this.client = client;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

}
