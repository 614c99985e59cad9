/*
 * Wraps a Ws_Profile with a device id, a checkOnly flag and a language code for an activation
 * request.
 */
package com.sellarel.ws.obj.param;

import com.sellarel.ws.obj.profile.Ws_Profile;
import java.io.Serializable;

public class Ws_ReqActivationParam implements Serializable {
    /**
     * Java serialization of this object serializes the referenced Ws_Profile too, which fails with
     * NotSerializableException unless that object is serializable; a null profile serializes
     * without issue.
     */
    private Ws_Profile profile;
    private String deviceId;
    private boolean checkOnly;
    private String lngCode;

    public Ws_ReqActivationParam() {
    }

    /**
     * Leaves lngCode null; only setLngCode fills it.
     */
    public Ws_ReqActivationParam(Ws_Profile profile, String deviceId, boolean checkOnly) {
        this.profile = profile;
        this.deviceId = deviceId;
        this.checkOnly = checkOnly;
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

    public boolean isCheckOnly() {
        return checkOnly;
    }

    public void setCheckOnly(boolean checkOnly) {
        this.checkOnly = checkOnly;
    }

    public String getLngCode() {
        return lngCode;
    }

    public void setLngCode(String lngCode) {
        this.lngCode = lngCode;
    }
}
