/*
 * Serializable latitude/longitude pair plus a noInsidePickup flag, reused for terminal points and
 * polygon vertices in Ws_AirportInfo and for the coordinate list in Ws_CarInfo. Both constructors
 * leave the flag false, and the no-arg one also leaves the point at 0.0, 0.0.
 */
package com.sellarel.ws.obj;

import java.io.Serializable;

public class Ws_LatLng implements Serializable {
    private double lat;
    private double lon;
    private boolean noInsidePickup;

    public Ws_LatLng() {
    }

    public Ws_LatLng(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public boolean isNoInsidePickup() {
        return noInsidePickup;
    }

    public void setNoInsidePickup(boolean noInsidePickup) {
        this.noInsidePickup = noInsidePickup;
    }
}
