/*
 * Serializable snapshot of a car and its driver: identity (company, car, affiliate system
 * company), class codes, driver and vehicle details, the current GPS fix, an optional previous fix
 * and a coordinate list. Identity alone drives equals and hashCode, so records for the same car
 * taken at different times compare equal and collapse into one entry in a HashSet. All other
 * fields are plain storage that callers fill.
 */
package com.sellarel.ws.obj.car;

import com.sellarel.ws.obj.Ws_LatLng;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class Ws_CarInfo implements Serializable {
    private String compId;
    private String carId;
    private String affSysComp;
    private String carClass;
    private String affCarClassId;
    /**
     * A Set, so adding a class code twice keeps one copy; the order depends on the set
     * implementation supplied.
     */
    private Set<String> childCarClassList;
    private String drvrDsplId;
    private String drvrFirstName;
    private String drvrLastName;
    private String drvrNickName;
    private String wapPhoneNum;
    private String carMakeYear;
    private String carModelNme;
    private String plate;
    /**
     * Position, bearing and speed are primitives starting at 0.0, so an unset fix cannot be told
     * apart from one at 0.0, 0.0.
     */
    private double lat;
    private double lng;
    private double bearing;
    private double speed;
    /**
     * The getter returns this Date object itself, so mutating it changes the record; the same
     * holds for prevGpsDtm.
     */
    private Date gpsDtm;
    /**
     * Defaults to false. The prev* fields have independent setters, and nothing in this class
     * moves the current values into them, so callers must set the flag and the values together.
     */
    private boolean hasPrevValues;
    private double prevLat;
    private double prevLng;
    private double prevBearing;
    private double prevSpeed;
    private Date prevGpsDtm;
    /**
     * Null until set; no code here links it to lat/lng or to the previous fix.
     */
    private List<Ws_LatLng> coordList;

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

    public String getCarClass() {
        return carClass;
    }

    public void setCarClass(String carClass) {
        this.carClass = carClass;
    }

    public String getAffCarClassId() {
        return affCarClassId;
    }

    public void setAffCarClassId(String affCarClassId) {
        this.affCarClassId = affCarClassId;
    }

    public Set<String> getChildCarClassList() {
        return childCarClassList;
    }

    public void setChildCarClassList(Set<String> childCarClassList) {
        this.childCarClassList = childCarClassList;
    }

    public String getDrvrDsplId() {
        return drvrDsplId;
    }

    public void setDrvrDsplId(String drvrDsplId) {
        this.drvrDsplId = drvrDsplId;
    }

    public String getDrvrFirstName() {
        return drvrFirstName;
    }

    public void setDrvrFirstName(String drvrFirstName) {
        this.drvrFirstName = drvrFirstName;
    }

    public String getDrvrLastName() {
        return drvrLastName;
    }

    public void setDrvrLastName(String drvrLastName) {
        this.drvrLastName = drvrLastName;
    }

    public String getDrvrNickName() {
        return drvrNickName;
    }

    public void setDrvrNickName(String drvrNickName) {
        this.drvrNickName = drvrNickName;
    }

    public String getWapPhoneNum() {
        return wapPhoneNum;
    }

    public void setWapPhoneNum(String wapPhoneNum) {
        this.wapPhoneNum = wapPhoneNum;
    }

    public String getCarMakeYear() {
        return carMakeYear;
    }

    public void setCarMakeYear(String carMakeYear) {
        this.carMakeYear = carMakeYear;
    }

    public String getCarModelNme() {
        return carModelNme;
    }

    public void setCarModelNme(String carModelNme) {
        this.carModelNme = carModelNme;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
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

    public Date getGpsDtm() {
        return gpsDtm;
    }

    public void setGpsDtm(Date gpsDtm) {
        this.gpsDtm = gpsDtm;
    }

    public boolean isHasPrevValues() {
        return hasPrevValues;
    }

    public void setHasPrevValues(boolean hasPrevValues) {
        this.hasPrevValues = hasPrevValues;
    }

    public double getPrevLat() {
        return prevLat;
    }

    public void setPrevLat(double prevLat) {
        this.prevLat = prevLat;
    }

    public double getPrevLng() {
        return prevLng;
    }

    public void setPrevLng(double prevLng) {
        this.prevLng = prevLng;
    }

    public double getPrevBearing() {
        return prevBearing;
    }

    public void setPrevBearing(double prevBearing) {
        this.prevBearing = prevBearing;
    }

    public double getPrevSpeed() {
        return prevSpeed;
    }

    public void setPrevSpeed(double prevSpeed) {
        this.prevSpeed = prevSpeed;
    }

    public Date getPrevGpsDtm() {
        return prevGpsDtm;
    }

    public void setPrevGpsDtm(Date prevGpsDtm) {
        this.prevGpsDtm = prevGpsDtm;
    }

    public List<Ws_LatLng> getCoordList() {
        return coordList;
    }

    public void setCoordList(List<Ws_LatLng> coordList) {
        this.coordList = coordList;
    }

    /** One car, whichever fix it is: its company, car id and affiliate system company (as CarKey). */
    @Override
    public boolean equals(Object o) {
        // The same reference returns true before any field is read.
        if (this == o) return true;
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // Ws_CarInfo, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        Ws_CarInfo that = (Ws_CarInfo) o;
        // Objects.equals treats two nulls as equal, so two records with compId, carId and
        // affSysComp all null are equal. Position, driver and time are ignored.
        return Objects.equals(compId, that.compId) && Objects.equals(carId, that.carId) && Objects.equals(affSysComp, that.affSysComp);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so the two stay consistent. Changing
        // any of those fields while the object sits in a HashSet or serves as a HashMap key leaves
        // it under the old hash, where lookups no longer find it.
        return Objects.hash(compId, carId, affSysComp);
    }
}
