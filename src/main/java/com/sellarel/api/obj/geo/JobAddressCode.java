/*
 * Codes a job address as a pickup, a dropoff or a stop.
 */
package com.sellarel.api.obj.geo;

public enum JobAddressCode {
    PICKUP("pu"),
    DROPOFF("do"),
    STOP("stp");

    public final String cd;

    JobAddressCode(String cd){
        this.cd = cd;
    }

    /**
     * The match is case-insensitive, and only "pu" and "do" are checked, so any other value,
     * including null, yields STOP.
     */
    public static JobAddressCode parse(String jobAddrCd){
        if ("pu".equalsIgnoreCase(jobAddrCd))
            return PICKUP;
        else if ("do".equalsIgnoreCase(jobAddrCd))
            return DROPOFF;
        else
            return STOP;
    }
}
