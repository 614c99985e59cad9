/*
 * Describes a job for ETA work: pickup address, job id, latest time in milliseconds, a shared-ride
 * flag and an optional drop-off address. toDetailsString writes these as "@"-separated fields in a
 * fixed order, with the time in whole seconds. fromDetailsString reads the fields back by
 * position, so the two methods must keep the same order. A round trip drops sub-second precision
 * from the time.
 */
package com.sellarel.driver.utils;

public class EtaJobRequest {
    private final static String SEPARATOR = "@";

    private String jobId;
    private String addrStr;
    private String doAddrStr;
    private Long latestDtm;
    private boolean shareRide;

    public EtaJobRequest() {}


    public EtaJobRequest(String jobId, String addrStr, String doAddrStr, Long reqDtm, boolean shareRide) {
        this.jobId = jobId;
        this.addrStr = addrStr;
        this.doAddrStr = doAddrStr;
        setLatestDtm(reqDtm);
        this.shareRide = shareRide;
    }

    public String toDetailsString() {
        // "@" and "|" in the pickup address become spaces so the address stays in one field. A
        // null addrStr throws NullPointerException. For example, addr "A@B", job "J1", time
        // 1700000500, shared ride and no drop-off give "A B@J1@1700000@S@".
        return addrStr.replace(SEPARATOR, " ").replace("|", " ") +
                SEPARATOR +
                jobId + SEPARATOR +
                (latestDtm == null ? "" : latestDtm/1000)+
                SEPARATOR +
                (shareRide ?"S" :  "") +
                SEPARATOR +
                (doAddrStr == null ? "" : doAddrStr);
    }

    public static EtaJobRequest fromDetailsString(String detailsStr) {
        EtaJobRequest ejr = new EtaJobRequest();
        // split discards trailing empty strings, so the example "A B@J1@1700000@S@" yields four
        // parts and doAddrStr stays null.
        String[] detailsArr = detailsStr.split(SEPARATOR);

        ejr.addrStr = detailsArr[0];
        if (detailsArr.length >= 2) ejr.jobId = detailsArr[1];
        if (detailsArr.length >= 3) {
            try {
                // Converts seconds back to milliseconds. An empty or non-numeric field is
                // swallowed by the catch and leaves latestDtm null.
                ejr.latestDtm = Long.parseLong(detailsArr[2].trim())*1000;
            } catch (Throwable t) {}
        }
        if (detailsArr.length >= 4) ejr.shareRide = "S".equals(detailsArr[3]);
        if (detailsArr.length >= 5) ejr.doAddrStr = detailsArr[4].isEmpty()  ? null : detailsArr[4];
        return ejr;
    }


    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public Long getLatestDtm() {
        return latestDtm;
    }

    public void setLatestDtm(Long reqDtm) {
        this.latestDtm = reqDtm;
    }

    public boolean isShareRide() {
        return shareRide;
    }

    public void setShareRide(boolean shareRide) {
        this.shareRide = shareRide;
    }

    public String getDoAddrStr() {
        return doAddrStr;
    }

    public void setDoAddrStr(String doAddrStr) {
        this.doAddrStr = doAddrStr;
    }
}
