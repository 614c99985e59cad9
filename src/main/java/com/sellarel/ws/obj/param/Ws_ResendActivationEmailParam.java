/*
 * Carries a Ws_Profile, a device id and a flag for resending an activation email; with no declared
 * constructor, profile and device start null and the flag false until set.
 */
package com.sellarel.ws.obj.param;

import com.sellarel.ws.obj.profile.Ws_Profile;
import java.io.Serializable;

public class Ws_ResendActivationEmailParam implements Serializable {
    private Ws_Profile profile;
    private String deviceId;
    private boolean resendActivationEmail;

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

    public boolean isResendActivationEmail() {
        return resendActivationEmail;
    }

    public void setResendActivationEmail(boolean resendActivationEmail) {
        this.resendActivationEmail = resendActivationEmail;
    }
}
