/*
 * Holds one dated override window of a time rule, from startDtm to endDtm, whose ovrrdCd string
 * marks it as extra time or blocked time. parseOvrrdCd turns that string into the enum that
 * WsLsnTimeRule.validateDtm switches on.
 */
package com.sellarel.ws.lsn.share;

import com.sellarel.ws.utils.WsObjUtils;

import java.time.LocalDateTime;

public class WsLsnTimeRuleOvrrd {

    
    /**
     * Maps stored codes to kinds: "E" is Extra, which admits times in its window, and "B" is
     * Block, which refuses them.
     */
    public enum WsLsnTimeRuleOvrrdCd  {
        Extra("E"),Block("B");
        
        private String cd;
        
        WsLsnTimeRuleOvrrdCd(String pCd) {
           this.cd = pCd;
        }
        public String getCode() {return cd;}
        
        public static  WsLsnTimeRuleOvrrdCd parse(String inCd) {
            for (WsLsnTimeRuleOvrrdCd ovrrdCd: WsLsnTimeRuleOvrrdCd.values())  {
                // Exact, case-sensitive match; a null or unknown input matches no constant and
                // yields null rather than an exception.
                if (ovrrdCd.cd.equals(inCd)) return ovrrdCd;
            }
            return null;
        }
    }
    
    private int    timeRuleOvrrdId;
    private int    timeRuleId;
    private String ovrrdCd;
    private LocalDateTime  startDtm;
    private LocalDateTime  endDtm;
    
    
    
    public int getTimeRuleOvrrdId() {
        return timeRuleOvrrdId;
    }
    public void setTimeRuleOvrrdId(int timeRuleOvrrdId) {
        this.timeRuleOvrrdId = timeRuleOvrrdId;
    }
    public int getTimeRuleId() {
        return timeRuleId;
    }
    public void setTimeRuleId(int timeRuleId) {
        this.timeRuleId = timeRuleId;
    }
    public String getOvrrdCd() {
        return ovrrdCd;
    }
    public void setOvrrdCd(String ovrrdCd) {
        this.ovrrdCd = ovrrdCd;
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
    
    public WsLsnTimeRuleOvrrdCd parseOvrrdCd() {
       return  WsLsnTimeRuleOvrrdCd.parse(this.ovrrdCd);
    }
    
    /**
     * Compares rule id, code string and both date-times while skipping timeRuleOvrrdId. It
     * compares the raw code strings, not the parsed kinds.
     */
    public boolean isSameValues(WsLsnTimeRuleOvrrd curTimeRuleOvrrd) {
        if ( WsObjUtils.isSame(this.getTimeRuleId(), curTimeRuleOvrrd.getTimeRuleId())            
                &&  WsObjUtils.isSame(this.getOvrrdCd(), curTimeRuleOvrrd.getOvrrdCd())
                &&  WsObjUtils.isSame(this.getStartDtm(), curTimeRuleOvrrd.getStartDtm())
                &&  WsObjUtils.isSame(this.getEndDtm(), curTimeRuleOvrrd.getEndDtm())
            ) {
                return true;
        } else {
            return false;
        }
    }
}
