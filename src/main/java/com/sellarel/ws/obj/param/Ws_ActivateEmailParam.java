/*
 * Serializable carrier pairing a numeric customer id with a device id, an activation code and an
 * email string. Fields are set together through the constructor or one at a time through setters,
 * and are read back unchanged.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_ActivateEmailParam implements Serializable {
    /**
     * Primitive int, so an unset customer id reads as 0 rather than null.
     */
    private int custId;
    private String deviceId;
    private String activationCode;
    private String email;

    public Ws_ActivateEmailParam() {
    }

    public Ws_ActivateEmailParam(int custId, String deviceId, String activationCode, String email) {
        this.custId = custId;
        this.deviceId = deviceId;
        this.activationCode = activationCode;
        this.email = email;
    }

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

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
