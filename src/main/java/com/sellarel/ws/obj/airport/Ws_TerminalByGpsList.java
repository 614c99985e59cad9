/*
 * Ws_Base subclass carrying a list of terminals, where each nested entry gives an airport code, a
 * terminal name and a distance value. Ws_AirportTerminalList reuses it unchanged.
 */
package com.sellarel.ws.obj.airport;

import com.sellarel.ws.obj.Ws_Base;
import java.io.Serializable;
import java.util.List;

public class Ws_TerminalByGpsList extends Ws_Base {
    /**
     * Kept in whatever order it is set; the class does not sort the entries by distance.
     */
    private List<Ws_TerminalByGps> terminalList;

    public List<Ws_TerminalByGps> getTerminalList() {
        return terminalList;
    }

    public void setTerminalList(List<Ws_TerminalByGps> terminalList) {
        this.terminalList = terminalList;
    }

    public static class Ws_TerminalByGps implements Serializable {
        private String airportCd;
        private String terminalName;
        /**
         * Primitive, so an entry whose distance was never set reads 0.0.
         */
        private double distance;

        public String getAirportCd() {
            return airportCd;
        }

        public void setAirportCd(String airportCd) {
            this.airportCd = airportCd;
        }

        public String getTerminalName() {
            return terminalName;
        }

        public void setTerminalName(String terminalName) {
            this.terminalName = terminalName;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }
    }
}
