/*
 * Holds one license number string in a mutable bean. The setter stores it unchecked, and the
 * getter returns it, or null until it is first set.
 */
package com.sellarel.api.obj.sentry;

public class SentryVehicleTlcRegistration {
	
	private String 		license_number;
	
	
	// ********************************************************************************************************************
	// GENERATED
	// ********************************************************************************************************************

	
	public String getLicense_number() {
		return license_number;
	}
	public void setLicense_number(String license_number) {
		this.license_number = license_number;
	}
			
	
}
