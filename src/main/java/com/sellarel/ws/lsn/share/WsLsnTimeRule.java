/*
 * Decides whether a date-time falls within a time rule for one lsn id. The rule is built from an
 * outer window startDtm to endDtm, dated override windows that add or block time, and recurring
 * day-of-week windows. validateDtm checks the outer window first, then the overrides, then the
 * weekly windows through WsLsnTimeRuleDow.validateDtm. Each list has a plain form read by
 * validateDtm and a separate Js form of [id, item] pairs for the client. The add methods fill one
 * form or the other and create the list on first use.
 */
package com.sellarel.ws.lsn.share;

import com.sellarel.ws.utils.WsDtmUtils;
import com.sellarel.ws.utils.WsObjUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WsLsnTimeRule {

    
   
    private int    timeRuleId;              
    private int    lsnId ;             
    private LocalDateTime startDtm;
    private LocalDateTime endDtm ;
    /**
     * Only this list and dtmOverrides feed validateDtm; items added to the Js lists are never seen
     * there.
     */
    private List<WsLsnTimeRuleDow> dowTimes;
    private List<WsLsnTimeRuleOvrrd> dtmOverrides;
    private List<List<Object>> dowTimesJs;
    private List<List<Object>> dtmOverridesJs;
    private String label;
    private String desc;
    
    public int getTimeRuleId() {
        return timeRuleId;
    }
    public void setTimeRuleId(int timeRuleId) {
        this.timeRuleId = timeRuleId;
    }
    public int getLsnId() {
        return lsnId;
    }
    public void setLsnId(int lsnId) {
        this.lsnId = lsnId;
    }
    public LocalDateTime getStartDtm() {
        return startDtm;
    }
    public void setStartDtm(LocalDateTime startDtm) {
        this.startDtm = startDtm;
    }
    public LocalDateTime getEndDtm() {
        return endDtm;
    }
    public void setEndDtm(LocalDateTime endDtm) {
        this.endDtm = endDtm;
    }
    
    public List<WsLsnTimeRuleDow> getDowTimes() {
        return dowTimes;
    }
    public void setDowTimes(List<WsLsnTimeRuleDow> dowTimes) {
        this.dowTimes = dowTimes;
    }
    
    public List<List<Object>> getDowTimesJs() {
        return dowTimesJs;
    }
    public void setDowTimesJs(List<List<Object>> dowTimesJs) {
        this.dowTimesJs = dowTimesJs;
    }
    /**
     * With asJs true the item goes only into dowTimesJs as a two-element list, so a caller wanting
     * both forms has to call once with each flag; a null item is ignored either way.
     */
    public void addTimeRuleDow(WsLsnTimeRuleDow timeRuleDow, boolean asJs) {
        if (timeRuleDow==null) return;
        if (asJs) {
            //receiving client is React-TypeScript.  Need to get it in the array tuple form, index 0 will be the key.
            if (this.dowTimesJs == null) this.dowTimesJs = new ArrayList<>();
            List<Object> arrList = new ArrayList<>();
            arrList.add(timeRuleDow.getTimeRuleDowId());
            arrList.add(timeRuleDow);
            this.dowTimesJs.add(arrList);
        } else  addTimeRuleDow(timeRuleDow); 
    }
    public void addTimeRuleDow(WsLsnTimeRuleDow timeRuleDow) {
        if (timeRuleDow==null) return;
        
        if (this.dowTimes == null) this.dowTimes = new ArrayList<>();
        this.dowTimes.add(timeRuleDow);
    }
    
    public List<WsLsnTimeRuleOvrrd> getDtmOverrides() {
        return dtmOverrides;
    }
    public void setDtmOverrides(List<WsLsnTimeRuleOvrrd> dtmOverrides) {
        this.dtmOverrides = dtmOverrides;
    }
    
    /**
     * Same split as addTimeRuleDow: the pair built here holds the override id and the override
     * itself, and only the plain list is consulted when validating.
     */
    public void addTimeRuleOvrrd(WsLsnTimeRuleOvrrd timeRuleOvrrd,boolean asJs) {
        if (timeRuleOvrrd==null) return;
        if (asJs) {
            //receiving client is React-TypeScript.  Need to get it in the array tuple form, index 0 will be the key.
            if (this.dtmOverridesJs == null) this.dtmOverridesJs = new ArrayList<>();
            List<Object> arrList = new ArrayList<>();
            arrList.add(timeRuleOvrrd.getTimeRuleOvrrdId()); //key, index 0
            arrList.add(timeRuleOvrrd); //index 1
            this.dtmOverridesJs.add(arrList);
        } else addTimeRuleOvrrd(timeRuleOvrrd);
    }

    public void addTimeRuleOvrrd(WsLsnTimeRuleOvrrd timeRuleOvrrd) {
        if (timeRuleOvrrd==null) return;
        
        if (this.dtmOverrides == null) this.dtmOverrides = new ArrayList<>();
        this.dtmOverrides.add(timeRuleOvrrd);
    }
    
    
    
    public List<List<Object>> getDtmOverridesJs() {
        return dtmOverridesJs;
    }
    public void setDtmOverridesJs(List<List<Object>> dtmOverridesJs) {
        this.dtmOverridesJs = dtmOverridesJs;
    }
    
    public boolean validateDtm (Date dtmIn) {
        // Converts through WsDtmUtils.asLocalDateTime and delegates, so both overloads apply the
        // same rules.
        return validateDtm(WsDtmUtils.asLocalDateTime(dtmIn));
    }

    /**
     * Order is important.  Extra has the final say, then block, then normal times.
     */
    public boolean validateDtm (LocalDateTime dtmIn) {
        // A null time never matches. Any time outside the rule's own [startDtm, endDtm) is
        // rejected before overrides are looked at, so even an Extra window cannot reach past it.
        if (dtmIn == null) return false;
        
        if (isDtmInRange(dtmIn, this.startDtm, this.endDtm)) {
        } else return false;
        
        boolean isBlockUsed = false;
        if (this.dtmOverrides != null && !this.dtmOverrides.isEmpty()) {
            for (WsLsnTimeRuleOvrrd ovrrd:this.dtmOverrides) {
                // Codes other than E and B parse to null and are skipped.
                WsLsnTimeRuleOvrrd.WsLsnTimeRuleOvrrdCd ovrrdCd = ovrrd.parseOvrrdCd();
                if (ovrrdCd==null) continue;
                switch (ovrrdCd) {
                    case Extra:
                        // Returns at once, so an Extra match wins even if a Block holding the same
                        // time came earlier in the list. For example, Block 09:00 to 17:00 and
                        // Extra 12:00 to 13:00 on one date accept 12:30 and reject 14:00.
                        if (isDtmInRange(dtmIn, ovrrd.getStartDtm(), ovrrd.getEndDtm())) return true;
                        break;
                    case Block:
                        // Only flags the block and keeps looping, because a later Extra may still
                        // accept the time.
                        if (isDtmInRange(dtmIn, ovrrd.getStartDtm(), ovrrd.getEndDtm())) isBlockUsed=true;                       
                        break;
                    default: break;
                }
            }             
            if (isBlockUsed)  return false;    
        }
        
       
        // With no weekday windows, a time that passed the outer range and hit no Extra is
        // rejected.
        if (this.dowTimes != null && !this.dowTimes.isEmpty()) {
            for (WsLsnTimeRuleDow dow:this.dowTimes) {
                if (dow.validateDtm(dtmIn))  return true;
            }  
        }
        
        return false;  //catchall
    }
    
    /**
     * Half-open range [start, end). A null start or a null end leaves that side open. For example,
     * with start 10:00 and end 12:00, 12:00 is out and 10:00 is in.
     */
    private boolean isDtmInRange(LocalDateTime dtm, LocalDateTime startDtm, LocalDateTime endDtm) {
        if (dtm == null) return false;
        // With both bounds null, every non-null time is in range.
        if (startDtm==null) {
            return endDtm==null || dtm.isBefore(endDtm);
        } 
        else {
            if (dtm.isBefore(startDtm)) return false;
            
            if (endDtm==null) { 
                return true; 
            }
            else {
                if (dtm.isBefore(endDtm)) return true;
            }
        }
        return false;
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
     * Compares lsn id, label, description and the outer start and end. timeRuleId and the weekday
     * and override lists are not compared, so rules with different windows can still match.
     */
    public boolean isSameValues(WsLsnTimeRule curTimeRule) {
        if ( WsObjUtils.isSame(this.getLsnId(), curTimeRule.getLsnId())            
            && WsObjUtils.isSame(this.getLabel(), curTimeRule.getLabel()) 
            && WsObjUtils.isSame(this.getDesc(), curTimeRule.getDesc()) 
            && WsObjUtils.isSame(this.getStartDtm(), curTimeRule.getStartDtm()) 
            && WsObjUtils.isSame(this.getEndDtm(), curTimeRule.getEndDtm()) 
            ) {
                return true;
        } else {
            return false;
        }
    }

    
}
