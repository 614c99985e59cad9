package com.sellarel.api.obj.sentry;

/**
 * This is an enum for trip processing status IDs.
 * The trip processing status ID represents the trip status after processing it. 
 */
public enum SentryTripProcessingStatusType {
	/**
	 * The numeric ids are the values the payloads carry, so renumbering breaks compatibility with
	 * stored or exchanged data.
	 */
	PROCESSED(0),
	ACCEPTED(1),
	REJECTED(2),
	ERROR(3);
	
	
	private Integer id;
	
	SentryTripProcessingStatusType(Integer id) {	
		this.id = id;
	}
	
	public Integer getId() {
		return this.id;
	}
}
