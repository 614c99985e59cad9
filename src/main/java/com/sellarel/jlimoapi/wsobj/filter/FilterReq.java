/*
 * Carries the parameters of a filtered, paged listing request: active tab, page number and page
 * size, a date-time window, an amount, a whoOwesWho string, lsnId and a noProps flag. It is either
 * built empty and filled through setters, or made with the convenience constructor from a tab
 * name, a page size and two dates.
 */
package com.sellarel.jlimoapi.wsobj.filter;

import com.sellarel.ws.obj.filter.FilterTab;

import java.time.LocalDate;
import java.time.LocalDateTime;

public class FilterReq {

	private Integer lsnId;
	private Integer pageNum;
	/**
	 * This field is primitive, so it reads false when never set; every other field is null until
	 * assigned.
	 */
	private boolean noProps;
	private FilterTab activeTab;
	private Integer itemsPerPage;
	private LocalDateTime minDtm;
	private LocalDateTime maxDtm;
	private Integer amount;
	private String whoOwesWho;
	
	public FilterReq() {}
	
	/**
	 * Both dates must be non-null, because atStartOfDay is called on them. Each becomes midnight
	 * at the start of its day, so maxDtm marks the beginning of the last day, not its end. lsnId,
	 * pageNum, amount and whoOwesWho stay null.
	 */
	public FilterReq(String activeTabName, Integer itemsPerPage, LocalDate minDtm,
			LocalDate maxDtm) {
		setActiveTab(new FilterTab(activeTabName));
		setItemsPerPage(itemsPerPage);
		setMinDtm(minDtm.atStartOfDay());
		setMaxDtm(maxDtm.atStartOfDay());	
	}
	
	public Integer getLsnId() {
		return lsnId;
	}

	public void setLsnId(Integer lsnId) {
		this.lsnId = lsnId;
	}
	
	public FilterTab getActiveTab() {
		return activeTab;
	}
	public void setActiveTab(FilterTab tripsTab) {
		this.activeTab = tripsTab;
	}
	public Integer getPageNum() {
		return pageNum;
	}
	public void setPageNum(Integer cloneNum) {
		this.pageNum = cloneNum;
	}
	public Integer getItemsPerPage() {
		return itemsPerPage;
	}
	public void setItemsPerPage(Integer tripsPerPage) {
		this.itemsPerPage = tripsPerPage;
	}
	public LocalDateTime getMinDtm() {
		return minDtm;
	}
	public void setMinDtm(LocalDateTime minDate) {
		this.minDtm = minDate;
	}
	public LocalDateTime getMaxDtm() {
		return maxDtm;
	}
	public void setMaxDtm(LocalDateTime maxDate) {
		this.maxDtm = maxDate;
	}

	public boolean isNoProps() {
		return noProps;
	}
	
	public void setNoProps(boolean noProps) {
		this.noProps = noProps;
	}

	public Integer getAmount() {
		return amount;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public String getWhoOwesWho() {
		return whoOwesWho;
	}

	public void setWhoOwesWho(String whoOwesWho) {
		this.whoOwesWho = whoOwesWho;
	}

	
	
	
	
}
