/*
 * Serializable record of a device id, a device type and a push token, plus a customer id that the
 * constructor does not take.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_DeviceRegistration implements Serializable {
    private String deviceId;
    private String deviceType;
    private String pushToken;
    private int custId;

    public Ws_DeviceRegistration() {
    }

    /**
     * custId is not a parameter here, so it stays 0 until setCustId is called. Callers that need
     * the customer must set it separately.
     */
    public Ws_DeviceRegistration(String deviceId, String deviceType, String pushToken) {
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.pushToken = pushToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }
}
