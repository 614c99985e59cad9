/*
 * Carries the fields for updating a card reader transaction: a job id and reference number, the
 * reader status and result text, transaction and approval identifiers, amount, card details and
 * terminal data. Every field is a plain property with a getter and setter, and none is checked or
 * derived. Unset strings stay null, the amount defaults to 0.0 and the job id to 0.
 */
package com.sellarel.ws.obj.payment.cardreader;

public class Ws_UpdateCardReaderTransParam {
	
	/**
	 * Primitive int, so an unset job id reads as 0; a caller cannot tell a missing id from a zero
	 * one.
	 */
	private int jobId; 
	private String referenceNum;
	
	private String cardReaderStatusCode; 
	
	private String resultDesc; 
	private String transId;
	/**
	 * The same property exists on Ws_InitCardReaderTransParam, but nothing here copies it across,
	 * so the caller must set it on each object.
	 */
	private String transTypeCode;
	
	private String approvalCode;
	
	/**
	 * Primitive double, stored exactly as given with no rounding or sign check.
	 */
	private double amt;
	
	//FOP
	private String fopCode;
	private String fopNum;
	private String fopDsplNum;
	private String fopExp;
	/**
	 * Like transTypeCode, this is also carried by the init parameter and by the credential
	 * classes; the values are not linked, so each object needs its own.
	 */
	private String gatewayCode;
	
	/**
	 * This has the same name as the credential property on Ws_IPaymentCreds, but it is held on the
	 * transaction, so the two are set independently.
	 */
	private String applicationId ;	//EMV
	private String cryptogram ;
	private String cardEntry ; 
	private String terminalResponseCode; 
	
	public int getJobId() {
		return jobId;
	}
	public void setJobId(int jobId) {
		this.jobId = jobId;
	}
	public String getReferenceNum() {
		return referenceNum;
	}
	public void setReferenceNum(String referenceNum) {
		this.referenceNum = referenceNum;
	}
	public String getCardReaderStatusCode() {
		return cardReaderStatusCode;
	}
	public void setCardReaderStatusCode(String cardReaderStatusCode) {
		this.cardReaderStatusCode = cardReaderStatusCode;
	}
	public String getResultDesc() {
		return resultDesc;
	}
	public void setResultDesc(String resultDesc) {
		this.resultDesc = resultDesc;
	}
	public String getTransId() {
		return transId;
	}
	public void setTransId(String transId) {
		this.transId = transId;
	}
	public String getTransTypeCode() {
		return transTypeCode;
	}
	public void setTransTypeCode(String transTypeCode) {
		this.transTypeCode = transTypeCode;
	}
	public double getAmt() {
		return amt;
	}
	public void setAmt(double amt) {
		this.amt = amt;
	}
	public String getFopCode() {
		return fopCode;
	}
	public void setFopCode(String fopCode) {
		this.fopCode = fopCode;
	}
	public String getFopNum() {
		return fopNum;
	}
	public void setFopNum(String fopNum) {
		this.fopNum = fopNum;
	}
	public String getFopDsplNum() {
		return fopDsplNum;
	}
	public void setFopDsplNum(String fopDsplNum) {
		this.fopDsplNum = fopDsplNum;
	}
	public String getFopExp() {
		return fopExp;
	}
	public void setFopExp(String fopExp) {
		this.fopExp = fopExp;
	}
	public String getApprovalCode() {
		return approvalCode;
	}
	public void setApprovalCode(String approvalCode) {
		this.approvalCode = approvalCode;
	}
	public String getGatewayCode() {
		return gatewayCode;
	}
	public void setGatewayCode(String gatewayCode) {
		this.gatewayCode = gatewayCode;
	}
	public String getApplicationId() {
		return applicationId;
	}
	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}
	public String getCryptogram() {
		return cryptogram;
	}
	public void setCryptogram(String cryptogram) {
		this.cryptogram = cryptogram;
	}
	public String getCardEntry() {
		return cardEntry;
	}
	public void setCardEntry(String cardEntry) {
		this.cardEntry = cardEntry;
	}
	public String getTerminalResponseCode() {
		return terminalResponseCode;
	}
	public void setTerminalResponseCode(String terminalResponseCode) {
		this.terminalResponseCode = terminalResponseCode;
	}
	 
	
}
