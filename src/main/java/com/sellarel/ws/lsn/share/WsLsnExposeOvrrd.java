/*
 * Holds one expose override row that belongs to a share rule and is ordered by ovrrdSeq. It has an
 * expose code, optional desktop and mobile delays in seconds, and optional ids of time, zone,
 * driver and source rules. Plain getters and setters carry the values, and isSameValues compares
 * every field except shareRuleId.
 */
package com.sellarel.ws.lsn.share;

import com.sellarel.ws.utils.WsObjUtils;

public class WsLsnExposeOvrrd {


// Expose Overrides (details) of a Share Rule (master) 
    private int shareRuleId;    
    /**
     * Position of this override among the overrides of the same share rule. isSameValues compares
     * it, so reordering counts as a change.
     */
    private int ovrrdSeq;   
    private int exposeOvrrdId;  
    private String exposeOvrrdName; 
    private String exposeCd;
    /**
     * Nullable delays and rule ids: null means no value was set, while the int fields above
     * default to 0.
     */
    private Integer delaySec;   
    private Integer mobileDelaySec; 
    private Integer timeRuleId; 
    private Integer zoneRuleId; 
    private Integer drvrRuleId; 
    private Integer sourceRuleId;   
    
 
    public int getShareRuleId() {
        return shareRuleId;
    }
    public void setShareRuleId(int ruleId) {
        this.shareRuleId = ruleId;
    }
    public int getOvrrdSeq() {
        return ovrrdSeq;
    }
    public void setOvrrdSeq(int ovrrdSeq) {
        this.ovrrdSeq = ovrrdSeq;
    }
    public int getExposeOvrrdId() {
        return exposeOvrrdId;
    }
    public void setExposeOvrrdId(int exposeOvrrdId) {
        this.exposeOvrrdId = exposeOvrrdId;
    }
    public String getExposeOvrrdName() {
        return exposeOvrrdName;
    }
    public void setExposeOvrrdName(String exposeOvrrdName) {
        this.exposeOvrrdName = exposeOvrrdName;
    }
    public String getExposeCd() {
        return exposeCd;
    }
    public void setExposeCd(String exposeCd) {
        this.exposeCd = exposeCd;
    }
    public Integer getDelaySec() {
        return delaySec;
    }
    /**
     * Stored as given, including null or negative values; no range is enforced here.
     */
    public void setDelaySec(Integer delaySec) {
        this.delaySec = delaySec;
    }
    public Integer getMobileDelaySec() {
        return mobileDelaySec;
    }
    public void setMobileDelaySec(Integer mobileDelaySec) {
        this.mobileDelaySec = mobileDelaySec;
    }
    public Integer getTimeRuleId() {
        return timeRuleId;
    }
    public void setTimeRuleId(Integer timeRuleId) {
        this.timeRuleId = timeRuleId;
    }
    public Integer getZoneRuleId() {
        return zoneRuleId;
    }
    public void setZoneRuleId(Integer zoneRuleId) {
        this.zoneRuleId = zoneRuleId;
    }
    public Integer getDrvrRuleId() {
        return drvrRuleId;
    }
    public void setDrvrRuleId(Integer drvrRuleId) {
        this.drvrRuleId = drvrRuleId;
    }
    public Integer getSourceRuleId() {
        return sourceRuleId;
    }
    public void setSourceRuleId(Integer sourceRuleId) {
        this.sourceRuleId = sourceRuleId;
    }
    
    /**
     * Walks ten fields in a fixed order through WsObjUtils.isSame and returns false at the first
     * difference; two overrides that differ only in mobileDelaySec, for example, pass five checks
     * and fail the sixth. shareRuleId is not compared, though exposeOvrrdId is, so the same
     * override under another share rule still matches. A null argument throws
     * NullPointerException.
     */
    public boolean isSameValues(WsLsnExposeOvrrd curExposeOvrrd){
        if ( !WsObjUtils.isSame( this.getExposeOvrrdId(), curExposeOvrrd.getExposeOvrrdId())) return false;
        if ( !WsObjUtils.isSame( this.getOvrrdSeq(), curExposeOvrrd.getOvrrdSeq())) return false;
        if ( !WsObjUtils.isSame( this.getExposeOvrrdName(), curExposeOvrrd.getExposeOvrrdName())) return false;
        if ( !WsObjUtils.isSame( this.getExposeCd(), curExposeOvrrd.getExposeCd())) return false;
        if ( !WsObjUtils.isSame( this.getDelaySec(), curExposeOvrrd.getDelaySec())) return false;
        if ( !WsObjUtils.isSame( this.getMobileDelaySec(), curExposeOvrrd.getMobileDelaySec())) return false;
        if ( !WsObjUtils.isSame( this.getTimeRuleId(), curExposeOvrrd.getTimeRuleId())) return false;
        if ( !WsObjUtils.isSame( this.getZoneRuleId(), curExposeOvrrd.getZoneRuleId())) return false;
        if ( !WsObjUtils.isSame( this.getDrvrRuleId(), curExposeOvrrd.getDrvrRuleId())) return false;    
        if ( !WsObjUtils.isSame( this.getSourceRuleId(), curExposeOvrrd.getSourceRuleId())) return false; 
        return true;
    }
	
}
