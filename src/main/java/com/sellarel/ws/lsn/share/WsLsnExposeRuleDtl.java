/*
 * Holds one detail row of an expose rule: parent rule id, sequence, its own id, an override flag,
 * an expose code, optional desktop and mobile delays in seconds, and optional ids of time,
 * allowed-zone and blocked-zone rules. isSameValues compares all of these except the row's own id.
 */
package com.sellarel.ws.lsn.share;

import com.sellarel.ws.utils.WsObjUtils;

public class WsLsnExposeRuleDtl {
    private int exposeRuleId;   
    private int dtlSeq; 
    private int exposeRuleDtlId;
    /**
     * A boxed Boolean has three states: true, false, or null when never set. Unboxing a null, as
     * in if (getIsOverride()), throws NullPointerException.
     */
    private Boolean isOverride; 
    private String exposeCd;
    /**
     * The delays in seconds are boxed and may be null, and nothing here limits their range.
     */
    private Integer delaySeconds;   
    private Integer mobileDelaySeconds; 
    private Integer timeRuleId; 
    /**
     * Allowed and blocked zones are held as separate rule ids, and either, both or neither may be
     * set.
     */
    private Integer allowedZonesRuleId; 
    private Integer blockedZonesRuleId; 
    
    public int getExposeRuleId() {
        return exposeRuleId;
    }
    public void setExposeRuleId(int exposeRuleId) {
        this.exposeRuleId = exposeRuleId;
    }
    public int getDtlSeq() {
        return dtlSeq;
    }
    public void setDtlSeq(int dtlSeq) {
        this.dtlSeq = dtlSeq;
    }
    public int getExposeRuleDtlId() {
        return exposeRuleDtlId;
    }
    public void setExposeRuleDtlId(int exposeRuleDtlId) {
        this.exposeRuleDtlId = exposeRuleDtlId;
    }
    /**
     * Named getIsOverride rather than isOverride, so JavaBeans introspection reports the property
     * as isOverride.
     */
    public Boolean getIsOverride() {
        return isOverride;
    }
    public void setIsOverride(Boolean isOverride) {
        this.isOverride = isOverride;
    }
    public String getExposeCd() {
        return exposeCd;
    }
    public void setExposeCd(String exposeCd) {
        this.exposeCd = exposeCd;
    }
    public Integer getDelaySeconds() {
        return delaySeconds;
    }
    public void setDelaySeconds(Integer delaySeconds) {
        this.delaySeconds = delaySeconds;
    }
    public Integer getMobileDelaySeconds() {
        return mobileDelaySeconds;
    }
    public void setMobileDelaySeconds(Integer mobileDelaySeconds) {
        this.mobileDelaySeconds = mobileDelaySeconds;
    }
    public Integer getTimeRuleId() {
        return timeRuleId;
    }
    public void setTimeRuleId(Integer timeRuleId) {
        this.timeRuleId = timeRuleId;
    }
    public Integer getAllowedZonesRuleId() {
        return allowedZonesRuleId;
    }
    public void setAllowedZonesRuleId(Integer allowedZonesRuleId) {
        this.allowedZonesRuleId = allowedZonesRuleId;
    }
    public Integer getBlockedZonesRuleId() {
        return blockedZonesRuleId;
    }
    public void setBlockedZonesRuleId(Integer blockedZonesRuleId) {
        this.blockedZonesRuleId = blockedZonesRuleId;
    }

    /**
     * Compares nine fields in declaration order and returns false at the first mismatch; rows
     * equal except for blockedZonesRuleId, for example, pass eight checks and fail the last.
     * exposeRuleDtlId is left out, and a null argument throws NullPointerException.
     */
    public boolean isSameValues(WsLsnExposeRuleDtl curExposeRuleDtl){
        if ( !WsObjUtils.isSame( this.getExposeRuleId(), curExposeRuleDtl.getExposeRuleId())) return false;
        if ( !WsObjUtils.isSame( this.getDtlSeq(), curExposeRuleDtl.getDtlSeq())) return false;
        if ( !WsObjUtils.isSame( this.getIsOverride(), curExposeRuleDtl.getIsOverride())) return false;
        if ( !WsObjUtils.isSame( this.getExposeCd(), curExposeRuleDtl.getExposeCd())) return false;
        if ( !WsObjUtils.isSame( this.getDelaySeconds(), curExposeRuleDtl.getDelaySeconds())) return false;
        if ( !WsObjUtils.isSame( this.getMobileDelaySeconds(), curExposeRuleDtl.getMobileDelaySeconds())) return false;
        if ( !WsObjUtils.isSame( this.getTimeRuleId(), curExposeRuleDtl.getTimeRuleId())) return false;
        if ( !WsObjUtils.isSame( this.getAllowedZonesRuleId(), curExposeRuleDtl.getAllowedZonesRuleId())) return false;
        if ( !WsObjUtils.isSame( this.getBlockedZonesRuleId(), curExposeRuleDtl.getBlockedZonesRuleId())) return false;
        return true;
    }
}
