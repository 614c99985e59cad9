/*
 * Serializable forgot-password request holding the restore text, one of three restore kinds, and a
 * language code string.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_ForgotPasswordParam implements Serializable {
    private String restoreInfo;
    private RestorType restoreType;
    private String lngCode;

    public String getRestoreInfo() {
        return restoreInfo;
    }

    public void setRestoreInfo(String restoreInfo) {
        this.restoreInfo = restoreInfo;
    }

    public RestorType getRestoreType() {
        return restoreType;
    }

    public void setRestoreType(RestorType restoreType) {
        this.restoreType = restoreType;
    }

    public String getLngCode() {
        return lngCode;
    }

    public void setLngCode(String lngCode) {
        this.lngCode = lngCode;
    }

    /**
     * The three kinds restoreType can hold. With only the implicit constructor the field starts
     * null, so no kind is chosen until setRestoreType runs.
     */
    public enum RestorType {
        BY_USERNAME, BY_EMAIL, BY_PHONE_NUMBER
    }
}
