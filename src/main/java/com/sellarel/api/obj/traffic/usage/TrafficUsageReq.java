/*
 * Request that carries the route waypoints to evaluate and a string identifying the calling
 * component.
 */
package com.sellarel.api.obj.traffic.usage;

import com.sellarel.api.obj.geo.LatLng;

import java.util.ArrayList;
import java.util.List;

public class TrafficUsageReq {

    private List<LatLng> waypoints; // route waypoints

    private String sysComp; // calling app.method

    public TrafficUsageReq() {
    }

    public String getSysComp() {
        return sysComp;
    }

    public void setSysComp(String sysComp) {
        this.sysComp = sysComp;
    }

    public List<LatLng> getWaypoints() {
        return waypoints;
    }

    public void setWaypoints(List<LatLng> wps) {
        this.waypoints = wps;
    }

    /**
     * Creates the list on first use and wraps each coordinate pair in a new LatLng, keeping call
     * order.
     */
    public void addWaypoint(double lat, double lng) {
        if (waypoints == null) {
            waypoints = new ArrayList<LatLng>();
        }
        waypoints.add(new LatLng(lat, lng));

    }
}
