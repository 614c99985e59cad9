/*
 * Holds a driver's document forms together with the car, class, company and display ids they
 * relate to, on top of what WsDriverApiAuth supplies. The three-argument constructor fills docs,
 * driverDisplayId and carId, and the other fields of this class can be set only through their
 * setters. Nothing in this class reads, validates or derives one field from another, so callers
 * decide which fields a request must fill.
 */
package com.sellarel.ws.obj.driverapi.doc;

import com.sellarel.tripslink.wsobj.docform.WsDocForm;
import com.sellarel.ws.obj.driverapi.auth.WsDriverApiAuth;

import java.util.List;

public class WsDriverDocs extends WsDriverApiAuth {

    private String carCompId;
    private String driverCompId;
    private String driverPhoneNumber;
    /**
     * This is a boxed Integer, so an unset request id stays null instead of defaulting to 0.
     */
    private Integer submitReqId;

    public Integer getSubmitReqId() {
        return submitReqId;
    }

    public void setSubmitReqId(Integer submitReqId) {
        this.submitReqId = submitReqId;
    }

    private String carId;
    private List<WsDocForm> docs;

    private String driverDisplayId;

    public String getCarClassId() {
        return carClassId;
    }

    public void setCarClassId(String carClassId) {
        this.carClassId = carClassId;
    }

    private String carClassId;

    /**
     * Keeps the given list reference as it is. carClassId, both company ids, the phone number and
     * submitReqId stay null until set.
     */
    public WsDriverDocs(List<WsDocForm> docs, String driverDisplayId, String carId) {
        this.carId = carId;
        this.docs = docs;
        this.driverDisplayId = driverDisplayId;
    }

    /**
     * Leaves every field of this class null.
     */
    public WsDriverDocs() {

    }

    public List<WsDocForm> getDocs() {
        return docs;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are visible through getDocs.
     */
    public void setDocs(List<WsDocForm> docs) {
        this.docs = docs;
    }

    public String getDriverDisplayId() {
        return driverDisplayId;
    }

    public void setDriverDisplayId(String driverDisplayId) {
        this.driverDisplayId = driverDisplayId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getDriverPhoneNumber() {return driverPhoneNumber;}

    public void setDriverPhoneNumber(String driverPhoneNumber) {this.driverPhoneNumber = driverPhoneNumber;}

    public String getCarCompId() {
        return carCompId;
    }

    public void setCarCompId(String carCompId) {
        this.carCompId = carCompId;
    }

    public String getDriverCompId() {
        return driverCompId;
    }

    public void setDriverCompId(String driverCompId) {
        this.driverCompId = driverCompId;
    }

}
