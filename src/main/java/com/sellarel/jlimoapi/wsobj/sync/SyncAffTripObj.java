/*
 * Mutable bean that holds one trip's data as exchanged with an affiliate: several job ids, the
 * request time, status codes, money amounts, passenger and address text, payment codes and a
 * version number. Each field is read and written through its own getter and setter, and no method
 * checks one field against another, so callers must keep the values consistent. The one rule the
 * class enforces is that the job status code is never null.
 */
package com.sellarel.jlimoapi.wsobj.sync;

import java.time.LocalDateTime;

public class SyncAffTripObj {

  
    /**
     * The three ids are primitive int, so they read as 0 until set and cannot show that they are
     * absent.
     */
    private int invNum;
    private int jobId;
    private int affJobId;
    private String affCarId;
    private LocalDateTime reqDtm;
    /**
     * Starts as an empty string rather than null, so getJobStatCd on a new object never returns
     * null; setJobStatCd keeps this rule.
     */
    private String jobStatCd = "";
    private String dispStatCd;
    private String closeStatCd;
    /**
     * Amounts are boxed Double, so null can mean "not given", unlike the int ids.
     */
    private Double grandTotalAmt;
    private Double affCommAmt;
    private Double affDueAmt;

    private String psngrName; 
    private String puAddr;
    private String doAddr;

    private String fopCd;
    private String fopDesc;
    private String refNum;

    /**
     * Boxed Integer, so it stays null until a version is set.
     */
    private Integer claimRemoteVer;

    public int getInvNum() {
        return invNum;
    }

    public void setInvNum(int invNum) {
        this.invNum = invNum;
    }
    
    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public int getAffJobId() {
        return affJobId;
    }

    public void setAffJobId(int affJobId) {
        this.affJobId = affJobId;
    }

    public String getAffCarId() {
        return affCarId;
    }

    public void setAffCarId(String affCarId) {
        this.affCarId = affCarId;
    }

    public LocalDateTime getReqDtm() {
        return reqDtm;
    }

    public void setReqDtm(LocalDateTime reqDtm) {
        this.reqDtm = reqDtm;
    }

    public String getJobStatCd() {
        return jobStatCd;
    }

    public void setJobStatCd(String jobStatCd) {
        // A null argument is stored as "", so callers can compare the result without a null check;
        // for example, setJobStatCd(null) followed by getJobStatCd() returns "".
        this.jobStatCd = jobStatCd==null?"":jobStatCd;
    }

    public String getDispStatCd() {
        return dispStatCd;
    }

    public void setDispStatCd(String dispStatCd) {
        this.dispStatCd = dispStatCd;
    }

    public String getCloseStatCd() {
        return closeStatCd;
    }

    public void setCloseStatCd(String closeStatCd) {
        this.closeStatCd = closeStatCd;
    }

    public Double getGrandTotalAmt() {
        return grandTotalAmt;
    }

    public void setGrandTotalAmt(Double grandTotalAmt) {
        this.grandTotalAmt = grandTotalAmt;
    }

    public Double getAffCommAmt() {
        return affCommAmt;
    }

    public void setAffCommAmt(Double affCommAmt) {
        this.affCommAmt = affCommAmt;
    }

    public Double getAffDueAmt() {
        return affDueAmt;
    }

    public void setAffDueAmt(Double affDueAmt) {
        this.affDueAmt = affDueAmt;
    }

    public String getPsngrName() {
        return psngrName;
    }

    public void setPsngrName(String psngrName) {
        this.psngrName = psngrName;
    }

    public String getPuAddr() {
        return puAddr;
    }

    public void setPuAddr(String puAddr) {
        this.puAddr = puAddr;
    }

    public String getDoAddr() {
        return doAddr;
    }

    public void setDoAddr(String doAddr) {
        this.doAddr = doAddr;
    }

    /**
     * The body is empty, so a call changes no field, and jobStatCd keeps its current value.
     */
    public void clear() {
    }

    public String getFopCd() {
        return fopCd;
    }

    public void setFopCd(String fopCd) {
        this.fopCd = fopCd;
    }

    public String getFopDesc() {
        return fopDesc;
    }

    public void setFopDesc(String fopDesc) {
        this.fopDesc = fopDesc;
    }

    public String getRefNum() {
        return refNum;
    }

    public void setRefNum(String refNum) {
        this.refNum = refNum;
    }

    public Integer getClaimRemoteVer() {
        return claimRemoteVer;
    }

    public void setClaimRemoteVer(Integer claimRemoteVer) {
        this.claimRemoteVer = claimRemoteVer;
    }

 
    

}
