/*
 * Holds a vehicle's registration as three plain strings. Nothing checks the fields marked
 * required, so a null plate number or state code is stored and returned unchanged.
 */
package com.sellarel.api.obj.lsnetwork.v2;

/**
 * @desc Vehicle Dmv Registration
 * 
 */
public class LsnVehicleDmvRegistration {

    /**
     * (Required) License plate number
     */
    private String license_plate_number;
    
    /**
     * (Required) code of state 
     */
    private String state_code;
    
    /**
     * (Optional) Expiration date
     */
    private String expiration_date;

    public String getLicense_plate_number() {
        return license_plate_number;
    }

    public void setLicense_plate_number(String license_plate_number) {
        this.license_plate_number = license_plate_number;
    }

    public String getState_code() {
        return state_code;
    }

    public void setState_code(String state_code) {
        this.state_code = state_code;
    }

    /**
     * The date is returned exactly as it was set, with no parsing, so its format is whatever the
     * sender used.
     */
    public String getExpiration_date() {
        return expiration_date;
    }

    public void setExpiration_date(String expiration_date) {
        this.expiration_date = expiration_date;
    }
    
}
