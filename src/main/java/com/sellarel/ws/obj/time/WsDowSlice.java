/*
 * Describes a weekly window from a start day and time to an end day and time, with days stored as
 * ISO numbers 1 (Monday) to 7 (Sunday). validateDtm checks whether a date-time falls in the
 * window, with the start inclusive and the end exclusive. It also handles windows that wrap past
 * Sunday. An instance built with the no-arg constructor must have all four fields set in range
 * through its setters, otherwise validateDtm returns false.
 */
package com.sellarel.ws.obj.time;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.LocalTime;

public class WsDowSlice {

    private int startDowId;
    private LocalTime startTm;
    private int endDowId;
    private LocalTime endTm;


    public WsDowSlice(){}


    /**
     * Stores the days as 1–7 via getValue, so a null day throws NullPointerException here.
     */
    public WsDowSlice(DayOfWeek startDow, LocalTime startTm, DayOfWeek endDow, LocalTime endTm){
        this.startDowId = startDow.getValue();
        this.startTm = startTm;

        this.endDowId = endDow.getValue();
        this.endTm = endTm;
    }


    public int getStartDowId() {
        return startDowId;
    }

    public void setStartDowId(int startDowId) {
        this.startDowId = startDowId;
    }

    public LocalTime getStartTm() {
        return startTm;
    }

    public void setStartTm(LocalTime startTm) {
        this.startTm = startTm;
    }

    public LocalTime getEndTm() {
        return endTm;
    }

    public void setEndTm(LocalTime endTm) {
        this.endTm = endTm;
    }

    public int getEndDowId() {
        return endDowId;
    }

    public void setEndDowId(int endDowId) {
        this.endDowId = endDowId;
    }


    /**
     * DayOfWeek.of throws DateTimeException for ids outside 1–7, such as the default 0 left by the
     * no-arg constructor.
     */
    public DayOfWeek parseStartDow() {
        return DayOfWeek.of(startDowId);

    }

   public DayOfWeek parseEndDow() {
        return DayOfWeek.of(endDowId);

    }

    public boolean validateDtm(LocalDateTime checkDtm){
        if (checkDtm == null || isValidDowSlice ()  == false)
            return false;

        int dow = checkDtm.getDayOfWeek().getValue();
        LocalTime tm = checkDtm.toLocalTime();
        // On the start day the start time is inclusive: with a 09:00 start, 08:59 fails and 09:00
        // passes.
        if (dow == startDowId && tm.isBefore(startTm))
            return false;
        // On the end day the end time is exclusive: with a 17:00 end, 16:59 passes and 17:00
        // fails.
        if (dow == endDowId && !tm.isBefore(endTm))
            return false;

        // On a single day, the two time checks above have already bounded the time, so only the
        // day has to match.
        if (startDowId == endDowId)
            return dow == startDowId;
        if (startDowId < endDowId)
            return (startDowId <= dow && dow <= endDowId);

        else // startDowId>endDowId
            return (startDowId <= dow || dow <= endDowId);
    }


    private boolean isValidDowSlice (){
       return (startDowId >= 1 && startDowId <= 7 && startTm != null &&
               endDowId >= 1   && endDowId <= 7   && endTm != null);

    }
}
