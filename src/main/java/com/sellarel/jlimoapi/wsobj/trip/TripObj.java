/*
 * Holds one trip record as a serializable bean. It carries the job and display identifiers,
 * customer and address text, car and status codes, and affiliate dispatch data, along with
 * on-screen messages and their colours, fare amounts as strings and a fare breakdown object.
 * Nearly every method stores or returns one field, but the two pickup setters also rewrite
 * apostrophes as spaces. Trips sort by their dateLong value in compareTo, equals checks a long
 * list of identity, status and display fields, and hashCode mixes only jobId, custName and
 * displayJobId. The addBreakdown methods share one lazily created TripFareBreakdownObj, so they
 * can be called in any order.
 */
package com.sellarel.jlimoapi.wsobj.trip;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Natural order comes from dateLong alone, while equals checks many fields. Two trips at the same
 * instant therefore compare as 0 yet can be unequal, so a sorted set or map keyed on TripObj keeps
 * only one of them. Serializing an instance writes every field, including the receipts, stops,
 * schedule, trip id and breakdown objects, so those must hold serializable values for writeObject
 * to succeed.
 */
public class TripObj implements Comparable<TripObj>, Serializable
{
	/**
	 * Keeping this stream id unchanged lets previously serialized trips still be read after
	 * compatible edits; changing it makes reading them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -4826523236152024194L;

	/**
	 * Primitive, so it reads 0 until setJobId is called; equals and hashCode both use it.
	 */
	private int jobId;
	private String custName;
	private String tel;
	/**
	 * Drives isBeforeNow but is not compared in equals, and getJobDate hands back this same
	 * mutable Date object.
	 */
	private Date jobDate;
	private String pickUp;
	private String pickUpWholeAddress;
	private String dropOffWholeAddress;
	private String dropOff;
	private String carClass;
	private String carId;
	private String status;
	/**
	 * Starts as an empty list, so getReceiptList returns a non-null list until
	 * setReceiptTempIdList replaces it, possibly with null.
	 */
	private List<ReceiptObj> receiptTempIdList = new ArrayList<>();

	/**
	 * The date, time and eta strings are stored as given and are not derived from jobDate or
	 * dateLong; nothing in this class keeps them in step.
	 */
	private String date;
	private String time;
	private String eta;

	private String customerFullName;
	/**
	 * Boxed sort key read by compareTo. It stays null until setDateLong is called, and comparing a
	 * trip whose value is null throws NullPointerException when it unboxes.
	 */
	private Long dateLong;

	/**
	 * chargedAmt is a Double while fare is a String. Neither is derived from the other here, and
	 * only fare takes part in equals.
	 */
	private Double chargedAmt;
	private String fare;

	private String refInJobId;
	private String refOutJobId;
	private String displayJobId;
	//Affiliate Fields
	private int affBlngId;		//Affiliate
	/**
	 * Kept apart from affBlngId: the In-named accessors reach affBlngId only, and equals compares
	 * the two fields separately.
	 */
	private int affBlngIdOut;	//Affiliate Out
	private String affCarId;
	private String displayCarId;
	private String affShortName;
	private Date dispatchPlannedDateTime;
	private Date dispatchEffectiveDateTime;
	private String dispatchCmmt;
	private String puAirportCd;
	private String acctDisplayId;

	private String cmmtTxt;
	private String jobStatusCd;
	private String custId;
	private int taknUserEmpId;
	private String compId;
	private String etaDtm;
	private boolean affJobAssign;
	private String dispatchZoneCode;
	private String mtaTripId;
	private String mtaClientId;
	private String mtaFlex;
	private String affiliatePhone;

	/**
	 * The display strings and colours from here through statusForeground, together with rowNum and
	 * the editOK, cancelOK, canceledTrip and lock flags, all take part in equals. Changing a
	 * colour therefore makes two otherwise identical trips unequal.
	 */
	private String statusDisplayStr;
	private Integer rowNum;
	private boolean editOK;
	/**
	 * Explicit false matches the default for a boolean field; equals compares it by reading the
	 * other trip's field directly.
	 */
	private boolean isJobLockedByUser = false;

	private String alertMsg;
	private String alertForeground;
	private String alertBackground;
	
	private boolean cancelOK;
	
	private String custCallMsg;
	private String custCallForeground;
	private String custCallBackground;
	
	private String statusBackground;
	private String statusForeground;

	private boolean canceledTrip;

	private String fullDate;
	private String grandTotal;

	/**
	 * Like the auth, complaint and attestation fields below, this field is left out of equals and
	 * hashCode.
	 */
	private String carIdBackground;
	
	private String authTripStat;
	private String authTripStatForeground;
	private String authTripMsg;

	private String complaintStatDesc;	
	private String complaintSubjectDesc;
	private String complaintResolveDesc;
	private String complaintCategoryDesc;
	private String complaintStatForeground;
	private int complaintId; 
	
	/**
	 * Not compared in equals or used in hashCode; it is serialized with the trip, so any object
	 * set here must be serializable.
	 */
	private SteadyScheduleObj steadySched;
	
	private String requirement1;
	private String requirement2;
	private String requirement3; 
	private String requirement4;
	private String requirement5;

	private Integer remoteVendorBlngId;
	private String remoteVendorCompId;
	
	/**
	 * The fare component amounts below are strings and change only through their own setters. The
	 * addBreakdown methods fill the Double values of fareBreakdown instead, and none of these
	 * strings take part in equals.
	 */
	private String fareAmt;
	private String tollAmt;
	private String taxAmt;
	private String parkingAmt;
	private String waitTimeAmt;
	private String stopsAmt;
	private String serviceFeeAmt;
	private String workersCommAmt;
	/**
	 * Holds a String even though its getter uses the is prefix, so callers get the raw text back
	 * rather than a boolean.
	 */
	private String isVip;
	private String congestionfee;
	private String voucherFee;
	private String fuelAmt;
	private String procFee;
	private String miscAmt;
	private String couponAmt;
	private String meetAndgreetAmt;
	private String gratuityAmt;
	private String discountAmt;
	private String nycFund;
	private boolean isAffCreatedJob;
	private boolean isAffRcvdJob;
	
	private String attestRespCd;
	private String attestStatDesc;
	private String attestStatForeground;	

	private String tillTimeLabel;
	
	private String accessFee;
	private String deptDisplayId;
	/**
	 * Null until setFareBreakdown or the first addBreakdown call supplies one. setFareBreakdown
	 * can replace it, and later addBreakdown calls then write into the new object.
	 */
	private TripFareBreakdownObj fareBreakdown;
	private String tripLinkStatCd;
	private TripIdObj tripIdObj;
	/**
	 * Boxed, so it can be null; isCanSplitTrip turns null into false.
	 */
	private Boolean canSplitTrip;
	private Boolean canReverseSplitTrip;
	private String splitTripLegLabel;
	/**
	 * Has no initializer, so getStops returns null until setStops is called, unlike the receipt
	 * list.
	 */
	private List<String> stops;
	private Integer masterJobId;
	private String multiLegCd;
	private boolean canOnlyManageJobTime;
	
	/**
	 * Leaves every field at its default except the preset empty receipt list and the explicit
	 * false lock flag; callers fill the rest through setters.
	 */
	public TripObj()
	{
	}

	public String getRemoteVendorCompId() {
		return remoteVendorCompId;
	}

	public void setRemoteVendorCompId(String remoteVendorCompId) {
		this.remoteVendorCompId = remoteVendorCompId;
	}

	public Integer getRemoteVendorBlngId() {
		return remoteVendorBlngId;
	}

	public void setRemoteVendorBlngId(Integer remoteVendorBlngId) {
		this.remoteVendorBlngId = remoteVendorBlngId;
	}

	public int getJobId() {
		return jobId;
	}

	public void setJobId(int jobId) {
		this.jobId = jobId;
	}

	public String getCustName()
	{
		return custName;
	}

	public void setCustName(String custName)
	{
		this.custName = custName;
	}

	public String getTel()
	{
		return tel;
	}

	public void setTel(String tel)
	{
		this.tel = tel;
	}

	/**
	 * Returns the stored Date object itself, so changing it through the returned reference also
	 * changes this trip's jobDate.
	 */
	public Date getJobDate()
	{
		return jobDate;
	}

	public void setJobDate(Date jobDate)
	{
		this.jobDate = jobDate;
	}

	public String getPickUp()
	{
		return pickUp;
	}

	/**
	 * Replaces every apostrophe with a space, so O'Hare becomes O Hare. replaceAll treats its
	 * pattern as a regex, but an apostrophe has no special meaning there. A null argument throws
	 * NullPointerException.
	 */
	public void setPickUp(String pickup)
	{
		this.pickUp = pickup.replaceAll("'", " ");
	}

	public String getPickUpWholeAddress()
	{
		return pickUpWholeAddress;
	}

	/**
	 * Applies the same apostrophe rewrite as setPickUp and likewise needs a non-null argument.
	 */
	public void setPickUpWholeAddress(String pickupWholeAddress)
	{
		this.pickUpWholeAddress = pickupWholeAddress.replaceAll("'", " ");
	}

	public String getDropOffWholeAddress()
	{
		return dropOffWholeAddress;
	}

	/**
	 * Stores the text unchanged, so apostrophes are kept here, unlike in the two pickup setters;
	 * setDropOff also stores its value as given and accepts null.
	 */
	public void setDropOffWholeAddress(String dropOffWholeAddress)
	{
		this.dropOffWholeAddress = dropOffWholeAddress;
	}

	public String getDropOff()
	{
		return dropOff;
	}

	public void setDropOff(String dropoff)
	{
		this.dropOff = dropoff;
	}

	public String getCarClass()
	{
		return carClass;
	}

	public void setCarClass(String carClass)
	{
		this.carClass = carClass;
	}

	public String getCarId()
	{
		return carId;
	}

	public void setCarId(String carId)
	{
		this.carId = carId;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	/**
	 * Returns the stored list itself, not a copy, so additions made by callers land in this trip's
	 * receipts.
	 */
	public List<ReceiptObj> getReceiptList()
	{
		return receiptTempIdList;
	}

	public void setReceiptTempIdList(List<ReceiptObj> receiptTempIdList)
	{
		this.receiptTempIdList = receiptTempIdList;
	}

	public String getDate()
	{
		return date;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	public String getTime()
	{
		return time;
	}

	public void setTime(String time)
	{
		this.time = time;
	}

	public String getEta()
	{
		return eta;
	}

	public void setEta(String eta)
	{
		this.eta = eta;
	}

	@Override
	public int compareTo(TripObj o)
	{
		// Long.compare takes long, so both dateLong values unbox first. For 1000 against 2000 it
		// returns a negative number, sorting this trip earlier. A null dateLong on either side
		// throws NullPointerException.
		return Long.compare(this.getDateLong(), o.getDateLong());
	}

	/**
	 * @return the customerFullName
	 */
	public String getCustomerFullName()
	{
		return this.customerFullName;
	}

	/**
	 * @param customerFullName the customerFullName to set
	 */
	public void setCustomerFullName(String customerFullName)
	{
		this.customerFullName = customerFullName;
	}

	/**
	 * @return the dateLong
	 */
	public Long getDateLong()
	{
		return this.dateLong;
	}

	/**
	 * @param dateLong the dateLong to set
	 */
	public void setDateLong(Long dateLong)
	{
		this.dateLong = dateLong;
	}

	/**
	 * @return the chargedAmt
	 */
	public Double getChargedAmt()
	{
		return this.chargedAmt;
	}

	/**
	 * @param chargedAmt the chargedAmt to set
	 */
	public void setChargedAmt(Double chargedAmt)
	{
		this.chargedAmt = chargedAmt;
	}

	/**
	 * @return the fare
	 */
	public String getFare()
	{
		return this.fare;
	}

	/**
	 * @param fare the fare to set
	 */
	public void setFare(String fare)
	{
		this.fare = fare;
	}

	public String getRefInJobId()
	{
		return refInJobId;
	}

	public void setRefInJobId(String refInJobId)
	{
		this.refInJobId = refInJobId;
	}

	public String getRefOutJobId()
	{
		return refOutJobId;
	}

	public void setRefOutJobId(String refOutJobId)
	{
		this.refOutJobId = refOutJobId;
	}

	public String getDisplayJobId()
	{
		return displayJobId;
	}

	public void setDisplayJobId(String displayJobId)
	{
		this.displayJobId = displayJobId;
	}

	public int getAffBlngId()
	{
		return affBlngId;
	}

	/**
	 * Alias that returns the same affBlngId value as getAffBlngId.
	 */
	public int getAffBlngIdIn()
	{
		return getAffBlngId();
	}

	public void setAffBlngId(int affBlngId)
	{
		this.affBlngId = affBlngId;
	}

	/**
	 * Alias that routes through setAffBlngId, so both setter names change the same field.
	 */
	public void setAffBlngIdIn(int affBlngId)
	{
		this.setAffBlngId(affBlngId);
	}

	public String getAffCarId()
	{
		return affCarId;
	}

	public void setAffCarId(String affCarId)
	{
		this.affCarId = affCarId;
	}

	public String getDisplayCarId()
	{
		return displayCarId;
	}

	public void setDisplayCarId(String displayCarId)
	{
		this.displayCarId = displayCarId;
	}

	public Date getDispatchPlannedDateTime()
	{
		return dispatchPlannedDateTime;
	}

	public void setDispatchPlannedDateTime(Date dispatchPlannedDateTime)
	{
		this.dispatchPlannedDateTime = dispatchPlannedDateTime;
	}

	public Date getDispatchEffectiveDateTime()
	{
		return dispatchEffectiveDateTime;
	}

	public void setDispatchEffectiveDateTime(Date dispatchEffectiveDateTime)
	{
		this.dispatchEffectiveDateTime = dispatchEffectiveDateTime;
	}

	public String getAffShortName()
	{
		return affShortName;
	}

	public void setAffShortName(String affShortName)
	{
		this.affShortName = affShortName;
	}

	public String getDispatchCmmt()
	{
		return dispatchCmmt;
	}

	public void setDispatchCmmt(String dispatchCommt)
	{
		this.dispatchCmmt = dispatchCommt;
	}

	public String getPuAirportCd()
	{
		return puAirportCd;
	}
	public void setPuAirportCd(String puAirportCd)
	{
		this.puAirportCd = puAirportCd;
	}

	/**
	 * @return the acctDisplayId
	 */
	public String getAcctDisplayId()
	{
		return acctDisplayId;
	}

	/**
	 * @param accounts the acctDisplayId to set
	 */
	public void setAcctDisplayId(String accounts)
	{
		this.acctDisplayId = accounts;
	}

	public String getCmmtTxt()
	{
		return cmmtTxt;
	}

	public void setCmmtTxt(String cmmtTxt)
	{
		this.cmmtTxt = cmmtTxt;
	}

	public String getJobStatusCd()
	{
		return this.jobStatusCd;
	}

	/**
	 * Writes jobStatusCd only; the separate status field set by setStatus is left unchanged.
	 */
	public void setJobStatusCd(String status)
	{
		this.jobStatusCd = status;
	}

	public String getCustId()
	{
		return custId;
	}

	public void setCustId(String custId)
	{
		this.custId = custId;
	}

	public int getTaknUserEmpId()
	{
		return taknUserEmpId;
	}

	public void setTaknUserEmpId(int taknUserEmpId)
	{
		this.taknUserEmpId = taknUserEmpId;
	}

	public String getCompId()
	{
		return compId;
	}

	public void setCompId(String compId)
	{
		this.compId = compId;
	}

	/**
	 * @return the affBlngIdOut
	 */
	public int getAffBlngIdOut() {
		return affBlngIdOut;
	}

	/**
	 * @param affBlngOut the affBlngIdOut to set
	 */
	public void setAffBlngIdOut(int affBlngOut) {
		this.affBlngIdOut = affBlngOut;
	}

	public String getEtaDtm()
	{
		return etaDtm;
	}

	public void setEtaDtm(String etaDtm)
	{
		this.etaDtm = etaDtm;
	}

	public boolean isAffJobAssign()
	{
		return affJobAssign;
	}

	public void setAffJobAssign(boolean affJobAssign)
	{
		this.affJobAssign = affJobAssign;
	}

	public String getDispatchZoneCode()
	{
		return dispatchZoneCode;
	}

	public void setDispatchZoneCode(String dispatchZoneCode)
	{
		this.dispatchZoneCode = dispatchZoneCode;
	}

	public String getMtaTripId()
	{
		return mtaTripId;
	}

	public void setMtaTripId(String mtaTripId)
	{
		this.mtaTripId = mtaTripId;
	}

	public String getMtaClientId()
	{
		return mtaClientId;
	}

	public void setMtaClientId(String mtaClientId)
	{
		this.mtaClientId = mtaClientId;
	}

	public String getMtaFlex()
	{
		return mtaFlex;
	}

	public void setMtaFlex(String mtaFlex)
	{
		this.mtaFlex = mtaFlex;
	}

	public String getAffiliatePhone()
	{
		return affiliatePhone;
	}

	public void setAffiliatePhone(String affiliatePhone)
	{
		this.affiliatePhone = affiliatePhone;
	}

	public String getStatusDisplayStr()
	{
		return statusDisplayStr;
	}

	public void setStatusDisplayStr(String statusDisplayStr)
	{
		this.statusDisplayStr = statusDisplayStr;
	}

	public Integer getRowNum()
	{
		return rowNum;
	}

	public void setRowNum(Integer rowNum)
	{
		this.rowNum = rowNum;
	}

	public boolean isEditOK()
	{
		return editOK;
	}

	public void setEditOK(boolean editOK)
	{
		this.editOK = editOK;
	}

	public String getAlertMsg()
	{
		return alertMsg;
	}

	public void setAlertMsg(String alertMsg)
	{
		this.alertMsg = alertMsg;
	}

	public String getAlertForeground()
	{
		return alertForeground;
	}

	public void setAlertForeground(String alertForeground)
	{
		this.alertForeground = alertForeground;
	}

	public String getAlertBackground()
	{
		return alertBackground;
	}

	public void setAlertBackground(String alertBackground)
	{
		this.alertBackground = alertBackground;
	}

	public String getCustCallMsg()
	{
		return custCallMsg;
	}

	public void setCustCallMsg(String custCallMsg)
	{
		this.custCallMsg = custCallMsg;
	}

	public String getCustCallForeground()
	{
		return custCallForeground;
	}

	public void setCustCallForeground(String custCallForeground)
	{
		this.custCallForeground = custCallForeground;
	}

	public String getCustCallBackground()
	{
		return custCallBackground;
	}

	public void setCustCallBackground(String custCallBackground)
	{
		this.custCallBackground = custCallBackground;
	}

	public boolean isCancelOK()
	{
		return cancelOK;
	}

	public void setCancelOK(boolean cancelOK)
	{
		this.cancelOK = cancelOK;
	}

	public String getStatusBackground()
	{
		return statusBackground;
	}

	public void setStatusBackground(String statusBackground)
	{
		this.statusBackground = statusBackground;
	}

	public String getStatusForeground()
	{
		return statusForeground;
	}

	public void setStatusForeground(String statusForeground)
	{
		this.statusForeground = statusForeground;
	}

	public boolean isCanceledTrip()
	{
		return canceledTrip;
	}

	/**
	 * Changes canceledTrip only; cancelOK is a separate flag with its own setter, and equals
	 * compares both.
	 */
	public void setCanceledTrip(boolean canceledTrip)
	{
		this.canceledTrip = canceledTrip;
	}

	public String getFullDate() {
		return fullDate;
	}

	public void setFullDate(String fullDate) {
		this.fullDate = fullDate;
	}

	public boolean isJobLockedByUser() {
		return isJobLockedByUser;
	}

	public void setJobLockedByUser(boolean isJobLockedByUser) {
		this.isJobLockedByUser = isJobLockedByUser;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Object.equals tests identity here, so the same instance returns true before any field is
		// read.
		if(super.equals(obj))
		{
			return true;
		}
		// instanceof rejects null and unrelated types, while subclasses of TripObj pass this test.
		if (!(obj instanceof TripObj))
		{
			return false;
		}

		TripObj tripComp = (TripObj) obj;
		// True only when every listed field matches. Primitives are compared with != and objects
		// with Objects.equals, where two nulls count as equal and one null does not. Fields such
		// as jobDate, dateLong, chargedAmt, mtaFlex, the receipt list, the amount strings and
		// fareBreakdown are not compared, so trips differing only in those are equal.
		return !(jobId != tripComp.getJobId() || !Objects.equals(custName, tripComp.getCustName()) 
				|| !Objects.equals(tel, tripComp.getTel()) || !Objects.equals(pickUp, tripComp.getPickUp()) 
				|| !Objects.equals(pickUpWholeAddress, tripComp.getPickUpWholeAddress()) || !Objects.equals(dropOffWholeAddress, tripComp.getDropOffWholeAddress()) 
				|| !Objects.equals(dropOff, tripComp.getDropOff()) || !Objects.equals(carClass, tripComp.getCarClass()) 
				|| !Objects.equals(carId, tripComp.getCarId()) || !Objects.equals(status, tripComp.getStatus()) 
				|| !Objects.equals(date, tripComp.getDate()) || !Objects.equals(time, tripComp.getTime()) 
				|| !Objects.equals(customerFullName, tripComp.getCustomerFullName()) || !Objects.equals(eta, tripComp.getEta()) 
				|| !Objects.equals(fare, tripComp.getFare()) 
				|| !Objects.equals(refInJobId, tripComp.getRefInJobId()) 
				|| !Objects.equals(refOutJobId, tripComp.getRefOutJobId()) || !Objects.equals(displayJobId, tripComp.getDisplayJobId()) 
				|| affBlngId != tripComp.getAffBlngId() || affBlngIdOut != tripComp.getAffBlngIdOut()	|| !Objects.equals(affCarId, tripComp.getAffCarId()) 
				|| !Objects.equals(displayCarId, tripComp.getDisplayCarId()) 
				|| !Objects.equals(affShortName, tripComp.getAffShortName()) 
				|| !Objects.equals(dispatchCmmt, tripComp.getDispatchCmmt()) 
				|| !Objects.equals(puAirportCd, tripComp.getPuAirportCd()) 
				|| !Objects.equals(acctDisplayId, tripComp.getAcctDisplayId()) 
				|| !Objects.equals(cmmtTxt, tripComp.getCmmtTxt()) 
				|| !Objects.equals(jobStatusCd, tripComp.getJobStatusCd()) 
				|| !Objects.equals(custId, tripComp.getCustId()) 
				|| taknUserEmpId != tripComp.getTaknUserEmpId() 
				|| !Objects.equals(compId, tripComp.getCompId()) || !Objects.equals(etaDtm, tripComp.getEtaDtm()) 
				|| affJobAssign != tripComp.isAffJobAssign() 
				|| !Objects.equals(dispatchZoneCode, tripComp.getDispatchZoneCode()) 
				|| !Objects.equals(mtaTripId, tripComp.getMtaTripId()) 
				|| !Objects.equals(mtaClientId, tripComp.getMtaClientId()) 
				|| !Objects.equals(affiliatePhone, tripComp.getAffiliatePhone()) 
				
				|| !Objects.equals(remoteVendorCompId, tripComp.getRemoteVendorCompId()) 
				|| !Objects.equals(remoteVendorBlngId, tripComp.getRemoteVendorBlngId()) 
				
				|| !Objects.equals(statusDisplayStr, tripComp.getStatusDisplayStr()) 
				|| !Objects.equals(statusBackground, tripComp.getStatusBackground()) 
				|| !Objects.equals(statusForeground, tripComp.getStatusForeground()) 
				|| !Objects.equals(rowNum, tripComp.getRowNum()) 
				|| editOK != tripComp.isEditOK() 
				|| !Objects.equals(alertMsg, tripComp.alertMsg) 
				|| !Objects.equals(alertForeground, tripComp.getAlertForeground()) 
				|| !Objects.equals(alertBackground, tripComp.getAlertBackground()) 
				|| !Objects.equals(custCallMsg, tripComp.getCustCallMsg()) 
				|| !Objects.equals(custCallForeground, tripComp.getCustCallForeground()) 
				|| !Objects.equals(custCallBackground, tripComp.getCustCallBackground()) 
				|| cancelOK != tripComp.isCancelOK() 
				|| canceledTrip != tripComp.isCanceledTrip()
				|| !Objects.equals(fullDate, tripComp.getFullDate())
				|| isJobLockedByUser != tripComp.isJobLockedByUser);
	}

	@Override
	public int hashCode()
	{
		// Mixes three fields that equals also compares, so equal trips always get equal hashes.
		// Trips that differ only in other fields share a hash and are told apart by equals.
		return Objects.hash(jobId, custName, displayJobId);
	}

	public String getCarIdBackground()
	{
		return carIdBackground;
	}

	public void setCarIdBackground(String carIdBackground)
	{
		this.carIdBackground = carIdBackground;
	}

	public String getAuthTripStat() {
		return authTripStat;
	}

	public void setAuthTripStat(String authTripStat) {
		this.authTripStat = authTripStat;
	}

	public String getAuthTripStatForeground() {
		return authTripStatForeground;
	}

	public void setAuthTripStatForeground(String authTripStatForeground) {
		this.authTripStatForeground = authTripStatForeground;
	}

	public String getAuthTripMsg() {
		return authTripMsg;
	}

	public void setAuthTripMsg(String authTripMsg) {
		this.authTripMsg = authTripMsg;
	}

	public String getGrandTotal() {
		return grandTotal;
	}

	public void setGrandTotal(String grandTotal) {
		this.grandTotal = grandTotal;
	}

	public String getComplaintStatDesc() {
		return complaintStatDesc;
	}

	public void setComplaintStatDesc(String complaintStat) {
		this.complaintStatDesc = complaintStat;
	}

	public String getComplaintSubjectDesc() {
		return complaintSubjectDesc;
	}

	public void setComplaintSubjectDesc(String complaintSubjectDesc) {
		this.complaintSubjectDesc = complaintSubjectDesc;
	}

	public String getComplaintResolveDesc() {
		return complaintResolveDesc;
	}

	public void setComplaintResolveDesc(String complaintResolveDesc) {
		this.complaintResolveDesc = complaintResolveDesc;
	}

	public String getComplaintCategoryDesc() {
		return complaintCategoryDesc;
	}

	public void setComplaintCategoryDesc(String complaintCategoryDesc) {
		this.complaintCategoryDesc = complaintCategoryDesc;
	}

	public String getComplaintStatForeground() {
		return complaintStatForeground;
	}

	public void setComplaintStatForeground(String complaintStatForeground) {
		this.complaintStatForeground = complaintStatForeground;
	}

	public int getComplaintId() {
		return complaintId;
	}

	public void setComplaintId(int complaintId) {
		this.complaintId = complaintId;
	}

	public SteadyScheduleObj getSteadySched() {
		return steadySched;
	}

	public void setSteadySched(SteadyScheduleObj steadySched) {
		this.steadySched = steadySched;
	}

	public String getRequirement1() {
		return requirement1;
	}

	public void setRequirement1(String requirement1) {
		this.requirement1 = requirement1;
	}

	public String getRequirement2() {
		return requirement2;
	}

	public void setRequirement2(String requirement2) {
		this.requirement2 = requirement2;
	}

	public String getRequirement3() {
		return requirement3;
	}

	public void setRequirement3(String requirement3) {
		this.requirement3 = requirement3;
	}

	public String getRequirement4() {
		return requirement4;
	}

	public void setRequirement4(String requirement4) {
		this.requirement4 = requirement4;
	}

	public String getRequirement5() {
		return requirement5;
	}

	public void setRequirement5(String requirement5) {
		this.requirement5 = requirement5;
	}

	public String getFareAmt() {
		return fareAmt;
	}

	public void setFareAmt(String fareAmt) {
		this.fareAmt = fareAmt;
	}

	public String getTollAmt() {
		return tollAmt;
	}

	public void setTollAmt(String tollAmt) {
		this.tollAmt = tollAmt;
	}

	public String getTaxAmt() {
		return taxAmt;
	}

	public void setTaxAmt(String taxAmt) {
		this.taxAmt = taxAmt;
	}

	public String getParkingAmt() {
		return parkingAmt;
	}

	public void setParkingAmt(String parkingAmt) {
		this.parkingAmt = parkingAmt;
	}

	public String getWaitTimeAmt() {
		return waitTimeAmt;
	}

	public void setWaitTimeAmt(String waitTimeAmt) {
		this.waitTimeAmt = waitTimeAmt;
	}

	public String getStopsAmt() {
		return stopsAmt;
	}

	public void setStopsAmt(String stopsAmt) {
		this.stopsAmt = stopsAmt;
	}

	public String getServiceFeeAmt() {
		return serviceFeeAmt;
	}

	public void setServiceFeeAmt(String serviceFeeAmt) {
		this.serviceFeeAmt = serviceFeeAmt;
	}

	public String getWorkersCommAmt() {
		return workersCommAmt;
	}

	public void setWorkersCommAmt(String workersCommAmt) {
		this.workersCommAmt = workersCommAmt;
	}

	public String isVip() {
		return isVip;
	}

	public void setVip(String isVip) {
		this.isVip = isVip;
	}

	public String getCongestionfee() {
		return congestionfee;
	}

	public void setCongestionfee(String congestionfee) {
		this.congestionfee = congestionfee;
	}

	public String getVoucherFee() {
		return voucherFee;
	}

	public void setVoucherFee(String voucherFee) {
		this.voucherFee = voucherFee;
	}

	public String getFuelAmt() {
		return fuelAmt;
	}

	public void setFuelAmt(String fuelAmt) {
		this.fuelAmt = fuelAmt;
	}

	public String getProcFee() {
		return procFee;
	}

	public void setProcFee(String procFee) {
		this.procFee = procFee;
	}

	public String getCouponAmt() {
		return couponAmt;
	}

	public void setCouponAmt(String couponAmt) {
		this.couponAmt = couponAmt;
	}

	public String getMiscAmt() {
		return miscAmt;
	}

	public void setMiscAmt(String miscAmt) {
		this.miscAmt = miscAmt;
	}

	public String getMeetAndgreetAmt() {
		return meetAndgreetAmt;
	}

	public void setMeetAndgreetAmt(String meetAndgreetAmt) {
		this.meetAndgreetAmt = meetAndgreetAmt;
	}

	public String getGratuityAmt() {
		return gratuityAmt;
	}

	public void setGratuityAmt(String gratuityAmt) {
		this.gratuityAmt = gratuityAmt;
	}

	public String getDiscountAmt() {
		return discountAmt;
	}

	public void setDiscountAmt(String discountAmt) {
		this.discountAmt = discountAmt;
	}

	public String getNycFund() {
		return nycFund;
	}

	public void setNycFund(String nycFund) {
		this.nycFund = nycFund;
	}

	public boolean isAffCreatedJob() {
		return isAffCreatedJob;
	}

	public void setAffCreatedJob(boolean isAffCreatedJob) {
		this.isAffCreatedJob = isAffCreatedJob;
	}

	public boolean isAffRcvdJob() {
		return isAffRcvdJob;
	}

	public void setAffRcvdJob(boolean isAffRcvdJob) {
		this.isAffRcvdJob = isAffRcvdJob;
	}

	public String getAttestStatDesc() {
		return attestStatDesc;
	}

	public void setAttestStatDesc(String attestStatDesc) {
		this.attestStatDesc = attestStatDesc;
	}

	public String getAttestStatForeground() {
		return attestStatForeground;
	}

	public void setAttestStatForeground(String attestStatForeground) {
		this.attestStatForeground = attestStatForeground;
	}

	public String getAttestRespCd() {
		return attestRespCd;
	}

	public void setAttestRespCd(String attestRespCd) {
		this.attestRespCd = attestRespCd;
	}

	public void setTillTimeLabel(String tillTimeLabel) {
		this.tillTimeLabel = tillTimeLabel;
	}

	public String getTillTimeLabel() {
		return tillTimeLabel;
	}

	public String getAccessFee() {
		return accessFee;
	}

	public void setAccessFee(String accessFee) {
		this.accessFee = accessFee;
	}

	/**
	 * Compares jobDate's epoch milliseconds with the current clock using strict less-than, so a
	 * jobDate at exactly the current millisecond gives false. With jobDate at 1000 ms and the
	 * clock at 5000 ms it returns true, and a null jobDate returns false.
	 */
	public boolean isBeforeNow() {
		if (jobDate != null)
			return jobDate.getTime() < System.currentTimeMillis();
		else
			return false;
	}

	public String getDeptDisplayId() {
		return deptDisplayId;
	}

	public void setDeptDisplayId(String deptDisplayId) {
		this.deptDisplayId = deptDisplayId;
	}

	/**
	 * May return null when no breakdown has been set or built by an addBreakdown call.
	 */
	public TripFareBreakdownObj getFareBreakdown() {
		return fareBreakdown;
	}

	public void setFareBreakdown(TripFareBreakdownObj fareBreakdown) {
		this.fareBreakdown = fareBreakdown;
	}
	
	public void initGrandTotal(Double amt, String dsplAmt)
	{
	}

	/**
	 * Creates the breakdown on first use, so callers need not set one beforehand. Each
	 * addBreakdown method follows this pattern: calling addBreakdownFare(50.0) and then
	 * addBreakdownToll(5.0) on a fresh trip leaves both values on one shared object.
	 */
	public void addBreakdownGrandTotal(Double grandTotal) {
		if(fareBreakdown == null)
			fareBreakdown = new TripFareBreakdownObj();
		fareBreakdown.setGrandTotal(grandTotal);
	}

	/**
	 * Reuses the breakdown created by any earlier addBreakdown call, so the fare joins values
	 * already set there.
	 */
	public void addBreakdownFare(Double fare) {
		if(fareBreakdown == null)
			fareBreakdown = new TripFareBreakdownObj();
		fareBreakdown.setFare(fare);
	}

	public void addBreakdownToll(Double tolls) {
		if(fareBreakdown == null)
			fareBreakdown = new TripFareBreakdownObj();
		fareBreakdown.setTolls(tolls);
	}

	public void addBreakdownTax(Double tax) {
		if(fareBreakdown == null)
			fareBreakdown = new TripFareBreakdownObj();
		fareBreakdown.setTax(tax);
	}

	public void addBreakdownParking(Double parking) {
		if(fareBreakdown == null)
			fareBreakdown = new TripFareBreakdownObj();
		fareBreakdown.setParking(parking);
	}

	public void addBreakdownAccessFee(Double accessFee) {
		if(fareBreakdown == null)
			fareBreakdown = new TripFareBreakdownObj();
		fareBreakdown.setAccessFee(accessFee);
	}

	public void addBreakdownWaitTime(Double waitTime) {
		if(fareBreakdown == null)
			fareBreakdown = new TripFareBreakdownObj();
		fareBreakdown.setWaitTime(waitTime);
	}

	public void addBreakdownStops(Double stops) {
		if(fareBreakdown == null)
			fareBreakdown = new TripFareBreakdownObj();
		fareBreakdown.setStops(stops);
	}

	/**
	 * Creates a breakdown only when none exists. An existing one, whether built here or passed to
	 * setFareBreakdown, receives the value.
	 */
	public void addBreakdownCongestionFee(Double congestionFee) {
		if(fareBreakdown == null)
			fareBreakdown = new TripFareBreakdownObj();
		fareBreakdown.setCongestionFee(congestionFee);
	}

	public void addBreakdownVoucherFee(Double voucherFee) {
		if(fareBreakdown == null)
			fareBreakdown = new TripFareBreakdownObj();
		fareBreakdown.setVoucherFee(voucherFee);
	}

	public void addBreakdownProcFee(Double procFee) {
		if(fareBreakdown == null)
			fareBreakdown = new TripFareBreakdownObj();
		fareBreakdown.setProcFee(procFee);
	}

	public void addBreakdownMisc(Double misc) {
		if(fareBreakdown == null)
			fareBreakdown = new TripFareBreakdownObj();
		fareBreakdown.setMisc(misc);
	}

	public void addBreakdownMeetAndGreet(Double meetAndGreet) {
		if(fareBreakdown == null)
			fareBreakdown = new TripFareBreakdownObj();
		fareBreakdown.setMeetAndGreet(meetAndGreet);
	}

	public void addBreakdownGratuity(Double gratuity) {
		if(fareBreakdown == null)
			fareBreakdown = new TripFareBreakdownObj();
		fareBreakdown.setGratuity(gratuity);
	}

	public void addBreakdownCoupon(Double coupon) {
		if(fareBreakdown == null)
			fareBreakdown = new TripFareBreakdownObj();
		fareBreakdown.setCoupon(coupon);
	}

	public void addBreakdownDiscount(Double discount) {
		if(fareBreakdown == null)
			fareBreakdown = new TripFareBreakdownObj();
		fareBreakdown.setDiscount(discount);
	}

	public void addBreakdownWorkersComm(Double workersComm) {
		if(fareBreakdown == null)
			fareBreakdown = new TripFareBreakdownObj();
		fareBreakdown.setWorkersComm(workersComm);
	}

	/**
	 * The value is passed on to setNycFund unchanged, on the same shared breakdown as the other
	 * addBreakdown methods.
	 */
	public void addBreakdownNycFund(Double nysFund) {
		if(fareBreakdown == null)
			fareBreakdown = new TripFareBreakdownObj();
		fareBreakdown.setNycFund(nysFund);
	}

	public String getTripLinkStatCd() {
		return tripLinkStatCd;
	}

	public void setTripLinkStatCd(String tripLinkStatCd) {
		this.tripLinkStatCd = tripLinkStatCd;
	}

	/**
	 * @return the tripIdObj
	 */
	public TripIdObj getTripIdObj() {
		return tripIdObj;
	}

	/**
	 * @param tripIdObj the tripIdObj to set
	 */
	public void setTripIdObj(TripIdObj tripIdObj) {
		this.tripIdObj = tripIdObj;
	}

	public boolean isCanSplitTrip() {
		// Compares by value with Boolean.TRUE, so null gives false and any Boolean holding true
		// gives true.
		return Boolean.TRUE.equals(canSplitTrip);
	}

	public void setCanSplitTrip(Boolean canSplitTrip) {
		this.canSplitTrip = canSplitTrip;
	}

	public boolean isCanReverseSplitTrip() {
		// Same rule as isCanSplitTrip: null counts as false, and any Boolean holding true counts
		// as true.
		return Boolean.TRUE.equals(canReverseSplitTrip);
	}

	public void setCanReverseSplitTrip(Boolean canReverseSplitTrip) {
		this.canReverseSplitTrip = canReverseSplitTrip;
	}

	public String getSplitTripLegLabel() {
		return splitTripLegLabel;
	}

	public void setSplitTripLegLabel(String splitTripLegLabel) {
		this.splitTripLegLabel = splitTripLegLabel;
	}

	/**
	 * Returns the stored list itself, or null when setStops has not been called.
	 */
	public List<String> getStops() {
		return stops;
	}

	public void setStops(List<String> stops) {
		this.stops = stops;
	}

	public String getMultiLegCd() {
		return multiLegCd;
	}

	public void setMultiLegCd(String multiLegCd) {
		this.multiLegCd = multiLegCd;
	}

	/**
	 * Boxed, so it returns null until setMasterJobId is called; it is not part of equals.
	 */
	public Integer getMasterJobId() {
		return masterJobId;
	}

	public void setMasterJobId(Integer masterJobId) {
		this.masterJobId = masterJobId;
	}

	/**
	 * Plain flag returned as stored; equals and hashCode do not use it.
	 */
	public boolean isCanOnlyManageJobTime() {
		return canOnlyManageJobTime;
	}

	public void setCanOnlyManageJobTime(boolean canOnlyManageJobTime) {
		this.canOnlyManageJobTime = canOnlyManageJobTime;
	}
}
