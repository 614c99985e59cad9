/*
 * Holds one driver's profile: identity and names, dates, status, contact details, documents,
 * phones, address, logon password and the linked car. Every field is private with a plain getter
 * and setter, so no value is checked or derived. Lists and the map are stored and returned as the
 * same references the caller passed in. Dates are Instants, which are points on the timeline with
 * no zone, so any calendar-day display depends on the zone the caller applies.
 */
package com.sellarel.ws.obj.driverapi.driver;

import com.sellarel.api.obj.fleetmanagement.FleetDocument;

import java.time.Instant;
import java.util.HashMap;
import java.util.List;

public class WsDriver {

    private String compId;
    private String displayId;
    private String lastName;
    private String firstName;
    private String nickName;
    /**
     * Because this is an Instant, a birth date is a moment in time. Turning it into a calendar
     * date needs a zone, and near midnight the day can shift by one depending on that zone.
     */
    private Instant dateOfBirth;
    private Instant driverStartDate;
    /**
     * This is a free string with no check against a fixed set of values. setStatus accepts any
     * value, including null.
     */
    private String status;
    private String emailAddress;
    /**
     * The element type here is FleetDocument, not the WsDocForm used by WsDriverDocs, and this
     * class does not convert between the two.
     */
    private List<FleetDocument> documents;
    private List<WsDriverPhone> phones;
    private WsDriverAddress address;
    private String logonPassword;
    private String wapPhoneNum;
    private String classDesc;
    /**
     * This is a primitive int, so an unset value reads 0 and cannot be told apart from an explicit
     * 0. Unlike the String ids, it is never null.
     */
    private int blngId;
    private String carDisplayId;

    /**
     * carDisplayId and carCompId are set independently, and nothing here keeps the two consistent
     * with each other.
     */
    private String carCompId;

    public String getCarCompId() {
        return carCompId;
    }

    public void setCarCompId(String carCompId) {
        this.carCompId = carCompId;
    }

    /**
     * Declared as HashMap rather than Map, so callers must supply that concrete class. Keys are
     * Integers and values are the alternate id strings. The setter keeps the passed map itself, so
     * the caller's later edits show through here.
     */
    private HashMap<Integer, String> alternateDriverIds;

    public HashMap<Integer, String> getAlternateDriverIds() {return alternateDriverIds;}

    public void setAlternateDriverIds(HashMap<Integer, String> alternateDriverIds) {this.alternateDriverIds = alternateDriverIds;}

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getDisplayId() {
        return displayId;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Instant getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(Instant dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public Instant getDriverStartDate() {
        return driverStartDate;
    }

    public void setDriverStartDate(Instant driverStartDate) {
        this.driverStartDate = driverStartDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public List<FleetDocument> getDocuments() {
        return documents;
    }

    public void setDocuments(List<FleetDocument> documents) {
        this.documents = documents;
    }

    public List<WsDriverPhone> getPhones() {
        return phones;
    }

    public void setPhones(List<WsDriverPhone> phones) {
        this.phones = phones;
    }

    public WsDriverAddress getAddress() {
        return address;
    }

    public void setAddress(WsDriverAddress address) {
        this.address = address;
    }

    public String getLogonPassword() {
        return logonPassword;
    }

    public void setLogonPassword(String logonPassword) {
        this.logonPassword = logonPassword;
    }

    public String getWapPhoneNum() {
        return wapPhoneNum;
    }

    public void setWapPhoneNum(String wapPhoneNum) {
        this.wapPhoneNum = wapPhoneNum;
    }

    public String getClassDesc() {
        return classDesc;
    }

    public void setClassDesc(String classDesc) {
        this.classDesc = classDesc;
    }

    public int getBlngId() {
        return blngId;
    }

    public void setBlngId(int blngId) {
        this.blngId = blngId;
    }

    public String getCarDisplayId() {
        return carDisplayId;
    }

    public void setCarDisplayId(String carDisplayId) {
        this.carDisplayId = carDisplayId;
    }

}
