/*
 * Request bean for a paged trip list query in the test package. It carries an affiliate string, a
 * FilterTab, paging values and an optional date window. Every field is an object type, so any of
 * them may be null when not supplied.
 */
package com.sellarel.jlimoapi.wsobj.test;

import com.sellarel.ws.obj.filter.FilterTab;

import java.time.LocalDateTime;

public class AffTest_TripListReq {

	private String testAff;
	private FilterTab tripsTab;
	/**
	 * Integer rather than int, so a missing value is null instead of 0; no range is checked here.
	 */
	private Integer pageNum;
	private Integer tripsPerPage;

	/**
	 * Nothing here checks that minDtm comes before maxDtm, and either one may be left null.
	 */
	private LocalDateTime minDtm;
	private LocalDateTime maxDtm;
	
	public String getTestAff() {
		return testAff;
	}
	public void setTestAff(String testAff) {
		this.testAff = testAff;
	}
	public FilterTab getTripsTab() {
		return tripsTab;
	}
	public void setTripsTab(FilterTab tripsTab) {
		this.tripsTab = tripsTab;
	}
	public Integer getPageNum() {
		return pageNum;
	}
	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}
	public Integer getTripsPerPage() {
		return tripsPerPage;
	}
	public void setTripsPerPage(Integer tripsPerPage) {
		this.tripsPerPage = tripsPerPage;
	}
	public LocalDateTime getMinDtm() {
		return minDtm;
	}
	public void setMinDtm(LocalDateTime date) {
		this.minDtm = date;
	}
	public LocalDateTime getMaxDtm() {
		return maxDtm;
	}
	public void setMaxDtm(LocalDateTime date) {
		this.maxDtm = date;
	}
	

	
}
