/*
 * Holds one accept rule of an lsn with its label, description and detail rows. Each call to
 * addRuleDetail with the flag puts a detail into one of two lists: a typed list, or a list of
 * [detail id, detail] rows. isSameValues compares only the header fields.
 */
package com.sellarel.ws.lsn.share;

import com.sellarel.ws.utils.WsObjUtils;

import java.util.ArrayList;
import java.util.List;

public class WsLsnAcceptRule {

	private int acceptRuleId;	
	private int lsnId;	
	private String label;	
	private String desc;	
	private List<WsLsnAcceptRuleDtl>  ruleDetails;        // For Java clients
	private List<List<Object>>        ruleDetailsJs;       // For JS clients

	public int getAcceptRuleId() {
		return acceptRuleId;
	}
	public void setAcceptRuleId(int ruleId) {
		this.acceptRuleId = ruleId;
	}
	public int getLsnId() {
		return lsnId;
	}
	public void setLsnId(int lsnId) {
		this.lsnId = lsnId;
	}
	public List<WsLsnAcceptRuleDtl> getRuleDetails() {
		return ruleDetails;
	}
	public void setRuleDetails(List<WsLsnAcceptRuleDtl> ruleDetails) {
		this.ruleDetails = ruleDetails;
	}
	/**
	 * Skips a null detail. With the flag set, it creates ruleDetailsJs on first use and appends a
	 * two-item row: getAcceptRuleDtlId() first, then the detail itself. Otherwise the detail goes
	 * to ruleDetails, so a call fills only one of the two lists.
	 */
	public void addRuleDetail ( WsLsnAcceptRuleDtl ruleDtl, boolean isForReactClient ){ 
	    if (ruleDtl == null )
	        return;
	    if (isForReactClient){
	 	    if ( this.ruleDetailsJs==null)
		          ruleDetailsJs = new ArrayList<List<Object>>();
	 	    List<Object> rowJs = new ArrayList<Object>();
	 	    rowJs.add(ruleDtl.getAcceptRuleDtlId());
	        rowJs.add( ruleDtl );
	        ruleDetailsJs.add(rowJs);
	    }
	    else {
	    	addRuleDetail( ruleDtl );
	    }
	}
	
    /**
     * Creates ruleDetails on first use, so a rule that never gets a detail keeps a null list. Null
     * details are ignored, and a detail added twice is appended twice.
     */
    public void addRuleDetail ( WsLsnAcceptRuleDtl ruleDtl ){
        if ( ruleDtl == null )
              return;
        if ( this.ruleDetails==null)
           this.ruleDetails = new ArrayList<WsLsnAcceptRuleDtl>() ;
        this.ruleDetails.add(ruleDtl);
    }
	
	public List<List<Object>> getRuleDetailsJs() {
		return ruleDetailsJs;
	}
	public void setRuleDetailsJs(List<List<Object>> ruleDetailsJs) {
		this.ruleDetailsJs = ruleDetailsJs;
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
     * Compares lsnId, label and desc through WsObjUtils.isSame and stops at the first difference.
     * acceptRuleId and both detail lists are not compared. A null argument throws
     * NullPointerException.
     */
    public boolean isSameValues(WsLsnAcceptRule curAcceptRule){
        if ( !WsObjUtils.isSame( this.getLsnId(), curAcceptRule.getLsnId())) return false;
        if ( !WsObjUtils.isSame( this.getLabel(), curAcceptRule.getLabel())) return false;
        if ( !WsObjUtils.isSame( this.getDesc(), curAcceptRule.getDesc())) return false;
        return true;
    }
    
	
		
}
