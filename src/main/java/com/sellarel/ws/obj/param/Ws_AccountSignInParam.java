/*
 * Serializable holder for the four sign-in values a caller sends: device, account, password and
 * employee identifiers. Each is a plain String that may be null. Nothing is validated or derived,
 * so the getters return exactly what the constructor or setters received.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_AccountSignInParam implements Serializable {
    private String deviceId;
    private String accountId;
    private String password;
    private String employeeId;

    /**
     * No-arg constructor leaves every field null, so a caller or a bean-style deserializer must
     * fill them through the setters.
     */
    public Ws_AccountSignInParam() {
    }

    public Ws_AccountSignInParam(String deviceId, String accountId, String password, String employeeId) {
        this.deviceId = deviceId;
        this.accountId = accountId;
        this.password = password;
        this.employeeId = employeeId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }
}
