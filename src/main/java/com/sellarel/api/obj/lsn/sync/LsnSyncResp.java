/*
 * Response to a sync run, holding the system company, the per-company records and an error flag
 * with a message.
 */
package com.sellarel.api.obj.lsn.sync;

import java.util.List;

public class LsnSyncResp {
    private String  systemCompany;
    private List<LsnSyncComp> arrSyncComp;
    /**
     * Primitive, so it reads false rather than null when never set.
     */
    private boolean isError;
    private String  message;

    public LsnSyncResp() {
    }

    /**
     * Sets only the flag and message, leaving the company and record list null; the no-arg
     * constructor leaves isError false.
     */
    public LsnSyncResp(boolean isError, String message) {
        super();
        this.isError = isError;
        this.message = message;
    }

    public List<LsnSyncComp> getArrSyncComp() {
        return arrSyncComp;
    }

    public void setArrSyncComp(List<LsnSyncComp> arrSyncComp) {
        this.arrSyncComp = arrSyncComp;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean isError) {
        this.isError = isError;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSystemCompany() {
        return systemCompany;
    }

    public void setSystemCompany(String systemCompany) {
        this.systemCompany = systemCompany;
    }
}
