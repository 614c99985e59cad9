/*
 * Holds a list of AttestDateRangeTotalsObj entries. The getter returns the stored list itself,
 * which is null until set.
 */
package com.sellarel.jlimoapi.wsobj.attest;

import java.util.List;

/**
 * Attest summary response
 *
 */
public class AttestSummaryObj {

	private List<AttestDateRangeTotalsObj> dateRangeTotals;

	public List<AttestDateRangeTotalsObj> getDateRangeTotals() {
		return dateRangeTotals;
	}

	public void setDateRangeTotals(List<AttestDateRangeTotalsObj> dateRangeTotals) {
		this.dateRangeTotals = dateRangeTotals;
	}
	
	
}
