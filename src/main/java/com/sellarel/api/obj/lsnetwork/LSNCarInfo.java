/*
 * Holds one car and its driver as a mutable bean, filled either through setters or in one step by
 * createFromWsCarInfo. The factory copies the identity, driver and vehicle fields from a
 * Ws_CarInfo, always builds a current GpsItem, and builds a previous GpsItem only when the source
 * says it has previous values. The affiliate info, comp id, make name, ETA and licence number are
 * not touched by the factory and stay null until their setters run.
 */
package com.sellarel.api.obj.lsnetwork;

import com.sellarel.ws.obj.car.Ws_CarInfo;

import java.util.Set;

public class LSNCarInfo {

    private String carId;
    private String carClass;
    private String affCarClassId;
    private String driverDisplayId; // Driver Code
    private String cellPhoneNumber;
    private String carMakeYear;
    private String carModelName;
    private String driverFirstName;
    private String driverLastName;
    /**
     * The factory stores the set it gets from the source directly, without making a copy in this
     * class; it is null if the source gives null.
     */
    private Set<String> childCarClassSet;
    private String plate;
    private GpsItem gpsInfo;
    /**
     * Stays null after the factory unless the source reports previous values, so readers must
     * check it before use.
     */
    private GpsItem previousGpsInfo;
    private AffiliateInfo affiliateInfo;
    private String driverNickName;
    private String compId;
    private String carMakeName;
    private Integer etaMinutes; //estimation of the vehicle arrival
    private String driverLicenseNum;

    /**
     * Leaves every field null; each is then filled through its own setter.
     */
    public LSNCarInfo() {
    }

    /**
     * Copies field by field from car; a null car throws NullPointerException at the first getter
     * call, before anything is returned.
     */
    public static LSNCarInfo createFromWsCarInfo(Ws_CarInfo car) {
        LSNCarInfo ret = new LSNCarInfo();
        ret.carId = car.getCarId();
        ret.carClass = car.getCarClass();
        // Source and target names differ here: getDrvrDsplId feeds driverDisplayId and
        // getWapPhoneNum feeds cellPhoneNumber.
        ret.driverDisplayId = car.getDrvrDsplId();
        ret.cellPhoneNumber = car.getWapPhoneNum();
        ret.carMakeYear = car.getCarMakeYear();
        ret.carModelName = car.getCarModelNme();
        ret.driverFirstName = car.getDrvrFirstName();
        ret.driverLastName = car.getDrvrLastName();
        ret.driverNickName = car.getDrvrNickName();
        ret.childCarClassSet = car.getChildCarClassList();
        ret.affCarClassId = car.getAffCarClassId();
        ret.plate = car.getPlate();
        
        // Built unconditionally, so after the factory getGpsInfo never returns null, though the
        // values it holds are passed through unchecked.
        ret.gpsInfo = new GpsItem();
        ret.gpsInfo.setLatitude(car.getLat());
        ret.gpsInfo.setLongitude(car.getLng());
        ret.gpsInfo.setGpsDtm(car.getGpsDtm());
        ret.gpsInfo.setBearing(car.getBearing());
        ret.gpsInfo.setSpeed(car.getSpeed());
        
        // Only this flag decides; when it is false the previous values on the source are ignored
        // and previousGpsInfo stays null.
        if (car.isHasPrevValues()) {
            ret.previousGpsInfo = new GpsItem();
            ret.previousGpsInfo.setLatitude(car.getPrevLat());
            ret.previousGpsInfo.setLongitude(car.getPrevLng());
            ret.previousGpsInfo.setGpsDtm(car.getPrevGpsDtm());
            ret.previousGpsInfo.setBearing(car.getPrevBearing());
            ret.previousGpsInfo.setSpeed(car.getPrevSpeed());
        }
        return ret;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarClass() {
        return carClass;
    }

    public void setCarClass(String carClass) {
        this.carClass = carClass;
    }

    public GpsItem getGpsInfo() {
        return gpsInfo;
    }

    /**
     * Replacing the current position does not shift the old one into previousGpsInfo; the two
     * fields are set independently.
     */
    public void setGpsInfo(GpsItem gpsInfo) {
        this.gpsInfo = gpsInfo;
    }

    public GpsItem getPreviousGpsInfo() {
        return previousGpsInfo;
    }

    public void setPreviousGpsInfo(GpsItem previousGpsInfo) {
        this.previousGpsInfo = previousGpsInfo;
    }

    public String getDriverDisplayId() {
        return driverDisplayId;
    }

    public void setDriverDisplayId(String driverDisplayId) {
        this.driverDisplayId = driverDisplayId;
    }

    public String getCellPhoneNumber() {
        return cellPhoneNumber;
    }

    public void setCellPhoneNumber(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    public String getCarMakeYear() {
        return carMakeYear;
    }

    public void setCarMakeYear(String carMakeYear) {
        this.carMakeYear = carMakeYear;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public String getDriverFirstName() {
        return driverFirstName;
    }

    public void setDriverFirstName(String driverFirstName) {
        this.driverFirstName = driverFirstName;
    }

    public String getDriverLastName() {
        return driverLastName;
    }

    public void setDriverLastName(String driverLastName) {
        this.driverLastName = driverLastName;
    }

    public Set<String> getChildCarClassSet() {
        return childCarClassSet;
    }

    /**
     * Stores the given reference as is; the getter hands back that same set.
     */
    public void setChildCarClassSet(Set<String> childCarClassSet) {
        this.childCarClassSet = childCarClassSet;
    }

    public String getAffCarClassId() {
        return affCarClassId;
    }

    public void setAffCarClassId(String affCarClassId) {
        this.affCarClassId = affCarClassId;
    }

    public AffiliateInfo getAffiliateInfo() {
        return affiliateInfo;
    }

    public void setAffiliateInfo(AffiliateInfo affiliateInfo) {
        this.affiliateInfo = affiliateInfo;
    }

    public String getDriverNickName() {
        return driverNickName;
    }

    public void setDriverNickName(String driverNickName) {
        this.driverNickName = driverNickName;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCarMakeName() {
        return carMakeName;
    }

    public void setCarMakeName(String carMakeName) {
        this.carMakeName = carMakeName;
    }

    public Integer getEtaMinutes() {
        return etaMinutes;
    }

    /**
     * Null means no estimate has been set; unboxing it without a check throws.
     */
    public void setEtaMinutes(Integer etaMinutes) {
        this.etaMinutes = etaMinutes;
    }

    public String getDriverLicenseNum() {
        return driverLicenseNum;
    }

    public void setDriverLicenseNum(String driverLicenseNum) {
        this.driverLicenseNum = driverLicenseNum;
    }

}
