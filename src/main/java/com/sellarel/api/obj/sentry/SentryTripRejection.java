/*
 * Holds a trip rejection as a mutable bean with three values: a last-modified time and a pick-up
 * arrival time, both plain strings that are never parsed or checked, and a status id.
 */
package com.sellarel.api.obj.sentry;

public class SentryTripRejection {
	
	private String 			last_modified_at;
	/**
	 * Boxed Integer, so a status that was never set stays null instead of becoming 0.
	 */
	private Integer 		status_id;
	private String 			pick_up_arrival_timestamp;

	
	// ********************************************************************************************************************
	// GENERATED
	// ********************************************************************************************************************
	

	public String getLast_modified_at() {
		return last_modified_at;
	}


	public void setLast_modified_at(String last_modified_at) {
		this.last_modified_at = last_modified_at;
	}


	public Integer getStatus_id() {
		return status_id;
	}


	public void setStatus_id(Integer status_id) {
		this.status_id = status_id;
	}


	public String getPick_up_arrival_timestamp() {
		return pick_up_arrival_timestamp;
	}


	public void setPick_up_arrival_timestamp(String pick_up_arrival_timestamp) {
		this.pick_up_arrival_timestamp = pick_up_arrival_timestamp;
	}
		
	

}
