/*
 * Holds one Boolean, gps_through_area, so it can be true, false or null when never set.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnCongestionFeeStatus {

    private Boolean gps_through_area;

    public Boolean getGps_through_area() {
        return gps_through_area;
    }

    public void setGps_through_area(Boolean gps_through_area) {
        this.gps_through_area = gps_through_area;
    }
}
