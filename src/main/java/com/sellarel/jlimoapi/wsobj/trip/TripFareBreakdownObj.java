/*
 * Holds a trip's fare lines, fees, taxes and totals as nullable Double values. Nothing here
 * computes anything: subTotal, grandTotal, charged and due are stored exactly as set. Changing a
 * component therefore updates no total, and whoever fills the object must keep the values
 * consistent.
 */
package com.sellarel.jlimoapi.wsobj.trip;

import java.io.Serializable;

public class TripFareBreakdownObj implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Boxed Doubles, so null can mean no value was supplied, which differs from 0.0. A caller that
	 * unboxes a null into a double gets a NullPointerException.
	 */
	private Double fare;
	private Double stops;
	private Double waitTime;
	private Double meetAndGreet;
	private Double additional;
	private Double discount;
	/**
	 * Kept as given rather than summed from fare, stops, waitTime, meetAndGreet, additional and
	 * discount. No sign convention for discount is enforced here.
	 */
	private Double subTotal;

	/**
	 * This class never adds any of these lines into subTotal or grandTotal.
	 */
	private Double tolls;
	private Double parking;
	private Double accessFee;
	private Double congestionFee;
	private Double misc;

	private Double gratuity;

	private Double serviceFee;
	private Double voucherFee;
	private Double fuelCharge;
	private Double procFee;
	private Double nycFund;
	private Double tax;

	/**
	 * Like subTotal, stored rather than derived from the fields above it.
	 */
	private Double grandTotal;

	private Double coupon;
	private Double charged;
	/**
	 * No relation to grandTotal, coupon or charged is enforced; for example, due is not recomputed
	 * when charged changes.
	 */
	private Double due;

	private Double workersComm;

	/**
	 * Every field starts null; fill only the lines that apply.
	 */
	public TripFareBreakdownObj() {
		super();
	}

	public Double getFare() {
		return fare;
	}

	public void setFare(Double fare) {
		this.fare = fare;
	}

	public Double getStops() {
		return stops;
	}

	public void setStops(Double stops) {
		this.stops = stops;
	}

	public Double getWaitTime() {
		return waitTime;
	}

	public void setWaitTime(Double waitTime) {
		this.waitTime = waitTime;
	}

	public Double getMeetAndGreet() {
		return meetAndGreet;
	}

	public void setMeetAndGreet(Double meetAndGreet) {
		this.meetAndGreet = meetAndGreet;
	}

	public Double getAdditional() {
		return additional;
	}

	public void setAdditional(Double additional) {
		this.additional = additional;
	}

	public Double getDiscount() {
		return discount;
	}

	public void setDiscount(Double discount) {
		this.discount = discount;
	}

	public Double getSubTotal() {
		return subTotal;
	}

	public void setSubTotal(Double subTotal) {
		this.subTotal = subTotal;
	}

	public Double getTolls() {
		return tolls;
	}

	public void setTolls(Double tolls) {
		this.tolls = tolls;
	}

	public Double getParking() {
		return parking;
	}

	public void setParking(Double parking) {
		this.parking = parking;
	}

	public Double getAccessFee() {
		return accessFee;
	}

	public void setAccessFee(Double accessFee) {
		this.accessFee = accessFee;
	}

	public Double getCongestionFee() {
		return congestionFee;
	}

	public void setCongestionFee(Double congestionFee) {
		this.congestionFee = congestionFee;
	}

	public Double getMisc() {
		return misc;
	}

	public void setMisc(Double misc) {
		this.misc = misc;
	}

	public Double getGratuity() {
		return gratuity;
	}

	public void setGratuity(Double gratuity) {
		this.gratuity = gratuity;
	}

	public Double getServiceFee() {
		return serviceFee;
	}

	public void setServiceFee(Double serviceFee) {
		this.serviceFee = serviceFee;
	}

	public Double getVoucherFee() {
		return voucherFee;
	}

	public void setVoucherFee(Double voucherFee) {
		this.voucherFee = voucherFee;
	}

	public Double getFuelCharge() {
		return fuelCharge;
	}

	public void setFuelCharge(Double fuelCharge) {
		this.fuelCharge = fuelCharge;
	}

	public Double getProcFee() {
		return procFee;
	}

	public void setProcFee(Double procFee) {
		this.procFee = procFee;
	}

	public Double getNycFund() {
		return nycFund;
	}

	public void setNycFund(Double nycFund) {
		this.nycFund = nycFund;
	}

	public Double getTax() {
		return tax;
	}

	public void setTax(Double tax) {
		this.tax = tax;
	}

	public Double getGrandTotal() {
		return grandTotal;
	}

	public void setGrandTotal(Double grandTotal) {
		this.grandTotal = grandTotal;
	}

	public Double getCoupon() {
		return coupon;
	}

	public void setCoupon(Double coupon) {
		this.coupon = coupon;
	}

	public Double getCharged() {
		return charged;
	}

	public void setCharged(Double charged) {
		this.charged = charged;
	}

	public Double getDue() {
		return due;
	}

	public void setDue(Double due) {
		this.due = due;
	}

	public Double getWorkersComm() {
		return workersComm;
	}

	public void setWorkersComm(Double workersComm) {
		this.workersComm = workersComm;
	}

}
