/*
 * Holds the input for validating an account by password: the device id, password and account
 * display id. The no-argument constructor leaves all three null. The three-argument constructor
 * takes them in the order deviceId, password, acctDispId, and swapping two of these strings still
 * compiles.
 */
package com.sellarel.ws.obj.payment.account;

import java.io.Serializable;

public class Ws_ValidateAcctByPasswordParams implements Serializable {
    private String deviceId;
    private String password;
    private String acctDispId;

    public Ws_ValidateAcctByPasswordParams() {
    }

    public Ws_ValidateAcctByPasswordParams(String deviceId, String password, String acctDispId) {
        this.deviceId = deviceId;
        this.password = password;
        this.acctDispId = acctDispId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAcctDispId() {
        return acctDispId;
    }

    public void setAcctDispId(String acctDispId) {
        this.acctDispId = acctDispId;
    }
}
