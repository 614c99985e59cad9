/*
 * Serializable airline with a code and a name, listed under Ws_AirportAirlineTerminal; the
 * two-argument constructor sets both at once.
 */
package com.sellarel.ws.obj.airport;

import java.io.Serializable;

public class Ws_Airline implements Serializable {
    private String airlineCd;
    private String airlineNme;

    public Ws_Airline() {
    }

    public Ws_Airline(String airlineCd, String airlineNme) {
        this.airlineCd = airlineCd;
        this.airlineNme = airlineNme;
    }

    public String getAirlineCd() {
        return airlineCd;
    }

    public void setAirlineCd(String airlineCd) {
        this.airlineCd = airlineCd;
    }

    public String getAirlineNme() {
        return airlineNme;
    }

    public void setAirlineNme(String airlineNme) {
        this.airlineNme = airlineNme;
    }

    @Override
    public String toString() {
        // Joins code and name with " - "; unset fields print as null, so a code XY with no name
        // gives "XY - null".
        return airlineCd + " - " + airlineNme;
    }
}
