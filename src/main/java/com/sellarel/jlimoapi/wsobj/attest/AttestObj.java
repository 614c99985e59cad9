/*
 * Mutable bean with an int id, several strings, car and driver details, a comment, a response
 * string, two toll flags and an array of TollZoneObj. Four times (schedTm, locTm, puTm, doTm) are
 * held as plain strings, not date-time types. There are only getters and setters, and no value is
 * parsed or checked, so the time strings keep whatever format the caller supplies.
 */
package com.sellarel.jlimoapi.wsobj.attest;

import com.sellarel.jlimoapi.wsobj.trip.TollZoneObj;

public class AttestObj {
	
	private int jobId;
	private String tblCd;
	private String refOutJobId; 
	private String claimRefNum;
	
	private String claimState; 
	private String claimStatusDesc;

	/**
	 * A primitive int, so it reads 0 when unset. claimState and claimStatusDesc are separate
	 * strings, and nothing keeps them in step with it.
	 */
	private int statusId;
	private String schedTm;
	private String locTm;
	private String puTm;
	private String doTm;
	private String carId;
	private String carPlate;
	private String carDesc;
	private String drvrName;
	private String drvrLicense;

	/** Company Billing Comment */
	private String blngCmmt;

	/** Response Code to Claim */
	private String respCd;
	
	/**
	 * A primitive boolean that defaults to false. allowTolls below is a boxed Boolean that starts
	 * null, so it has three states: true, false and unset. Nothing ties the two flags together.
	 */
	private boolean isNoTolls;
	private Boolean allowTolls;
	/**
	 * Null until setTollArr is called.
	 */
	private TollZoneObj[] tollArr;

	

	public int getJobId() {
		return jobId;
	}

	public void setJobId(int jobId) {
		this.jobId = jobId;
	}

	public String getTblCd() {
		return tblCd;
	}

	public void setTblCd(String tblCd) {
		this.tblCd = tblCd;
	}

	public String getRefOutJobId() {
		return refOutJobId;
	}

	public void setRefOutJobId(String refOutJobId) {
		this.refOutJobId = refOutJobId;
	}

	public String getClaimRefNum() {
		return claimRefNum;
	}

	public void setClaimRefNum(String claimRefNum) {
		this.claimRefNum = claimRefNum;
	}

	
	
	public int getStatusId() {
		return statusId;
	}

	public void setStatusId(int statusId) {
		this.statusId = statusId;
	}

	public String getSchedTm() {
		return schedTm;
	}

	public void setSchedTm(String schedTm) {
		this.schedTm = schedTm;
	}

	public String getLocTm() {
		return locTm;
	}

	public void setLocTm(String locTm) {
		this.locTm = locTm;
	}

	public String getPuTm() {
		return puTm;
	}

	public void setPuTm(String puTm) {
		this.puTm = puTm;
	}

	public String getDoTm() {
		return doTm;
	}

	public void setDoTm(String doTm) {
		this.doTm = doTm;
	}

	public String getCarId() {
		return carId;
	}

	public void setCarId(String carId) {
		this.carId = carId;
	}

	public String getCarPlate() {
		return carPlate;
	}

	public void setCarPlate(String carPlate) {
		this.carPlate = carPlate;
	}

	public String getCarDesc() {
		return carDesc;
	}

	public void setCarDesc(String carDesc) {
		this.carDesc = carDesc;
	}

	public String getDrvrName() {
		return drvrName;
	}

	public void setDrvrName(String drvrName) {
		this.drvrName = drvrName;
	}

	public String getDrvrLicense() {
		return drvrLicense;
	}

	public void setDrvrLicense(String drvrLicense) {
		this.drvrLicense = drvrLicense;
	}

	public String getBlngCmmt() {
		return blngCmmt;
	}

	public void setBlngCmmt(String blngCmmt) {
		this.blngCmmt = blngCmmt;
	}





	public String getClaimState() {
		return claimState;
	}





	public void setClaimState(String claimState) {
		this.claimState = claimState;
	}





	public String getClaimStatusDesc() {
		return claimStatusDesc;
	}


	public void setClaimStatusDesc(String claimStatusDesc) {
		this.claimStatusDesc = claimStatusDesc;
	}

	public String getRespCd() {
		return respCd;
	}



	public void setRespCd(String respCd) {
		this.respCd = respCd;
	}





	public boolean isNoTolls() {
		return isNoTolls;
	}



	public void setNoTolls(boolean isNoTolls) {
		this.isNoTolls = isNoTolls;
	}



	/**
	 * May return null, so unboxing it directly, as in if (isAllowTolls()), throws
	 * NullPointerException when the flag was never set.
	 */
	public Boolean isAllowTolls() {
		return allowTolls;
	}



	public void setAllowTolls(Boolean allowTolls) {
		this.allowTolls = allowTolls;
	}

	/**
	 * Returns the array itself, so writing to its elements changes this object.
	 */
	public TollZoneObj[] getTollArr() {
		return tollArr;
	}

	public void setTollArr(TollZoneObj[] tollArr) {
		this.tollArr = tollArr;
	}


	
}
