/*
 * Holds the text pieces of a single message entry: a document name and status, separate document,
 * base, user and status messages, and a request status code. Every field is a String that starts
 * null and is set and read without checks, so any mix of them may be present.
 */
package com.sellarel.tripslink.wsobj.fleet;

public class WsMsgObj {
	private String docStatus;
	private String docMessage;
	private String baseMessage;
	private String userMessage;
	private String statusMessage;
	private String submitReqStatCd;
	private String docName;
	
	public String getStatusMessage() {
		return statusMessage;
	}
	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}
	public String getUserMessage() {
		return userMessage;
	}
	public void setUserMessage(String userMessage) {
		this.userMessage = userMessage;
	}
	public String getBaseMessage() {
		return baseMessage;
	}
	public void setBaseMessage(String baseMessage) {
		this.baseMessage = baseMessage;
	}
	public String getDocMessage() {
		return docMessage;
	}
	public void setDocMessage(String docMessage) {
		this.docMessage = docMessage;
	}
	public String getDocName() {
		return docName;
	}
	public void setDocName(String docName) {
		this.docName = docName;
	}
	public String getDocStatus() {
		return docStatus;
	}
	public void setDocStatus(String docStatus) {
		this.docStatus = docStatus;
	}
	public String getSubmitReqStatCd() {
		return submitReqStatCd;
	}
	public void setSubmitReqStatCd(String submitReqStatCd) {
		this.submitReqStatCd = submitReqStatCd;
	}

}
