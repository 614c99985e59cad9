/*
 * Describes a time window with a trip limit and a running count of trips booked in it.
 */
package com.sellarel.ws.obj.doe;

import java.time.LocalTime;

public class DoeTimeRange {

	private LocalTime startTm;

	private LocalTime endTm;

	private int maxTrips;

	private int bookedTrips;

	public DoeTimeRange() {
		super();
	}

	public DoeTimeRange(LocalTime startTm, LocalTime endTm, int maxTrips) {
		super();
		this.startTm = startTm;
		this.endTm = endTm;
		this.maxTrips = maxTrips;
	}

	public LocalTime getStartTm() {
		return startTm;
	}

	public void setStartTm(LocalTime startTm) {
		this.startTm = startTm;
	}

	public LocalTime getEndTm() {
		return endTm;
	}

	public void setEndTm(LocalTime endTm) {
		this.endTm = endTm;
	}

	public int getMaxTrips() {
		return maxTrips;
	}

	public void setMaxTrips(int maxTrips) {
		this.maxTrips = maxTrips;
	}

	public int getBookedTrips() {
		return bookedTrips;
	}

	public void setBookedTrips(int bookedTrips) {
		this.bookedTrips = bookedTrips;
	}

	/**
	 * Adds one without comparing against maxTrips.
	 */
	public void incBooked() {
		this.bookedTrips ++;
	}

	/**
	 * Both ends are inclusive and a null end is open, so a range from 08:00 to 09:00 accepts 09:00
	 * but not 09:01, and a null time is never in range.
	 */
	public boolean isInRange(LocalTime trpTm) {
		if (trpTm == null)
			return false;
		return  ! ((startTm!= null && startTm.isAfter(trpTm)) ||
				  (endTm != null && endTm.isBefore(trpTm)));
	}


}
