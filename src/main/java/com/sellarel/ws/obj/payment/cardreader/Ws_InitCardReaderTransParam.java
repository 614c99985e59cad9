/*
 * Holds the inputs for starting a card reader transaction: a job id, an amount, a gateway code and
 * a transaction type code. The fields are exposed through plain getters and setters, with no
 * validation.
 */
package com.sellarel.ws.obj.payment.cardreader;

public class Ws_InitCardReaderTransParam {
	private int jobId;
	/**
	 * Stored as a primitive double with no rounding, so it reads 0.0 when never set.
	 */
	private double amt;
	private String gatewayCode;
	private String transTypeCode;
	
	public int getJobId() {
		return jobId;
	}
	public void setJobId(int jobId) {
		this.jobId = jobId;
	}
	public double getAmt() {
		return amt;
	}
	public void setAmt(double amt) {
		this.amt = amt;
	}
	public String getGatewayCode() {
		return gatewayCode;
	}
	public void setGatewayCode(String gatewayCode) {
		this.gatewayCode = gatewayCode;
	}
	public String getTransTypeCode() {
		return transTypeCode;
	}
	public void setTransTypeCode(String transTypeCode) {
		this.transTypeCode = transTypeCode;
	}
	
}
