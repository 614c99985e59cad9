/*
 * Collects what is needed to request a trip: where it starts and ends, which product and fare were
 * chosen, the guest, notes, contacts to alert, scheduling and return-trip settings. Each end can
 * be given as a place, an address or a coordinate pair, and nothing here checks that any one is
 * present or that they agree. Several fields have two accessor pairs, one camelCase and one with
 * underscores, and both pairs read and write the same field, so a value set through either is seen
 * through both. The guest has only the camelCase form. The places, call flag, contacts and return
 * trip have only the underscore form.
 */
package com.sellarel.api.obj.uber.health;

public class UberHealthTripRequestParameters {

	/**
	 * Start and end are each held in three independent forms. Setting one never clears or fills
	 * the others, so the forms can hold values that disagree.
	 */
	private UberHealthPlace start_place;
	private UberHealthPlace end_place;
	private String start_address;
	private String end_address;
	/**
	 * Boxed Double, so an unset coordinate stays null instead of defaulting to 0.0, which would be
	 * a real point on the map.
	 */
	private Double start_latitude;
	private Double start_longitude;
	private Double end_latitude;
	private Double end_longitude;
	
	private String product_id;
	private String fare_id;
	private String sender_display_name;
	private String note_for_driver;
	private String expense_memo;
	/**
	 * Boxed Boolean, giving three states: unset (null), true or false.
	 */
	private Boolean call_enabled;

	/**
	 * The array reference is kept and returned as is, so edits made to it after setting show up in
	 * this object.
	 */
	private UberHealthContactToNotify[] contacts_to_notify;
	private UberHealthGuest guest;
	/**
	 * Uses the same type as the estimate parameters, so one scheduling instance can be passed to
	 * both an estimate and the request that follows it.
	 */
	private UberHealthScheduling scheduling;
	private UberHealthReturnTripParameters return_trip_params;

	public UberHealthGuest getGuest() {
		return guest;
	}

	public void setGuest(UberHealthGuest guest) {
		this.guest = guest;
	}

	/**
	 * Reads the same field as getStart_latitude, so the two getters are interchangeable.
	 */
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

	public UberHealthScheduling getScheduling() {
		return scheduling;
	}

	public void setScheduling(UberHealthScheduling scheduling) {
		this.scheduling = scheduling;
	}

	public String getNoteForDriver() {
		return note_for_driver;
	}

	public void setNoteForDriver(String note_for_driver) {
		this.note_for_driver = note_for_driver;
	}

	/**
	 * The underscore-named accessors start here. Those that duplicate a camelCase pair above share
	 * its field.
	 */
	public UberHealthPlace getStart_place() {
		return start_place;
	}

	public void setStart_place(UberHealthPlace start_place) {
		this.start_place = start_place;
	}

	public UberHealthPlace getEnd_place() {
		return end_place;
	}

	public void setEnd_place(UberHealthPlace end_place) {
		this.end_place = end_place;
	}

	public Double getStart_latitude() {
		return start_latitude;
	}

	public void setStart_latitude(Double start_latitude) {
		this.start_latitude = start_latitude;
	}

	public Double getStart_longitude() {
		return start_longitude;
	}

	public void setStart_longitude(Double start_longitude) {
		this.start_longitude = start_longitude;
	}

	public String getStart_address() {
		return start_address;
	}

	public void setStart_address(String start_address) {
		this.start_address = start_address;
	}

	public Double getEnd_latitude() {
		return end_latitude;
	}

	public void setEnd_latitude(Double end_latitude) {
		this.end_latitude = end_latitude;
	}

	public Double getEnd_longitude() {
		return end_longitude;
	}

	public void setEnd_longitude(Double end_longitude) {
		this.end_longitude = end_longitude;
	}

	public String getEnd_address() {
		return end_address;
	}

	public void setEnd_address(String end_address) {
		this.end_address = end_address;
	}

	public String getProduct_id() {
		return product_id;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public String getFare_id() {
		return fare_id;
	}

	public void setFare_id(String fare_id) {
		this.fare_id = fare_id;
	}

	public String getExpense_memo() {
		return expense_memo;
	}

	public void setExpense_memo(String expense_memo) {
		this.expense_memo = expense_memo;
	}

	public String getSender_display_name() {
		return sender_display_name;
	}

	public void setSender_display_name(String sender_display_name) {
		this.sender_display_name = sender_display_name;
	}

	public String getNote_for_driver() {
		return note_for_driver;
	}

	public void setNote_for_driver(String note_for_driver) {
		this.note_for_driver = note_for_driver;
	}

	/**
	 * Returns null when never set, so unboxing the result straight into a boolean throws
	 * NullPointerException.
	 */
	public Boolean getCall_enabled() {
		return call_enabled;
	}

	public void setCall_enabled(Boolean call_enabled) {
		this.call_enabled = call_enabled;
	}

	public UberHealthContactToNotify[] getContacts_to_notify() {
		return contacts_to_notify;
	}

	public void setContacts_to_notify(UberHealthContactToNotify[] contacts_to_notify) {
		this.contacts_to_notify = contacts_to_notify;
	}

	public UberHealthReturnTripParameters getReturn_trip_params() {
		return return_trip_params;
	}

	public void setReturn_trip_params(UberHealthReturnTripParameters return_trip_params) {
		this.return_trip_params = return_trip_params;
	}

}
