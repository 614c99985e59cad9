/*
 * Holds a reservation record as a mutable bean. It covers the account, affiliate reservation,
 * fees, locations, notes, passengers, preferred vehicle type, reservation and run types, status
 * and transaction id. Every field has a plain getter and setter with no checks, so any field may
 * be null. Passenger count and reservation date are kept as strings, not numeric or date types.
 * Array fields are stored and returned by reference.
 */
package com.sellarel.api.obj.gnet;

public class GNetReservation {
  private GNetAccount account;
  private GNetAffiliateReservation affiliateReservation;
  /**
   * setFees and setNotes keep the caller's array itself, not a copy, so edits to that array change
   * this reservation.
   */
  private GNetFee[] fees;
  private GNetLocations locations;
  private GNetNote[] notes;
  /**
   * The count is text, and nothing here checks that it is a number or that it matches the length
   * of passengers.
   */
  private String passengerCount;
  /**
   * This is an array here, while GNetSendReservationRequest holds the same element type as a List.
   */
  private GNetPassenger[] passengers;
  private GNetVehicleType preferredVehicleType;
  /**
   * The date is kept as text with no format enforced by this class.
   */
  private String reservationDate;
  private GNetReservationType reservationType;
  private GNetRunType runType;
  private String specialInstructions;
  private GNetReservationStatusType status;
  private String transactionId;

  public GNetReservation() {
  }

  public GNetAffiliateReservation getAffiliateReservation() {
    return this.affiliateReservation;
  }

  public void setAffiliateReservation(GNetAffiliateReservation affiliateReservation) {
    this.affiliateReservation = affiliateReservation;
  }

  public GNetFee[] getFees() {
    return this.fees;
  }

  public void setFees(GNetFee[] fees) {
    this.fees = fees;
  }

  public GNetLocations getLocations() {
    return this.locations;
  }

  public void setLocations(GNetLocations locations) {
    this.locations = locations;
  }

  public String getPassengerCount() {
    return this.passengerCount;
  }

  public void setPassengerCount(String passengerCount) {
    this.passengerCount = passengerCount;
  }

  public GNetPassenger[] getPassengers() {
    return this.passengers;
  }

  public void setPassengers(GNetPassenger[] passengers) {
    this.passengers = passengers;
  }

  public GNetVehicleType getPreferredVehicleType() {
    return this.preferredVehicleType;
  }

  public void setPreferredVehicleType(GNetVehicleType preferredVehicleType) {
    this.preferredVehicleType = preferredVehicleType;
  }

  public String getReservationDate() {
    return this.reservationDate;
  }

  public void setReservationDate(String reservationDate) {
    this.reservationDate = reservationDate;
  }

  public GNetReservationType getReservationType() {
    return this.reservationType;
  }

  public void setReservationType(GNetReservationType reservationType) {
    this.reservationType = reservationType;
  }

  public GNetRunType getRunType() {
    return this.runType;
  }

  public void setRunType(GNetRunType runType) {
    this.runType = runType;
  }

  public String getSpecialInstructions() {
    return this.specialInstructions;
  }

  public void setSpecialInstructions(String specialInstructions) {
    this.specialInstructions = specialInstructions;
  }

  public GNetReservationStatusType getStatus() {
    return this.status;
  }

  public void setStatus(GNetReservationStatusType status) {
    this.status = status;
  }

  public String getTransactionId() {
    return this.transactionId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public GNetAccount getAccount() {
    return this.account;
  }

  public void setAccount(GNetAccount account) {
    this.account = account;
  }

  public GNetNote[] getNotes() {
    return this.notes;
  }

  public void setNotes(GNetNote[] notes) {
    this.notes = notes;
  }
}
