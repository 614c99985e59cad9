/*
 * Carries the receipt for one trip as a plain mutable bean: the request it belongs to, the guest,
 * itemised charges and adjustments, any surge charge, and the fare totals, duration and distance.
 * Every getter and setter reads or replaces one field directly, with no checks or defaults, so
 * fields that were never set stay null.
 */
package com.sellarel.api.obj.uber.health;

public class UberHealthTripReceipt {

	/**
	 * Identifies the trip request this receipt was issued for.
	 */
	private String request_id;
	private UberHealthGuest guest;
	/**
	 * Arrays are stored and returned as the same reference, so changing an element through a
	 * getter's result changes this receipt.
	 */
	private UberHealthTripCharge[] charges;
	private UberHealthTripChargeAdjustment[] charge_adjustments;
	private UberHealthTripSurgeCharge surge_charge;
	/**
	 * Money amounts, duration and distance are kept as text exactly as set. Nothing here parses
	 * them, so sums or comparisons need the caller to convert them first.
	 */
	private String normal_fare;
	private String subtotal;
	private String total_fare;
	private String total_owed;
	private String currency_code;
	private String duration;
	private String distance;
	private String distance_label;


	public String getRequestId() {
		return request_id;
	}

	public void setRequestId(String request_id) {
		this.request_id = request_id;
	}

	public UberHealthGuest getGuest() {
		return guest;
	}

	public void setGuest(UberHealthGuest guest) {
		this.guest = guest;
	}

	public UberHealthTripCharge[] getCharges() {
		return charges;
	}

	public void setCharges(UberHealthTripCharge[] charges) {
		this.charges = charges;
	}

	public UberHealthTripChargeAdjustment[] getChargeAdjustments() {
		return charge_adjustments;
	}

	public void setChargeAdjustments(UberHealthTripChargeAdjustment[] charge_adjustments) {
		this.charge_adjustments = charge_adjustments;
	}

	public UberHealthTripSurgeCharge getSurgeCharge() {
		return surge_charge;
	}

	public void setSurgeCharge(UberHealthTripSurgeCharge surge_charge) {
		this.surge_charge = surge_charge;
	}

	public String getNormalFare() {
		return normal_fare;
	}

	public void setNormalFare(String normal_fare) {
		this.normal_fare = normal_fare;
	}

	public String getSubtotal() {
		return subtotal;
	}

	public void setSubtotal(String subtotal) {
		this.subtotal = subtotal;
	}

	public String getTotalFare() {
		return total_fare;
	}

	public void setTotalFare(String total_fare) {
		this.total_fare = total_fare;
	}

	public String getTotalOwed() {
		return total_owed;
	}

	public void setTotalOwed(String total_owed) {
		this.total_owed = total_owed;
	}

	public String getCurrencyCode() {
		return currency_code;
	}

	public void setCurrencyCode(String currency_code) {
		this.currency_code = currency_code;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getDistanceLabel() {
		return distance_label;
	}

	public void setDistanceLabel(String distance_label) {
		this.distance_label = distance_label;
	}

}
