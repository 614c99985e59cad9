/*
 * Carries the user name and password for the driver API as two plain strings, null until set and
 * neither checked nor encoded here.
 */
package com.sellarel.ws.obj.driverapi.auth;

public class WsDriverApiAuth {
    private String authUser;
    private String authPswrd;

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
