/*
 * Holds the result of a driver login: a link-type code, app URL, document status, car and driver
 * identifiers, phone number, refresh token and status code. Each value sits behind a plain getter
 * and setter. The nested enum pairs each link type with a one-letter code. The class keeps the
 * link type only as a String, so nothing here forces the field to match an enum code.
 */
package com.sellarel.driver.jsonrpc.driverlogin;

public class DriverAuth {
    /**
     * Each constant carries a fixed one-letter code read through getDriverStatusCd. Going from a
     * code back to a constant means scanning values() and comparing codes.
     */
    public enum CompDriverLinkType {
        NOT_FOUND("N"),
        COMPANY_DEVICE("C"),
        EXISTING_DRIVER("R");

        private String driverStatusCd;

        CompDriverLinkType(String driverStatusCd) {
            this.driverStatusCd = driverStatusCd;
        }

        public String getDriverStatusCd() {
            return driverStatusCd;
        }
    }

    /**
     * Stored as a raw String rather than a CompDriverLinkType, so any value is accepted. The
     * enum's own codes are "N", "C" and "R".
     */
    private String compDriverLinkTypeCd;

    private String drvrAppUrl;

    private String drvrJlimoDocStatus;


    private String carId;
    private String carCompId;
    private String carClassId;

    private String driverCompId;
    private String driverDisplayId;
    private String phoneNumber;

    private String driverApiRefreshToken;
    /**
     * This field is separate from the enum's per-constant code of the same name. The setter stores
     * whatever string it is given, including null.
     */
    private String driverStatusCd;



    public String getCompDriverLinkTypeCd() {
        return compDriverLinkTypeCd;
    }

    public void setCompDriverLinkTypeCd(String compDriverLinkTypeCd) {
        this.compDriverLinkTypeCd = compDriverLinkTypeCd;
    }


    public String getDrvrAppUrl() {
        return drvrAppUrl;
    }

    public void setDrvrAppUrl(String drvrAppUrl) {
        this.drvrAppUrl = drvrAppUrl;
    }

    public String getDrvrJlimoDocStatus() {
        return drvrJlimoDocStatus;
    }

    public void setDrvrJlimoDocStatus(String drvrJlimoDocStatus) {
        this.drvrJlimoDocStatus = drvrJlimoDocStatus;
    }


    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarCompId() {
        return carCompId;
    }

    public void setCarCompId(String carCompId) {
        this.carCompId = carCompId;
    }

    public String getCarClassId() {
        return carClassId;
    }

    public void setCarClassId(String carClassId) {
        this.carClassId = carClassId;
    }

    public String getDriverCompId() {
        return driverCompId;
    }

    public void setDriverCompId(String driverCompId) {
        this.driverCompId = driverCompId;
    }

    public String getDriverDisplayId() {
        return driverDisplayId;
    }

    public void setDriverDisplayId(String driverDisplayId) {
        this.driverDisplayId = driverDisplayId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getDriverApiRefreshToken() {
        return driverApiRefreshToken;
    }

    public void setDriverApiRefreshToken(String driverApiRefreshToken) {
        this.driverApiRefreshToken = driverApiRefreshToken;
    }

    public String getDriverStatusCd() {
        return driverStatusCd;
    }

    public void setDriverStatusCd(String driverStatusCd) {
        this.driverStatusCd = driverStatusCd;
    }
}
