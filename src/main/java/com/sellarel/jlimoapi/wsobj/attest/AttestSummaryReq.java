/*
 * Bean with two boxed Integer fields, so either can be left null, unlike a primitive int, which
 * would read 0.
 */
package com.sellarel.jlimoapi.wsobj.attest;

public class AttestSummaryReq {

	private Integer acctBlngId;
	private Integer weekCount;
	
	public Integer getAcctBlngId() {
		return acctBlngId;
	}
	public void setAcctBlngId(Integer acctBlngId) {
		this.acctBlngId = acctBlngId;
	}
	public Integer getWeekCount() {
		return weekCount;
	}
	public void setWeekCount(Integer weekCount) {
		this.weekCount = weekCount;
	}
	
	
}
