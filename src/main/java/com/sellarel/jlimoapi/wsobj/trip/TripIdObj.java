package com.sellarel.jlimoapi.wsobj.trip;

import com.sellarel.StringUtils;

import java.io.Serializable;

/**
 * Ids for one job and at most one affiliated job, with the display strings for both.
 */
public class TripIdObj implements Serializable {
	private static final long serialVersionUID = 3885214731793931252L;
	/** Primary job id */
	int jobId;
	/** Optional reference number of the job */
	String refNum;
	/** Display id of the job; falls back to refNum, then to jobId */
	String jobDsplId;
	/** Reference of the affiliated job; cleared when it parses as an LSN job id */
	String affRefNum;
	/** Display id of the affiliated job. Never null after initialization */
	String affDsplId;	
	/** "From" or "To", set by the affiliate init methods */
	String affFromTo;
	/** Affiliated job id when the affiliated reference is an LSN */
	private Integer affJlimoJobId;

	public void initJobId(int jobId, String refNum)
	{
		initJobId(jobId, refNum, null);
	}
	
	/**
	 * Initialize jobId fields for this specific job.
	 * @param jobId LSN
	 * @param refNum reference number of the job
	 * @param jobDsplId optional display id
	 */
	public void initJobId(int jobId, String refNum, String jobDsplId) {
		this.jobId = jobId;
		this.refNum = refNum;	
		// Reuses the refNum parameter as scratch space; the field already holds the original.
		refNum = StringUtils.isBlankString(jobDsplId) ? refNum : jobDsplId;
		// Example: jobId 42 with blank refNum and blank display id gives "42".
		refNum = StringUtils.isBlankString(refNum) ? Integer.toString(jobId) : refNum;
		this.jobDsplId = refNum;
		// Never true once the fallback to jobId has run; kept as a guard.
		if (this.jobDsplId == null)this.jobDsplId = "";		
	}

	/**
	 * Sets the affiliated side as incoming and picks the display id the same way as initJobId,
	 * without the jobId fallback.
	 */
	public void initAffFromJobId(String refInJobId, String refInJobDsplId, boolean isFromLsn)
	{
		affFromTo = "From";
		affRefNum = refInJobId;	
		affDsplId = StringUtils.isBlankString(refInJobDsplId) ? refInJobId : refInJobDsplId;
		// When the reference parses as an int it moves to affJlimoJobId and affRefNum is cleared;
		// a parse failure leaves affRefNum as given.
		if (isFromLsn)try{ setAffJlimoJobId(Integer.parseInt(refInJobId)); affRefNum=null;}catch(Exception ex){}
		if (affDsplId == null)affDsplId = "";
	}
	
	public void initAffToJobId(String refOutJobId, boolean isToLsn)
	{
		initAffToJobId(refOutJobId, null, isToLsn);
	}
	
	/**
	 * Same as the From case, but marks the affiliated job as outgoing.
	 */
	public void initAffToJobId(String refOutJobId, String refOutJobDsplId, boolean isToLsn)
	{
		affFromTo = "To";
		affRefNum = refOutJobId;
		affDsplId = StringUtils.isBlankString(refOutJobDsplId) ? refOutJobId : refOutJobDsplId;
		if (isToLsn)try{ setAffJlimoJobId(Integer.parseInt(refOutJobId)); affRefNum=null;}catch(Exception ex){}
		if (affDsplId == null)affDsplId = "";
	}
	
	public int getJobId() {
		return jobId;
	}

	public void setJobId(int jobId) {
		this.jobId = jobId;
	}

	public String getRefNum() {
		return refNum;
	}

	public void setRefNum(String refNum) {
		this.refNum = refNum;
	}

	public String getJobDsplId() {
		return jobDsplId;
	}

	public void setJobDsplId(String jobDsplId) {
		this.jobDsplId = jobDsplId;
	}

	public String getAffRefNum() {
		return affRefNum;
	}

	public void setAffRefNum(String affRefNum) {
		this.affRefNum = affRefNum;
	}

	public String getAffDsplId() {
		return affDsplId;
	}

	public void setAffDsplId(String affDsplId) {
		this.affDsplId = affDsplId;
	}

	public String getAffFromTo() {
		return affFromTo;
	}

	public void setAffFromTo(String affFromTo) {
		this.affFromTo = affFromTo;
	}

	public Integer getAffJlimoJobId() {
		return affJlimoJobId;
	}

	public void setAffJlimoJobId(Integer affJlimoJobId) {
		this.affJlimoJobId = affJlimoJobId;
	}


}
