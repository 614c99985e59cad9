/*
 * Holds one driver rule of an lsn: its id, a tlcVerifiedCd code, a label and a description. It
 * also has a value comparison that ignores the rule's own id.
 */
package com.sellarel.ws.lsn.share;

import com.sellarel.ws.utils.WsObjUtils;

public class WsLsnDriverRule {
    
    private int driverRuleId;
    private int lsnId;
    private String tlcVerifiedCd;
    private String label;
    private String desc;
    public int getDriverRuleId() {
        return driverRuleId;
    }
    public void setDriverRuleId(int driverRuleId) {
        this.driverRuleId = driverRuleId;
    }
    public int getLsnId() {
        return lsnId;
    }
    public void setLsnId(int lsnId) {
        this.lsnId = lsnId;
    }
    public String getTlcVerifiedCd() {
        return tlcVerifiedCd;
    }
    public void setTlcVerifiedCd(String tlcVerifiedCd) {
        this.tlcVerifiedCd = tlcVerifiedCd;
    }
    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public String getDesc() {
        return desc;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }
    
    /**
     * Checks lsnId, label, desc and tlcVerifiedCd in order and returns false at the first
     * mismatch. driverRuleId is not compared, so a rule with a new id but the same values is
     * reported as the same. A null argument throws NullPointerException.
     */
    public boolean isSameValues(WsLsnDriverRule curDriverRule){
        if ( !WsObjUtils.isSame( this.getLsnId(), curDriverRule.getLsnId())) return false;
        if ( !WsObjUtils.isSame( this.getLabel(), curDriverRule.getLabel())) return false;
        if ( !WsObjUtils.isSame( this.getDesc(), curDriverRule.getDesc())) return false;
        if ( !WsObjUtils.isSame( this.getTlcVerifiedCd(), curDriverRule.getTlcVerifiedCd())) return false;
        return true;
    }
}
