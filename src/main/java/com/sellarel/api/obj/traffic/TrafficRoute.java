/*
 * Collects the waypoints, candidate DirsRoute results and an accumulated error message for one
 * traffic routing request. Waypoints are stored as strings, and LatLng inputs are converted
 * through their toString. The add methods skip null input and create their lists on first use, so
 * the getters return null until something is added.
 */
package com.sellarel.api.obj.traffic;

import com.sellarel.api.obj.geo.LatLng;

import java.util.ArrayList;
import java.util.List;

public class TrafficRoute {
    private List<String> waypoints;
    private List<DirsRoute> routes;
    private String errMsg ;
    
    public List<String> getWaypoints() {
        return waypoints;
    }

    public void setWaypoints(List<String> waypoints) {
        this.waypoints = waypoints;
    }
    
    public void addWaypoint (LatLng pt) {
        if (pt == null) {
            return;
        }
        if (waypoints==null) {
            waypoints = new ArrayList<> ();
        }
        waypoints.add(pt.toString());
    }

    public void addWaypoint( String pt) {
        if (pt == null) {
            return;
        }
        if (waypoints==null) {
            waypoints = new ArrayList<> ();
        }
        waypoints.add(pt);
    }

    public List<DirsRoute> getRoutes() {
        return routes;
    }

    public void setRoutes(List<DirsRoute> routes) {
        this.routes = routes;
    }
    
    public void addRoute(DirsRoute route) {
        if (route == null) {
            return;
        }
        if (routes==null) {
            routes = new ArrayList<> ();
        }
        routes.add(route);
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
    
    /**
     * Joins messages with "; ", so adding "a" then "b" gives "a; b". Returns this so calls can be
     * chained.
     */
    public TrafficRoute addErrMsg(String msg) {
        this.errMsg = (errMsg==null?"":errMsg+"; ")+msg;
        return this;
    }
    
    
}
