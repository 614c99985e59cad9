/*
 * Result of a sync push: the per-trip responses, a returned share payload, running error and
 * update counts, and an error message and error class. Both counts start at 0. The inc methods add
 * to them, and the setters replace them outright.
 */
package com.sellarel.jlimoapi.wsobj.sync;

import com.sellarel.ws.lsn.share.WsLsnShare;

import java.util.ArrayList;

public class SyncPushRespObj {

    /**
     * Null until set; the response is not built here.
     */
    private ArrayList<SyncPushTripRespObj> tripsResp;
    private WsLsnShare lsnShareResponse;
    private String errorMsg;
    private int errorCount;
    private String errorClass;
    private int updatedCount;

    public SyncPushRespObj(){      
    }   
    
    public ArrayList<SyncPushTripRespObj> getTripsResp() {
        return tripsResp;
    }

    public void setTripsResp(ArrayList<SyncPushTripRespObj> tripsResp) {
        this.tripsResp = tripsResp;
    }

    public WsLsnShare getLsnShareResponse() {
        return lsnShareResponse;
    }

    public void setLsnShareResponse(WsLsnShare lsnShareResponse) {
        this.lsnShareResponse = lsnShareResponse;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public String getErrorClass() {
        return errorClass;
    }

    public void setErrorClass(String errorClass) {
        this.errorClass = errorClass;
    }

    public int getUpdatedCount() {
        return updatedCount;
    }

    public void setUpdatedCount(int updatedCount) {
        this.updatedCount = updatedCount;
    }

    /**
     * With no argument, adds 1. With arguments, only the first one is used; for example, starting
     * from 2, incErrorCount() gives 3 and incErrorCount(5, 9) gives 7. A negative argument lowers
     * the count.
     */
    public void incErrorCount(int... increment){
		int i = (increment.length > 0)?increment[0]:1;
		this.errorCount = this.errorCount + i;
	}
	/**
	 * Follows the same argument rule as incErrorCount, applied to updatedCount.
	 */
	public void incUpdatedCount(int... increment){
		int i = (increment.length > 0)?increment[0]:1;
		this.updatedCount = this.updatedCount + i;
	}
}
