/*
 * Carries a reservation status report. It holds the status, chauffeur, vehicle, fees, a position
 * as lat and lon text, local and UTC timestamps, and several identifiers. It is a plain bean, and
 * each field has a getter and setter without validation.
 */
package com.sellarel.api.obj.gnet;

public class GNetReservationStatus {
  /**
   * The field name is capitalized, but its accessors follow bean naming, so bean introspection
   * sees the property localTimestamp. For getUTCtimestamp the property name stays UTCtimestamp,
   * because its first two letters are uppercase.
   */
  private String LocalTimestamp;
  private String UTCtimestamp;
  private GNetChauffeur chauffeur;
  private GNetFee[] fees;
  private String griddID;
  /**
   * The coordinates are strings, and no numeric range or format is checked here.
   */
  private String lat;
  private String lon;
  private String requesterResNo;
  /**
   * resNo and requesterResNo are separate fields, each stored exactly as given and never derived
   * from the other.
   */
  private String resNo;
  private GNetReservationStatusType status;
  private String transactionId;
  private GNetVehicle vehicle;

  public GNetReservationStatus() {
  }

  public String getLocalTimestamp() {
    return this.LocalTimestamp;
  }

  public void setLocalTimestamp(String localTimestamp) {
    this.LocalTimestamp = localTimestamp;
  }

  public String getUTCtimestamp() {
    return this.UTCtimestamp;
  }

  public void setUTCtimestamp(String uTCtimestamp) {
    this.UTCtimestamp = uTCtimestamp;
  }

  public GNetChauffeur getChauffeur() {
    return this.chauffeur;
  }

  public void setChauffeur(GNetChauffeur chauffeur) {
    this.chauffeur = chauffeur;
  }

  public GNetFee[] getFees() {
    return this.fees;
  }

  public void setFees(GNetFee[] fees) {
    this.fees = fees;
  }

  public String getGriddID() {
    return this.griddID;
  }

  public void setGriddID(String griddID) {
    this.griddID = griddID;
  }

  public String getLat() {
    return this.lat;
  }

  public void setLat(String lat) {
    this.lat = lat;
  }

  public String getLon() {
    return this.lon;
  }

  public void setLon(String lon) {
    this.lon = lon;
  }

  public String getResNo() {
    return this.resNo;
  }

  public void setResNo(String resNo) {
    this.resNo = resNo;
  }

  public GNetReservationStatusType getStatus() {
    return this.status;
  }

  public void setStatus(GNetReservationStatusType status) {
    this.status = status;
  }

  public GNetVehicle getVehicle() {
    return this.vehicle;
  }

  public void setVehicle(GNetVehicle vehicle) {
    this.vehicle = vehicle;
  }

  public String getRequesterResNo() {
    return this.requesterResNo;
  }

  public void setRequesterResNo(String requesterResNo) {
    this.requesterResNo = requesterResNo;
  }

  public String getTransactionId() {
    return this.transactionId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }
}
