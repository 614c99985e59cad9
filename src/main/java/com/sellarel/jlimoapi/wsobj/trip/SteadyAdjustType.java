/*
 * Kinds of schedule adjustment, with a lookup by exact constant name.
 */
package com.sellarel.jlimoapi.wsobj.trip;

public enum SteadyAdjustType {
  NotGoing,
  TimeChange,
  PostTrips,
  Posted;

  /**
   * Matching is case-sensitive: "Posted" gives Posted, while "posted" or null gives null.
   */
  public static SteadyAdjustType parse(String adjustType)
  {
    SteadyAdjustType[] arr = SteadyAdjustType.values();
    for(SteadyAdjustType curAdjType : arr) {
      if (curAdjType.toString().equals(adjustType)) return curAdjType;
    }
    return null;
  }
  
}
