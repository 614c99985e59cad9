/*
 * Carries one sharing rule between two lsn ids, from fromLsnId to toLsnId within share group
 * shareGrpId. It also holds expose and accept codes and optional ids of the expose, accept, driver
 * and source rules that apply. It is a plain value holder whose only logic is isSameValues, which
 * compares every field.
 */
package com.sellarel.ws.lsn.share;

import com.sellarel.ws.utils.WsObjUtils;

public class WsLsnShareRule {

  private int fromLsnId;
  private int toLsnId; 
  private int shareGrpId;
  private int shareRuleId;
  private String exposeCd;
  /**
   * The four rule ids are Integer rather than int, so each can be left unset as null; the int ids
   * default to 0 instead.
   */
  private Integer exposeRuleId;
  private Integer acceptRuleId;
  private Integer driverRuleId;
  private Integer sourceRuleId;
  private String acceptCd;
  
  
  
    public int getFromLsnId() {
        return fromLsnId;
    }
    public void setFromLsnId(int fromLsnId) {
        this.fromLsnId = fromLsnId;
    }
    public int getToLsnId() {
        return toLsnId;
    }
    public void setToLsnId(int toLsnId) {
        this.toLsnId = toLsnId;
    }
    public int getShareGrpId() {
        return shareGrpId;
    }
    public void setShareGrpId(int shareGrpId) {
        this.shareGrpId = shareGrpId;
    }
    public String getExposeCd() {
        return exposeCd;
    }
    public void setExposeCd(String exposeCd) {
        this.exposeCd = exposeCd;
    }
    public Integer getExposeRuleId() {
        return exposeRuleId;
    }
    public void setExposeRuleId(Integer exposeRuleId) {
        this.exposeRuleId = exposeRuleId;
    }
    public Integer getAcceptRuleId() {
        return acceptRuleId;
    }
    public void setAcceptRuleId(Integer acceptRuleId) {
        this.acceptRuleId = acceptRuleId;
    }
    public Integer getDriverRuleId() {
        return driverRuleId;
    }
    public void setDriverRuleId(Integer driverRuleId) {
        this.driverRuleId = driverRuleId;
    }
    public Integer getSourceRuleId() {
        return sourceRuleId;
    }
    public void setSourceRuleId(Integer sourceRuleId) {
        this.sourceRuleId = sourceRuleId;
    }
    public int getShareRuleId() {
        return shareRuleId;
    }
    public void setShareRuleId(int shareRuleId) {
        this.shareRuleId = shareRuleId;
    }
    public String getAcceptCd() {
        return acceptCd;
    }
    public void setAcceptCd(String acceptCd) {
        this.acceptCd = acceptCd;
    }
    
    /**
     * Checks all ten fields through WsObjUtils.isSame, shareRuleId included, so unlike the group
     * detail, source, time and zone classes it matches only the same rule row with identical
     * content. The checks stop at the first difference because && short-circuits. The argument
     * must not be null, since its getters are called directly.
     */
    public boolean isSameValues(WsLsnShareRule curShareRule) {
        if ( WsObjUtils.isSame(this.getFromLsnId(), curShareRule.getFromLsnId())
                &&  WsObjUtils.isSame(this.getToLsnId(), curShareRule.getToLsnId())
                &&  WsObjUtils.isSame(this.getShareGrpId(), curShareRule.getShareGrpId())
                && WsObjUtils.isSame(this.getShareRuleId(), curShareRule.getShareRuleId()) 
                && WsObjUtils.isSame(this.getExposeCd(), curShareRule.getExposeCd()) 
                && WsObjUtils.isSame(this.getAcceptCd(), curShareRule.getAcceptCd()) 
                && WsObjUtils.isSame(this.getExposeRuleId(), curShareRule.getExposeRuleId()) 
                && WsObjUtils.isSame(this.getAcceptRuleId(), curShareRule.getAcceptRuleId()) 
                && WsObjUtils.isSame(this.getDriverRuleId(), curShareRule.getDriverRuleId()) 
                && WsObjUtils.isSame(this.getSourceRuleId(), curShareRule.getSourceRuleId()) 
                
                
                
            ) {
                return true;
        } else {
            return false;
        }
    }

  
}
