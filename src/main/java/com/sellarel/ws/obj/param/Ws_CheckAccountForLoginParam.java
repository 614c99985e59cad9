/*
 * Serializable pair of account id and account password strings. Both stay null after the no-arg
 * constructor until they are set.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_CheckAccountForLoginParam implements Serializable {
    private String accountId;
    private String accountPassword;

    public Ws_CheckAccountForLoginParam() {
    }

    /**
     * Stores both values exactly as given, with no trimming or checks.
     */
    public Ws_CheckAccountForLoginParam(String accountId, String accountPassword) {
        this.accountId = accountId;
        this.accountPassword = accountPassword;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountPassword() {
        return accountPassword;
    }

    public void setAccountPassword(String accountPassword) {
        this.accountPassword = accountPassword;
    }
}
