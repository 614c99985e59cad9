/*
 * Carries fare and subsidy figures plus an aarId, on top of whatever Ws_Base declares. All fields
 * are plain properties with getters and setters.
 */
package com.sellarel.ws.obj.profile;

import com.sellarel.ws.obj.Ws_Base;

public class Ws_EhailProfile extends Ws_Base{
	
	/**
	 * Boxed Double and Integer fields, so each reads as null until set, which lets callers tell an
	 * absent value from zero.
	 */
	private Double fare;
	private Double maxSubsidizedAmount;
	/**
	 * The used and remaining counts are stored independently; nothing here keeps them consistent
	 * or updates one when the other changes.
	 */
	private Integer subsidizedRideUsed;
	private Integer subsidizedRideRemain;

	private Integer aarId;

	public Integer getAarId() {
		return aarId;
	}

	public void setAarId(Integer aarId) {
		this.aarId = aarId;
	}

	public Double getFare() {
		return fare;
	}

	public void setFare(Double fare) {
		this.fare = fare;
	}

	public Double getMaxSubsidizedAmount() {
		return maxSubsidizedAmount;
	}

	public void setMaxSubsidizedAmount(Double maxSubsidizedAmount) {
		this.maxSubsidizedAmount = maxSubsidizedAmount;
	}

 

	public Integer getSubsidizedRideUsed() {
		return subsidizedRideUsed;
	}

	public void setSubsidizedRideUsed(Integer subsidizedRideUsed) {
		this.subsidizedRideUsed = subsidizedRideUsed;
	}

	public Integer getSubsidizedRideRemain() {
		return subsidizedRideRemain;
	}

	public void setSubsidizedRideRemain(Integer subsidizedRideRemain) {
		this.subsidizedRideRemain = subsidizedRideRemain;
	}
	 
}
