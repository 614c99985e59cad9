/*
 * Lists the trip states, each with the lowercase text id it maps to. An id is turned back into its
 * constant through a lookup map filled once when the enum loads.
 */
package com.sellarel.api.obj.uber.health;

import java.util.HashMap;
import java.util.Map;

public enum UberHealthTripStatusType {

	PROCESING("processing"),
	NO_DRIVERS_AVAILABLE("no_drivers_available"),
	ACCEPTED("accepted"),
	ARRIVING("arriving"),
	IN_PROGRESS("in_progress"),
	DRIVER_CANCELED("driver_canceled"),
	DRIVER_REDISPATCHED("driver_redispatched"),
	RIDER_CANCELED("rider_canceled"),
	COMPLETED("completed"),
	SCHEDULED("scheduled"),
	FAILED("failed"),
	OFFERED("offered"),
	EXPIRED("expired");
	
	private static Map<String, UberHealthTripStatusType> typeById = new HashMap<>();

	static {
		for (UberHealthTripStatusType type : UberHealthTripStatusType.values()) {
			typeById.put(type.getId(), type);
		}
	}
	
	private String id;
	
	private UberHealthTripStatusType(String id) {
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	
	/**
	 * Matches the exact text, case included. An unknown or null id gives null rather than an
	 * exception.
	 */
	public static UberHealthTripStatusType parseId(String id) {
		return typeById.get(id);
	}
	
}
