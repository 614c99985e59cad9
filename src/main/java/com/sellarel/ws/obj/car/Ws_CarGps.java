/*
 * Serializable GPS fix for one car: company id, car id, affiliate system company and a
 * latitude/longitude pair. It keeps only the position, unlike Ws_CarInfo, and names longitude lng
 * where Ws_LatLng uses lon.
 */
package com.sellarel.ws.obj.car;

import java.io.Serializable;

public class Ws_CarGps implements Serializable {
    private String compId;
    private String carId;
    private String affSysComp;
    private double lat;
    private double lng;

    /**
     * Leaves the ids null and the position at 0.0, 0.0.
     */
    public Ws_CarGps() {
    }

    /**
     * Sets every field at once. This class does not override equals, so two fixes built with the
     * same arguments are not equal.
     */
    public Ws_CarGps(String compId, String carId, String affSysComp, double lat, double lng) {
        this.compId = compId;
        this.carId = carId;
        this.affSysComp = affSysComp;
        this.lat = lat;
        this.lng = lng;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getAffSysComp() {
        return affSysComp;
    }

    public void setAffSysComp(String affSysComp) {
        this.affSysComp = affSysComp;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
