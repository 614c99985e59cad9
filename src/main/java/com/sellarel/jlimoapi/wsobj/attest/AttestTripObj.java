package com.sellarel.jlimoapi.wsobj.attest;

import com.sellarel.jlimoapi.ext.TripObj;
import com.sellarel.jlimoapi.wsobj.trip.TollZoneObj;

import java.util.ArrayList;

/**
 * TripObj with an added attestation object.<br>
 * TripObj has no toll zones, so they are kept as a separate property
 * 
 */
public class AttestTripObj {

	/**
	 * Three independent parts; any of them may be null, and tollZones is kept apart from
	 * attestInfo.tollArr.
	 */
	private TripObj trip;
	private AttestObj attestInfo;
	/**
	 * Stored and returned by reference, not copied.
	 */
	private ArrayList<TollZoneObj> tollZones;

	public TripObj getTrip() {
		return trip;
	}

	public void setTrip(TripObj trip) {
		this.trip = trip;
	}

	public AttestObj getAttestInfo() {
		return attestInfo;
	}

	public void setAttestInfo(AttestObj attestInfo) {
		this.attestInfo = attestInfo;
	}

	public ArrayList<TollZoneObj> getTollZones() {
		return tollZones;
	}

	public void setTollZones(ArrayList<TollZoneObj> tollZones) {
		this.tollZones = tollZones;
	}

	
	
	
}
