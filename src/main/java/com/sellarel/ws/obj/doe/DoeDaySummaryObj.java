/*
 * Summarises one calendar day: its date and weekday label, counts of trips and cancelled trips,
 * and whether booking is blocked, with a message. When blocked, it can build a placeholder trip
 * that carries the block message.
 */
package com.sellarel.ws.obj.doe;

import com.sellarel.ws.utils.WsDtmUtils;

import java.time.LocalDate;

public class DoeDaySummaryObj {

	private LocalDate dayDt;
	
	private String dayOfWeek;

	private int tripCount;
	
	private int cxlTripCount;
	
	private Boolean isBookBlock;

	private String bookBlockMsg;

	
	public DoeDaySummaryObj() {
		super();
	}
	
	public DoeDaySummaryObj(LocalDate dayDt) {
		super();
		setDayDt(dayDt);
	}

	public LocalDate getDayDt() {
		return dayDt;
	}

	/**
	 * Also recomputes dayOfWeek from the new date, so a value set through setDayOfWeek lasts only
	 * until the next date change.
	 */
	public void setDayDt(LocalDate dayDt) {
		this.dayDt = dayDt;
		this.dayOfWeek = WsDtmUtils.formatDOW_short(dayDt);
	}

	public int getTripCount() {
		return tripCount;
	}

	public void setTripCount(int tripCount) {
		this.tripCount = tripCount;
	}

	public int getCxlTripCount() {
		return cxlTripCount;
	}

	public void setCxlTripCount(int cxlTripCount) {
		this.cxlTripCount = cxlTripCount;
	}

	public String getDayOfWeek() {
		return dayOfWeek;
	}

	public void setDayOfWeek(String dayOfWeek) {
		this.dayOfWeek = dayOfWeek;
	}

	public Boolean getIsBookBlock() {
		return isBookBlock;
	}

	public void setIsBookBlock(Boolean isBookBlockDay) {
		this.isBookBlock = isBookBlockDay;
	}

	public String getBookBlockMsg() {
		return bookBlockMsg;
	}

	public void setBookBlockMsg(String bookBlockMsg) {
		this.bookBlockMsg = bookBlockMsg;
	}
	
	public void incTripCount() {
		this.tripCount ++;
	}

	public void incCxlTripCount() {
		this.cxlTripCount ++;
	}
	
	/**
	 * Returns null unless isBookBlock holds Boolean.TRUE, so null counts as not blocked; a null or
	 * empty message falls back to the default text, and the trip is marked CanNotBook.
	 */
	public DoeTripObj initBookBlockTripObj() {
		if (this.isBookBlock != Boolean.TRUE)
			return null;
		DoeTripObj blockTrip = new DoeTripObj();
		String blockMsg = (this.bookBlockMsg != null && ! this.bookBlockMsg.isEmpty()) ? this.bookBlockMsg : "Schools Closed";
		blockTrip.setBookBlockMsg(blockMsg);
		blockTrip.initDoeTripStatCd(DoeTripStatCd.CanNotBook);
		return blockTrip;
	}


}
