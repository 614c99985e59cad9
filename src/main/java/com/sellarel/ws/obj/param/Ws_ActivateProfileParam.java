/*
 * Serializable carrier bundling a Ws_Profile with the device id and activation code sent alongside
 * it. No checks or copies are made, so the getters return exactly the references stored.
 */
package com.sellarel.ws.obj.param;

import com.sellarel.ws.obj.profile.Ws_Profile;
import java.io.Serializable;

public class Ws_ActivateProfileParam implements Serializable {
    /**
     * Held by reference, so changes made to the profile object after it is set are visible through
     * getProfile.
     */
    private Ws_Profile profile;
    private String deviceId;
    private String activationCode;

    public Ws_ActivateProfileParam() {
    }

    public Ws_ActivateProfileParam(Ws_Profile profile, String deviceId, String activationCode) {
        this.profile = profile;
        this.deviceId = deviceId;
        this.activationCode = activationCode;
    }

    public Ws_Profile getProfile() {
        return profile;
    }

    public void setProfile(Ws_Profile profile) {
        this.profile = profile;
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
