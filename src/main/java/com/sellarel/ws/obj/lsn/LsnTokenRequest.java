/*
 * Bundles what a token request carries: an API key, the auth system and company identifiers, an
 * existing LsnToken and a flag for when no token is available. The one-argument constructor sets
 * only the API key and leaves the rest null, and the four-argument constructor also leaves
 * authTokenNotAvailable unset.
 */
package com.sellarel.ws.obj.lsn;

public class LsnTokenRequest {

    private String lsnApiKey;
    
    
    private String authSysComp;
    private String authCompId;
    private LsnToken authToken;
    
    /**
     * Boxed Boolean with three states: true, false, and null when never set; unboxing a null value
     * into a boolean throws NullPointerException.
     */
    private Boolean authTokenNotAvailable;

    public LsnTokenRequest() {
    }
    
    public LsnTokenRequest(String lsnApiKey, String authSysComp, String authCompId, LsnToken authToken) {
        this.lsnApiKey = lsnApiKey;
        this.authSysComp = authSysComp;
        this.authCompId = authCompId;
        this.authToken = authToken;
    }


    public LsnTokenRequest(String lsnApiKey) {
        this.lsnApiKey = lsnApiKey;
    }



    public String getLsnApiKey() {
        return lsnApiKey;
    }

    public void setLsnApiKey(String lsnApiKey) {
        this.lsnApiKey = lsnApiKey;
    }

    public String getAuthSysComp() {
        return authSysComp;
    }

    public void setAuthSysComp(String authSysComp) {
        this.authSysComp = authSysComp;
    }

    public String getAuthCompId() {
        return authCompId;
    }

    public void setAuthCompId(String authCompId) {
        this.authCompId = authCompId;
    }

    public LsnToken getAuthToken() {
        return authToken;
    }

    public void setAuthToken(LsnToken authToken) {
        this.authToken = authToken;
    }

    public Boolean getAuthTokenNotAvailable() {
        return authTokenNotAvailable;
    }

    public void setAuthTokenNotAvailable(Boolean authTokenNotAvailable) {
        this.authTokenNotAvailable = authTokenNotAvailable;
    }
    
    
}
