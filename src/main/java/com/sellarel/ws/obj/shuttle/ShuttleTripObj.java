/*
 * Holds one shuttle trip as plain data: a job id, a trip time in milliseconds, the ordered list of
 * stops, details of the next stop, the route group and route, and passenger counts. The stop list
 * starts empty, and addStop appends to it. setTripStops swaps in the caller's own list, so later
 * addStop calls append to that list. Boxed Integer and Boolean fields can be null, while the
 * primitive fields read 0 until set.
 */
package com.sellarel.ws.obj.shuttle;

import java.util.ArrayList;

public class ShuttleTripObj {

    private int  jobId;
    private long tripDtMillis;
    /**
     * Starts as an empty list so addStop works without a prior setTripStops call, and stops keep
     * the order they were added in.
     */
    private ArrayList<ShuttleTripStopObj>   tripStops = new ArrayList<>();
    private int nextStopSeq;
    private int  nextStopEta;
    private String nextStopEtaTmStr;
    /**
     * Integer rather than int, so it stays null when no route group is set, where the int fields
     * read 0.
     */
    private Integer routeGrpId;
    private String routeGrpName;
    private Integer routeId;
    private String  routeName;
    private int  maxPass;
    private int  bookedPass;
    private int  boardedPass;

    /**
     * Boxed Boolean with three states: null until set, then true or false; unboxing a null into a
     * boolean throws NullPointerException.
     */
    private Boolean nextStopArrived;

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public long getTripDtMillis() {
        return tripDtMillis;
    }

    public void setTripDtMillis(long tripDtMillis) {
        this.tripDtMillis = tripDtMillis;
    }

   public ArrayList<ShuttleTripStopObj> getTripStops() {
        return tripStops;
    }

    /**
     * Replaces the list reference itself, so a caller holding the passed list sees later addStop
     * calls; after passing null, addStop throws NullPointerException.
     */
    public void setTripStops(ArrayList<ShuttleTripStopObj> tripStops) {
        this.tripStops = tripStops;
    }

    public int getNextStopSeq() {
        return nextStopSeq;
    }

    public void setNextStopSeq(int nextStopSeq) {
        this.nextStopSeq = nextStopSeq;
    }

    public int getNextStopEta() {
        return nextStopEta;
    }

    public void setNextStopEta(int nextStopEta) {
        this.nextStopEta = nextStopEta;
    }

   public String getNextStopEtaTmStr() {
        return nextStopEtaTmStr;
    }

    public void setNextStopEtaTmStr(String nextStopEtaTmStr) {
        this.nextStopEtaTmStr = nextStopEtaTmStr;
    }

   public Integer getRouteGrpId() {
        return routeGrpId;
    }

    public void setRouteGrpId(Integer routeGrpId) {
        this.routeGrpId = routeGrpId;
    }

    public String getRouteGrpName() {
        return routeGrpName;
    }

    public void setRouteGrpName(String routeGrpName) {
        this.routeGrpName = routeGrpName;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public int getMaxPass() {
        return maxPass;
    }

    public void setMaxPass(int maxPass) {
        this.maxPass = maxPass;
    }

    public int getBookedPass() {
        return bookedPass;
    }

    public void setBookedPass(int bookedPass) {
        this.bookedPass = bookedPass;
    }

    public int getBoardedPass() {
        return boardedPass;
    }

    public void setBoardedPass(int boardedPass) {
        this.boardedPass = boardedPass;
    }

    /**
     * Appends at the end with no check for null or duplicate entries, and the order does not
     * follow each stop's stopSeq.
     */
    public void addStop(ShuttleTripStopObj tripStopObj) {
        tripStops.add(tripStopObj);
    }

    public Boolean getNextStopArrived() {
        return nextStopArrived;
    }

    public void setNextStopArrived(Boolean nextStopArrived) {
        this.nextStopArrived = nextStopArrived;
    }
}
