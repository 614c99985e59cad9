/*
 * Holds one expose rule of an lsn with its label, description and detail rows. addRuleDetail's
 * flag decides, on each call, whether a detail goes to a typed list or to a list of [detail id,
 * detail] rows. isSameValues compares only lsnId, label and desc.
 */
package com.sellarel.ws.lsn.share;

import com.sellarel.ws.utils.WsObjUtils;

import java.util.ArrayList;
import java.util.List;

public class WsLsnExposeRule {
  
   private int exposeRuleId;   
   private int lsnId; 
   private String label;  
   private String desc;   
   private List<WsLsnExposeRuleDtl>  ruleDetails;        // For Java clients
   private List<List<Object>>        ruleDetailsJs;       // For JS clients

   
    public int getExposeRuleId() {
        return exposeRuleId;
    }
    public void setExposeRuleId(int ruleId) {
        this.exposeRuleId = ruleId;
    }
    public int getLsnId() {
        return lsnId;
    }
    public void setLsnId(int lsnId) {
        this.lsnId = lsnId;
    }
    public List<WsLsnExposeRuleDtl> getRuleDetails() {
        return ruleDetails;
    }
    public void setRuleDetails(List<WsLsnExposeRuleDtl> ruleDetails) {
        this.ruleDetails = ruleDetails;
    }
    /**
     * Ignores a null detail. With the flag set, it creates ruleDetailsJs on first use and appends
     * a row of getExposeRuleDtlId() followed by the detail. Otherwise it delegates to the
     * one-argument overload, so a call never fills both lists.
     */
    public void addRuleDetail ( WsLsnExposeRuleDtl ruleDtl, boolean isForReactClient ){ 
        if (ruleDtl == null )
            return;
        if (isForReactClient){
            if ( this.ruleDetailsJs==null)
              ruleDetailsJs = new ArrayList<List<Object>>();
            List<Object> rowJs = new ArrayList<Object>();
            rowJs.add(ruleDtl.getExposeRuleDtlId());            
            rowJs.add( ruleDtl );
            ruleDetailsJs.add(rowJs);
        }
        else {
            addRuleDetail( ruleDtl );
        }
    }
    
    /**
     * Creates ruleDetails lazily, so it stays null until the first non-null detail arrives. A
     * detail added twice is appended twice.
     */
    public void addRuleDetail ( WsLsnExposeRuleDtl ruleDtl ){
        if ( ruleDtl == null )
              return;
        if ( this.ruleDetails==null)
           this.ruleDetails = new ArrayList<WsLsnExposeRuleDtl>() ;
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
     * exposeRuleId and both detail lists are not compared. Returns false at the first differing
     * field, and a null argument throws NullPointerException.
     */
    public boolean isSameValues(WsLsnExposeRule curExposeRule){
        if ( !WsObjUtils.isSame( this.getLsnId(), curExposeRule.getLsnId())) return false;
        if ( !WsObjUtils.isSame( this.getLabel(), curExposeRule.getLabel())) return false;
        if ( !WsObjUtils.isSame( this.getDesc(), curExposeRule.getDesc())) return false;
        return true;
    }
   
	
	
	

}
