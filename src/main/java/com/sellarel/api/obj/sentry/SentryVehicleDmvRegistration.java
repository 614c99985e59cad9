/*
 * Wraps a single license plate number string in a mutable bean. The getter returns whatever the
 * setter last stored, or null until it is set, with no format check.
 */
package com.sellarel.api.obj.sentry;

public class SentryVehicleDmvRegistration {
	
	private String 		license_plate_number;
	
	
	// ********************************************************************************************************************
	// GENERATED
	// ********************************************************************************************************************
	
	public String getLicense_plate_number() {
		return license_plate_number;
	}
	public void setLicense_plate_number(String license_plate_number) {
		this.license_plate_number = license_plate_number;
	}
	
	
	
}
