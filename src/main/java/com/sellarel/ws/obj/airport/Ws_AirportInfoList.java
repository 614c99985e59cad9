/*
 * Ws_Base subclass carrying a list of Ws_AirportInfo, stored and returned as the same list object.
 */
package com.sellarel.ws.obj.airport;

import com.sellarel.ws.obj.Ws_Base;
import java.util.List;

public class Ws_AirportInfoList extends Ws_Base {
    private List<Ws_AirportInfo> airports;

    public List<Ws_AirportInfo> getAirports() {
        return airports;
    }

    public void setAirports(List<Ws_AirportInfo> airports) {
        this.airports = airports;
    }
}
