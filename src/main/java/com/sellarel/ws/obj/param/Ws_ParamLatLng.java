/*
 * Serializable point with latitude, longitude and radius; Ws_ParamCar builds one through the
 * three-argument constructor.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_ParamLatLng implements Serializable {
    private double latitude;
    private double longitude;
    private double radius;

    /**
     * All three doubles start at 0.0.
     */
    public Ws_ParamLatLng() {
    }

    /**
     * Omits radius, which therefore stays 0.0; only the three-argument constructor or setRadius
     * gives it a value.
     */
    public Ws_ParamLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Ws_ParamLatLng(double latitude, double longitude, double radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }
}
