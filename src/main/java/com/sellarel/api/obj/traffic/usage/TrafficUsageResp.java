/*
 * Usage report for a traffic request. It echoes the caller's component and waypoints, records
 * whether they lie in an area and how far away they are, and counts routes, direction steps,
 * navigation edges and edges not found. Counters are boxed Integers left null until first set or
 * incremented, so null means nothing was counted rather than zero. addRoute keeps routeCount equal
 * to the size of the routes list, but setRoutes and setRouteCount each change only their own
 * field.
 */
package com.sellarel.api.obj.traffic.usage;

import com.sellarel.api.obj.geo.LatLng;
import com.sellarel.api.obj.traffic.DirsRoute;

import java.util.ArrayList;
import java.util.List;

public class TrafficUsageResp {
    private String sysComp ; // calling app.method
    /**
     * Boxed so that null can mean the area check was never made.
     */
    private Boolean inArea; 
    private List<Double> distFromArea;
    private List<LatLng> waypoints;  // copy of request
    private Integer routeCount;      // dirs service
    private Integer dirsStepCount ;   // dirs service
    
    private Integer ghEdgeCount ;     // gh nav service
    private Integer noMatchEdgeCount ;  // gh navigation service    edges not found in graph
    
    private List<DirsRoute> routes;

    public TrafficUsageResp() {
    }
    
    public TrafficUsageResp(String sysComp, List<LatLng> waypoints) {
        this.sysComp = sysComp;
        this.waypoints = waypoints;
    }

    /**
     * Takes the request's waypoint list by reference, not as a copy, so later changes through
     * either object are seen by both. A null request throws NullPointerException.
     */
    public TrafficUsageResp(TrafficUsageReq req) {
        this.sysComp = req.getSysComp();
        this.waypoints = req.getWaypoints();
    }
    
    public List<LatLng> getWaypoints() {
        return waypoints;
    }

    public void setWaypoints(List<LatLng> waypoints) {
        this.waypoints = waypoints;
    }

    public String getSysComp() {
        return sysComp;
    }

    public void setSysComp(String sysComp) {
        this.sysComp = sysComp;
    }

    public Boolean getInArea() {
        return inArea;
    }

    public void setInArea(Boolean inArea) {
        this.inArea = inArea;
    }

    public List<Double> getDistFromArea() {
        return distFromArea;
    }

    public void setDistFromArea(List<Double> distFromArea) {
        this.distFromArea = distFromArea;
    }

    public Integer getRouteCount() {
        return routeCount;
    }

    public void setRouteCount(Integer routesCount) {
        this.routeCount = routesCount;
    }

    public Integer getDirsStepCount() {
        return dirsStepCount;
    }

    public void setDirsStepCount(Integer dirsStepsCount) {
        this.dirsStepCount = dirsStepsCount;
    }
    
    /**
     * Starts from num when no count exists yet, so calls with 3 and then 2 give 5.
     */
    public void incDirsStepCount(int num) {
        if (dirsStepCount == null) {
            dirsStepCount = num;
        } else {
            dirsStepCount += num;
        }
    }

    public Integer getGhEdgeCount() {
        return ghEdgeCount;
    }

    public void setGhEdgeCount(Integer ghEdgesCount) {
        this.ghEdgeCount = ghEdgesCount;
    }
    
    /**
     * Same null-start rule as the step counter, applied to navigation edges.
     */
    public void incGhEdgeCount(int num) {
        if (ghEdgeCount == null) {
            ghEdgeCount = num;
        } else {
            ghEdgeCount += num;
        }
    }

    public Integer getNoMatchEdgeCount() {
        return noMatchEdgeCount;
    }

    public void setNoMatchEdgeCount(Integer noMatchEdgeCount) {
        this.noMatchEdgeCount = noMatchEdgeCount;
    }
    
    /**
     * Each call counts one unmatched edge, so the first call sets the count to 1.
     */
    public void incNoMatchEdgeCount() {
        if (noMatchEdgeCount == null) {
            noMatchEdgeCount = 1;
        } else {
            noMatchEdgeCount++;
        }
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
        // Set from the list size rather than incremented, so the count also covers any routes
        // placed earlier through setRoutes.
        routeCount = routes.size();
    }
}
