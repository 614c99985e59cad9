/*
 * Models a weekly recurring booking of two legs between fromDt and thruDt. Each leg has a per-day
 * active map and a per-day time map, both keyed by DaysOfWeek and filled for all seven days by the
 * constructor. Each leg also has a single time that applies when its SameAll flag is set.
 * setLegNDow writes both maps together, and the effective-time getters choose between the single
 * time and the per-day time. The string helpers turn the results into display text.
 */
package com.sellarel.jlimoapi.wsobj.trip;

import com.sellarel.ws.utils.WsDtmUtils;

import java.io.Serializable;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

public class SteadyScheduleObj  implements Serializable{

  private static final long serialVersionUID = 2761777626993595839L;

  private Date fromDt;
  private Date thruDt;
  /**
   * When true, getLeg1EffectiveTime returns leg1Tm for each active day and ignores leg1Times.
   */
  private boolean leg1SameAll;
  private HashMap<DaysOfWeek, Boolean> leg1ActiveDays;
  private Time leg1Tm;
  private HashMap<DaysOfWeek, Time> leg1Times;
  private boolean leg2SameAll;
  private HashMap<DaysOfWeek, Boolean> leg2ActiveDays;
  private Time leg2Tm;
  private HashMap<DaysOfWeek, Time> leg2Times;
  private ArrayList<DaysOfWeek> dowArr;
  
  private int leg1JobId;   
  private int leg2JobId;   
  
  public SteadyScheduleObj() {
    leg1SameAll = false;
    leg1ActiveDays = new HashMap<DaysOfWeek, Boolean>();
    leg1Times = new HashMap<DaysOfWeek, Time>();
    leg2SameAll = false;
    leg2ActiveDays = new HashMap<DaysOfWeek, Boolean>();
    leg2Times = new HashMap<DaysOfWeek, Time>();
    
    dowArr = DaysOfWeek.getDowArr();
    Boolean isActive = false;
    // Every day starts inactive with a null time, so a later lookup on any weekday finds a key
    // rather than a missing entry.
    for (DaysOfWeek dow : dowArr) {
      leg1ActiveDays.put(dow, isActive);
      leg1Times.put(dow, null);
      leg2ActiveDays.put(dow, isActive);
      leg2Times.put(dow, null);
    }
    
  }

  /**
   * Looks only at the per-day times. leg1Tm and the active flags are not consulted, so a leg with
   * only leg1Tm set still reports empty.
   */
  public boolean getLeg1IsEmpty() {
    Set<DaysOfWeek> keySet = leg1Times.keySet();
    for(DaysOfWeek curDow : keySet) {
      if (leg1Times.get(curDow) != null) return false;
    }
    return true;
  }

  public boolean getLeg2IsEmpty() {
    Set<DaysOfWeek> keySet = leg2Times.keySet();
    for(DaysOfWeek curDow : keySet) {
      if (leg2Times.get(curDow) != null) return false;
    }
    return true;
  }

  
  
  public Date getFromDt() {
    return fromDt;
  }

  public void setFromDt(Date fromDt) {
    this.fromDt = fromDt;
  }

  public Date getThruDt() {
    return thruDt;
  }

  public void setThruDt(Date thruDt) {
    this.thruDt = thruDt;
  }

  public boolean isLeg1SameAll() {
    return leg1SameAll;
  }

  public void setLeg1SameAll(boolean leg1SameAll) {
    this.leg1SameAll = leg1SameAll;
  }

  public HashMap<DaysOfWeek, Boolean> getLeg1ActiveDays() {
    return leg1ActiveDays;
  }

  public void setLeg1ActiveDays(HashMap<DaysOfWeek, Boolean> leg1ActiveDays) {
    this.leg1ActiveDays = leg1ActiveDays;
  }

  public boolean isLeg2SameAll() {
    return leg2SameAll;
  }

  public void setLeg2SameAll(boolean leg2SameAll) {
    this.leg2SameAll = leg2SameAll;
  }

  public HashMap<DaysOfWeek, Boolean> getLeg2ActiveDays() {
    return leg2ActiveDays;
  }

  public void setLeg2ActiveDays(HashMap<DaysOfWeek, Boolean> leg2ActiveDays) {
    this.leg2ActiveDays = leg2ActiveDays;
  }

  public Time getLeg1Tm() {
    return leg1Tm;
  }

  public void setLeg1Tm(Time leg1Tm) {
    this.leg1Tm = leg1Tm;
  }
  
  public HashMap<DaysOfWeek, Time> getLeg1Times() {
    return leg1Times;
  }

  public void setLeg1Times(HashMap<DaysOfWeek, Time> leg1Times) {
    this.leg1Times = leg1Times;
  }

  public Time getLeg2Tm() {
    return leg2Tm;
  }

  public void setLeg2Tm(Time leg2Tm) {
    this.leg2Tm = leg2Tm;
  }

  public HashMap<DaysOfWeek, Time> getLeg2Times() {
    return leg2Times;
  }

  public void setLeg2Times(HashMap<DaysOfWeek, Time> leg2Times) {
    this.leg2Times = leg2Times;
  }

  /**
   * A day that has a time is always marked active. For example, (Mon, 8:00, false) stores active
   * true, while (Mon, null, false) clears the time and marks the day inactive.
   */
  public void setLeg1Dow(DaysOfWeek dow, Time tm, boolean isActive) {
    this.leg1Times.put(dow, tm);
    this.leg1ActiveDays.put(dow, (isActive || (tm != null)));
  }
  
  public void setLeg2Dow(DaysOfWeek dow, Time tm, boolean isActive) {
    this.leg2Times.put(dow, tm);
    this.leg2ActiveDays.put(dow, (isActive || (tm != null)));
  }
  
  public Time getLeg1DowTm(DaysOfWeek dow) {
    return this.leg1Times.get(dow);
  }
  
  /**
   * With leg1SameAll set, an active day yields leg1Tm and an inactive day yields null. Otherwise
   * the stored per-day time is returned, even for an inactive day. The method expects an entry for
   * dow in leg1ActiveDays, which the constructor supplies unless that map is replaced.
   */
  public Time getLeg1EffectiveTime(DaysOfWeek dow) {
    if (this.leg1SameAll == true) {
      return (this.leg1ActiveDays.get(dow) == true ? this.leg1Tm : null);
    }
    else {
      return this.leg1Times.get(dow);
    }
  }
  
  public Time getLeg2DowTm(DaysOfWeek dow) {
    return this.leg2Times.get(dow);
  }
  
  public Time getLeg2EffectiveTime(DaysOfWeek dow) {
    if (this.leg2SameAll == true) {
      return (this.leg2ActiveDays.get(dow) == true ? this.leg2Tm : null);
    }
    else {
      return this.leg2Times.get(dow);
    }
  }
  
  /**
   * Matches the day by name ignoring case, so "mon" and "MON" both find Mon. An unknown string or
   * null returns false.
   */
  public boolean isLeg1Active(String dowStr) {
    Set<DaysOfWeek> keySet = this.leg1ActiveDays.keySet();
    for(DaysOfWeek curDow : keySet) {
      if (curDow != null && curDow.toString().equalsIgnoreCase(dowStr)) return this.leg1ActiveDays.get(curDow).booleanValue();
    }
    return false;
  }

  public boolean isLeg2Active(String dowStr) {
    Set<DaysOfWeek> keySet = this.leg2ActiveDays.keySet();
    for(DaysOfWeek curDow : keySet) {
      if (curDow != null && curDow.toString().equalsIgnoreCase(dowStr)) return this.leg2ActiveDays.get(curDow).booleanValue();
    }
    return false;
  }
  
  /**
   * Builds seven entries in Mon-to-Sun order, each counting the active legs for that day. Both
   * legs on Mon gives "2", only leg 1 on Tue gives "1", and neither gives ".". Counts come from
   * the active flags, not the times.
   */
  public ArrayList<String> getDowCounts(){
    ArrayList<String> list = new ArrayList<String>();
    for (DaysOfWeek dow : dowArr) {
      int cnt = (this.isLeg1Active(dow.toString()) ? 1 : 0) + (this.isLeg2Active(dow.toString()) ? 1 : 0);
      list.add((cnt > 0 ? Integer.toString(cnt) : "."));
    }
    return list;
  }

  public String getDatesStr(){
    // A missing date shows as "...", so a null fromDt with a thruDt set reads "... - " followed by
    // the formatted thruDt.
    String leftStr = ((this.getFromDt() == null) ? "..." : WsDtmUtils.formatDateMMDDYY(this.getFromDt()));
    String rightStr = ((this.getThruDt() == null) ? "..." : WsDtmUtils.formatDateMMDDYY(this.getThruDt()));
    return leftStr + " - " + rightStr;
  }

  public String getStartingDateStr(){
    return ((this.getFromDt() == null) ? "..." : WsDtmUtils.formatDateMMDDYY(this.getFromDt()));
  }

  public String getEndingDateStr(){
    return ((this.getThruDt() == null) ? "..." : WsDtmUtils.formatDateMMDDYY(this.getThruDt()));
  }

  public ArrayList<DaysOfWeek> getDowArr() {
    return dowArr;
  }

  public int getLeg1JobId() {
    return leg1JobId;
  }

  public void setLeg1JobId(int leg1JobId) {
    this.leg1JobId = leg1JobId;
  }

  public int getLeg2JobId() {
    return leg2JobId;
  }

  public void setLeg2JobId(int leg2JobId) {
    this.leg2JobId = leg2JobId;
  }

  /**
   * Formats the effective time, so SameAll and inactive days are already resolved; a day with no
   * time gives "--:--".
   */
  public String getLeg1TmStr(DaysOfWeek dow) {
    return formatTmStr(getLeg1EffectiveTime(dow));
  }

  public String getLeg2TmStr(DaysOfWeek dow) {
    return formatTmStr(getLeg2EffectiveTime(dow));
  }

  /**
   * Shows hours without a leading zero and lowercases the marker, so 14:05 becomes "2:05 pm". The
   * Date overload below does the same for any Date; a Time argument selects this one at compile
   * time.
   */
  public static String formatTmStr(Time tm)
  {
    if (tm == null) return "--:--";
    SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
    return sdf.format(tm).toLowerCase();
  }
  
  public static String formatTmStr(Date dtm)
  {
    if (dtm == null) return "--:--";
    SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
    return sdf.format(dtm).toLowerCase();
  }
  
}
