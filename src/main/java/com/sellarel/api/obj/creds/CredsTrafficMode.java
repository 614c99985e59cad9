/*
 * Lists the traffic handling modes, each flagged with whether it uses traffic data, and maps
 * strings to them.
 */
package com.sellarel.api.obj.creds;

import lombok.val;

public enum CredsTrafficMode {
    LiveHeatmanager(true),
    LiveFromProvider(true),
    Predictive(true),
    NoTraffic(false),
    OneYearHack(false);

    private boolean isWithTraffic;

    CredsTrafficMode(boolean isWithTraffic) {
        this.isWithTraffic = isWithTraffic;
    }

    public boolean isWithTraffic() {
        return isWithTraffic;
    }

    public static CredsTrafficMode parse(String trafficMode) {
        return parse(trafficMode, LiveHeatmanager);
    }

    /**
     * Matches by constant name ignoring case, e.g. "predictive" gives Predictive; null, empty or
     * unknown text such as "live" gives defaultVal, which the one-argument form sets to
     * LiveHeatmanager.
     */
    public static CredsTrafficMode parse(String trafficMode, CredsTrafficMode defaultVal) {
        if (trafficMode == null || trafficMode.isEmpty()) {
            return defaultVal;
        }
        for (val mode : values()) {
            if (mode.name().equalsIgnoreCase(trafficMode)) {
                return mode;
            }
        }
        return defaultVal;
    }
}
