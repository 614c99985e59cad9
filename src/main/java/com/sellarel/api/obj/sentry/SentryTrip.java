/*
 * Carries one trip record as a bean: every field is private, each getter returns it unchanged and
 * each setter replaces it, with no checks, conversion or defaults, so every field starts null.
 * Related details sit in nested objects (client, escort, locations, procedures, MTA data, prices,
 * billing) held by reference, so editing a returned object edits this trip. Coded fields such as
 * reason_id, cancel_reason_id, vehicle_equipment_codes and the timestamp source ids are kept raw;
 * their labels live in SentryDictionary and SentryTimestampSourceType, and nothing here looks them
 * up. Dates and timestamps stay as Strings in whatever format the producer gave.
 */
package com.sellarel.api.obj.sentry;

/**
 * The information about a trip.
 */
public class SentryTrip {

    // The trip ID.
    private String trip_id;

    // The trip date.
    private String date;

    // The ID of the trip reason.
    private Integer reason_id;

    // The name of the trip reason.
    private String reason_name;

    // The service level code.
    private String service_level_code;

    // The list of required vehicle equipment.
    private String[] vehicle_equipment_codes;

    // The information about the ordering provider.
    private SentryOrderingProvider ordering_provider;

    // The information about the client.
    private SentryClient client;

    // The escort information.
    private SentryEscort escort;

    // The information about the wheelchair seat count.
    private SentryRequiredVehicleCapacity required_vehicle_capacity;

    // The facility phone number.
    private String facility_phone;

    // The facility phone number extension.
    private String facility_phone_ext;

    // The medical procedures.
    private SentryProcedure[] procedures;

    // The pick up location.
    private SentryLocation pick_up_location;

    // The drop off location.
    private SentryLocation drop_off_location;

    // The scheduled pick up timestamp.
    private String scheduled_pick_up_timestamp;

    // The ID of the scheduled pick up timestamp source.
    private Integer scheduled_pick_up_timestamp_source_id;

    // The latest pick up timestamp.
    private String latest_pick_up_timestamp;

    // The scheduled drop off timestamp.
    private String scheduled_drop_off_timestamp;

    // The ID of the scheduled drop off timestamp source.
    private Integer scheduled_drop_off_timestamp_source_id;

    // The trip mileage.
    private Double mileage;

    // Whether the route is subject to a congestion surcharge.
    private Integer is_congestion_surcharge_route;

    // The comments.
    private String comments;

    // Whether a COVID-eligible transport is required.
    private Integer is_covid_eligible_transport_required;

    // The last modification timestamp.
    private String last_modified_at;

    // The ID of the trip acceptance status.
    private Integer acceptance_status_id;

    // The ID of the trip status.
    private Integer status_id;

    // The ID of the cancellation reason.
    private Integer cancel_reason_id;

    // The pick up arrival timestamp.
    private String pick_up_arrival_timestamp;

    // The pick up timestamp.
    private String pick_up_timestamp;

    // The drop off timestamp.
    private String drop_off_timestamp;

    // The MTA trip information.
    private SentryTripMta mta;

    // The trip prices.
    private SentryTripPrices prices;

    // The trip billing information.
    private SentryTripBilling billing;

    // Whether the trip is confirmed.
    private Integer is_confirmed;

    // The trips cancel note.
    private String cancel_note;

    /**
     * The trip id is a String, so ids must be compared with equals, not ==.
     */
    public String getTrip_id() {
        return trip_id;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    /**
     * The date is kept as text and never parsed here, so an invalid date is only caught by code
     * that parses it.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The id can be turned into a label with SentryDictionary.tripReasons.get(reason_id); ids
     * without an entry, such as 2 or 73, give null.
     */
    public Integer getReason_id() {
        return reason_id;
    }

    public void setReason_id(Integer reason_id) {
        this.reason_id = reason_id;
    }

    public String getReason_name() {
        return reason_name;
    }

    /**
     * reason_name is stored apart from reason_id and is not derived from it, so setting one never
     * updates the other; for example, reason_id 4 with a reason_name other than "Dialysis" is
     * accepted as-is.
     */
    public void setReason_name(String reason_name) {
        this.reason_name = reason_name;
    }

    public String getService_level_code() {
        return service_level_code;
    }

    public void setService_level_code(String service_level_code) {
        this.service_level_code = service_level_code;
    }

    /**
     * Returns the stored array itself, so writing into it changes this trip. Each entry can be
     * looked up in SentryDictionary.vehicleEquipmentCodes, where unknown or lower-case codes give
     * null.
     */
    public String[] getVehicle_equipment_codes() {
        return vehicle_equipment_codes;
    }

    /**
     * Keeps the caller's array reference, so later changes the caller makes to that array show up
     * in this trip.
     */
    public void setVehicle_equipment_codes(String[] vehicle_equipment_codes) {
        this.vehicle_equipment_codes = vehicle_equipment_codes;
    }

    public SentryOrderingProvider getOrdering_provider() {
        return ordering_provider;
    }

    public void setOrdering_provider(SentryOrderingProvider ordering_provider) {
        this.ordering_provider = ordering_provider;
    }

    public SentryClient getClient() {
        return client;
    }

    public void setClient(SentryClient client) {
        this.client = client;
    }

    public SentryEscort getEscort() {
        return escort;
    }

    public void setEscort(SentryEscort escort) {
        this.escort = escort;
    }

    /**
     * The nested capacity object is null until set, so calling getWc_seat_count() on the result
     * throws NullPointerException when it was never set.
     */
    public SentryRequiredVehicleCapacity getRequired_vehicle_capacity() {
        return required_vehicle_capacity;
    }

    public void setRequired_vehicle_capacity(SentryRequiredVehicleCapacity required_vehicle_capacity) {
        this.required_vehicle_capacity = required_vehicle_capacity;
    }

    public String getFacility_phone() {
        return facility_phone;
    }

    public void setFacility_phone(String facility_phone) {
        this.facility_phone = facility_phone;
    }

    public String getFacility_phone_ext() {
        return facility_phone_ext;
    }

    public void setFacility_phone_ext(String facility_phone_ext) {
        this.facility_phone_ext = facility_phone_ext;
    }

    public SentryLocation getPick_up_location() {
        return pick_up_location;
    }

    public void setPick_up_location(SentryLocation pick_up_location) {
        this.pick_up_location = pick_up_location;
    }

    public SentryLocation getDrop_off_location() {
        return drop_off_location;
    }

    public void setDrop_off_location(SentryLocation drop_off_location) {
        this.drop_off_location = drop_off_location;
    }

    /**
     * Scheduled pick-up time as text; no parsing or range check links it to
     * latest_pick_up_timestamp or to the drop-off time.
     */
    public String getScheduled_pick_up_timestamp() {
        return scheduled_pick_up_timestamp;
    }

    public void setScheduled_pick_up_timestamp(String scheduled_pick_up_timestamp) {
        this.scheduled_pick_up_timestamp = scheduled_pick_up_timestamp;
    }

    /**
     * The source id is a raw Integer; compare it with SentryTimestampSourceType.getId(), whose
     * constants use 1, 2 and 3. The enum has no lookup from id, so a value such as 0 or 4 is
     * stored without complaint.
     */
    public Integer getScheduled_pick_up_timestamp_source_id() {
        return scheduled_pick_up_timestamp_source_id;
    }

    public void setScheduled_pick_up_timestamp_source_id(Integer scheduled_pick_up_timestamp_source_id) {
        this.scheduled_pick_up_timestamp_source_id = scheduled_pick_up_timestamp_source_id;
    }

    /**
     * Stored independently of the scheduled pick-up time; nothing checks that it is not earlier.
     */
    public String getLatest_pick_up_timestamp() {
        return latest_pick_up_timestamp;
    }

    public void setLatest_pick_up_timestamp(String latest_pick_up_timestamp) {
        this.latest_pick_up_timestamp = latest_pick_up_timestamp;
    }

    public String getScheduled_drop_off_timestamp() {
        return scheduled_drop_off_timestamp;
    }

    public void setScheduled_drop_off_timestamp(String scheduled_drop_off_timestamp) {
        this.scheduled_drop_off_timestamp = scheduled_drop_off_timestamp;
    }

    /**
     * Follows the same raw-id convention as the pick-up source id: the caller matches it against
     * SentryTimestampSourceType ids 1 to 3.
     */
    public Integer getScheduled_drop_off_timestamp_source_id() {
        return scheduled_drop_off_timestamp_source_id;
    }

    public void setScheduled_drop_off_timestamp_source_id(Integer scheduled_drop_off_timestamp_source_id) {
        this.scheduled_drop_off_timestamp_source_id = scheduled_drop_off_timestamp_source_id;
    }

    public Double getMileage() {
        return mileage;
    }

    public void setMileage(Double mileage) {
        this.mileage = mileage;
    }

    /**
     * The flag is held as an Integer, not a boolean, so null means not supplied, and the value is
     * never narrowed to true or false here.
     */
    public Integer getIs_congestion_surcharge_route() {
        return is_congestion_surcharge_route;
    }

    public void setIs_congestion_surcharge_route(Integer is_congestion_surcharge_route) {
        this.is_congestion_surcharge_route = is_congestion_surcharge_route;
    }

    /**
     * Returns the stored array reference, not a copy; null when no procedures were set.
     */
    public SentryProcedure[] getProcedures() {
        return procedures;
    }

    public void setProcedures(SentryProcedure[] procedures) {
        this.procedures = procedures;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * An Integer flag like is_congestion_surcharge_route; any number or null is stored unchanged.
     */
    public Integer getIs_covid_eligible_transport_required() {
        return is_covid_eligible_transport_required;
    }

    public void setIs_covid_eligible_transport_required(Integer is_covid_eligible_transport_required) {
        this.is_covid_eligible_transport_required = is_covid_eligible_transport_required;
    }

    public String getLast_modified_at() {
        return last_modified_at;
    }

    public void setLast_modified_at(String last_modified_at) {
        this.last_modified_at = last_modified_at;
    }

    public Integer getAcceptance_status_id() {
        return acceptance_status_id;
    }

    public void setAcceptance_status_id(Integer acceptance_status_id) {
        this.acceptance_status_id = acceptance_status_id;
    }

    public Integer getStatus_id() {
        return status_id;
    }

    public void setStatus_id(Integer status_id) {
        this.status_id = status_id;
    }

    /**
     * The label comes from SentryDictionary.tripCancelReasons.get(cancel_reason_id); id 29 and
     * anything above 32 give null. The field is set independently of status_id, so nothing here
     * ties a cancel reason to a cancelled status.
     */
    public Integer getCancel_reason_id() {
        return cancel_reason_id;
    }

    public void setCancel_reason_id(Integer cancel_reason_id) {
        this.cancel_reason_id = cancel_reason_id;
    }

    public String getPick_up_arrival_timestamp() {
        return pick_up_arrival_timestamp;
    }

    public void setPick_up_arrival_timestamp(String pick_up_arrival_timestamp) {
        this.pick_up_arrival_timestamp = pick_up_arrival_timestamp;
    }

    public String getPick_up_timestamp() {
        return pick_up_timestamp;
    }

    public void setPick_up_timestamp(String pick_up_timestamp) {
        this.pick_up_timestamp = pick_up_timestamp;
    }

    public String getDrop_off_timestamp() {
        return drop_off_timestamp;
    }

    public void setDrop_off_timestamp(String drop_off_timestamp) {
        this.drop_off_timestamp = drop_off_timestamp;
    }

    /**
     * Nested objects such as mta, prices and billing start null and are shared by reference with
     * whoever set them.
     */
    public SentryTripMta getMta() {
        return mta;
    }

    public void setMta(SentryTripMta mta) {
        this.mta = mta;
    }

    public SentryTripPrices getPrices() {
        return prices;
    }

    public void setPrices(SentryTripPrices prices) {
        this.prices = prices;
    }

    public SentryTripBilling getBilling() {
        return billing;
    }

    public void setBilling(SentryTripBilling billing) {
        this.billing = billing;
    }

    /**
     * An Integer flag; null when the source omitted it.
     */
    public Integer getIs_confirmed() {
        return is_confirmed;
    }

    public void setIs_confirmed(Integer is_confirmed) {
        this.is_confirmed = is_confirmed;
    }

    /**
     * Free text kept apart from cancel_reason_id; either can be set without the other.
     */
    public String getCancel_note() {
        return cancel_note;
    }

    public void setCancel_note(String cancel_note) {
        this.cancel_note = cancel_note;
    }
}
