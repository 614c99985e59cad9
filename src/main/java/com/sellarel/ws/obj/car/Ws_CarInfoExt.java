/*
 * Holds a car's company, driver, vehicle and live position details, including a current and a
 * previous GPS fix, and turns them into the smaller Ws_CarInfo through createWsCarInfo. Callers
 * fill it through the setters and then call createWsCarInfo. Only the identifiers, car class,
 * plate and the two positions are carried over; driver name, rating, make, model, color, ETA,
 * company name, affBlngId and the dispatcher phone stay behind. Being Serializable, the whole
 * object, both Date fields included, can be written out as is.
 */
package com.sellarel.ws.obj.car;

import java.io.Serializable;
import java.util.Date;

public class Ws_CarInfoExt implements Serializable {
    private String compId;
    private String carId;
    private String affSysComp;
    private int affBlngId;
    private String affCarDispatcherPhoneNum;
    private String drvrDsplId;
    private String compName;
    private String carClass;
    private String driverName;
    private double driverRating;
    private String make;
    private String model;
    private String color;
    private String plate;
    /**
     * ETA is an int and reads 0 when never set; no unit is fixed here.
     */
    private int ETA;
    private double lat;
    private double lon;
    private Date locationTimeStamp;
    /**
     * prevLat and prevLon default to 0.0, which createWsCarInfo reads as no previous fix, so an
     * instance whose previous-position setters were never called reports no previous values.
     */
    private double prevLat;
    private double prevLon;
    private Date prevLocationTimeStamp;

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

    public int getAffBlngId() {
        return affBlngId;
    }

    public void setAffBlngId(int affBlngId) {
        this.affBlngId = affBlngId;
    }

    public String getAffCarDispatcherPhoneNum() {
        return affCarDispatcherPhoneNum;
    }

    public void setAffCarDispatcherPhoneNum(String affCarDispatcherPhoneNum) {
        this.affCarDispatcherPhoneNum = affCarDispatcherPhoneNum;
    }

    public String getDrvrDsplId() {
        return drvrDsplId;
    }

    public void setDrvrDsplId(String drvrDsplId) {
        this.drvrDsplId = drvrDsplId;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCarClass() {
        return carClass;
    }

    public void setCarClass(String carClass) {
        this.carClass = carClass;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public double getDriverRating() {
        return driverRating;
    }

    public void setDriverRating(double driverRating) {
        this.driverRating = driverRating;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public int getETA() {
        return ETA;
    }

    public void setETA(int ETA) {
        this.ETA = ETA;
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

    public Date getLocationTimeStamp() {
        return locationTimeStamp;
    }

    public void setLocationTimeStamp(Date locationTimeStamp) {
        this.locationTimeStamp = locationTimeStamp;
    }

    public double getPrevLat() {
        return prevLat;
    }

    public void setPrevLat(double prevLat) {
        this.prevLat = prevLat;
    }

    public double getPrevLon() {
        return prevLon;
    }

    public void setPrevLon(double prevLon) {
        this.prevLon = prevLon;
    }

    public Date getPrevLocationTimeStamp() {
        return prevLocationTimeStamp;
    }

    public void setPrevLocationTimeStamp(Date prevLocationTimeStamp) {
        this.prevLocationTimeStamp = prevLocationTimeStamp;
    }

    /**
     * Builds a new Ws_CarInfo on every call; lon is passed to setLng and locationTimeStamp to
     * setGpsDtm.
     */
    public Ws_CarInfo createWsCarInfo() {
        Ws_CarInfo info = new Ws_CarInfo();
        info.setCompId(compId);
        info.setCarId(carId);
        info.setAffSysComp(affSysComp);
        info.setCarClass(carClass);
        info.setDrvrDsplId(drvrDsplId);
        info.setPlate(plate);
        info.setLat(lat);
        info.setLng(lon);
        info.setGpsDtm(locationTimeStamp);
        // A previous fix counts only when both prevLat and prevLon are non-zero, so a stored
        // previous point with either coordinate exactly 0.0 is treated as absent; for example,
        // prevLat 40.71 with prevLon 0.0 gives hasPrev false.
        boolean hasPrev = prevLat != 0d && prevLon != 0d;
        info.setHasPrevValues(hasPrev);
        // Without a previous fix, the previous position is filled with the current one and the
        // previous timestamp is null, so the receiver gets equal current and previous coordinates
        // rather than zeros; with lat 40.7, lon -74.0 and no previous fix, prevLat becomes 40.7
        // and prevLng -74.0.
        info.setPrevLat(hasPrev ? prevLat : lat);
        info.setPrevLng(hasPrev ? prevLon : lon);
        info.setPrevGpsDtm(hasPrev ? prevLocationTimeStamp : null);
        return info;
    }
}
