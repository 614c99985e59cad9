package com.sellarel.api.obj.sentry;

/**
 * This is an enum for the vehicle location status IDs.  
 * 1 is used for available and 0 is used for not available.
 */
public enum SentryVehicleLocationStatusType {
	/**
	 * NOT_AVAILABLE is 0 and AVAILABLE is 1, so both values are significant for the vehicle status
	 * field.
	 */
	NOT_AVAILABLE(0),
	
	AVAILABLE(1);
	
	private Integer id;
	
	SentryVehicleLocationStatusType(Integer id) {	
		this.id = id;
	}
	
	public Integer getId() {
		return this.id;
	}
}
