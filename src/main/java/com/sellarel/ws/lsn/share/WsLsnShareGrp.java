/*
 * Holds one share group of an lsn: an account display id, a fopCdList string, a label, a
 * description and group detail rows. A flag decides whether each detail goes to a typed list or to
 * [detail id, detail] rows. isSameValues compares the group's header fields but not its id or
 * details.
 */
package com.sellarel.ws.lsn.share;

import com.sellarel.ws.utils.WsObjUtils;

import java.util.ArrayList;
import java.util.List;

public class WsLsnShareGrp {

    private int shareGrpId; 
    private int lsnId;  
    private String acctDsplId;  
    /**
     * Held as one String rather than a list; nothing here parses it or checks its format.
     */
    private String fopCdList;
    private String label;   //  the name or title of the group label
    private String desc;    //  the description of the group 
	private List<WsLsnShareGrpDtl>  shareGrpDetails;        // For Java clients
	private List<List<Object>>        shareGrpDetailsJs;       // For JS clients

    public int getShareGrpId() {
        return shareGrpId;
    }
    public void setShareGrpId(int shareGrpId) {
        this.shareGrpId = shareGrpId;
    }
    
    public int getLsnId() {
        return lsnId;
    }
    public void setLsnId(int lsnId) {
        this.lsnId = lsnId;
    }

    public String getAcctDsplId() {
        return acctDsplId;
    }
    public void setAcctDsplId(String acctDsplId) {
        this.acctDsplId = acctDsplId;
    }
    public String getFopCdList() {
        return fopCdList;
    }
    public void setFopCdList(String fopCdList) {
        this.fopCdList = fopCdList;
    }
    public List<WsLsnShareGrpDtl> getShareGrpDetails() {
        return shareGrpDetails;
    }
    public void setShareGrpDetails(List<WsLsnShareGrpDtl> shareGrpDetails) {
        this.shareGrpDetails = shareGrpDetails;
    }
    
    /**
     * Drops a null detail. With the flag set, it creates shareGrpDetailsJs on first use and
     * appends a two-item row: getShareGrpDtlId(), then the detail. Otherwise it hands off to the
     * one-argument overload, so a non-null detail lands in exactly one of the two lists.
     */
    public void addShareGrpDtl ( WsLsnShareGrpDtl shareGrpDtl, boolean isForReactClient ){ 
        if ( shareGrpDtl == null )
            return;
        if ( isForReactClient ){
            if ( this.shareGrpDetailsJs==null)
              shareGrpDetailsJs = new ArrayList<List<Object>>();
            List<Object> rowJs = new ArrayList<Object>();
            rowJs.add(shareGrpDtl.getShareGrpDtlId());            
            rowJs.add( shareGrpDtl );
            shareGrpDetailsJs.add(rowJs);
        }
        else {
            addShareGrpDtl( shareGrpDtl );
        }
    }
    
    /**
     * Creates shareGrpDetails on first use, so a group with no added details returns null from
     * getShareGrpDetails rather than an empty list.
     */
    public void addShareGrpDtl ( WsLsnShareGrpDtl shareGrpDtl ){
        if ( shareGrpDtl == null )
              return;
        if ( this.shareGrpDetails ==null)
            this.shareGrpDetails = new ArrayList<WsLsnShareGrpDtl>() ;
        this.shareGrpDetails.add( shareGrpDtl );
    }    
    public List<List<Object>> getShareGrpDetailsJs() {
        return shareGrpDetailsJs;
    }
    public void setShareGrpDetailsJs(List<List<Object>> shareGrpDetailsJs) {
        this.shareGrpDetailsJs = shareGrpDetailsJs;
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
     * Checks lsnId, label, desc, acctDsplId and fopCdList in order and returns false at the first
     * mismatch. shareGrpId and both detail lists are not compared. A null argument throws
     * NullPointerException.
     */
    public boolean isSameValues(WsLsnShareGrp curShareGrp){
        if ( !WsObjUtils.isSame( this.getLsnId(), curShareGrp.getLsnId())) return false;
        if ( !WsObjUtils.isSame( this.getLabel(), curShareGrp.getLabel())) return false;
        if ( !WsObjUtils.isSame( this.getDesc(), curShareGrp.getDesc())) return false;
        if ( !WsObjUtils.isSame( this.getAcctDsplId(), curShareGrp.getAcctDsplId())) return false;
        if ( !WsObjUtils.isSame( this.getFopCdList(), curShareGrp.getFopCdList())) return false;
        return true;
    }
    
	
}
