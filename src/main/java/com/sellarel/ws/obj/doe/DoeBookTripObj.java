/*
 * Bundles one trip with its companions and earlier trips. The companion and previous-trip lists
 * start as null and are created on the first accepted add, so their getters may return null until
 * then.
 */
package com.sellarel.ws.obj.doe;

import com.sellarel.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DoeBookTripObj {

	private DoeTripObj trip;

	private List<DoeCompanionObj> companions;

	private List<DoeTripObj> prevTrips;


	public DoeBookTripObj() {
		super();
	}

	public DoeBookTripObj(DoeTripObj tripObj) {
		this.trip = tripObj;
	}

	public DoeTripObj getTrip() {
		return trip;
	}

	public void setTrip(DoeTripObj trip) {
		this.trip = trip;
	}

	public List<DoeTripObj> getPrevTrips() {
		return prevTrips;
	}

	public void setPrevTrips(List<DoeTripObj> prevTrips) {
		this.prevTrips = prevTrips;
	}

	public void addCompanion(DoeCompanionObj companion) {
		addCompanion(companion, false);
	}

	/**
	 * Ignores a null companion or one with a first or last name that isBlankString rejects;
	 * forward puts the new companion at the head of the list instead of the tail.
	 */
	public void addCompanion(DoeCompanionObj companion, boolean forward) {
		if (companion == null)
			return;
		if (StringUtils.isBlankString(companion.getFirstName())|| StringUtils.isBlankString(companion.getLastName()))
			return;
		if (this.companions == null) {
			this.companions = new ArrayList<DoeCompanionObj>();
		} else {
			// skip duplicates by name
			for (DoeCompanionObj comp : this.companions) {
				// Both names must match ignoring case, so a companion differing only in letter
				// case is rejected.
				if (companion.getFirstName().equalsIgnoreCase(comp.getFirstName()) && 
						companion.getLastName().equalsIgnoreCase(comp.getLastName())) {
					return;
				}
			}
		}
		if (forward) {
			this.companions.add(0, companion);
		} else {
			this.companions.add(companion);
		}
	}

	public List<DoeCompanionObj> getCompanions() {
		return companions;
	}

	public void setCompanions(List<DoeCompanionObj> companions) {
		this.companions = companions;
	}

	/**
	 * Null trips are skipped; others are appended in call order with no duplicate check.
	 */
	public void addPrevTrip(DoeTripObj prevDoeTrip) {
		if (prevDoeTrip == null)
			return;
		if (prevTrips == null) {
			prevTrips = new ArrayList<DoeTripObj>();
		}
		prevTrips.add(prevDoeTrip);
	}



}
