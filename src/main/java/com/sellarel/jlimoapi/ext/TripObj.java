/*
 * Mutable bean gathering one trip: an int id, reference strings, several LocalDateTime stamps, car
 * and affiliate strings, comments, nested account, address, person, status and payment objects,
 * and lists of stops and fare items. It has only getters and setters. Each getter returns the
 * stored reference and each setter replaces it, so no copies are made and no field is validated.
 * Every reference field starts null and jobId starts at 0, so readers must cope with partly filled
 * trips.
 */
package com.sellarel.jlimoapi.ext;

import java.time.LocalDateTime;
import java.util.ArrayList;

public class TripObj {


	/**
	 * A primitive int, so a trip whose id was never set reads as 0.
	 */
	private int jobId;

	/** Sometimes blank */
	private String farmInRefNum;
	private String farmOutRefNum;

	/**
	 * LocalDateTime carries no zone or offset, so these values are kept exactly as the caller
	 * gives them.
	 */
	private LocalDateTime tripDtm;
	private LocalDateTime dispatchDtm;

	/**
	 * Held apart from gpsEtaDtm; setting one never changes the other.
	 */
	private LocalDateTime etaDtm;

	private String carClass;
	private String carClassDesc;
	private String carId;
	private String affCarId; // Affiliate car
	private String affName;  // Affiliate Name: Affiliate that took trip

	private String resComment;
	private String dispatchComment;

	/**
	 * The nested objects are held by reference. A change made through a returned instance shows in
	 * this trip.
	 */
	private AcctObj acct;
	private AddrObj pickUp;
	private AddrObj dropOff;
	/**
	 * Null until setStops is called, so callers must check before iterating.
	 */
	private ArrayList<AddrObj> stops;
	private PersonObj passenger;

	private TripStatusObj tripStatus;
	
	private LocalDateTime gpsEtaDtm;

	/**
	 * No setter checks that on-location, pick-up and drop-off times follow each other in time.
	 */
	private LocalDateTime onLocationDtm; // Car ONLOCATION Date/Time
	private LocalDateTime pickUpDtm;
	private LocalDateTime dropOffDtm; // Car DROPPED_OFF Date/Time

	/** customer facing (w/Account applied) */
	private ArrayList<FareItemObj> custFare; 

	private PaymentObj payment;

	/** Sometimes blank */
	private LocalDateTime takenDtm;  
	private String takenByDsplName; // Display name of the user who took the trip




	
	public int getJobId() {
		return jobId;
	}
	public void setJobId(int jobId) {
		this.jobId = jobId;
	}
	public String getFarmInRefNum() {
		return farmInRefNum;
	}
	public void setFarmInRefNum(String farmInRefNum) {
		this.farmInRefNum = farmInRefNum;
	}
	public String getFarmOutRefNum() {
		return farmOutRefNum;
	}
	public void setFarmOutRefNum(String farmOutRefNum) {
		this.farmOutRefNum = farmOutRefNum;
	}
	public LocalDateTime getTripDtm() {
		return tripDtm;
	}
	public void setTripDtm(LocalDateTime tripDtm) {
		this.tripDtm = tripDtm;
	}
	public LocalDateTime getDispatchDtm() {
		return dispatchDtm;
	}
	public void setDispatchDtm(LocalDateTime dispatchDtm) {
		this.dispatchDtm = dispatchDtm;
	}
	public LocalDateTime getEtaDtm() {
		return etaDtm;
	}
	public void setEtaDtm(LocalDateTime etaDtm) {
		this.etaDtm = etaDtm;
	}
	public String getCarClass() {
		return carClass;
	}
	public void setCarClass(String carClass) {
		this.carClass = carClass;
	}
	public String getCarClassDesc() {
		return carClassDesc;
	}
	public void setCarClassDesc(String carClassDesc) {
		this.carClassDesc = carClassDesc;
	}
	public String getCarId() {
		return carId;
	}
	public void setCarId(String carId) {
		this.carId = carId;
	}
	public String getAffCarId() {
		return affCarId;
	}
	public void setAffCarId(String affCarId) {
		this.affCarId = affCarId;
	}


	public String getAffName() {
		return affName;
	}
	public void setAffName(String affName) {
		this.affName = affName;
	}
	public String getResComment() {
		return resComment;
	}
	public void setResComment(String resComment) {
		this.resComment = resComment;
	}
	public String getDispatchComment() {
		return dispatchComment;
	}
	public void setDispatchComment(String dispatchComment) {
		this.dispatchComment = dispatchComment;
	}
	public AcctObj getAcct() {
		return acct;
	}
	public void setAcct(AcctObj acct) {
		this.acct = acct;
	}
	public AddrObj getPickUp() {
		return pickUp;
	}
	public void setPickUp(AddrObj pickUp) {
		this.pickUp = pickUp;
	}
	public AddrObj getDropOff() {
		return dropOff;
	}
	public void setDropOff(AddrObj dropOff) {
		this.dropOff = dropOff;
	}
	/**
	 * Returns this very list, so adding or removing through it changes the trip.
	 */
	public ArrayList<AddrObj> getStops() {
		return stops;
	}
	/**
	 * Stores the caller's list, not a copy, so later changes the caller makes to it show through
	 * getStops.
	 */
	public void setStops(ArrayList<AddrObj> stops) {
		this.stops = stops;
	}
	public PersonObj getPassenger() {
		return passenger;
	}
	public void setPassenger(PersonObj passenger) {
		this.passenger = passenger;
	}
	public TripStatusObj getTripStatus() {
		return tripStatus;
	}

	public void setTripStatus(TripStatusObj tripStatus) {
		this.tripStatus = tripStatus;
	}

	public LocalDateTime getGpsEtaDtm() {
		return gpsEtaDtm;
	}

	public void setGpsEtaDtm(LocalDateTime gpsEtaDtm) {
		this.gpsEtaDtm = gpsEtaDtm;
	}

	public LocalDateTime getOnLocationDtm() {
		return onLocationDtm;
	}

	public void setOnLocationDtm(LocalDateTime onLocationDtm) {
		this.onLocationDtm = onLocationDtm;
	}

	public LocalDateTime getPickUpDtm() {
		return pickUpDtm;
	}

	public void setPickUpDtm(LocalDateTime pickUpDtm) {
		this.pickUpDtm = pickUpDtm;
	}

	public LocalDateTime getDropOffDtm() {
		return dropOffDtm;
	}

	public void setDropOffDtm(LocalDateTime dropOffDtm) {
		this.dropOffDtm = dropOffDtm;
	}

	/**
	 * Returns the stored list itself. It is null unless setCustFare has run.
	 */
	public ArrayList<FareItemObj> getCustFare() {
		return custFare;
	}

	public void setCustFare(ArrayList<FareItemObj> custFare) {
		this.custFare = custFare;
	}

	public PaymentObj getPayment() {
		return payment;
	}

	public void setPayment(PaymentObj payment) {
		this.payment = payment;
	}

	public LocalDateTime getTakenDtm() {
		return takenDtm;
	}

	public void setTakenDtm(LocalDateTime takenDtm) {
		this.takenDtm = takenDtm;
	}

	public String getTakenByDsplName() {
		return takenByDsplName;
	}

	public void setTakenByDsplName(String takenByDsplName) {
		this.takenByDsplName = takenByDsplName;
	}


	
	
}
