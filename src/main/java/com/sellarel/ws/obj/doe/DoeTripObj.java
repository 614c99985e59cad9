/*
 * Carries one trip's data as a mutable bean: job id, date and time, group and status codes, and
 * five stop slots (pu, do, stp1, stp2, stp3), each with display text, address, remark, display
 * time and a school flag. It also holds companion, equipment, booking-block and previous-trip
 * details. Status and group codes are kept as strings: initDoeTripStatCd writes an enum's constant
 * name into the status field, and parseStatCd turns that name back into the enum. A trip can hold
 * child DoeTripObj entries in splitTrips, added through addSplitTrip, and DoeTripVoucherObj
 * entries in vouchArr. Every field starts null after construction.
 */
package com.sellarel.ws.obj.doe;

import com.sellarel.api.obj.geo.Address;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

public class DoeTripObj {
	
	/**
	 * Free-form save mode string; nothing in this class reads it, so its accepted values are
	 * decided by whoever fills and reads the object.
	 */
	private String saveMode;
	
	public String getSaveMode() {
		return saveMode;
	}

	public void setSaveMode(String saveMode) {
		this.saveMode = saveMode;
	}

	/**
	 * Boxed Integer, so an unset job id is null rather than zero.
	 */
	private Integer jobId;
	/**
	 * Date and time are stored apart, and either can be null on its own, so code that combines
	 * them must check both.
	 */
	private LocalDate tripDt;
	private LocalTime tripTm;
	/**
	 * Group code kept as a string; initDoeTripGroupCd fills it from a DoeTripGroupCd value, while
	 * the plain setter accepts any text.
	 */
	private String doeTripGroupCd;
	/**
	 * Holds the DoeTripStatCd constant name, e.g. "CanBook", not its display message "Can Book";
	 * parseStatCd recognises only the name form.
	 */
	private String doeTripStatCd;
	private String schoolPuDoCd;
	private String vouchDsplNum;
	private String puDsplStr;
	
	//split
	private List<DoeTripObj> splitTrips;
	/**
	 * Leg code for a trip that sits in a parent's splitTrips list; it is free text and is not
	 * checked here.
	 */
	private String splitTripLegCd;
	
	//Prev Trip Info
	private LocalDate prevTripDt;
	/**
	 * Date, time and id of a previous trip, held apart from tripDt and tripTm so the earlier
	 * values stay available alongside the current ones.
	 */
	private LocalTime prevTripTm;
	private Integer prevTripId;
	
	/**
	 * Returns null, not an empty list, until a list is set or addSplitTrip adds the first entry.
	 */
	public List<DoeTripObj> getSplitTrips() {
		return splitTrips;
	}

	public void setSplitTrips(List<DoeTripObj> splitTrips) {
		this.splitTrips = splitTrips;
	}

	/**
	 * The school flags are boxed Booleans, so each slot can read true, false or null for not set.
	 */
	public Boolean getPuIsSchool() {
		return puIsSchool;
	}

	public void setPuIsSchool(Boolean puIsSchool) {
		this.puIsSchool = puIsSchool;
	}

	public Boolean getDoIsSchool() {
		return doIsSchool;
	}

	public void setDoIsSchool(Boolean doIsSchool) {
		this.doIsSchool = doIsSchool;
	}

	public Boolean getStp1IsSchool() {
		return stp1IsSchool;
	}

	public void setStp1IsSchool(Boolean stp1IsSchool) {
		this.stp1IsSchool = stp1IsSchool;
	}

	public Boolean getStp2IsSchool() {
		return stp2IsSchool;
	}

	public void setStp2IsSchool(Boolean stp2IsSchool) {
		this.stp2IsSchool = stp2IsSchool;
	}

	public Boolean getStp3IsSchool() {
		return stp3IsSchool;
	}

	public void setStp3IsSchool(Boolean stp3IsSchool) {
		this.stp3IsSchool = stp3IsSchool;
	}

	/**
	 * One school flag per stop slot, in the same pu, do, stp1, stp2, stp3 order as the display,
	 * address and remark fields below.
	 */
	private Boolean puIsSchool;
	private Boolean doIsSchool;
	private Boolean stp1IsSchool;
	private Boolean stp2IsSchool;
	private Boolean stp3IsSchool;

	/**
	 * Display strings for the remaining slots; puDsplStr is declared above with the core trip
	 * fields.
	 */
	private String doDsplStr;
	private String stp1DsplStr;
	private String stp2DsplStr;
	private String stp3DsplStr;
	/**
	 * Addresses per slot; a slot that is never set stays null.
	 */
	private Address puAddr;
	private Address doAddr;
	private Address stp1Addr;  
	private Address stp2Addr;
	private Address stp3Addr;  
	
	/**
	 * Per-slot remarks, held separately from the address objects.
	 */
	private String puRemark;
	private String doRemark;
	private String stp1Remark;
	private String stp2Remark;
	private String stp3Remark;
	

	/**
	 * Companion contact details as three separate nullable strings.
	 */
	private String companionFirstName;
	private String companionLastName;
	private String companionTelNum;
	
	/**
	 * Display times are preformatted strings per slot; nothing in this class derives them from
	 * tripTm.
	 */
	private String puDsplTm;
	private String doDsplTm;
	private String stp1DsplTm;
	private String stp2DsplTm;
	private String stp3DsplTm;
	
	/**
	 * Car seat and wheelchair needs as free-text codes.
	 */
	private String carSeatCd;
	private String wheelChairCd;
	
	/**
	 * Message text about booking blocks; the window times are held in bookBlockBeforeTm and
	 * bookBlockAfterTm further down.
	 */
	private String bookBlockMsg;
	/**
	 * Boxed flags, so null means not set rather than false.
	 */
	private Boolean isCurrent;
	private Boolean isPendingConfirm;

	/**
	 * Only the Object constructor runs, so addSplitTrip's lazy list creation is the only place
	 * this class makes a collection itself.
	 */
	public DoeTripObj() {
		super();
	}

	public Integer getJobId() {
		return jobId;
	}

	public void setJobId(Integer jobId) {
		this.jobId = jobId;
	}

	public LocalDate getTripDt() {
		return tripDt;
	}

	public void setTripDt(LocalDate tripDt) {
		this.tripDt = tripDt;
	}

	public LocalTime getTripTm() {
		return tripTm;
	}

	public void setTripTm(LocalTime tripTm) {
		this.tripTm = tripTm;
	}

	public String getDoeTripGroupCd() {
		return doeTripGroupCd;
	}

	public void setDoeTripGroupCd(String doeTripGroupCd) {
		this.doeTripGroupCd = doeTripGroupCd;
	}

	public String getDoeTripStatCd() {
		return doeTripStatCd;
	}

	public void setDoeTripStatCd(String doeTripStatCd) {
		this.doeTripStatCd = doeTripStatCd;
	}

	public String getSchoolPuDoCd() {
		return schoolPuDoCd;
	}

	public void setSchoolPuDoCd(String schoolPuDoCd) {
		this.schoolPuDoCd = schoolPuDoCd;
	}

	public String getVouchDsplNum() {
		return vouchDsplNum;
	}

	public void setVouchDsplNum(String vouchDsplNum) {
		this.vouchDsplNum = vouchDsplNum;
	}

	public String getPuDsplStr() {
		return puDsplStr;
	}

	public void setPuDsplStr(String puDsplStr) {
		this.puDsplStr = puDsplStr;
	}

	public String getDoDsplStr() {
		return doDsplStr;
	}

	public void setDoDsplStr(String doDsplStr) {
		this.doDsplStr = doDsplStr;
	}

	public String getStp1DsplStr() {
		return stp1DsplStr;
	}

	public void setStp1DsplStr(String stp1DsplStr) {
		this.stp1DsplStr = stp1DsplStr;
	}

	public String getStp2DsplStr() {
		return stp2DsplStr;
	}

	public void setStp2DsplStr(String stp2DsplStr) {
		this.stp2DsplStr = stp2DsplStr;
	}

	public String getStp3DsplStr() {
		return stp3DsplStr;
	}

	public void setStp3DsplStr(String stp3DsplStr) {
		this.stp3DsplStr = stp3DsplStr;
	}

	public Address getPuAddr() {
		return puAddr;
	}

	public void setPuAddr(Address puAddr) {
		this.puAddr = puAddr;
	}

	public Address getDoAddr() {
		return doAddr;
	}

	public void setDoAddr(Address doAddr) {
		this.doAddr = doAddr;
	}

	public Address getStp1Addr() {
		return stp1Addr;
	}

	public void setStp1Addr(Address stp1Addr) {
		this.stp1Addr = stp1Addr;
	}

	public Address getStp2Addr() {
		return stp2Addr;
	}

	public void setStp2Addr(Address stp2Addr) {
		this.stp2Addr = stp2Addr;
	}

	public Address getStp3Addr() {
		return stp3Addr;
	}

	public void setStp3Addr(Address stp3Addr) {
		this.stp3Addr = stp3Addr;
	}

	public String getCompanionFirstName() {
		return companionFirstName;
	}

	public void setCompanionFirstName(String companionFirstName) {
		this.companionFirstName = companionFirstName;
	}

	public String getCompanionLastName() {
		return companionLastName;
	}

	public void setCompanionLastName(String companionLastName) {
		this.companionLastName = companionLastName;
	}

	public String getPuDsplTm() {
		return puDsplTm;
	}

	public void setPuDsplTm(String puDsplTm) {
		this.puDsplTm = puDsplTm;
	}

	public String getDoDsplTm() {
		return doDsplTm;
	}

	public void setDoDsplTm(String doDsplTm) {
		this.doDsplTm = doDsplTm;
	}

	public String getStp1DsplTm() {
		return stp1DsplTm;
	}

	public void setStp1DsplTm(String stp1DsplTm) {
		this.stp1DsplTm = stp1DsplTm;
	}

	public String getStp2DsplTm() {
		return stp2DsplTm;
	}

	public void setStp2DsplTm(String stp2DsplTm) {
		this.stp2DsplTm = stp2DsplTm;
	}

	public String getStp3DsplTm() {
		return stp3DsplTm;
	}

	public void setStp3DsplTm(String stp3DsplTm) {
		this.stp3DsplTm = stp3DsplTm;
	}

	public String getCarSeatCd() {
		return carSeatCd;
	}

	public void setCarSeatCd(String carSeatCd) {
		this.carSeatCd = carSeatCd;
	}

	public String getBookBlockMsg() {
		return bookBlockMsg;
	}

	public void setBookBlockMsg(String bookBlockMsg) {
		this.bookBlockMsg = bookBlockMsg;
	}

	public Boolean getIsCurrent() {
		return isCurrent;
	}

	public void setIsCurrent(Boolean isCurrent) {
		this.isCurrent = isCurrent;
	}

	public String getCompanionTelNum() {
		return companionTelNum;
	}

	public void setCompanionTelNum(String companionTelNum) {
		this.companionTelNum = companionTelNum;
	}

	public String getWheelChairCd() {
		return wheelChairCd;
	}

	public void setWheelChairCd(String wheelChairCd) {
		this.wheelChairCd = wheelChairCd;
	}
	

	// ================
	// UTIL
	// ================
	
	public void initDoeTripGroupCd(DoeTripGroupCd doeTripGrpCd) {
		// Stores the code's toString form, or null when no code is given, so passing null clears
		// the field.
		this.doeTripGroupCd = doeTripGrpCd == null ? null : doeTripGrpCd.toString();
	}
	
	public void initDoeTripStatCd(DoeTripStatCd doeTripStatCd) {
		// Stores the constant name, e.g. DoeTripStatCd.Booked becomes "Booked", which parseStatCd
		// maps back to Booked; null clears the field.
		this.doeTripStatCd = doeTripStatCd == null ? null : doeTripStatCd.toString();
	}

	/**
	 * Vouchers attached to this trip; neither the getter nor the setter copies the list, so the
	 * caller and this object share it.
	 */
	private List<DoeTripVoucherObj> vouchArr;

	public List<DoeTripVoucherObj> getVouchArr() {
		return vouchArr;
	}

	public void setVouchArr(List<DoeTripVoucherObj> vouchArr) {
		this.vouchArr = vouchArr;
	}

	public String getPuRemark() {
		return puRemark;
	}

	public void setPuRemark(String puRemark) {
		this.puRemark = puRemark;
	}

	public String getDoRemark() {
		return doRemark;
	}

	public void setDoRemark(String doRemark) {
		this.doRemark = doRemark;
	}

	public String getStp1Remark() {
		return stp1Remark;
	}

	public void setStp1Remark(String stp1Remark) {
		this.stp1Remark = stp1Remark;
	}

	public String getStp2Remark() {
		return stp2Remark;
	}

	public void setStp2Remark(String stp2Remark) {
		this.stp2Remark = stp2Remark;
	}

	public String getStp3Remark() {
		return stp3Remark;
	}

	public void setStp3Remark(String stp3Remark) {
		this.stp3Remark = stp3Remark;
	}

	public LocalDate getPrevTripDt() {
		return prevTripDt;
	}

	public void setPrevTripDt(LocalDate prevTripDt) {
		this.prevTripDt = prevTripDt;
	}

	public LocalTime getPrevTripTm() {
		return prevTripTm;
	}

	public void setPrevTripTm(LocalTime prevTripTm) {
		this.prevTripTm = prevTripTm;
	}

	public Integer getPrevTripId() {
		return prevTripId;
	}

	public void setPrevTripId(Integer prevTripId) {
		this.prevTripId = prevTripId;
	}

	/**
	 * Booking-block window times; DoeTripVoucherObj has fields of the same names, but nothing here
	 * copies values between the two.
	 */
	private LocalTime bookBlockBeforeTm;
	private LocalTime bookBlockAfterTm;
	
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

	public Boolean getIsPendingConfirm() {
		return isPendingConfirm;
	}

	public void setIsPendingConfirm(Boolean isPendingConfirm) {
		this.isPendingConfirm = isPendingConfirm;
	}

	public DoeTripStatCd parseStatCd() {
		// Looks up by constant name, so a null field, a display message such as "Can Book" or any
		// unknown text returns null, which callers must handle.
		return DoeTripStatCd.parse(doeTripStatCd);
	}
	
	/**
	 * Appends a child trip and creates the list on first use; a null argument is ignored and
	 * leaves the list unchanged.
	 */
	public void addSplitTrip(DoeTripObj splitTrip) {
		if (splitTrip == null)
			return;
		if (this.splitTrips == null) {
			this.splitTrips = new ArrayList<>();
		}
		// Nothing checks for duplicates, so adding the same object twice stores it twice, and a
		// child may hold split trips of its own.
		this.splitTrips.add(splitTrip);
	}

	public String getSplitTripLegCd() {
		return splitTripLegCd;
	}

	public void setSplitTripLegCd(String splitTripLegCd) {
		this.splitTripLegCd = splitTripLegCd;
	}

}
