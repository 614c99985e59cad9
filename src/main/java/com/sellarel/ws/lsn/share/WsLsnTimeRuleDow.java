/*
 * Holds one weekly window of a time rule, from startDowId at startTm to endDowId at endTm. Day ids
 * follow DayOfWeek values, 1 for Monday to 7 for Sunday. validateDtm tests a date-time against the
 * window while ignoring its calendar date, and the window may wrap past Sunday.
 */
package com.sellarel.ws.lsn.share;

import com.sellarel.ws.utils.WsObjUtils;

import java.time.LocalDateTime;
import java.time.LocalTime;

public class WsLsnTimeRuleDow {

	
	private int timeRuleDowId;
	private int timeRuleId;
	private int startDowId;
	private LocalTime startTm;
	private int endDowId;
	private LocalTime endTm;
	
	public int getTimeRuleDowId() {
		return timeRuleDowId;
	}
	public void setTimeRuleDowId(int timeRuleDowId) {
		this.timeRuleDowId = timeRuleDowId;
	}
	public int getTimeRuleId() {
		return timeRuleId;
	}
	public void setTimeRuleId(int timeRuleId) {
		this.timeRuleId = timeRuleId;
	}
	public int getStartDowId() {
		return startDowId;
	}
	public void setStartDowId(int startDowId) {
		this.startDowId = startDowId;
	}
	public LocalTime getStartTm() {
		return startTm;
	}
	public void setStartTm(LocalTime startTm) {
		this.startTm = startTm;
	}
	public int getEndDowId() {
		return endDowId;
	}
	public void setEndDowId(int endDowId) {
		this.endDowId = endDowId;
	}
	public LocalTime getEndTm() {
		return endTm;
	}
	public void setEndTm(LocalTime endTm) {
		this.endTm = endTm;
	}
	
	public boolean validateDtm (LocalDateTime dtmIn) {
        if (dtmIn == null) return false;
        // A day id outside 1 to 7, or a missing time, makes the window match nothing instead of
        // throwing.
        if (isValidDowRule() == false) return false;
   
        int dowId = dtmIn.getDayOfWeek().getValue();
        LocalTime tm = dtmIn.toLocalTime();
        
        //Scenerios
        if (dowId == this.startDowId) {
            // On the start day, times before startTm are out; on the end day, times from endTm on
            // are out, so the edge days cover [startTm, endTm).
            if (tm.isBefore(this.startTm) ) return false;   //outside the range
        }
        if (dowId == this.endDowId) {
            if (tm.isBefore(this.endTm) ) {
                //still possble a match below, so don't exit.
            } else return false;   //outside the range
        }
        // Single-day window: after the checks above, Wednesday 09:00 to 17:00 accepts Wednesday
        // 16:59 and rejects 17:00 and every other day.
        if (this.startDowId == this.endDowId) {
            return dowId == this.startDowId;
        }
        
        // Inclusive day range. For example, Monday 09:00 to Friday 17:00 accepts any time on
        // Wednesday but rejects Monday 08:00 and Friday 17:00.
        if (this.startDowId < this.endDowId) {
            if (this.startDowId <= dowId && dowId <= this.endDowId) {
                return true;    
            }
            else return false;
        }
        else {
            // Wrapping range. For example, with Saturday (6) to Tuesday (2), Sunday 7 passes 6 <=
            // 7 and Monday 1 passes 1 <= 2, while Wednesday 3 fails both tests.
            if (this.startDowId <= dowId || dowId <= this.endDowId) {
                return true;    
            }
            else return false;
        }
	}

	private boolean isValidDowRule() {
	    boolean isValid = true;
	    if (this.startDowId < 1 ||this.startDowId > 7 ) isValid = false;
	    if (this.startTm == null) isValid = false;
	    if (this.endDowId < 1 ||this.endDowId > 7 ) isValid = false;
        if (this.endTm == null) isValid = false;
        return isValid;
}
    /**
     * Skips timeRuleDowId, so windows match by content: the rule id and both days and times.
     */
    public boolean isSameValues(WsLsnTimeRuleDow curTimeRuleDow) {
        if ( WsObjUtils.isSame(this.getTimeRuleId(), curTimeRuleDow.getTimeRuleId())            
                &&  WsObjUtils.isSame(this.getStartDowId(), curTimeRuleDow.getStartDowId())            
                &&  WsObjUtils.isSame(this.getStartTm(), curTimeRuleDow.getStartTm())
                &&  WsObjUtils.isSame(this.getEndDowId(), curTimeRuleDow.getEndDowId())            
                &&  WsObjUtils.isSame(this.getEndTm(), curTimeRuleDow.getEndTm())
                
            ) {
                return true;
        } else {
            return false;
        }
    }

}
