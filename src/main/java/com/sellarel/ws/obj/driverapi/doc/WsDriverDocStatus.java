/*
 * Maps each driver document status to a short code and a good-standing flag. parse turns a code
 * back into its constant, and parseFromString turns a constant name into its code.
 */
package com.sellarel.ws.obj.driverapi.doc;

public enum WsDriverDocStatus {

    NOT_FOUND("N", false),
    INVALID("I", false),
    EXPIRED("E", false),
    EXPIRING("Eg",true),
    VALID("V", true),
    ;

    /**
     * Each constant fixes its code and flag here. Only EXPIRING and VALID are in good standing.
     */
    WsDriverDocStatus (String statusCd, boolean goodStanding){
        this.statusCd = statusCd;
        this.goodStanding = goodStanding;
    }

    /**
     * Searches values() for a code that matches exactly, including case. A null or unknown code
     * gives null, while "V" gives VALID.
     */
    public static WsDriverDocStatus parse(String statusCd) {
        if (statusCd==null) return null;
        for (WsDriverDocStatus stat : WsDriverDocStatus.values()) {
            if (stat.getStatusCd().equals(statusCd)) {
                return stat;
            }
        }
        return null;
    }

    /**
     * Takes a constant name, not a code, so "EXPIRING" yields "Eg". A null or unknown name gives
     * null.
     */
    public static String parseFromString(String stringVal){
        if (stringVal==null) return null;
        for (WsDriverDocStatus stat : WsDriverDocStatus.values()) {
            if (stat.name().equals(stringVal)) {
                return stat.getStatusCd();
            }
        }
        return null;
    }

    private String statusCd;
    private boolean goodStanding;

    public String getStatusCd() {
        return statusCd;
    }

    public boolean isGoodStanding() {
        return goodStanding;
    }
}
