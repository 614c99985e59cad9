/*
 * Holds an airport code plus a latitude/longitude pair as a serializable bean; values pass through
 * unchecked, with no range test on the coordinates.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_GetTerminalByGpsParam implements Serializable {
    private String airportCd;
    /**
     * Both coordinates are primitive doubles, so after the no-arg constructor they read 0.0, which
     * is itself a valid position and cannot be told apart from an unset one.
     */
    private double latitude;
    private double longitude;

    public Ws_GetTerminalByGpsParam() {
    }

    public Ws_GetTerminalByGpsParam(String airportCd, double latitude, double longitude) {
        this.airportCd = airportCd;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAirportCd() {
        return airportCd;
    }

    public void setAirportCd(String airportCd) {
        this.airportCd = airportCd;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
