/*
 * Holds one route as a list of encoded strings, kept exactly as given and never decoded here.
 */
package com.sellarel.ws.obj.geo;

import java.io.Serializable;
import java.util.List;

public class Ws_GoogleDirs implements Serializable {
    private List<String> routeEncoded;

    public List<String> getRouteEncoded() {
        return routeEncoded;
    }

    public void setRouteEncoded(List<String> routeEncoded) {
        this.routeEncoded = routeEncoded;
    }
}
