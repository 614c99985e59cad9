/*
 * Holds the input for finding accounts by email and cell number, together with the calling device
 * id. The no-argument constructor leaves all three fields null for setter-based filling. The
 * three-argument constructor sets them in the order deviceId, email, cellNum.
 */
package com.sellarel.ws.obj.payment.account;

import java.io.Serializable;

public class Ws_FindAcctByEmailCellNumParam implements Serializable {
    private String deviceId;
    private String email;
    private String cellNum;

    public Ws_FindAcctByEmailCellNumParam() {
    }

    public Ws_FindAcctByEmailCellNumParam(String deviceId, String email, String cellNum) {
        this.deviceId = deviceId;
        this.email = email;
        this.cellNum = cellNum;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCellNum() {
        return cellNum;
    }

    public void setCellNum(String cellNum) {
        this.cellNum = cellNum;
    }
}
