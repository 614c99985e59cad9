/*
 * Holds a status type and a free-text description as a mutable bean; the two-argument constructor
 * sets both through the setters, and initUpdateSuccess builds the preset success value.
 */
package com.sellarel.ws.utils;

public class WsStatus {
    
    private WsStatusType statusType;
    private String statusDesc;

    public WsStatus() {
    }

    public WsStatus(WsStatusType statusType, String statusDesc) {
        this.setStatusType(statusType);
        this.setStatusDesc(statusDesc);
    }

    public WsStatusType getStatusType() {
        return statusType;
    }

    public void setStatusType(WsStatusType statusType) {
        this.statusType = statusType;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
    
    /**
     * Builds a new instance on each call, so a caller can change the returned status without
     * affecting others.
     */
    public static WsStatus initUpdateSuccess() {
        return new WsStatus(WsStatusType.SUCCESS, "Update successful"); 
    }
    
    public enum WsStatusType{SUCCESS, FAILURE}
}
