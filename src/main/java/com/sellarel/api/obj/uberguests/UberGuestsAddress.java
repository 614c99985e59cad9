/*
 * Latitude and longitude held as boxed Doubles that start null, so a missing coordinate never
 * reads as 0.0.
 */
package com.sellarel.api.obj.uberguests;

public class UberGuestsAddress {
    private Double latitude;
    private Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
