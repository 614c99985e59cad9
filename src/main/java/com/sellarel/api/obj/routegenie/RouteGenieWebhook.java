/*
 * Mutable data holder for a ride status notification: ride and client identity, status label,
 * driver and vehicle, estimated and actual times and places, signature and cancellation reason. It
 * holds no logic; each setter stores its argument and each getter returns it unchanged.
 */
package com.sellarel.api.obj.routegenie;

public class RouteGenieWebhook {

    private String ride_id;
    /**
     * The client appears as flat name and member id fields, unlike RouteGenieOrder, which nests a
     * RouteGenieClient, so code mapping one into the other must copy these fields itself.
     */
    private String client_name;
    private String client_member_id;
    /**
     * A raw label as in RouteGenieOrder; OrderStatus.parseStatus returns null when it matches no
     * label, so callers must handle that case.
     */
    private String status;
    private RouteGenieDriver driver;
    private RouteGenieVehicle vehicle;
    /**
     * Times are unparsed Strings, and nothing here orders or validates them.
     */
    private String estimated_pu_time;
    private String estimated_do_time;
    private String arrival_time;
    /**
     * There is no numeric id, current location or planned location here; ride_id is the identifier
     * this class shares with RouteGenieOrder.
     */
    private RouteGenieLocation actual_pu_location;
    private String load_time;
    private String drop_off_time;
    private RouteGenieLocation actual_do_location;
    private String signature;
    private String cancellation_reason;

    /**
     * The no-arg constructor lets reflection-based mappers create the object before calling
     * setters.
     */
    public RouteGenieWebhook() {
        super();
    }

    public String getRide_id() {
        return ride_id;
    }

    public void setRide_id(String ride_id) {
        this.ride_id = ride_id;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getClient_member_id() {
        return client_member_id;
    }

    public void setClient_member_id(String client_member_id) {
        this.client_member_id = client_member_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public RouteGenieLocation getActual_pu_location() {
        return actual_pu_location;
    }

    public void setActual_pu_location(RouteGenieLocation actual_pu_location) {
        this.actual_pu_location = actual_pu_location;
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

    public RouteGenieLocation getActual_do_location() {
        return actual_do_location;
    }

    public void setActual_do_location(RouteGenieLocation actual_do_location) {
        this.actual_do_location = actual_do_location;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getCancellation_reason() {
        return cancellation_reason;
    }

    public void setCancellation_reason(String cancellation_reason) {
        this.cancellation_reason = cancellation_reason;
    }

}
