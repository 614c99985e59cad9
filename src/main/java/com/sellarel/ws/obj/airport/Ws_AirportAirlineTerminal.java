/*
 * Ws_Base subclass holding, for one airport code, an allAirline flag and a list of Ws_Airline. The
 * one-argument constructor sets only the code, leaving the flag false and the list null until they
 * are set.
 */
package com.sellarel.ws.obj.airport;

import com.sellarel.ws.obj.Ws_Base;
import java.util.List;

public class Ws_AirportAirlineTerminal extends Ws_Base {
    private String airportCd;
    /**
     * Stored separately from the airline list; nothing here keeps the two consistent.
     */
    private boolean allAirline;
    private List<Ws_Airline> airlines;

    public Ws_AirportAirlineTerminal() {
    }

    public Ws_AirportAirlineTerminal(String airportCd) {
        this.airportCd = airportCd;
    }

    public String getAirportCd() {
        return airportCd;
    }

    public void setAirportCd(String airportCd) {
        this.airportCd = airportCd;
    }

    public boolean isAllAirline() {
        return allAirline;
    }

    public void setAllAirline(boolean allAirline) {
        this.allAirline = allAirline;
    }

    public List<Ws_Airline> getAirlines() {
        return airlines;
    }

    public void setAirlines(List<Ws_Airline> airlines) {
        this.airlines = airlines;
    }
}
