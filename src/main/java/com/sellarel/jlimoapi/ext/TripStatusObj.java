package com.sellarel.jlimoapi.ext;

/**
 * Status of one trip as a code plus text meant for the customer; no field is derived from another
 * here.
 */
public class TripStatusObj {

	private String jobStatusCd;
	private String statusDisplayStr; // User-friendly status string

	/** Text that indicates what to do next */
	private String alertMsg;
	private String custCallMsg;

	/**
	 * Boxed, so null means pending-state unknown, unlike isCanceled which is false by default.
	 */
	private Boolean isPending; 
	
	/** Canceled flag for a user-friendly display string; jobStatusCd still holds the specific status code */
	private boolean isCanceled = false; 
	
	public String getJobStatusCd() {
		return jobStatusCd;
	}
	public void setJobStatusCd(String jobStatusCd) {
		this.jobStatusCd = jobStatusCd;
	}
	public String getStatusDisplayStr() {
		return statusDisplayStr;
	}
	public void setStatusDisplayStr(String statusDisplayStr) {
		this.statusDisplayStr = statusDisplayStr;
	}
	public String getAlertMsg() {
		return alertMsg;
	}
	public void setAlertMsg(String alertMsg) {
		this.alertMsg = alertMsg;
	}
	public String getCustCallMsg() {
		return custCallMsg;
	}
	public void setCustCallMsg(String custCallMsg) {
		this.custCallMsg = custCallMsg;
	}
	public Boolean getIsPending() {
		return isPending;
	}
	public void setIsPending(Boolean isPending) {
		this.isPending = isPending;
	}
	/**
	 * Accessor is isCanceled/setCanceled, so bean-style JSON mapping may name the property
	 * "canceled", not "isCanceled".
	 */
	public boolean isCanceled() {
		return isCanceled;
	}
	public void setCanceled(boolean isCanceled) {
		this.isCanceled = isCanceled;
	}
	
	
}
