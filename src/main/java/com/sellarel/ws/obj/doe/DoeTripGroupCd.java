/*
 * Groups trips by direction, with sortSeq putting ToSchool before FromSchool when DoeBookDayObj
 * orders a day's trips.
 */
package com.sellarel.ws.obj.doe;

public enum DoeTripGroupCd {
	
	ToSchool(1), 
	FromSchool(2);
	
	private int sortSeq;
	
	private DoeTripGroupCd(int sortSeq) {
		this.sortSeq = sortSeq;
	}
	
	/**
	 * Matches the exact constant name; anything else, null included, gives null.
	 */
	public static DoeTripGroupCd parse(String groupCdStr) {
		for (DoeTripGroupCd cd:DoeTripGroupCd.values()) {
			if (cd.toString().equals(groupCdStr))
				return cd;
		}
		return null;
	}
	
	public int getSortSeq() {
		return this.sortSeq;
	}

}
