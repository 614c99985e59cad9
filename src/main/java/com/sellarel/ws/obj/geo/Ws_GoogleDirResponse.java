/*
 * Holds one directions response as an overview polyline string plus a list of Ws_GoogleDirs
 * routes, each carrying its own encoded strings; nothing here decodes them.
 */
package com.sellarel.ws.obj.geo;

import java.io.Serializable;
import java.util.List;

public class Ws_GoogleDirResponse implements Serializable {
    private String overviewPolyline;
    private List<Ws_GoogleDirs> routes;

    public String getOverviewPolyline() {
        return overviewPolyline;
    }

    public void setOverviewPolyline(String overviewPolyline) {
        this.overviewPolyline = overviewPolyline;
    }

    public List<Ws_GoogleDirs> getRoutes() {
        return routes;
    }

    public void setRoutes(List<Ws_GoogleDirs> routes) {
        this.routes = routes;
    }
}
