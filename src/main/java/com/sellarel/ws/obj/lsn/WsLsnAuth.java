/*
 * Holds credentials for an authenticated call: system and company identifiers, an API key, a
 * derived user name and a password.
 */
package com.sellarel.ws.obj.lsn;

public class WsLsnAuth {

    private String sysComp;
    private String compId;
    private String apiKey;
    
    private String authUser;
    private String authPswrd;

    public WsLsnAuth() {
    }

    public WsLsnAuth(String sysComp, String compId, String apiKey, boolean isLsnAdmin) {
        this.sysComp = sysComp;
        this.compId = compId;
        this.apiKey = apiKey;
        // For example sysComp "A", compId "7" and isLsnAdmin true give "lsnAdmin/A/7", and false
        // gives "aff/A/7"; null identifiers appear as the text "null".
        authUser = (isLsnAdmin) ? "lsnAdmin/" : "aff/";
        authUser += sysComp + "/" + compId;

    }

    public String getSysComp() {
        return sysComp;
    }

    /**
     * Changing sysComp or compId later does not rebuild authUser.
     */
    public void setSysComp(String sysComp) {
        this.sysComp = sysComp;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }


    /**
     * Without a get prefix, JavaBeans-style property mapping does not treat the key as a property.
     */
    public String hiddenGetApiKey() {
        return apiKey;
    }

    public void hiddenSetApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getAuthUser() {
        return authUser;
    }

    public void setAuthUser(String authUser) {
        this.authUser = authUser;
    }

    public String getAuthPswrd() {
        return authPswrd;
    }

    public void setAuthPswrd(String authPswrd) {
        this.authPswrd = authPswrd;
    }

}
