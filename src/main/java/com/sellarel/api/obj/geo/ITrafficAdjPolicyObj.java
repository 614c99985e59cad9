/*
 * Declares accessors for a traffic adjustment policy: an id, a description, and two sorted maps
 * from integer keys to double factors.
 */
package com.sellarel.api.obj.geo;

import java.util.NavigableMap;

public interface ITrafficAdjPolicyObj {
    String getDescription();
    void setDescription(String s);
    long getPolicyId();
    void setPolicyId(long i);
    NavigableMap<Integer, Double> getDayHourFactor();
     void setDayHourFactor(NavigableMap<Integer, Double> m);
    NavigableMap<Integer, Double> getMileageFactor();
    void setMileageFactor(NavigableMap<Integer, Double> m);
}
