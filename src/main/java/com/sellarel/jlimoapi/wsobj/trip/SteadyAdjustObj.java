/*
 * Describes one adjustment to a recurring schedule: its id, its SteadyAdjustType, a date range
 * and, for each of two legs, a time, a posted job id and a status string. It only stores values.
 * Nothing here checks that dtFrom precedes dtTo, or that the leg fields agree with the adjust
 * type.
 */
package com.sellarel.jlimoapi.wsobj.trip;

import java.io.Serializable;
import java.util.Date;

public class SteadyAdjustObj  implements Serializable {

  private static final long serialVersionUID = 1L;
  
  private int adjustId;
  private SteadyAdjustType adjustType;
  private Date dtFrom;
  private Date dtTo;
  private Date leg1Tm;
  private Date leg2Tm;  
  /**
   * A boxed Integer, so null can mark a leg with no posted job, unlike the primitive adjustId,
   * which defaults to 0.
   */
  private Integer leg1PostedJobId;
  private Integer leg2PostedJobId;
  private String leg1Status;
  private String leg2Status;
  
  public SteadyAdjustObj() {
    super();
  }

  /**
   * Sets only the id; the type, the dates and every leg field stay null.
   */
  public SteadyAdjustObj(int adjustId) {
    super();
    this.adjustId = adjustId;
  }

  public int getAdjustId() {
    return adjustId;
  }

  public void setAdjustId(int adjustId) {
    this.adjustId = adjustId;
  }

  public SteadyAdjustType getAdjustType() {
    return adjustType;
  }

  public void setAdjustType(SteadyAdjustType adjustType) {
    this.adjustType = adjustType;
  }

  public Date getDtFrom() {
    return dtFrom;
  }

  public void setDtFrom(Date dtFrom) {
    this.dtFrom = dtFrom;
  }

  public Date getDtTo() {
    return dtTo;
  }

  public void setDtTo(Date dtTo) {
    this.dtTo = dtTo;
  }

  public Date getLeg1Tm() {
    return leg1Tm;
  }

  public void setLeg1Tm(Date leg1Tm) {
    this.leg1Tm = leg1Tm;
  }

  public Date getLeg2Tm() {
    return leg2Tm;
  }

  public void setLeg2Tm(Date leg2Tm) {
    this.leg2Tm = leg2Tm;
  }

  public Integer getLeg1PostedJobId() {
    return leg1PostedJobId;
  }

  public void setLeg1PostedJobId(Integer leg1PostedJobId) {
    this.leg1PostedJobId = leg1PostedJobId;
  }

  public Integer getLeg2PostedJobId() {
    return leg2PostedJobId;
  }

  public void setLeg2PostedJobId(Integer leg2PostedJobId) {
    this.leg2PostedJobId = leg2PostedJobId;
  }

  public String getLeg1Status() {
    return leg1Status;
  }

  public void setLeg1Status(String leg1Status) {
    this.leg1Status = leg1Status;
  }

  public String getLeg2Status() {
    return leg2Status;
  }

  public void setLeg2Status(String leg2Status) {
    this.leg2Status = leg2Status;
  }
  
  
}
