/*
 * Links a provider, by provider_id, to a trip given both as trip_id and as trip_reference_id;
 * unlike LsnTransportationProvider it also carries the reference id, and no field is validated.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnTripProvider {

    private String trip_id;
    private String trip_reference_id;
    private String provider_id;

    public String getProvider_id() {
        return provider_id;
    }

    public void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
    }

    public String getTrip_id() {
        return trip_id;
    }
    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }
    public String getTrip_reference_id() {
        return trip_reference_id;
    }
    public void setTrip_reference_id(String trip_reference_id) {
        this.trip_reference_id = trip_reference_id;
    }
}
