/*
 * Mutable data holder for the values of a new transport order: rider identifiers, pickup and
 * drop-off time and place, payment, passenger needs, payer and amount. It has no logic; every
 * field is a nullable wrapper or String that its setter stores and its getter returns unchanged,
 * so an unset field stays null. Field and accessor names use snake_case, and a bean-style mapper
 * that derives property names from getters such as getRide_id would use keys like ride_id, so
 * renaming an accessor changes that key.
 */
package com.sellarel.api.obj.routegenie;

public class RouteGenieCreateOrder {

    private String ride_id;
    /**
     * A single String rather than a collection, so any joining or splitting of several ride ids is
     * up to the caller.
     */
    private String linked_ride_ids;
    private String client_member_id;
    /**
     * Numeric id kept beside the String client_member_id; the two are independent and neither is
     * derived from the other here.
     */
    private Integer client_internal_id;
    /**
     * Integer code with no range check here; any value, including null, is stored as given.
     */
    private Integer custom_trip_type;
    /**
     * Times are kept as unparsed Strings, so no format is enforced here;
     * RouteGenieDataFormat.DATE_TIME_FORMAT is the date-time pattern this package declares.
     */
    private String initial_time;
    private String appointment_time;
    /**
     * The address text and the pick_up_point location are separate fields; setting one neither
     * fills nor checks the other.
     */
    private String pick_up_address;
    private String drop_off_address;
    /**
     * Store the constant's getId() rather than ordinal(), so the value follows the declared id,
     * e.g. CASH gives 2, even if the constants are reordered.
     */
    private Integer payment_method; // use values of {@link RouteGenieDataFormat.PaymentMethod}
    /**
     * No lower bound is checked, so a negative count or null passes through as set.
     */
    private Integer additional_seats;
    private String comment;
    /**
     * These Boolean wrappers have three states: true, false, and null for not given, so code that
     * unboxes them must handle null.
     */
    private Boolean provide_oxygen;
    private Boolean need_wheelchair;
    private Boolean need_attendant;
    private Boolean two_man_assist;
    private Integer payer_id;
    private Boolean will_call;
    private RouteGenieLocation pick_up_point;
    private RouteGenieLocation drop_off_point;
    private Double amount;

    /**
     * A public no-arg constructor lets reflection-based mappers create the object before calling
     * setters; super() only runs Object's constructor.
     */
    public RouteGenieCreateOrder() {
        super();
    }

    public String getRide_id() {
        return ride_id;
    }

    public void setRide_id(String ride_id) {
        this.ride_id = ride_id;
    }

    public String getLinked_ride_ids() {
        return linked_ride_ids;
    }

    public void setLinked_ride_ids(String linked_ride_ids) {
        this.linked_ride_ids = linked_ride_ids;
    }

    public String getClient_member_id() {
        return client_member_id;
    }

    public void setClient_member_id(String client_member_id) {
        this.client_member_id = client_member_id;
    }

    public Integer getClient_internal_id() {
        return client_internal_id;
    }

    public void setClient_internal_id(Integer client_internal_id) {
        this.client_internal_id = client_internal_id;
    }

    public Integer getCustom_trip_type() {
        return custom_trip_type;
    }

    public void setCustom_trip_type(Integer custom_trip_type) {
        this.custom_trip_type = custom_trip_type;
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

    public String getPick_up_address() {
        return pick_up_address;
    }

    public void setPick_up_address(String pick_up_address) {
        this.pick_up_address = pick_up_address;
    }

    public String getDrop_off_address() {
        return drop_off_address;
    }

    public void setDrop_off_address(String drop_off_address) {
        this.drop_off_address = drop_off_address;
    }

    public Integer getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(Integer payment_method) {
        this.payment_method = payment_method;
    }

    public Integer getAdditional_seats() {
        return additional_seats;
    }

    public void setAdditional_seats(Integer additional_seats) {
        this.additional_seats = additional_seats;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public Integer getPayer_id() {
        return payer_id;
    }

    public void setPayer_id(Integer payer_id) {
        this.payer_id = payer_id;
    }

    public Boolean getWill_call() {
        return will_call;
    }

    public void setWill_call(Boolean will_call) {
        this.will_call = will_call;
    }

    public RouteGenieLocation getPick_up_point() {
        return pick_up_point;
    }

    public void setPick_up_point(RouteGenieLocation pick_up_point) {
        this.pick_up_point = pick_up_point;
    }

    public RouteGenieLocation getDrop_off_point() {
        return drop_off_point;
    }

    public void setDrop_off_point(RouteGenieLocation drop_off_point) {
        this.drop_off_point = drop_off_point;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

}
