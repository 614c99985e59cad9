/*
 * Describes one step of a route: its distance, time, speed, start and end labels, optional name,
 * edge count, map points and edge keys. Distance is rounded to 4 decimal places in both the
 * constructor and the setter. Speed is rounded to 3 places only in setSpeedKmPerHr, so the
 * constructor stores it unrounded. Points are kept as "lat,lng" strings rounded to five decimals,
 * and toString and formatTime give readable summaries.
 */
package com.sellarel.api.obj.traffic;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class DirsStep {
    private String name;
    /**
     * toString shows this as an edge count, and only when it is greater than zero.
     */
    private int length;
    private double distanceMeters;
    private long timeMillis;
    private double speedKmPerHr;
    private String start;
    private String end;
    private List<String> points;   // list of "lat,lng" (rounded to 5 decimals)
    private String htmlInstructions;
    private List<Integer> edgeKeys;
  
    public DirsStep () {}
    

    public DirsStep(String name, int length, double distanceMeters, long timeMillis, double speedKmPerHr, String start, String end) {
        this.name = name;
        this.length = length;
        // Rounded to 4 places, so 12.345678 is stored as 12.3457.
        this.distanceMeters = round(distanceMeters,4);
        this.timeMillis = timeMillis;
        this.speedKmPerHr = speedKmPerHr;
        this.start = start;
        this.end = end;
    }
    

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public double getDistanceMeters() {
        return distanceMeters;
    }

    public void setDistanceMeters(double distanceMeters) {
        this.distanceMeters = round(distanceMeters,4);
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public double getSpeedKmPerHr() {
        return speedKmPerHr;
    }

    public void setSpeedKmPerHr(double speedKmPerHr) {
        this.speedKmPerHr = round(speedKmPerHr,3);
    }
    
    @Override
    public String toString() {
        // Distance is shown to the whole metre, a null name becomes empty, and the edges suffix
        // appears only for a positive length.
        return "step["+Math.round(distanceMeters) +"m "+formatTime()+" "+speedKmPerHr+"km/hr] " +start +" -> "+end+" " 
                +(name==null?"":name)
                +(length>0 ? " ("+length+" edges)":"");
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
    
    /**
     * Creates the list on first use; e.g. lat 40.7127753 is stored as 40.71278 in the joined
     * string.
     */
    public void addPoint(double lat, double lng) {
        if (points == null) {
            this.points = new ArrayList<String>();
        }
        points.add(round5(lat)+","+round5(lng));
    }


    public List<String> getPoints() {
        return points;
    }

    public void setPoints(List<String> points) {
        this.points = points;
    }
    
    /**
     * Scales by 10^places, rounds half up to a long and scales back; e.g. 2.34567 at 3 places
     * gives 2345.67, then 2346, then 2.346. The result is a double, so it may not be an exact
     * decimal.
     */
    private double round(double val, int places) {
        double mult = Math.pow(10, places) ;
        return Math.round(val * mult) / mult;
    }
    
    private double round5(double val) {
        double mult = 100000 ;
        return Math.round(val * mult) / mult;
    }

    public String getHtmlInstructions() {
        return htmlInstructions;
    }

    public void setHtmlInstructions(String htmlInstructions) {
        this.htmlInstructions = htmlInstructions;
    }

    /**
     * Uses the same H:MM:SS or M:SS layout for this step's time, with seconds truncated: 59999 ms
     * shows as 0:59.
     */
    public String formatTime() {
        Duration dur = Duration.ofMillis(timeMillis);
        if (dur.toHours() > 0) {
            return dur.toHours() + ":"+String.format("%02d:%02d", toMinutesPart(dur), toSecondsPart(dur)) ;
        } else {
            return toMinutesPart(dur) + ":"+ String.format("%02d",toSecondsPart(dur)) ;
        }
    }

    private int toMinutesPart(Duration dur) {
        return (int) (dur.toMinutes()%60);
    }

    private int toSecondsPart(Duration dur) {
        return (int) (dur.getSeconds()%60);
    }

    public List<Integer> getEdgeKeys() {
        return edgeKeys;
    }

    public void setEdgeKeys(List<Integer> edgeKeys) {
        this.edgeKeys = edgeKeys;
    }
    
    
}
