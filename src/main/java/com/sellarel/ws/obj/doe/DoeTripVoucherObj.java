/*
 * Describes a voucher attached to a trip: its number and display number, booking code,
 * booking-block window, daily trip limit, type code, validity message and allowed time ranges. The
 * type is RO or SR. parseVouchTypeCd derives the type from a voucher number, and the isOfType
 * helpers divide SR vouchers into two cases by comparing the trip date with the cutoff in
 * firstSummerNoRestrictDt.
 */
package com.sellarel.ws.obj.doe;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

public class DoeTripVoucherObj {
	
	/**
	 * Cutoff for the SR checks: trip dates before it count as SummerSchool, and dates on or after
	 * it count as SummerSchoolEnd.
	 */
	private static final LocalDate firstSummerNoRestrictDt = LocalDate.of(2023, 8, 14);
	
	public final static String VouchTypeCd_RO = "RO";
	public final static String VouchTypeCd_SR = "SR";
	
	public static String parseVouchTypeCd(String vouchNum) {
		// Only a number that starts with uppercase "SR" gets type SR; "SR123" gives SR, while
		// "sr123", an empty string or null give RO.
		return vouchNum == null || !vouchNum.startsWith("SR") ? VouchTypeCd_RO : VouchTypeCd_SR  ;
	}
	
	public static boolean isOfType_SummerSchool(DoeTripVoucherObj vouchObj, LocalDate tripDt) {
		return isOfType_SummerSchool(vouchObj.getVouchTypeCd(), tripDt);
	}

	public static boolean isOfType_SummerSchool(String vouchTypeCd, LocalDate tripDt) {
		// True only for type SR with a trip date strictly before the cutoff; any other type
		// returns false without reading tripDt, but an SR check needs a non-null date.
		return VouchTypeCd_SR.equals(vouchTypeCd) && tripDt.isBefore(firstSummerNoRestrictDt) ;
	}
	public static boolean isOfType_SummerSchoolEnd(DoeTripVoucherObj vouchObj, LocalDate tripDt) {
		return isOfType_SummerSchoolEnd(vouchObj.getVouchTypeCd(), tripDt);
	}
	public static boolean isOfType_SummerSchoolEnd(String vouchTypeCd, LocalDate tripDt) {
		// The SR counterpart of the check above; a trip dated on the cutoff itself lands here,
		// because isBefore is false for equal dates.
		return VouchTypeCd_SR.equals(vouchTypeCd) && !tripDt.isBefore(firstSummerNoRestrictDt) ;
	}

	
	/**
	 * Defaults to RO, the same type parseVouchTypeCd gives for null or non-SR numbers.
	 */
	public DoeTripVoucherObj () {
		this.vouchTypeCd = VouchTypeCd_RO;
	}
	public DoeTripVoucherObj (String vouchTypeCd) {
		this.vouchTypeCd = vouchTypeCd;
	}
		
	@Override
	public DoeTripVoucherObj  clone() {
		// Copies the type, numbers, booking code and block times; maxTripsPerDay, validDatesMsg,
		// isValidToday and allowedTimes stay null on the copy.
		DoeTripVoucherObj  obj = new DoeTripVoucherObj (this.vouchTypeCd);
		obj.setVouchNum(this.vouchNum);
		obj.setVouchDsplNum(this.vouchDsplNum);
		obj.setBookCd(this.bookCd);
		obj.setBookBlockBeforeTm(this.bookBlockBeforeTm);
		obj.setBookBlockAfterTm(this.bookBlockAfterTm);
		return obj;
	}
	
	private String vouchNum;
	private String bookCd;
	private String vouchDsplNum;
	private LocalTime bookBlockBeforeTm;
	private LocalTime bookBlockAfterTm;
	private Integer maxTripsPerDay; 
	private String vouchTypeCd; // SR = Summer School
	private String validDatesMsg;
	private Boolean isValidToday;
	/**
	 * Allowed time ranges, passed by reference through the getter and setter.
	 */
	private List<DoeTimeRange> allowedTimes;
	
	
	public String getVouchNum() {
		return vouchNum;
	}
	public void setVouchNum(String vouchNum) {
		this.vouchNum = vouchNum;
	}
	public String getBookCd() {
		return bookCd;
	}
	public void setBookCd(String bookCd) {
		this.bookCd = bookCd;
	}
	public String getVouchDsplNum() {
		return vouchDsplNum;
	}
	public void setVouchDsplNum(String vouchDsplNum) {
		this.vouchDsplNum = vouchDsplNum;
	}
	public LocalTime getBookBlockBeforeTm() {
		return bookBlockBeforeTm;
	}
	public void setBookBlockBeforeTm(LocalTime bookBlockBeforeTm) {
		this.bookBlockBeforeTm = bookBlockBeforeTm;
	}
	public LocalTime getBookBlockAfterTm() {
		return bookBlockAfterTm;
	}
	public void setBookBlockAfterTm(LocalTime bookBlockAfterTm) {
		this.bookBlockAfterTm = bookBlockAfterTm;
	}
	public Integer getMaxTripsPerDay() {
		return maxTripsPerDay;
	}
	public void setMaxTripsPerDay(Integer maxTripsPerDay) {
		this.maxTripsPerDay = maxTripsPerDay;
	}
	public String getVouchTypeCd() {
		return vouchTypeCd;
	}
	public void setVouchTypeCd(String vouchTypeCd) {
		this.vouchTypeCd = vouchTypeCd;
	}
	public String getValidDatesMsg() {
		return validDatesMsg;
	}
	public void setValidDatesMsg(String validDatesMsg) {
		this.validDatesMsg = validDatesMsg;
	}
	public Boolean getIsValidToday() {
		return isValidToday;
	}
	public void setIsValidToday(Boolean isValidToday) {
		this.isValidToday = isValidToday;
	}
	public List<DoeTimeRange> getAllowedTimes() {
		return allowedTimes;
	}
	public void setAllowedTimes(List<DoeTimeRange> allowedTimes) {
		this.allowedTimes = allowedTimes;
	}
	
}
