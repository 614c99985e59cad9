/*
 * Describes one vehicle's position report: the plate and driver license numbers that identify it,
 * a current location, a status id and an expected availability. Location and expected availability
 * share the SentryVehicleLocationLocation type and are held by reference. Every field has a plain
 * getter and setter with no checks.
 */
package com.sellarel.api.obj.sentry;

public class SentryVehicleLocation {
	
	private String 								license_plate_number;
	private String 								driver_license_number;
	private SentryVehicleLocationLocation 		location;
	/**
	 * SentryVehicleLocationStatusType ids are 0 and 1, but nothing here limits the value, and null
	 * is allowed.
	 */
	private Integer 							vehicle_status_id;
	private SentryVehicleLocationLocation 		expected_availability;
	
	
	// ********************************************************************************************************************
	// GENERATED
	// ********************************************************************************************************************
	
	
	public String getLicense_plate_number() {
		return license_plate_number;
	}
	public void setLicense_plate_number(String license_plate_number) {
		this.license_plate_number = license_plate_number;
	}
	public String getDriver_license_number() {
		return driver_license_number;
	}
	public void setDriver_license_number(String driver_license_number) {
		this.driver_license_number = driver_license_number;
	}
	public Integer getVehicle_status_id() {
		return vehicle_status_id;
	}
	public void setVehicle_status_id(Integer vehicle_status_id) {
		this.vehicle_status_id = vehicle_status_id;
	}
	public SentryVehicleLocationLocation getLocation() {
		return location;
	}
	public void setLocation(SentryVehicleLocationLocation location) {
		this.location = location;
	}
	public SentryVehicleLocationLocation getExpected_availability() {
		return expected_availability;
	}
	public void setExpected_availability(SentryVehicleLocationLocation expected_availability) {
		this.expected_availability = expected_availability;
	}
}
