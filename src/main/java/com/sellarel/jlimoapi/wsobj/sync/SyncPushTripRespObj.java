/*
 * Per-trip outcome of a push. It is keyed by the same from/to job id pair as SyncPushTripObj and
 * carries an updated flag and an optional error message.
 */
package com.sellarel.jlimoapi.wsobj.sync;

public class SyncPushTripRespObj {

    private int fromJobId;
    private int toJobId;
    private boolean isUpdated;
    private String errMsg;

    public SyncPushTripRespObj(){
        
    }
    /**
     * Leaves errMsg null; use the four-argument form to attach a message, for example when
     * isUpdated is false.
     */
    public SyncPushTripRespObj(int fromJobId, int toJobId, boolean isUpdated){
        this.fromJobId = fromJobId;
        this.toJobId = toJobId;
        this.isUpdated = isUpdated;
    }

    public SyncPushTripRespObj(int fromJobId, int toJobId, boolean isUpdated,String errMsg){
        this.fromJobId = fromJobId;
        this.toJobId = toJobId;
        this.isUpdated = isUpdated;
        this.errMsg = errMsg;
    }
    public int getFromJobId() {
        return fromJobId;
    }

    public void setFromJobId(int fromJobId) {
        this.fromJobId = fromJobId;
    }

    public int getToJobId() {
        return toJobId;
    }

    public void setToJobId(int toJobId) {
        this.toJobId = toJobId;
    }

    /**
     * The getter is named isUpdated and the setter setUpdated, so bean tools see a boolean
     * property called "updated".
     */
    public boolean isUpdated() {
        return isUpdated;
    }

    public void setUpdated(boolean isUpdated) {
        this.isUpdated = isUpdated;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

}
