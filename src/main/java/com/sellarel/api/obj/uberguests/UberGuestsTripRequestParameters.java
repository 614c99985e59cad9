/*
 * Carries the inputs for requesting a trip: the guest, start and end points, product and fare ids,
 * an expense memo, a sender display name, scheduling and a note for the driver. Start and end
 * points can be given as coordinates, address text or place objects. It is a mutable holder with
 * one getter and setter per field and no validation, so any combination of fields may be left
 * null.
 */
package com.sellarel.api.obj.uberguests;

public class UberGuestsTripRequestParameters {
    private UberGuestsGuest guest;
    /**
     * Coordinates are boxed Doubles, so a missing latitude or longitude is null rather than 0.0. A
     * start or end point can be described by these, by the address string, by the UberPlace field,
     * or by several at once, and nothing here checks which is present.
     */
    private Double start_latitude;
    private Double start_longitude;
    private String start_address;
    private Double end_latitude;
    private Double end_longitude;
    private String end_address;
    /**
     * product_id and fare_id are stored exactly as given and are never parsed or checked here.
     */
    private String product_id;
    private String fare_id;
    private String expense_memo;
    private String sender_display_name;
    /**
     * Uses the same UberGuestsScheduling type as UberGuestsTripEstimateParameters, whose
     * pickup_time is a primitive long that reads 0 when unset.
     */
    private UberGuestsScheduling scheduling;
    private String note_for_driver;

    /**
     * The place fields use underscore accessor names such as getStart_place, unlike the camel-case
     * accessors of the other fields.
     */
    private UberPlace start_place;
    private UberPlace end_place;

    public UberGuestsGuest getGuest() {
        return guest;
    }

    public void setGuest(UberGuestsGuest guest) {
        this.guest = guest;
    }

    public Double getStartLatitude() {
        return start_latitude;
    }

    public void setStartLatitude(Double start_latitude) {
        this.start_latitude = start_latitude;
    }

    public Double getStartLongitude() {
        return start_longitude;
    }

    public void setStartLongitude(Double start_longitude) {
        this.start_longitude = start_longitude;
    }

    public String getStartAddress() {
        return start_address;
    }

    public void setStartAddress(String start_address) {
        this.start_address = start_address;
    }

    public Double getEndLatitude() {
        return end_latitude;
    }

    public void setEndLatitude(Double end_latitude) {
        this.end_latitude = end_latitude;
    }

    public Double getEndLongitude() {
        return end_longitude;
    }

    public void setEndLongitude(Double end_longitude) {
        this.end_longitude = end_longitude;
    }

    public String getEndAddress() {
        return end_address;
    }

    public void setEndAddress(String end_address) {
        this.end_address = end_address;
    }

    public String getProductId() {
        return product_id;
    }

    public void setProductId(String product_id) {
        this.product_id = product_id;
    }

    public String getFareId() {
        return fare_id;
    }

    public void setFareId(String fare_id) {
        this.fare_id = fare_id;
    }

    public String getExpenseMemo() {
        return expense_memo;
    }

    public void setExpenseMemo(String expense_memo) {
        this.expense_memo = expense_memo;
    }

    public String getSenderDisplayName() {
        return sender_display_name;
    }

    public void setSenderDisplayName(String sender_display_name) {
        this.sender_display_name = sender_display_name;
    }

    public UberGuestsScheduling getScheduling() {
        return scheduling;
    }

    public void setScheduling(UberGuestsScheduling scheduling) {
        this.scheduling = scheduling;
    }

    public String getNoteForDriver() {
        return note_for_driver;
    }

    public void setNoteForDriver(String note_for_driver) {
        this.note_for_driver = note_for_driver;
    }

    public UberPlace getStart_place() {
        return start_place;
    }

    public void setStart_place(UberPlace start_place) {
        this.start_place = start_place;
    }

    public UberPlace getEnd_place() {
        return end_place;
    }

    public void setEnd_place(UberPlace end_place) {
        this.end_place = end_place;
    }
}
