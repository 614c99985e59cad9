/*
 * Collects account-linked profile data: customer and device ids, company and client ids, first and
 * last name and phone number. It declares no constructor, so it is built with the implicit no-arg
 * one and filled by setters; every String starts null and custId starts 0.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_ProfileByAccountParam implements Serializable {
    private int custId;
    private String deviceId;
    private String compId;
    private String clientId;
    private String firstName;
    private String lastName;
    /**
     * Stored as given with no normalisation, so the same number written in different formats
     * yields different strings.
     */
    private String phoneNumber;

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
