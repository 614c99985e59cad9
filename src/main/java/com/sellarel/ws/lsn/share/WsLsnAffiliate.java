/*
 * Holds an affiliate company linked to an lsn: company id and name, a sysComp value, an attest
 * accept code and two timestamps. The getters return the stored values unchanged, and isSameValues
 * compares only the company fields.
 */
package com.sellarel.ws.lsn.share;

import com.sellarel.ws.utils.WsObjUtils;

import java.time.LocalDateTime;

public class WsLsnAffiliate {

    private int lsnId;  
    private String compId; 
    /**
     * LocalDateTime carries no zone or offset, so every reader and writer of these timestamps must
     * agree on the zone.
     */
    private LocalDateTime lastSyncDtm; 
    private LocalDateTime lastChangeDtm;
    private String compName; 
    private String sysComp; 
    private String attestAcceptCode;
      
    
    public int getLsnId() {
        return lsnId;
    }
    public void setLsnId(int lsnId) {
        this.lsnId = lsnId;
    }
    public String getSysComp() {
        return sysComp==null? null : sysComp;
    }
    public void setSysComp(String sysComp) {
        this.sysComp = sysComp;
    }
    public String getCompId() {
        return compId==null? null: compId ;
    }
    public void setCompId(String compId) {
        this.compId = compId;
    }
    public LocalDateTime getLastSyncDtm() {
        return  lastSyncDtm==null? null : lastSyncDtm;
    }
    public void setLastSyncDtm(LocalDateTime lastSyncDtm) {
        this.lastSyncDtm = lastSyncDtm;
    }
    public LocalDateTime getLastChangeDtm() {
        return lastChangeDtm==null? null : lastChangeDtm;    
    }
    public void setLastChangeDtm(LocalDateTime lastChangeDtm) {
        this.lastChangeDtm = lastChangeDtm;
    }
    public String getCompName() {
        return compName==null? null : compName;    
    }
    public void setCompName(String compName) {
        this.compName = compName;
    }
    public String getAttestAcceptCode() {
        return attestAcceptCode;
    }
    public void setAttestAcceptCode(String attestAcceptCode) {
        this.attestAcceptCode = attestAcceptCode;
    }
    
    
    /**
     * Checks compId, compName and sysComp in that order through WsObjUtils.isSame. lsnId and
     * attestAcceptCode are also left out, so affiliates of different lsns with the same company
     * values compare as the same. A null argument throws NullPointerException.
     */
    public boolean isSameValues(WsLsnAffiliate curAffiliate) { // lastChangeDtm and lastSyncDtm are not compared
        if ( !WsObjUtils.isSame( this.getCompId(), curAffiliate.getCompId())) return false;
        if ( !WsObjUtils.isSame( this.getCompName(), curAffiliate.getCompName())) return false;
        if ( !WsObjUtils.isSame( this.getSysComp(), curAffiliate.getSysComp())) return false;
        return true;
    }
    
}
