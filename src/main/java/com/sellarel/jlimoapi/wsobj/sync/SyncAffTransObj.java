/*
 * Holds one transaction within an invoice: invoice number, id, date, description, credit and debit
 * amounts, creation time, creator and an optional job id. SyncAffInvObj collects these in its
 * transList.
 */
package com.sellarel.jlimoapi.wsobj.sync;

import java.time.LocalDateTime;

public class SyncAffTransObj {

	/**
	 * invNum and transId are primitive, so they read 0 when unset; the amounts and jobId are
	 * wrappers and may be null.
	 */
	private int invNum;
	private int transId;
	private LocalDateTime transDtm;
	private String transDesc;
	private Double creditAmt;
	private Double debitAmt;
	/**
	 * SyncAffInvObj.updateMaxTransCreateDtmAfterSync reads this value to track the latest creation
	 * time, and it skips transactions where this value is null.
	 */
	private LocalDateTime createdDtm;
	private String createdBy;
	private Integer jobId;
	
	
	public int getInvNum() {
		return invNum;
	}
	public void setInvNum(int invId) {
		this.invNum = invId;
	}
	public int getTransId() {
		return transId;
	}
	public void setTransId(int transId) {
		this.transId = transId;
	}
	public LocalDateTime getTransDtm() {
		return transDtm;
	}
	public void setTransDtm(LocalDateTime transDtm) {
		this.transDtm = transDtm;
	}
	public String getTransDesc() {
		return transDesc;
	}
	public void setTransDesc(String transDesc) {
		this.transDesc = transDesc;
	}
	public Double getCreditAmt() {
		return creditAmt;
	}
	public void setCreditAmt(Double creditAmt) {
		this.creditAmt = creditAmt;
	}
	public Double getDebitAmt() {
		return debitAmt;
	}
	public void setDebitAmt(Double debitAmt) {
		this.debitAmt = debitAmt;
	}
	public LocalDateTime getCreatedDtm() {
		return createdDtm;
	}
	public void setCreatedDtm(LocalDateTime createdDtm) {
		this.createdDtm = createdDtm;
	}

	public String getCreatedBy() {
		return createdBy;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public Integer getJobId() {
		return jobId;
	}
	public void setJobId(Integer jobId) {
		this.jobId = jobId;
	}

	
	
}
