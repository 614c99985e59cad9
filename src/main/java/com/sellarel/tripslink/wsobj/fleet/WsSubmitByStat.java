/*
 * Describes one submission row as listed by status, grouped by the existing comments into shared
 * request fields, driver name fields, and car and display ids. The accessors only read and write
 * fields. Driver and reviewer each keep their own last-update time and status text, in separate
 * fields side by side.
 */
package com.sellarel.tripslink.wsobj.fleet;

import java.time.LocalDateTime;

public class WsSubmitByStat {
	// Common Application Submission
	private int submitReqId;
	private int drvrId;
	private String submitReqTypeCd;
	private String submitReqStatCd;
	private int lsnId;
	/**
	 * Both times are LocalDateTime values with no zone or offset, so comparing them only makes
	 * sense if both were recorded on the same clock basis.
	 */
	private LocalDateTime lastUpdateDtmDriver;
	private LocalDateTime lastUpdateDtmReviewer;
	private String replyBy;
	private String driverSubmissionStatus;
	private String reviewerSubmissionStatus;
	/**
	 * Primitive boolean, so it stays false until set to true.
	 */
	private boolean newSubmission;
	private String fleetManagementTab;

	// Driver Application
	
	private String firstName;
	private String lastName;
	private String drvrUniqueId;
	
	// Document submissions
	private String carId;
	private String carClassId;
	private String driverDisplayId;
	
	public int getSubmitReqId() {
		return submitReqId;
	}
	public void setSubmitReqId(int submitReqId) {
		this.submitReqId = submitReqId;
	}
	public int getDrvrId() {
		return drvrId;
	}
	public void setDrvrId(int drvrId) {
		this.drvrId = drvrId;
	}
	public int getLsnId() {
		return lsnId;
	}
	public void setLsnId(int lsnId) {
		this.lsnId = lsnId;
	}
	public LocalDateTime getLastUpdateDtmDriver() {
		return lastUpdateDtmDriver;
	}
	public void setLastUpdateDtmDriver(LocalDateTime lastUpdateDtmDriver) {
		this.lastUpdateDtmDriver = lastUpdateDtmDriver;
	}
	public LocalDateTime getLastUpdateDtmReviewer() {
		return lastUpdateDtmReviewer;
	}
	public void setLastUpdateDtmReviewer(LocalDateTime lastUpdateDtmReviewer) {
		this.lastUpdateDtmReviewer = lastUpdateDtmReviewer;
	}
	public String getSubmitReqTypeCd() {
		return submitReqTypeCd;
	}
	public String getSubmitReqStatCd() {
		return submitReqStatCd;
	}
	public void setSubmitReqStatCd(String submitReqStatCd) {
		this.submitReqStatCd = submitReqStatCd;
	}
	public String getReplyBy() {
		return replyBy;
	}
	public void setReplyBy(String replyBy) {
		this.replyBy = replyBy;
	}
	public String getDrvrUniqueId() {
		return drvrUniqueId;
	}
	public void setDrvrUniqueId(String drvrUniqueId) {
		this.drvrUniqueId = drvrUniqueId;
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
	public String getDriverDisplayId() {
		return driverDisplayId;
	}
	public void setDriverDisplayId(String driverDisplayId) {
		this.driverDisplayId = driverDisplayId;
	}
	public String getCarId() {
		return carId;
	}
	public void setCarId(String carId) {
		this.carId = carId;
	}
	public String getCarClassId() {
		return carClassId;
	}
	public void setCarClassId(String carClassId) {
		this.carClassId = carClassId;
	}
	/**
	 * This setter sits apart from its getter above but reads and writes the same field.
	 */
	public void setSubmitReqTypeCd(String submitReqTypeCd) {
		this.submitReqTypeCd = submitReqTypeCd;
	}
	public String getDriverSubmissionStatus() {
		return driverSubmissionStatus;
	}
	public void setDriverSubmissionStatus(String driverSubmissionStatus) {
		this.driverSubmissionStatus = driverSubmissionStatus;
	}
	public String getReviewerSubmissionStatus() {
		return reviewerSubmissionStatus;
	}
	public void setReviewerSubmissionStatus(String reviewerSubmissionStatus) {
		this.reviewerSubmissionStatus = reviewerSubmissionStatus;
	}
	/**
	 * The boolean getter uses the is prefix, so the bean property is named newSubmission.
	 */
	public boolean isNewSubmission() {
		return newSubmission;
	}
	public void setNewSubmission(boolean newSubmission) {
		this.newSubmission = newSubmission;
	}
	public String getFleetManagementTab() {
		return fleetManagementTab;
	}
	public void setFleetManagementTab(String fleetManagementTab) {
		this.fleetManagementTab = fleetManagementTab;
	}
	
	

}
