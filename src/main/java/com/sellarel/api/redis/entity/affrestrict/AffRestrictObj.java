/*
 * Value holder for one restriction record, filled entirely by the thirteen-argument constructor.
 * Every field except affExposeCode has only a getter, so affExposeCode is the only value that can
 * change after construction. The constructor makes no checks, so null fields, or a start date
 * later than the end date, are kept exactly as given.
 */
package com.sellarel.api.redis.entity.affrestrict;

import java.util.Date;

public class AffRestrictObj {

	/**
	 * Filled from the constructor parameter named id.
	 */
	private int affRestrictId;
	private String sysComp;
	private String compId;
	private String restrictSysComp;
	private String restrictCompId;
	private String restrictEntId;
	private String restrictEntDesc;
	private String affRestrictTypeCd;
	/**
	 * java.util.Date is mutable, and these dates are stored and returned by reference, so a caller
	 * that changes one also changes this record.
	 */
	private Date startDate;
	private Date endDate;
	private String restrictReason;
	private Date updatedDate;
	private String affExposeCode;


	/**
	 * Argument order matters: nine parameters are Strings and three are Dates, so swapping two
	 * neighbours of the same type still compiles and quietly stores the wrong values.
	 */
	public AffRestrictObj(int id, String sysComp, String compId, String restrictSysComp,
			String restrictCompId, String restrictEntId, String restrictEntDesc,
			String affRestrictTypeCd, Date startDate, Date endDate, String restrictReason,
			Date updatedDate, String affExposeCode) {

		this.affRestrictId = id;
		this.sysComp = sysComp;
		this.compId = compId;
		this.restrictSysComp = restrictSysComp;
		this.restrictCompId = restrictCompId;
		this.restrictEntId = restrictEntId;
		this.restrictEntDesc = restrictEntDesc;
		this.affRestrictTypeCd = affRestrictTypeCd;
		this.startDate = startDate;
		this.endDate = endDate;
		this.restrictReason = restrictReason;
		this.updatedDate = updatedDate;
		this.affExposeCode = affExposeCode;
	}

	public int getAffRestrictId() {
		return affRestrictId;
	}

	public String getSysComp() {
		return sysComp;
	}

	public String getCompId() {
		return compId;
	}

	public String getRestrictSysComp() {
		return restrictSysComp;
	}

	public String getRestrictCompId() {
		return restrictCompId;
	}

	public String getRestrictEntId() {
		return restrictEntId;
	}

	public String getRestrictEntDesc() {
		return restrictEntDesc;
	}

	public String getAffRestrictTypeCd() {
		return affRestrictTypeCd;
	}

	public Date getStartDate() {
		return startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public String getRestrictReason() {
		return restrictReason;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public String getAffExposeCode() {
		return affExposeCode;
	}

	public void setAffExposeCode(String affExposeCode) {
		this.affExposeCode = affExposeCode;
	}

}
