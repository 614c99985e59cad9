/*
 * Lists the seven weekdays Monday to Sunday and maps a Date to its weekday through a
 * GregorianCalendar in the default time zone and locale. getDowArr lazily builds one list of the
 * constants in declaration order and returns that same list to every caller. SteadyScheduleObj
 * uses that list to key its per-day maps.
 */
package com.sellarel.jlimoapi.wsobj.trip;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;

public enum DaysOfWeek {
  
  Mon,
  Tue,
  Wed,
  Thu,
  Fri,
  Sat,
  Sun;
  
  /**
   * Set once under initArrLockObj; volatile so a thread that reads it outside the lock sees the
   * fully filled list.
   */
  private static volatile ArrayList<DaysOfWeek> dowArr = null;
  private static Object initArrLockObj = new Object();
  
  public static ArrayList<DaysOfWeek> getDowArr()
  {
    if (dowArr == null) {
      synchronized (initArrLockObj) {
        if (dowArr == null) {
          // fill a local list first so other threads never see a partially built one
          ArrayList<DaysOfWeek> arr = new ArrayList<DaysOfWeek>();
          for (DaysOfWeek dow : DaysOfWeek.values()) {
            arr.add(dow);
          }
          dowArr = arr;
          return dowArr;
        }
      }
    }
    return dowArr;
  }
  
  public String getName() {
    return toString();
  }

  public String getShortTitle() {
    // Takes the first two letters of the constant name, so Thu gives "Th" and Sun gives "Su".
    return toString().substring(0,2);
  }
  
  public static DaysOfWeek parseFromDate(Date dt)
  {
    if (dt == null) return null;
    
    GregorianCalendar cal = new GregorianCalendar();
    cal.setTime(dt);
    
    int day = cal.get(GregorianCalendar.DAY_OF_WEEK);
    switch (day) {
      case GregorianCalendar.MONDAY: return DaysOfWeek.Mon;
      case GregorianCalendar.TUESDAY: return DaysOfWeek.Tue;
      case GregorianCalendar.WEDNESDAY: return DaysOfWeek.Wed;
      case GregorianCalendar.THURSDAY: return DaysOfWeek.Thu;
      case GregorianCalendar.FRIDAY: return DaysOfWeek.Fri;
      case GregorianCalendar.SATURDAY: return DaysOfWeek.Sat;
      case GregorianCalendar.SUNDAY: return DaysOfWeek.Sun;
    }
    return null;
  }
}
