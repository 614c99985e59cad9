/*
 * Builds the reply to a driver trip action. It records the action code, a success flag, and the
 * job, route, stop and passenger involved. It also holds passenger counts for the shuttle and the
 * current stop, an optional nested ShuttleTripObj, and a message that initError replaces or
 * appendToMessage extends.
 */
package com.sellarel.ws.obj.shuttle;

public class ShuttleTripDrvrRespObj {

	/**
	 * Primitive, so a new response reads as not successful until setSuccess(true) is called.
	 */
	private boolean isSuccess;
	private String actionCd;
	private Integer jobId;
	private Integer routeId;
	private String routeName;
	private Integer shtlStopId;
	private String shtlStopName;
	private String psngrFirstName;
	private String psngrLastName;
	private String message;
	/**
	 * Counts are boxed; null means the count was not filled in, which is distinct from zero.
	 */
	private Integer shuttleBookedPass;
	private Integer shuttleBoardedPass;// the number of passengers on the shuttle
	private Integer curStopBookedPass;
	private Integer curStopBoardedPass;

	private ShuttleTripObj shuttleTrip;

	public ShuttleTripDrvrRespObj() {

	}

	/**
	 * Presets only actionCd; isSuccess stays false and all other fields stay null.
	 */
	public ShuttleTripDrvrRespObj(String actionCd) {
		this.actionCd = actionCd;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getActionCd() {
		return actionCd;
	}

	public void setActionCd(String actionCd) {
		this.actionCd = actionCd;
	}

	public Integer getJobId() {
		return jobId;
	}

	public void setJobId(Integer jobId) {
		this.jobId = jobId;
	}

	public Integer getRouteId() {
		return routeId;
	}

	public void setRouteId(Integer routeId) {
		this.routeId = routeId;
	}

	public String getRouteName() {
		return routeName;
	}

	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}

	public Integer getShtlStopId() {
		return shtlStopId;
	}

	public void setShtlStopId(Integer shtlStopId) {
		this.shtlStopId = shtlStopId;
	}

	public String getShtlStopName() {
		return shtlStopName;
	}

	public void setShtlStopName(String shtlStopName) {
		this.shtlStopName = shtlStopName;
	}

	public String getPsngrFirstName() {
		return psngrFirstName;
	}

	public void setPsngrFirstName(String psngrFirstName) {
		this.psngrFirstName = psngrFirstName;
	}

	public String getPsngrLastName() {
		return psngrLastName;
	}

	public void setPsngrLastName(String psngrLastName) {
		this.psngrLastName = psngrLastName;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Marks the response failed and overwrites any earlier message, including text added by
	 * appendToMessage.
	 */
	public void initError(String errMsg) {
		this.isSuccess = false;
		this.message = errMsg;
	}

	/**
	 * Starts the message when none exists, otherwise joins the new text with two spaces, so
	 * message A followed by appending B gives "A  B". If msg is null and a message already exists,
	 * string concatenation appends the text null.
	 */
	public void appendToMessage(String msg) {
		if (this.message == null) {
			this.message = msg;
		} else {
			this.message += "  " + msg;
		}
	}

	public Integer getShuttleBookedPass() {
		return shuttleBookedPass;
	}

	public void setShuttleBookedPass(Integer shuttleBookedPass) {
		this.shuttleBookedPass = shuttleBookedPass;
	}

	public Integer getShuttleBoardedPass() {
		return shuttleBoardedPass;
	}

	public void setShuttleBoardedPass(Integer shuttleBoardedPass) {
		this.shuttleBoardedPass = shuttleBoardedPass;
	}

	public Integer getCurStopBookedPass() {
		return curStopBookedPass;
	}

	public void setCurStopBookedPass(Integer curStopBookedPass) {
		this.curStopBookedPass = curStopBookedPass;
	}

	public Integer getCurStopBoardedPass() {
		return curStopBoardedPass;
	}

	public void setCurStopBoardedPass(Integer curStopBoardedPass) {
		this.curStopBoardedPass = curStopBoardedPass;
	}

	/**
	 * Nested trip detail, stored by reference, so later changes to the passed object show in this
	 * response.
	 */
	public ShuttleTripObj getShuttleTrip() {
		return shuttleTrip;
	}

	public void setShuttleTrip(ShuttleTripObj shuttleTrip) {
		this.shuttleTrip = shuttleTrip;
	}

}
