/*
 * Groups a Ws_Profile with username, new and previous password, device id, optional master-profile
 * customer id, language code and a resend-code flag for credential requests. The five-argument
 * constructor fills the profile, credentials and device, leaving the master id and language code
 * null and resendCode false.
 */
package com.sellarel.ws.obj.param;

import com.sellarel.ws.obj.profile.Ws_Profile;
import java.io.Serializable;

public class Ws_UsernamePasswordParam implements Serializable {
    /**
     * Serializing this object also serializes the referenced profile, so that object must be
     * serializable when non-null.
     */
    private Ws_Profile profile;
    private String username;
    private String password;
    /**
     * Both password strings are ordinary non-transient fields, so Java serialization of this
     * object writes them along with everything else.
     */
    private String prevPassword;
    private String deviceId;
    /**
     * null here means no master profile was supplied; unboxing it into an int without a check
     * throws NullPointerException.
     */
    private Integer masterProfileCustId;
    private String lngCode;
    private boolean resendCode;

    public Ws_UsernamePasswordParam() {
    }

    public Ws_UsernamePasswordParam(Ws_Profile profile, String username, String password, String prevPassword, String deviceId) {
        this.profile = profile;
        this.username = username;
        this.password = password;
        this.prevPassword = prevPassword;
        this.deviceId = deviceId;
    }

    public Ws_Profile getProfile() {
        return profile;
    }

    public void setProfile(Ws_Profile profile) {
        this.profile = profile;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPrevPassword() {
        return prevPassword;
    }

    public void setPrevPassword(String prevPassword) {
        this.prevPassword = prevPassword;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getMasterProfileCustId() {
        return masterProfileCustId;
    }

    public void setMasterProfileCustId(Integer masterProfileCustId) {
        this.masterProfileCustId = masterProfileCustId;
    }

    public String getLngCode() {
        return lngCode;
    }

    public void setLngCode(String lngCode) {
        this.lngCode = lngCode;
    }

    public boolean isResendCode() {
        return resendCode;
    }

    public void setResendCode(boolean resendCode) {
        this.resendCode = resendCode;
    }
}
