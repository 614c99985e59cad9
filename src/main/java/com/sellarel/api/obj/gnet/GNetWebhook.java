/*
 * Carries a reservation webhook payload holding the status, transaction id, total amount,
 * affiliate reservation, fees, chauffeur and vehicle. It is a plain bean whose setters store
 * values unchecked, so any field may be null.
 */
package com.sellarel.api.obj.gnet;

public class GNetWebhook {
  private GNetAffiliateReservation affiliateReservation;
  private GNetChauffeur chauffeur;
  /**
   * The fees array is stored and returned by reference, with no copy.
   */
  private GNetFee[] fees;
  private GNetReservationStatusType status;
  /**
   * The total is text and is not computed from or checked against the fees array.
   */
  private String totalAmount;
  private String transactionId;
  private GNetVehicle vehicle;

  public GNetWebhook() {
  }

  public String getTransactionId() {
    return this.transactionId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public GNetReservationStatusType getStatus() {
    return this.status;
  }

  public void setStatus(GNetReservationStatusType status) {
    this.status = status;
  }

  public String getTotalAmount() {
    return this.totalAmount;
  }

  public void setTotalAmount(String totalAmount) {
    this.totalAmount = totalAmount;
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

  public GNetVehicle getVehicle() {
    return this.vehicle;
  }

  public void setVehicle(GNetVehicle vehicle) {
    this.vehicle = vehicle;
  }

  public GNetChauffeur getChauffeur() {
    return this.chauffeur;
  }

  public void setChauffeur(GNetChauffeur chauffeur) {
    this.chauffeur = chauffeur;
  }
}
