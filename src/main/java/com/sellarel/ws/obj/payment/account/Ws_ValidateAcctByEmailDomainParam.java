/*
 * Carries the input for validating an account by email domain: the device id, the client's
 * Ws_Profile, the account display id and a defaultFop flag. The no-argument constructor leaves
 * everything null or false for setter-based filling. The four-argument constructor sets all four
 * fields.
 */
package com.sellarel.ws.obj.payment.account;

import com.sellarel.ws.obj.profile.Ws_Profile;
import java.io.Serializable;

public class Ws_ValidateAcctByEmailDomainParam implements Serializable {
    private String deviceId;
    private Ws_Profile profile;
    private String acctDispId;
    /**
     * Primitive, so it reads false unless set.
     */
    private boolean defaultFop;

    public Ws_ValidateAcctByEmailDomainParam() {
    }

    public Ws_ValidateAcctByEmailDomainParam(String deviceId, Ws_Profile profile, String acctDispId, boolean defaultFop) {
        this.deviceId = deviceId;
        this.profile = profile;
        this.acctDispId = acctDispId;
        this.defaultFop = defaultFop;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Ws_Profile getProfile() {
        return profile;
    }

    public void setProfile(Ws_Profile profile) {
        this.profile = profile;
    }

    public String getAcctDispId() {
        return acctDispId;
    }

    public void setAcctDispId(String acctDispId) {
        this.acctDispId = acctDispId;
    }

    public boolean isDefaultFop() {
        return defaultFop;
    }

    public void setDefaultFop(boolean defaultFop) {
        this.defaultFop = defaultFop;
    }
}
