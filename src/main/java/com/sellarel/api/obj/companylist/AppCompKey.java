/*
 * Plain bean that pairs a key string with a credentials object, read and written only through its
 * getters and setters.
 */
package com.sellarel.api.obj.companylist;

import com.sellarel.api.redis.entity.admin.CredentialsConfigObj;

/**
 * A company app key and the credentials configured for it.
 */
public class AppCompKey {
    /**
     * Both fields start null, and the setters store whatever is passed without checks.
     */
    private String systemComp;
    private CredentialsConfigObj credentials;

    public String getSystemComp() {
        return systemComp;
    }

    public void setSystemComp(String systemComp) {
        this.systemComp = systemComp;
    }

    public CredentialsConfigObj getCredentials() {
        return credentials;
    }

    public void setCredentials(CredentialsConfigObj credentials) {
        this.credentials = credentials;
    }
}
