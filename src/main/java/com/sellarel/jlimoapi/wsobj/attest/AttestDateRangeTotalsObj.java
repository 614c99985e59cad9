/*
 * Bean holding a from/to date pair and three int trip counts. The five-argument constructor
 * converts java.util.Date inputs to LocalDate through WsDtmUtils.asLocalDate. The no-argument
 * constructor leaves both dates null and every count at 0.
 */
package com.sellarel.jlimoapi.wsobj.attest;

import com.sellarel.ws.utils.WsDtmUtils;

import java.time.LocalDate;
import java.util.Date;

/**
 * Attest trip totals for a date range
 *
 */
public class AttestDateRangeTotalsObj {

	private LocalDate fromDt;
	private LocalDate toDt;
	
	private int processedTrips;
	private int openTrips;
	private int expiringTrips;
	
	
	public AttestDateRangeTotalsObj() {
	}
	
	
	/**
	 * Counts are stored as given, with no check that they are non-negative. How each Date becomes
	 * a LocalDate, including the zone used and what happens on null, rests on
	 * WsDtmUtils.asLocalDate.
	 */
	public AttestDateRangeTotalsObj(Date minDt, Date maxDt, int processedCount, int openCount, int expiringCount) {
		this.fromDt = WsDtmUtils.asLocalDate(minDt);
		this.toDt = WsDtmUtils.asLocalDate(maxDt);
		this.processedTrips = processedCount;
		this.openTrips = openCount;
		this.expiringTrips = expiringCount;
	}
	
	public LocalDate getFromDt() {
		return fromDt;
	}
	public void setFromDt(LocalDate fromDt) {
		this.fromDt = fromDt;
	}
	public LocalDate getToDt() {
		return toDt;
	}
	public void setToDt(LocalDate toDt) {
		this.toDt = toDt;
	}
	public int getProcessedTrips() {
		return processedTrips;
	}
	public void setProcessedTrips(int processedTrips) {
		this.processedTrips = processedTrips;
	}
	public int getOpenTrips() {
		return openTrips;
	}
	public void setOpenTrips(int openTrips) {
		this.openTrips = openTrips;
	}
	public int getExpiringTrips() {
		return expiringTrips;
	}
	public void setExpiringTrips(int expiringTrips) {
		this.expiringTrips = expiringTrips;
	}
	
	
	
}
