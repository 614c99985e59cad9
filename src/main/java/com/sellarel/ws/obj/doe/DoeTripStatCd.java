/*
 * Lists trip statuses, each with a display message; parse matches constant names, so CanRevive and
 * CxlFinal stay distinct although both display "Canceled".
 */
package com.sellarel.ws.obj.doe;

public enum DoeTripStatCd {
	
	CanBook("Can Book"),
	CanNotBook("Can Not Book"), 
	Booked("Booked"),
	
	WillCall("Call When Ready"),
	CarOnTheWay("Car On The Way"),
	InProgress("In Progress"),
	
	Completed("Completed"),
	CanRevive("Canceled"),
	CxlFinal("Canceled"),
	NoShow("No-Show"),
	
	OnLocation("OnLocation"),
	NoCar("NoCar"),
	OnHold("OnHold"),
	LookingForCar("LookingForCar"),
	BeforeDispTm("BeforeDispTm");

	
	
	private String displayMsg;
	
	
	public String getDisplayMsg() {
		return displayMsg;
	}

	

	private DoeTripStatCd(String displayMsg) {
		this.displayMsg = displayMsg;
	}
	
	
	/**
	 * Case-sensitive linear scan that returns null for null or unknown input, e.g. "Booked" gives
	 * Booked but "booked" gives null.
	 */
	public static DoeTripStatCd parse(String statCd) {
		for (DoeTripStatCd val : values()) {
			if (val.toString().equals(statCd)) {
				return val;
			}
		}
		return null;
	}
		
	
}
