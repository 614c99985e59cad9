/*
 * Maps trip status ids to named constants. Id 1 is not used by any constant.
 */
package com.sellarel.api.obj.sentry;

/**
 * This is an enum for trip status IDs.
 */
public enum SentryTripStatusType {
	
	NEW(0),
	VEHICLE_ASSIGNED(2),
	EN_ROUTE(3),
	ON_LOCATION(4),
	PICKED_UP(5),
	DROPPED_OFF(6),
	CANCELED_BEFORE_ARRIVAL(7),
	CANCELED_AFTER_ARRIVAL(8);
	
	private Integer id;
	
	SentryTripStatusType(Integer id) {	
		this.id = id;
	}

	public Integer getId() {
		return this.id;
	}

	/**
	 * Scans values() in order and compares int values, so boxed Integers are matched by number. A
	 * null id or an unknown id such as 1 gives null rather than an exception.
	 */
	public static SentryTripStatusType getValue(Integer id) {
		if(id != null) {
			for(SentryTripStatusType status : SentryTripStatusType.values()) {
				if(status.getId().intValue() == id.intValue())
					return status;
			}
		}
		
		return null;
	}
}
