/*
 * Holds the data for sending a reservation as a mutable bean. Compared with GNetReservation it
 * adds submitMode and totalTripDuration, drops the account and reservation date, and keeps
 * passengers as a List instead of an array. No accessor checks or copies its value, so unset
 * fields stay null.
 */
package com.sellarel.api.obj.gnet;

import java.util.List;

public class GNetSendReservationRequest {
  private GNetAffiliateReservation affiliateReservation;
  private GNetLocations locations;
  private GNetNote[] notes;
  /**
   * The count is text and is not compared with the size of the passengers list.
   */
  private String passengerCount;
  /**
   * setPassengers stores the caller's list itself, so later edits to that list change this
   * request.
   */
  private List<GNetPassenger> passengers;
  private GNetVehicleType preferredVehicleType;
  private GNetReservationType reservationType;
  private GNetRunType runType;
  private String specialInstructions;
  private GNetReservationStatusType status;
  /**
   * The submit mode is only held here; no accessor validates it or ties it to status.
   */
  private GNetSubmitMode submitMode;
  /**
   * The duration is stored as text, with no unit or format enforced by this class.
   */
  private String totalTripDuration;
  private String transactionId;

  public GNetSendReservationRequest() {
  }

  public GNetSubmitMode getSubmitMode() {
    return this.submitMode;
  }

  public void setSubmitMode(GNetSubmitMode submitMode) {
    this.submitMode = submitMode;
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

  public GNetReservationStatusType getStatus() {
    return this.status;
  }

  public void setStatus(GNetReservationStatusType status) {
    this.status = status;
  }

  public String getPassengerCount() {
    return this.passengerCount;
  }

  public void setPassengerCount(String passengerCount) {
    this.passengerCount = passengerCount;
  }

  public GNetLocations getLocations() {
    return this.locations;
  }

  public void setLocations(GNetLocations locations) {
    this.locations = locations;
  }

  public List<GNetPassenger> getPassengers() {
    return this.passengers;
  }

  public void setPassengers(List<GNetPassenger> passengers) {
    this.passengers = passengers;
  }

  public GNetVehicleType getPreferredVehicleType() {
    return this.preferredVehicleType;
  }

  public void setPreferredVehicleType(GNetVehicleType preferredVehicleType) {
    this.preferredVehicleType = preferredVehicleType;
  }

  public String getSpecialInstructions() {
    return this.specialInstructions;
  }

  public void setSpecialInstructions(String specialInstructions) {
    this.specialInstructions = specialInstructions;
  }

  public GNetAffiliateReservation getAffiliateReservation() {
    return this.affiliateReservation;
  }

  public void setAffiliateReservation(GNetAffiliateReservation affiliateReservation) {
    this.affiliateReservation = affiliateReservation;
  }

  public GNetNote[] getNotes() {
    return this.notes;
  }

  public void setNotes(GNetNote[] notes) {
    this.notes = notes;
  }

  public String getTransactionId() {
    return this.transactionId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public String getTotalTripDuration() {
    return this.totalTripDuration;
  }

  public void setTotalTripDuration(String totalTripDuration) {
    this.totalTripDuration = totalTripDuration;
  }
}
