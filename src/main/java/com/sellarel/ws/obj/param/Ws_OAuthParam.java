/*
 * Generic OAuth request object: a provider value from OAuthProviderType, its token, plus company,
 * device and customer identifiers, all filled through setters. Having no declared constructor, it
 * gets Java's implicit no-arg one, so every field starts at its default until set.
 */
package com.sellarel.ws.obj.param;

import com.sellarel.ws.obj.OAuthProviderType;
import java.io.Serializable;

public class Ws_OAuthParam implements Serializable {
    private String compId;
    private OAuthProviderType provider;
    private String token;
    private String deviceId;
    /**
     * custId is a primitive and starts at 0, while masterProfileCustId below is boxed and starts
     * null; only the latter can express absence.
     */
    private int custId;
    private Integer masterProfileCustId;

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public OAuthProviderType getProvider() {
        return provider;
    }

    public void setProvider(OAuthProviderType provider) {
        this.provider = provider;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public Integer getMasterProfileCustId() {
        return masterProfileCustId;
    }

    public void setMasterProfileCustId(Integer masterProfileCustId) {
        this.masterProfileCustId = masterProfileCustId;
    }
}
