/*
 * Carries a weekly trip summary: two timestamps plus total, attested, open and expiring-soon trip
 * counts. The fields are public, so callers may read them directly or through the getters and
 * setters, which return and write the same values.
 */
package com.sellarel.jlimoapi.wsobj.dashboard;

import java.time.LocalDateTime;

public class AttestWeeklySummary {
    public LocalDateTime week1;
	public LocalDateTime week2;
	public Integer totalTrips;
	public Integer attestedTrips;
	public Integer openTrips;
	public Integer expiringSoonTrips;

	/**
	 * Leaves every field null, since all of them are object types.
	 */
	public AttestWeeklySummary() {}

	/**
	 * Parameters follow field order: week1, week2, then the total, attested, open and
	 * expiring-soon counts. The four counts share the Integer type, so a swapped pair still
	 * compiles.
	 */
	public AttestWeeklySummary(LocalDateTime week1,LocalDateTime week2, Integer totalTrips, Integer attestedTrips, Integer openTrips, Integer expiringSoonTrips) {
		this.week1 = week1;
		this.week2 = week2;
		this.totalTrips = totalTrips;
		this.attestedTrips = attestedTrips;
		this.openTrips = openTrips;
		this.expiringSoonTrips = expiringSoonTrips;
	}

	public LocalDateTime getWeek1() {
		return week1;
	}

	public void setWeek1(LocalDateTime week1) {
		this.week1 = week1;
	}

	public LocalDateTime getWeek2() {
		return week2;
	}

	public void setWeek2(LocalDateTime week2) {
		this.week2 = week2;
	}

	public Integer getTotalTrips() {
		return totalTrips;
	}

	public void setTotalTrips(Integer totalTrips) {
		this.totalTrips = totalTrips;
	}

	public Integer getAttestedTrips() {
		return attestedTrips;
	}

	public void setAttestedTrips(Integer attestedTrips) {
		this.attestedTrips = attestedTrips;
	}

	public Integer getOpenTrips() {
		return openTrips;
	}

	public void setOpenTrips(Integer openTrips) {
		this.openTrips = openTrips;
	}

	public Integer getExpiringSoonTrips() {
		return expiringSoonTrips;
	}

	public void setExpiringSoonTrips(Integer expiringSoonTrips) {
		this.expiringSoonTrips = expiringSoonTrips;
	}
		
	
}
