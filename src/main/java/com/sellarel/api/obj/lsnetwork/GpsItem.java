/*
 * Mutable bean for one position fix: coordinates, a Date, bearing and speed, each stored exactly
 * as given.
 */
package com.sellarel.api.obj.lsnetwork;

import java.util.Date;

public class GpsItem {
    /**
     * These are primitive doubles that default to 0.0, so an unset coordinate, bearing or speed
     * reads as zero, not null.
     */
    private double latitude;
    private double longitude;
    /**
     * The Date reference is stored and returned as is, so changing that Date later changes this
     * item's time.
     */
    private Date gpsDtm;
    private double bearing;
    private double speed;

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

    public Date getGpsDtm() {
        return gpsDtm;
    }

    public void setGpsDtm(Date gpsDtm) {
        this.gpsDtm = gpsDtm;
    }

    public double getBearing() {
        return bearing;
    }

    public void setBearing(double bearing) {
        this.bearing = bearing;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }
}
