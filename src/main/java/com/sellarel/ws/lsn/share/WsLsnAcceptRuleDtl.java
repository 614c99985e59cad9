/*
 * Holds one detail row of an accept rule: its parent rule id, its sequence, its own id, an
 * optional time rule id and an accept code. It also has a field-by-field value comparison.
 */
package com.sellarel.ws.lsn.share;

import com.sellarel.ws.utils.WsObjUtils;

public class WsLsnAcceptRuleDtl {
    private int acceptRuleId;   
    private int dtlSeq; 
    private int acceptRuleDtlId;    
    /**
     * Nullable, unlike the int ids, which default to 0 when unset.
     */
    private Integer timeRuleId; 
    private String acceptCd;    

    public int getAcceptRuleId() {
        return acceptRuleId;
    }
    public void setAcceptRuleId(int acceptRuleId) {
        this.acceptRuleId = acceptRuleId;
    }
    public int getDtlSeq() {
        return dtlSeq;
    }
    public void setDtlSeq(int dtlSeq) {
        this.dtlSeq = dtlSeq;
    }
    public int getAcceptRuleDtlId() {
        return acceptRuleDtlId;
    }
    public void setAcceptRuleDtlId(int acceptRuleDtlId) {
        this.acceptRuleDtlId = acceptRuleDtlId;
    }
    public Integer getTimeRuleId() {
        return timeRuleId;
    }
    public void setTimeRuleId(Integer timeRuleId) {
        this.timeRuleId = timeRuleId;
    }
    public String getAcceptCd() {
        return acceptCd;
    }
    public void setAcceptCd(String acceptCd) {
        this.acceptCd = acceptCd;
    }

    /**
     * Compares parent rule id, sequence, time rule id and accept code in that order and returns
     * false at the first mismatch. acceptRuleDtlId is left out, so two rows with different ids but
     * equal values count as the same. A null argument throws NullPointerException.
     */
    public boolean isSameValues(WsLsnAcceptRuleDtl curAcceptRuleDtl){
        if ( !WsObjUtils.isSame( this.getAcceptRuleId(), curAcceptRuleDtl.getAcceptRuleId() )) return false;
        if ( !WsObjUtils.isSame( this.getDtlSeq(), curAcceptRuleDtl.getDtlSeq() )) return false;
        if ( !WsObjUtils.isSame( this.getTimeRuleId(), curAcceptRuleDtl.getTimeRuleId() )) return false;
        if ( !WsObjUtils.isSame( this.getAcceptCd(), curAcceptRuleDtl.getAcceptCd() )) return false;
        return true;
    }

}
