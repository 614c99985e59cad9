/*
 * Wraps one CredsApiKey with refresh bookkeeping: the constructors and updateRefreshError stamp
 * the time and compute nextRefreshMillis, and needsRefresh compares it with the clock. A
 * successful load schedules the next refresh ten minutes out, while an error records its message
 * and schedules a retry two minutes out.
 */
package com.sellarel.api.obj.creds;

import java.time.Instant;

public class CredsApiKeyCacheObj {

    /**
     * Seconds, multiplied by 1000 where used: 600000 ms after success and 120000 ms after an
     * error.
     */
    private static int AUTO_REFRESH_SECONDS = 10*60;
    private static int RETRY_AFTER_ERROR_SECONDS = 2*60;

    private CredsApiKey key;
    private Instant lastRefreshDtm;
    private Long nextRefreshMillis;         //calculated value: time of the next refresh
    private Instant lastRefreshErrorDtm;
    private String lastRefreshError;        //Error or null if key value is present on last refresh

    public CredsApiKeyCacheObj(){}
    public CredsApiKeyCacheObj(CredsApiKey key) {
        this.key = key;
        this.lastRefreshDtm = Instant.now();
        // Example: built at 1,000,000 ms, needsRefresh turns true once the clock passes 1,600,000.
        this.nextRefreshMillis = System.currentTimeMillis() + (AUTO_REFRESH_SECONDS * 1000);
    }
    public CredsApiKeyCacheObj(CredsApiKey key, String refreshErrMsg) {
        this.key = key;
        this.lastRefreshDtm = Instant.now();
        // A null or empty message becomes "unspecified error", so lastRefreshError is non-null
        // after any failure.
        this.lastRefreshError = (refreshErrMsg==null || refreshErrMsg.isEmpty()) ? "unspecified error" : refreshErrMsg;
        this.lastRefreshErrorDtm = Instant.now();
        this.nextRefreshMillis = System.currentTimeMillis() + (RETRY_AFTER_ERROR_SECONDS * 1000);
    }

    /**
     * Keeps the existing key and lastRefreshDtm, so a previously loaded key stays readable while
     * the retry is two minutes away; returns this for chaining.
     */
    public CredsApiKeyCacheObj updateRefreshError(String refreshErrMsg){
        this.lastRefreshError = (refreshErrMsg==null || refreshErrMsg.isEmpty()) ? "unspecified error" : refreshErrMsg;
        this.lastRefreshErrorDtm = Instant.now();
        this.nextRefreshMillis = System.currentTimeMillis() + (RETRY_AFTER_ERROR_SECONDS * 1000);
        return this;
    }

    public CredsApiKey getKey() {
        return key;
    }
    public void setKey(CredsApiKey key) {
        this.key = key;
    }
    public Instant getLastRefreshDtm() {
        return lastRefreshDtm;
    }
    public void setLastRefreshDtm(Instant lastRefreshDtm) {
        this.lastRefreshDtm = lastRefreshDtm;
    }
    public String getLastRefreshError() {
        return lastRefreshError;
    }
    public void setLastRefreshError(String lastRefreshError) {
        this.lastRefreshError = lastRefreshError;
    }
    public Long getNextRefreshMillis() {
        return nextRefreshMillis;
    }
    public void setNextRefreshMillis(Long nextRefreshMillis) {
        this.nextRefreshMillis = nextRefreshMillis;
    }
    public boolean needsRefresh() {
        // A null schedule, as left by the no-argument constructor, counts as due.
        return this.nextRefreshMillis==null || this.nextRefreshMillis<System.currentTimeMillis();
    }
    public boolean hasNonBlankApiKey() {
        return (this.key !=null && this.key.getCredsApiKey()!=null);
    }

    public Instant getLastRefreshErrorDtm() {
        return lastRefreshErrorDtm;
    }
    public void setLastRefreshErrorDtm(Instant lastRefreshErrorDtm) {
        this.lastRefreshErrorDtm = lastRefreshErrorDtm;
    }
}
