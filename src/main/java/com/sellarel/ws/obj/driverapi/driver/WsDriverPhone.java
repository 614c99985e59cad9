/*
 * Pairs a phone number with a type label, both free-form strings null until set; no list of
 * allowed types is enforced here.
 */
package com.sellarel.ws.obj.driverapi.driver;

public class WsDriverPhone {
    private String phoneType;
    private String phoneNumber;

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
