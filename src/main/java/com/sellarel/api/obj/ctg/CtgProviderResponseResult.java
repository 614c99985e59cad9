/*
 * Carries a trip id and a unique id as two independent strings; both start null and the setters
 * store whatever they are given.
 */
package com.sellarel.api.obj.ctg;

public class CtgProviderResponseResult {

    private String TripId;
    private String UniqueId;


    public String getTripId() {
        return TripId;
    }

    public void setTripId(String tripId) {
        TripId = tripId;
    }

    public String getUniqueId() {
        return UniqueId;
    }

    public void setUniqueId(String uniqueId) {
        UniqueId = uniqueId;
    }

}
