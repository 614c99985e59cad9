/*
 * Returns autocomplete matches as two separate lists, airports and plain addresses, together with
 * the error fields inherited from Ws_Base; each list stays null until set.
 */
package com.sellarel.ws.obj;

import com.sellarel.ws.obj.airport.Ws_AirportInfo;
import java.util.List;

public class Ws_AddressAutocompleteResult extends Ws_Base {
    private List<Ws_AirportInfo> airports;
    private List<Ws_Address> addresses;

    public List<Ws_AirportInfo> getAirports() {
        return airports;
    }

    public void setAirports(List<Ws_AirportInfo> airports) {
        this.airports = airports;
    }

    public List<Ws_Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Ws_Address> addresses) {
        this.addresses = addresses;
    }
}
