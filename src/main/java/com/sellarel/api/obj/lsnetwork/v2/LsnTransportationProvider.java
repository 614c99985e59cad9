/*
 * Data holder naming the provider, by provider_id, that serves the trip given by trip_id; LsnTrip
 * holds one as transportation_provider.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnTransportationProvider {
    private String provider_id;
    private String trip_id;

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

}
