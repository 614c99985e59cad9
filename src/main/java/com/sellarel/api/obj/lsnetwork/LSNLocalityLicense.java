/*
 * Carries one locality licence: its locality type, licence number and expiration, all settable
 * without validation. Expiration is kept as a raw string, so any date format or parsing is up to
 * the caller.
 */
package com.sellarel.api.obj.lsnetwork;

public class LSNLocalityLicense {
    private LSNLocalityType locality_type;
    private String license_number;
    private String expiration;


    public LSNLocalityType getLocality_type() {
        return locality_type;
    }

    public void setLocality_type(LSNLocalityType locality_type) {
        this.locality_type = locality_type;
    }

    public String getLicense_number() {
        return license_number;
    }

    public void setLicense_number(String license_number) {
        this.license_number = license_number;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }
}
