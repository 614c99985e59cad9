/*
 * Holds one stop of a shuttle trip as plain data: its scheduled time as milliseconds plus a
 * display string, location, name, GPS address string, booked and boarded counts, sequence,
 * direction code, and arrival and departure times. Each millisecond value and its string form are
 * separate fields, and nothing here derives one from the other, so callers must keep them in step.
 * The scheduled time is a primitive that reads 0 when unset. Arrival and departure use boxed Long,
 * so they stay null until set.
 */
package com.sellarel.ws.obj.shuttle;

public class ShuttleTripStopObj {


    private int shuttleStopId;
    /**
     * Primitive long, so an unset schedule reads 0 rather than null.
     */
    private long schedDtmMillis;
    /**
     * Set on its own and never derived from schedDtmMillis here, so changing one does not update
     * the other.
     */
    private String  schedTmStr;
    private String stopLoc;
    private int bookedPass;
    private int boardedPass;


    private String goingCd;
    /**
     * ShuttleTripObj keeps stops in add order, so any sorting or matching by this sequence is left
     * to callers.
     */
    private int stopSeq;

    private String stopName;
    private String stopGpsAddrStr;

    /**
     * Boxed Long, so it stays null until an arrival is set; unboxing a null into a long throws
     * NullPointerException.
     */
    private Long arrivalDtmMillis;
    private String arrivalTmStr;

    /**
     * Follows the same null-until-set rule as arrivalDtmMillis and is set independently of it.
     */
    private Long departureDtmMillis;
    private String departureTmStr;

    public int getStopSeq() {
        return stopSeq;
    }

    public void setStopSeq(int stopSeq) {
        this.stopSeq = stopSeq;
    }

    public int getShuttleStopId() {
        return shuttleStopId;
    }

    public void setShuttleStopId(int shuttleStopId) {
        this.shuttleStopId = shuttleStopId;
    }

    public long getSchedDtmMillis() {
        return schedDtmMillis;
    }

    public void setSchedDtmMillis(long schedDtmMillis) {
        this.schedDtmMillis = schedDtmMillis;
    }

   public String getSchedTmStr() {
        return schedTmStr;
    }

    public void setSchedTmStr(String schedTmStr) {
        this.schedTmStr = schedTmStr;
    }

  public String getStopLoc() {
        return stopLoc;
    }

    public void setStopLoc(String stopLoc) {
        this.stopLoc = stopLoc;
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

    public String getStopName() {
        return stopName;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

    public String getStopGpsAddrStr() {
        return stopGpsAddrStr;
    }

    public void setStopGpsAddrStr(String stopGpsAddrStr) {
        this.stopGpsAddrStr = stopGpsAddrStr;
    }

    public Long getArrivalDtmMillis() {
        return arrivalDtmMillis;
    }

    public void setArrivalDtmMillis(Long arrivalDtmMillis) {
        this.arrivalDtmMillis = arrivalDtmMillis;
    }

    public String getArrivalTmStr() {
        return arrivalTmStr;
    }

    public void setArrivalTmStr(String arrivalTmStr) {
        this.arrivalTmStr = arrivalTmStr;
    }

    public Long getDepartureDtmMillis() {
        return departureDtmMillis;
    }

    public void setDepartureDtmMillis(Long departureDtmMillis) {
        this.departureDtmMillis = departureDtmMillis;
    }

    public String getDepartureTmStr() {
        return departureTmStr;
    }

    public void setDepartureTmStr(String departureTmStr) {
        this.departureTmStr = departureTmStr;
    }

    public String getGoingCd() {
        return goingCd;
    }

    public void setGoingCd(String goingCd) {
        this.goingCd = goingCd;
    }
}
