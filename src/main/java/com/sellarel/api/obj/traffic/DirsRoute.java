/*
 * Builds a route from an ordered list of DirsStep objects and keeps its total distance and time as
 * running sums. addStep appends a step and adds its distance and time to the totals. setSteps
 * replaces the list without recomputing them, so call initTimeDistFromSteps afterwards to rebuild
 * the totals from the list. formatTime renders the total time as a clock-style string.
 */
package com.sellarel.api.obj.traffic;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class DirsRoute {
    
    private List<DirsStep> steps ;
    private double distanceMeters ;
    private long timeMillis ;
    
    public DirsRoute() {}
    
    public List<DirsStep> getSteps() {
        return steps;
    }

    public void setSteps(List<DirsStep> steps) {
        this.steps = steps;
    }

    /**
     * Null steps are ignored. The totals grow only through this path, so a step changed after it
     * is added is not reflected until initTimeDistFromSteps runs.
     */
    public void addStep(DirsStep dirsStep) {
        if (dirsStep == null) {
            return;
        }
        if (steps==null) {
            steps = new ArrayList<>();
        }
        steps.add(dirsStep);
        distanceMeters += dirsStep.getDistanceMeters();
        timeMillis += dirsStep.getTimeMillis();
    }

    public double getDistanceMeters() {
        return distanceMeters;
    }

    public void setDistanceMeters(double distanceMeters) {
        this.distanceMeters = distanceMeters;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }
    
    /**
     * Both totals are reset before summing, so a null step list leaves 0 metres and 0 ms rather
     * than stale values.
     */
    public void initTimeDistFromSteps() {
        distanceMeters = 0D;
        timeMillis = 0L;
        if (steps == null) {
            return;
        }
        for (DirsStep step : steps) {
            distanceMeters += step.getDistanceMeters();
            timeMillis += step.getTimeMillis();
        }
    }
    
    /**
     * Gives H:MM:SS once there is at least one full hour, else M:SS; e.g. 3725000 ms gives 1:02:05
     * and 65000 ms gives 1:05. Hours are not wrapped at 24, and leftover milliseconds are dropped.
     */
    public String formatTime() {
        Duration dur = Duration.ofMillis(timeMillis);
        if (dur.toHours() > 0) {
            return dur.toHours() + ":"+String.format("%02d:%02d", toMinutesPart(dur), toSecondsPart(dur)) ;
        } else {
            return toMinutesPart(dur) + ":"+ String.format("%02d",toSecondsPart(dur)) ;
        }
    }

    /**
     * Reduces the whole-minute total mod 60 to get minutes within the hour; the seconds helper
     * below does the same for seconds within the minute.
     */
    private int toMinutesPart(Duration dur) {
        return (int) (dur.toMinutes()%60);
    }

    private int toSecondsPart(Duration dur) {
        return (int) (dur.getSeconds()%60);
    }
    
        
   
}
