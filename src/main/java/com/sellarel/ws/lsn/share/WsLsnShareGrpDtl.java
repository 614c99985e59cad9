/*
 * Holds one member entry of a share group: an account display id at a sequence position in group
 * shareGrpId, with its own detail id.
 */
package com.sellarel.ws.lsn.share;

import com.sellarel.ws.utils.WsObjUtils;

public class WsLsnShareGrpDtl {
	
	  private String acctDsplId;
	  private int seqNum;
	  private int shareGrpDtlId;
	  private int shareGrpId;
	
	public int getShareGrpId() {
		return shareGrpId;
	}
	public void setShareGrpId(int shareGrpId) {
		this.shareGrpId = shareGrpId;
	}
	public int getSeqNum() {
		return seqNum;
	}
	public void setSeqNum(int seqNum) {
		this.seqNum = seqNum;
	}
	public String getAcctDsplId() {
		return acctDsplId;
	}
	public void setAcctDsplId(String acctDsplId) {
		this.acctDsplId = acctDsplId;
	}
	public int getShareGrpDtlId() {
		return shareGrpDtlId;
	}
	public void setShareGrpDtlId(int shareGrpDtlId) {
		this.shareGrpDtlId = shareGrpDtlId;
	}
	
    /**
     * Compares group id, sequence number and account display id through WsObjUtils.isSame and
     * skips shareGrpDtlId, so rows that differ only in detail id match; a null argument throws
     * NullPointerException when its getters are called.
     */
    public boolean isSameValues(WsLsnShareGrpDtl curShareGrpDtl) {
        if ( WsObjUtils.isSame(this.getShareGrpId(), curShareGrpDtl.getShareGrpId())            
                &&  WsObjUtils.isSame(this.getSeqNum(), curShareGrpDtl.getSeqNum())            
                &&  WsObjUtils.isSame(this.getAcctDsplId(), curShareGrpDtl.getAcctDsplId())
            ) {
                return true;
        } else {
            return false;
        }
    }

}
