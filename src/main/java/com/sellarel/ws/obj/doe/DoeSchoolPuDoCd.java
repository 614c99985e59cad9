/*
 * Pairs each constant with a one-letter code used for parsing.
 */
package com.sellarel.ws.obj.doe;

public enum DoeSchoolPuDoCd {

	StopAtSchool("S"),
	PuAtSchool("P"),
	DoAtSchool("D"),
	PuDoAtSchool("A");

	private String code;

	private DoeSchoolPuDoCd(String code) {
		this.code = code;
	}
	
	public String getCode() {
		return code;
	}

	/**
	 * Finds the constant whose code equals the argument exactly; null or unmatched codes, such as
	 * "p" or "X", fall back to StopAtSchool.
	 */
	public static DoeSchoolPuDoCd parse(String code) {
		for ( DoeSchoolPuDoCd doeSchoolPuDoCd: DoeSchoolPuDoCd.values()) {			
			if (doeSchoolPuDoCd.getCode().equals(code))
				return doeSchoolPuDoCd;
		}
		return DoeSchoolPuDoCd.StopAtSchool;
	}

}
