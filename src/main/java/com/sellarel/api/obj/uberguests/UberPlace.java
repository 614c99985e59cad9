/*
 * Holds a place reference as three strings (a place id, a provider and a zone id), with
 * underscore-named accessors and no validation. UberGuestsTripRequestParameters uses it for
 * start_place and end_place.
 */
package com.sellarel.api.obj.uberguests;

public class UberPlace {
    private String place_id;
    private String provider;
    private String zone_id;

    public String getPlace_id() {
        return place_id;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getZone_id() {
        return zone_id;
    }

    public void setZone_id(String zone_id) {
        this.zone_id = zone_id;
    }
}
