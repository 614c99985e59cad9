/*
 * Bean with an error message string and two fields typed as Object, so trips and filter accept any
 * value and callers must cast what they read.
 */
package com.sellarel.jlimoapi.pojo.json;

public class TripListObj {

	private String errorMsg;
	private Object trips;
	private Object filter;
	public String getErrorMsg() {
		return errorMsg;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	public Object getTrips() {
		return trips;
	}
	public void setTrips(Object trips) {
		this.trips = trips;
	}
	public Object getFilter() {
		return filter;
	}
	public void setFilter(Object filter) {
		this.filter = filter;
	}

	
	
}
