/*
 * Carries one toll zone's name, its numeric id and two charge amounts, cashAmt and ezPassAmt, as
 * serializable properties with no logic.
 */
package com.sellarel.jlimoapi.wsobj.trip;

import java.io.Serializable;

public class TollZoneObj implements Serializable{
  private static final long serialVersionUID = 1L;
  private String tollZone;
  private int tollZoneId;
  private double cashAmt;
  private double ezPassAmt;

  public TollZoneObj() {
    super();
  }
  
  /**
   * Sets all four fields at once. The no-arg constructor leaves the name null and the id and both
   * amounts at zero.
   */
  public TollZoneObj(String tollZone, int tollZoneId, double cashAmt, double ezPassAmt) {
    super();
    this.tollZone = tollZone;
    this.tollZoneId = tollZoneId;
    this.cashAmt = cashAmt;
    this.ezPassAmt = ezPassAmt;
  }
  
  public String getTollZone() {
    return tollZone;
  }
  public void setTollZone(String tollZone) {
    this.tollZone = tollZone;
  }
  public int getTollZoneId() {
    return tollZoneId;
  }
  public void setTollZoneId(int tollZoneId) {
    this.tollZoneId = tollZoneId;
  }
  public double getCashAmt() {
    return cashAmt;
  }
  public void setCashAmt(double cashAmt) {
    this.cashAmt = cashAmt;
  }
  public double getEzPassAmt() {
    return ezPassAmt;
  }
  public void setEzPassAmt(double ezPassAmt) {
    this.ezPassAmt = ezPassAmt;
  }

  
}
