package com.sellarel.jlimomapprototype.appdata;

import com.sellarel.ws.obj.airport.Ws_AirportAirlineTerminal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GlobalCache {

    /**
     * The synchronized wrapper keeps a single get or put thread-safe; entries are never evicted.
     */
    private final static Map<String, Ws_AirportAirlineTerminal> airportAirlineTerminalMap =
            Collections.synchronizedMap(new HashMap<>());

    private GlobalCache() {
    }

    /**
     * Gets AilineTerminal info, if it was cached by key on this ID (aid)
     * @param airportId - id of Airport ("aid")
     * @return AirportAirlineTerminal object
     */
    public static Ws_AirportAirlineTerminal getAirlineTerminalInfo(String airportId) {
        // Returns null when the airport id has not been cached.
        return airportAirlineTerminalMap.get(airportId);
    }

    /**
     * Adds info to cache by aid
     * @param aid - id of Airport
     * @param airlineTerminal - info to cache
     */
    public static void addAirlineTerminalInfo(String aid, Ws_AirportAirlineTerminal airlineTerminal) {
        airportAirlineTerminalMap.put(aid, airlineTerminal);
    }

}
