/*
 * Carries what is shown to one customer for one schedule and stop: pickup and drop-off places and
 * times, booking state, rider name and validation codes, seat counts, fare and payment, vehicle
 * status and ETAs, display flags and booking-block messages. Only schedId and stopId are set at
 * construction, and every other field stays at its default until its setter is called.
 */
package com.sellarel.ws.obj.shuttle;

public class ShuttleCustStopsObj {

	/**
	 * schedId and stopId are primitives taken from the constructor's arguments. With no no-arg
	 * constructor, any code building this object must supply both.
	 */
	private int schedId;
	private int stopId;
	private String puAddr;
	private String doAddr;
	private String puLoc;
	private String doLoc;
	/**
	 * Pickup and drop-off times as long values, which read 0 until set, unlike the boxed fields
	 * below, which read null.
	 */
	private long puDtm;
	private long doDtm;
	/**
	 * Text forms of the pickup and drop-off times. Nothing here derives them from puDtm or doDtm,
	 * so callers must set both forms to keep them in step.
	 */
	private String puTmStr;
	private String doTmStr;
	/**
	 * One of the four ShuttleCustBookType states; null until setBookType is called.
	 */
	private ShuttleCustBookType bookType;
	private Integer jobId;
	/**
	 * Route group offered for booking. The routeGrpId field below is a separate boxed id and is
	 * neither read from nor synced with this object.
	 */
	private ShuttleRouteGrpObj bookShuttleOption;
	private Integer routeGrpId;
	private String firstName;
	private String lastName;
	/**
	 * Plain validation code. The QR form is stored in its own field, and neither is derived from
	 * the other here.
	 */
	private String validateCd;
	private String qrValidateCd;//for QR code
	/**
	 * Seat counts are boxed, so null means not supplied, as distinct from zero seats.
	 */
	private Integer totalSeats;
	private Integer availableSeats;
	private String shuttleUserType;
	/**
	 * Fare and paid amounts are Double, so null means unknown rather than 0.0. No arithmetic
	 * between them happens in this class.
	 */
	private Double fareAmt;
	private Double paidAmt;
	private String carStatusCd;
	private String carStatusMsg;
	/**
	 * The pickup and drop-off ETAs are each held as two strings, minutes and time of day, and each
	 * string is set independently.
	 */
	private String etaMinutesStr;
	private String etaTmStr;
	private String dropOffEtaMinutesStr;
	private String dropOffEtaTmStr;
	private Boolean showBoardingPass;//boolean to show or hide the boarding pass button
	private Boolean showMap;//boolean to show or hide the Map button
	private String paidWith;
	/**
	 * This flag is boxed, so getIsDateWithNoSchedules can return null. Unboxing that to a boolean
	 * throws a NullPointerException.
	 */
	private Boolean isDateWithNoSchedules;
	private String dateRouteGrpMsg;
	private String routeName;
	private String routeDesc;

	/**
	 * Four texts for a blocked booking: a code, a message, button text and a detail message. All
	 * four stay null until set.
	 */
	private String bookBlockCd;
	private String bookBlockMsg;
	private String bookBlockBtnTxt;
	private String bookBlockDtlMsg;
	/**
	 * Boxed display flags like showBoardingPass and showMap, so null, true and false are all
	 * possible values.
	 */
	private Boolean showEta;
	private Boolean isUserBoarded;
	private String multiVehicleDisplayCd;
	/**
	 * Typed as Object, so any payment detail value can be stored here. Readers must cast it
	 * themselves.
	 */
	private Object paidWithDtl;

	/**
	 * Sets only the two ids; every boxed field starts null, and puDtm and doDtm start at 0.
	 */
	public ShuttleCustStopsObj(int schedId, int stopId) {
		this.schedId = schedId;
		this.stopId = stopId;
	}

	public int getSchedId() {
		return schedId;
	}

	public void setSchedId(int schedId) {
		this.schedId = schedId;
	}

	public int getStopId() {
		return stopId;
	}

	public void setStopId(int stopId) {
		this.stopId = stopId;
	}

	public String getPuAddr() {
		return puAddr;
	}

	public void setPuAddr(String puAddr) {
		this.puAddr = puAddr;
	}

	public String getDoAddr() {
		return doAddr;
	}

	public String getPuLoc() {
		return puLoc;
	}

	public void setPuLoc(String puLoc) {
		this.puLoc = puLoc;
	}

	public String getDoLoc() {
		return doLoc;
	}

	public void setDoLoc(String doLoc) {
		this.doLoc = doLoc;
	}

	/**
	 * Placed apart from getDoAddr but writes the same doAddr field.
	 */
	public void setDoAddr(String doAddr) {
		this.doAddr = doAddr;
	}

	public long getPuDtm() {
		return puDtm;
	}

	public void setPuDtm(long puDtm) {
		this.puDtm = puDtm;
	}

	public long getDoDtm() {
		return doDtm;
	}

	public void setDoDtm(long doDtm) {
		this.doDtm = doDtm;
	}

	public ShuttleCustBookType getBookType() {
		return bookType;
	}

	public void setBookType(ShuttleCustBookType bookType) {
		this.bookType = bookType;
	}

	public String getPuTmStr() {
		return puTmStr;
	}

	public void setPuTmStr(String puTmStr) {
		this.puTmStr = puTmStr;
	}

	public String getDoTmStr() {
		return doTmStr;
	}

	public void setDoTmStr(String doTmStr) {
		this.doTmStr = doTmStr;
	}

	public Integer getJobId() {
		return jobId;
	}

	public void setJobId(Integer jobId) {
		this.jobId = jobId;
	}

	/*************************
	 * @return the bookShuttleOption
	 */
	public ShuttleRouteGrpObj getBookShuttleOption() {
		return bookShuttleOption;
	}

	/*************************
	 * @param bookShuttleOption the bookShuttleOption to set
	 */
	public void setBookShuttleOption(ShuttleRouteGrpObj bookShuttleOption) {
		this.bookShuttleOption = bookShuttleOption;
	}

	public Integer getRouteGrpId() {
		return routeGrpId;
	}

	public void setRouteGrpId(Integer routeGrpId) {
		this.routeGrpId = routeGrpId;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getValidateCd() {
		return validateCd;
	}

	public void setValidateCd(String validateCd) {
		this.validateCd = validateCd;
	}

	public String getQrValidateCd() {
		return qrValidateCd;
	}

	public void setQrValidateCd(String qrValidateCd) {
		this.qrValidateCd = qrValidateCd;
	}

	public Integer getTotalSeats() {
		return totalSeats;
	}

	public void setTotalSeats(Integer totalSeats) {
		this.totalSeats = totalSeats;
	}

	public Integer getAvailableSeats() {
		return availableSeats;
	}

	public void setAvailableSeats(Integer availableSeats) {
		this.availableSeats = availableSeats;
	}

	public String getShuttleUserType() {
		return shuttleUserType;
	}

	public void setShuttleUserType(String shuttleUserType) {
		this.shuttleUserType = shuttleUserType;
	}

	public Double getFareAmt() {
		return fareAmt;
	}

	public void setFareAmt(Double fareAmt) {
		this.fareAmt = fareAmt;
	}

	public Double getPaidAmt() {
		return paidAmt;
	}

	public void setPaidAmt(Double paidAmt) {
		this.paidAmt = paidAmt;
	}

	public String getCarStatusCd() {
		return carStatusCd;
	}

	public void setCarStatusCd(String carStatusCd) {
		this.carStatusCd = carStatusCd;
	}

	public String getCarStatusMsg() {
		return carStatusMsg;
	}

	public void setCarStatusMsg(String carStatusMsg) {
		this.carStatusMsg = carStatusMsg;
	}

	public String getEtaMinutesStr() {
		return etaMinutesStr;
	}

	public void setEtaMinutesStr(String etaMinutesStr) {
		this.etaMinutesStr = etaMinutesStr;
	}

	public String getEtaTmStr() {
		return etaTmStr;
	}

	public void setEtaTmStr(String etaTmStr) {
		this.etaTmStr = etaTmStr;
	}

	public String getDropOffEtaMinutesStr() {
		return dropOffEtaMinutesStr;
	}

	public void setDropOffEtaMinutesStr(String dropOffEtaMinutesStr) {
		this.dropOffEtaMinutesStr = dropOffEtaMinutesStr;
	}

	public String getDropOffEtaTmStr() {
		return dropOffEtaTmStr;
	}

	public void setDropOffEtaTmStr(String dropOffEtaTmStr) {
		this.dropOffEtaTmStr = dropOffEtaTmStr;
	}

	public Boolean getShowBoardingPass() {
		return showBoardingPass;
	}

	public void setShowBoardingPass(Boolean showBoardingPass) {
		this.showBoardingPass = showBoardingPass;
	}

	public Boolean getShowMap() {
		return showMap;
	}

	public void setShowMap(Boolean showMap) {
		this.showMap = showMap;
	}

	public String getPaidWith() {
		return paidWith;
	}

	public void setPaidWith(String paidWith) {
		this.paidWith = paidWith;
	}

	public Boolean getIsDateWithNoSchedules() {
		return isDateWithNoSchedules;
	}

	public void setIsDateWithNoSchedules(Boolean isDateWithNoSchedules) {
		this.isDateWithNoSchedules = isDateWithNoSchedules;
	}

	public String getDateRouteGrpMsg() {
		return dateRouteGrpMsg;
	}

	public void setDateRouteGrpMsg(String dateRouteGrpMsg) {
		this.dateRouteGrpMsg = dateRouteGrpMsg;
	}

	public String getRouteName() {
		return routeName;
	}

	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}

	public String getRouteDesc() {
		return routeDesc;
	}

	public void setRouteDesc(String routeDesc) {
		this.routeDesc = routeDesc;
	}

	public String getBookBlockCd() {
		return bookBlockCd;
	}

	public void setBookBlockCd(String bookBlockCd) {
		this.bookBlockCd = bookBlockCd;
	}

	public String getBookBlockMsg() {
		return bookBlockMsg;
	}

	public void setBookBlockMsg(String bookBlockMsg) {
		this.bookBlockMsg = bookBlockMsg;
	}

	public String getBookBlockBtnTxt() {
		return bookBlockBtnTxt;
	}

	public void setBookBlockBtnTxt(String bookBlockBtnTxt) {
		this.bookBlockBtnTxt = bookBlockBtnTxt;
	}

	public String getBookBlockDtlMsg() {
		return bookBlockDtlMsg;
	}

	public void setBookBlockDtlMsg(String bookBlockDtlMsg) {
		this.bookBlockDtlMsg = bookBlockDtlMsg;
	}

	public Boolean getShowEta() {
		return showEta;
	}

	public void setShowEta(Boolean showEta) {
		this.showEta = showEta;
	}

	/**
	 * Returns the boxed flag as stored; null means the boarded state was never set.
	 */
	public Boolean getIsUserBoarded() {
		return isUserBoarded;
	}

	public void setIsUserBoarded(Boolean isUserBoarded) {
		this.isUserBoarded = isUserBoarded;
	}

	public String getMultiVehicleDisplayCd() {
		return multiVehicleDisplayCd;
	}

	public void setMultiVehicleDisplayCd(String multiVehicleDisplayCd) {
		this.multiVehicleDisplayCd = multiVehicleDisplayCd;
	}

	public Object getPaidWithDtl() {
		return paidWithDtl;
	}

	public void setPaidWithDtl(Object paidWithDtl) {
		this.paidWithDtl = paidWithDtl;
	}

}
