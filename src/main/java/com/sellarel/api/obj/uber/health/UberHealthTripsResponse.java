/*
 * Holds one page of trips plus next_key, a key for asking for the next page. Both stay null until
 * set.
 */
package com.sellarel.api.obj.uber.health;

public class UberHealthTripsResponse {

	private String next_key;
	
	private UberHealthTrip[] trips;

	public String getNextKey() {
		return next_key;
	}

	public void setNextKey(String next_key) {
		this.next_key = next_key;
	}

	public UberHealthTrip[] getTrips() {
		return trips;
	}

	public void setTrips(UberHealthTrip[] trips) {
		this.trips = trips;
	}
	
}
