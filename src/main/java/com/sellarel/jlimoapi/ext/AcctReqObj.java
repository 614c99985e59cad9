/*
 * Mutable bean holding three strings, filled either through the three-argument constructor or
 * through the no-argument constructor and the setters; no value is checked, so any field may stay
 * null.
 */
package com.sellarel.jlimoapi.ext;

public class AcctReqObj {
	
	private String reqCd;
	private String reqName;
	private String reqValue;
	
	public AcctReqObj() {
	}

	public AcctReqObj(String reqCd, String reqName, String reqValue) {
		super();
		this.reqCd = reqCd;
		this.reqName = reqName;
		this.reqValue = reqValue;
	}
	public String getReqCd() {
		return reqCd;
	}
	public void setReqCd(String reqCd) {
		this.reqCd = reqCd;
	}
	public String getReqName() {
		return reqName;
	}
	public void setReqName(String reqName) {
		this.reqName = reqName;
	}
	public String getReqValue() {
		return reqValue;
	}
	public void setReqValue(String reqValue) {
		this.reqValue = reqValue;
	}
	
	
	
}
