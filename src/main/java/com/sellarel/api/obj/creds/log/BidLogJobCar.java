/*
 * Holds one logged bid record for a single job and car pair. It stores the UTC time of the entry,
 * ETA and distance pairs under the ls, google and nxtBln names, the route lists and full result
 * objects kept next to the ls and google figures, and a list of waypoints. Every field starts null
 * and is filled through setters, except that addWaypoint builds the waypoint list itself when
 * needed.
 */
package com.sellarel.api.obj.creds.log;

import com.sellarel.api.obj.geo.DirectionsResult;
import com.sellarel.api.obj.geo.LatLng;
import com.sellarel.api.obj.geo.Route;
import com.sellarel.driver.utils.MatrixResItem;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class BidLogJobCar {
    private String jobId, carId;
    private LocalDateTime utcDtm;
    
    /**
     * Boxed Integers, so a figure that was never set reads as null rather than 0.
     */
    private Integer lsEta, lsDist, googleEta, googleDist,
                nxtBlnEta, nxtBlnDist;
    
    private List<Route> lsRoutes, googleRoutes; 
    private List<LatLng> waypoints;
    
    /**
     * Full result objects stored next to the ls and google numbers above; nothing in this class
     * keeps the two in step.
     */
    private MatrixResItem lsEtaDetails;
    private DirectionsResult googleDirsDetails;
    
    public LocalDateTime getUtcDtm() {
        return utcDtm;
    }
    public void setUtcDtm(LocalDateTime utcDtm) {
        this.utcDtm = utcDtm;
    }

    public String getJobId() {
        return jobId;
    }
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
    public String getCarId() {
        return carId;
    }
    public void setCarId(String carId) {
        this.carId = carId;
    }
    public Integer getLsEta() {
        return lsEta;
    }
    public void setLsEta(Integer lsEta) {
        this.lsEta = lsEta;
    }
    public Integer getLsDist() {
        return lsDist;
    }
    public void setLsDist(Integer lsDist) {
        this.lsDist = lsDist;
    }
    public Integer getGoogleEta() {
        return googleEta;
    }
    public void setGoogleEta(Integer googleEta) {
        this.googleEta = googleEta;
    }
    public Integer getGoogleDist() {
        return googleDist;
    }
    public void setGoogleDist(Integer googleDist) {
        this.googleDist = googleDist;
    }
    public Integer getNxtBlnEta() {
        return nxtBlnEta;
    }
    public void setNxtBlnEta(Integer nxtBlnEta) {
        this.nxtBlnEta = nxtBlnEta;
    }
    public Integer getNxtBlnDist() {
        return nxtBlnDist;
    }
    public void setNxtBlnDist(Integer nxtBlnDist) {
        this.nxtBlnDist = nxtBlnDist;
    }
    
    public List<Route> getLsRoutes() {
        return lsRoutes;
    }
    public void setLsRoutes(List<Route> lsRoutes) {
        this.lsRoutes = lsRoutes;
    }
    public List<Route> getGoogleRoutes() {
        return googleRoutes;
    }
    public void setGoogleRoutes(List<Route> googleRoutes) {
        this.googleRoutes = googleRoutes;
    }
    
    public MatrixResItem getLsEtaDetails() {
        return lsEtaDetails;
    }
    public void setLsEtaDetails(MatrixResItem lsEtaDetails) {
        this.lsEtaDetails = lsEtaDetails;
    }
    
    public DirectionsResult getGoogleDirsDetails() {
        return googleDirsDetails;
    }

    public void setGoogleDirsDetails(DirectionsResult googleDirsDetails) {
        this.googleDirsDetails = googleDirsDetails;
    }

    public List<LatLng> getWaypoints() {
        return waypoints;
    }
    public void setWaypoints(List<LatLng> waypoints) {
        this.waypoints = waypoints;
    }
    /**
     * Appends one point to the end of waypoints and creates an ArrayList on first use. If a list
     * was given to setWaypoints, the point goes into that same list object, which the caller still
     * holds.
     */
    public void addWaypoint(Double lat, Double lng) {
        if (waypoints == null ) {
            waypoints = new ArrayList<>();
        }
        LatLng lng1 = new LatLng();
        lng1.setLat(lat);
        // The lng argument is stored through setLon, the name LatLng uses for longitude.
        lng1.setLon(lng);
        waypoints.add(lng1);
    }
    
}
