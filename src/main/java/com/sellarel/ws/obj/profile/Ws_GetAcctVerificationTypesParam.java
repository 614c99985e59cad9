/*
 * Serializable request bean pairing a company id with an account id. The two-argument constructor
 * sets both; the empty constructor leaves them null for the setters.
 */
package com.sellarel.ws.obj.profile;

import java.io.Serializable;

public class Ws_GetAcctVerificationTypesParam implements Serializable {
    private String compId;
    private String accountId;

    public Ws_GetAcctVerificationTypesParam() {
    }

    public Ws_GetAcctVerificationTypesParam(String compId, String accountId) {
        this.compId = compId;
        this.accountId = accountId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
