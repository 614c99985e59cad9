/*
 * Mutable latitude-longitude pair of boxed Doubles; the no-argument constructor leaves both null.
 */
package com.sellarel.api.obj.geo;

public class LatLng {
    private Double lat;
    private Double lon;

    public LatLng() {
    }

    public LatLng(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    /**
     * "lat,lon", e.g. "40.7,-74.0", the form providers take for a point.
     */
    @Override
    public String toString() {
        // Concatenation prints a null field as "null", so a LatLng from the empty constructor
        // gives "null,null".
        return lat + "," + lon;
    }
}
