/*
 * Carries the outcome of handling one trip: its id, an HTTP status code, a processing status id
 * and an error message. Each field has its own getter and setter with no validation, so any
 * combination is accepted, including all nulls.
 */
package com.sellarel.api.obj.sentry;

public class SentryTripResponse {
	
	private String 		trip_id;
	private Integer 	http_status_code;
	/**
	 * Plain Integer rather than SentryTripProcessingStatusType, so any number fits here, not only
	 * the 0 to 3 that the enum defines.
	 */
	private Integer 	trip_processing_status_id;
	private String 		error_message;
	
	
	
	// ********************************************************************************************************************
	// GENERATED
	// ********************************************************************************************************************
	

	public String getTrip_id() {
		return trip_id;
	}
	
	
	public void setTrip_id(String trip_id) {
		this.trip_id = trip_id;
	}
	
	
	public Integer getHttp_status_code() {
		return http_status_code;
	}
	
	
	public void setHttp_status_code(Integer http_status_code) {
		this.http_status_code = http_status_code;
	}
	
	
	public Integer getTrip_processing_status_id() {
		return trip_processing_status_id;
	}
	
	
	public void setTrip_processing_status_id(Integer trip_processing_status_id) {
		this.trip_processing_status_id = trip_processing_status_id;
	}
	
	
	public String getError_message() {
		return error_message;
	}
	
	
	public void setError_message(String error_message) {
		this.error_message = error_message;
	}
	
		
}
