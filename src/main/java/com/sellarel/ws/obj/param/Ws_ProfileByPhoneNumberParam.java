/*
 * Gathers a phone number, language code, device id and activation code for a single request, with
 * no constructor beyond the implicit one.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_ProfileByPhoneNumberParam implements Serializable {
    /**
     * Exposed as bean property phoneNumber, whereas Ws_ProfileSignInPhoneNumParam names the same
     * kind of value phoneNum, so code copying between the two must map the names by hand.
     */
    private String phoneNumber;
    private String languageCode;
    private String deviceId;
    private String activationCode;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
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
}
