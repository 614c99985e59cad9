/*
 * Holds a traffic adjustment policy (two factor maps keyed by integer, plus a description)
 * together with the bookkeeping that decides when it should be reloaded: the load time, the next
 * scheduled load, and the time and error of the last attempt. needsRefresh reads only
 * nextRefreshMillis, which is filled by initNextRefreshMillis from nextPgRefreshDtm or from a
 * default delay. After a failed reload, updateLastRefreshAttemptInfo records the error and moves
 * nextPgRefreshDtm forward. The new schedule reaches needsRefresh only once initNextRefreshMillis
 * is called again.
 */
package com.sellarel.api.obj.geo;

import java.time.Instant;
import java.util.NavigableMap;

public class TrafficAdjPolicyObj implements ITrafficAdjPolicyObj{
    
    /**
     * Public and not final, so a change here affects every schedule computed afterwards by
     * initNextRefreshMillis and initNextPgRefreshDtm.
     */
    public static int DEFAULT_AUTO_REFRESH_SECONDS = 180; 
    
    private long policyId;
    
    private NavigableMap<Integer, Double> dayHourFactor;
    private NavigableMap<Integer, Double> mileageFactor;

    private String description;      
    
    private Instant pgRefreshDtm;

    private Instant nextPgRefreshDtm;
    
    private Instant lastRefreshAttemptDtm;
    
    private String lastRefreshAttemptError;
    
    /**
     * Epoch milliseconds of the next due reload; null means no schedule yet, which needsRefresh
     * treats as due at once.
     */
    private Long nextRefreshMillis;
    
    

    public TrafficAdjPolicyObj() {
        super();
    }

    public TrafficAdjPolicyObj(long policyId) {
        super();
        this.policyId = policyId;
    }
    
    /**
     * Builds a failure marker that carries only the id and an error stamped with the current time,
     * the shape that updateLastRefreshAttemptInfo copies from.
     */
    public TrafficAdjPolicyObj(long policyId, String lastRefreshAttemptError) {
        super();
        this.policyId = policyId;
        this.lastRefreshAttemptError = lastRefreshAttemptError;
        this.lastRefreshAttemptDtm = Instant.now();
    }

    public long getPolicyId() {
        return policyId;
    }

    public void setPolicyId(long policyId) {
        this.policyId = policyId;
    }

    public NavigableMap<Integer, Double> getDayHourFactor() {
        return dayHourFactor;
    }

    public void setDayHourFactor(NavigableMap<Integer, Double> dayHourFactor) {
        this.dayHourFactor = dayHourFactor;
    }

    public NavigableMap<Integer, Double> getMileageFactor() {
        return mileageFactor;
    }

    public void setMileageFactor(NavigableMap<Integer, Double> mileageFactor) {
        this.mileageFactor = mileageFactor;
    }

    public String getDescription()
    {
        return this.description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public Instant getPgRefreshDtm() {
        return pgRefreshDtm;
    }

    public void setPgRefreshDtm(Instant pgRefreshDtm) {
        this.pgRefreshDtm = pgRefreshDtm;
    }

    public Instant getNextPgRefreshDtm() {
        return nextPgRefreshDtm;
    }

    public void setNextPgRefreshDtm(Instant nextPgRefreshDtm) {
        this.nextPgRefreshDtm = nextPgRefreshDtm;
    }

    public Instant getLastRefreshAttemptDtm() {
        return lastRefreshAttemptDtm;
    }

    public void setLastRefreshAttemptDtm(Instant lastRefreshAttemptDtm) {
        this.lastRefreshAttemptDtm = lastRefreshAttemptDtm;
    }

    public String getLastRefreshAttemptError() {
        return lastRefreshAttemptError;
    }

    public void setLastRefreshAttemptError(String lastRefreshAttemptError) {
        this.lastRefreshAttemptError = lastRefreshAttemptError;
    }
    
    public Long getNextRefreshMillis() {
        return nextRefreshMillis;
    }

    public void setNextRefreshMillis(Long nextRefreshMillis) {
        this.nextRefreshMillis = nextRefreshMillis;
    }

    /**
     * A missing schedule always means a refresh. Without force, a refresh is due once
     * nextRefreshMillis has passed. With force, the schedule is ignored and only the one-second
     * spacing below decides.
     */
    public boolean needsRefresh(boolean forceRefresh) {
        boolean refresh = false;
        if (nextRefreshMillis==null 
                || (!forceRefresh && nextRefreshMillis <  System.currentTimeMillis()))
        {
            refresh = true;
        }            
        
        if (refresh || !forceRefresh)
            return refresh;
        
        // forced refreshes are allowed at most once per second after the last attempt
        Instant attemptInstant = lastRefreshAttemptDtm != null ? lastRefreshAttemptDtm : pgRefreshDtm;
        // Example: if the last attempt was at T, a forced call at T+500 ms returns false and one
        // at T+1500 ms returns true, even when the schedule is already past.
        if ( attemptInstant==null || (attemptInstant.toEpochMilli() + 1000 < System.currentTimeMillis())) {
            refresh = true;
        }       
        return refresh;
    }
    
    /**
     * Returns this so it can be chained after construction or a load; with no stored next time, it
     * schedules DEFAULT_AUTO_REFRESH_SECONDS (180 s by default) from now.
     */
    public TrafficAdjPolicyObj initNextRefreshMillis() {
        Instant nextInstant = getNextPgRefreshDtm();
        if (nextInstant==null) {
            nextInstant = Instant.now().plusSeconds(DEFAULT_AUTO_REFRESH_SECONDS);
        }
        setNextRefreshMillis(nextInstant.toEpochMilli());
        return this;
    }
    
    /**
     * A null argument counts as a failed load. An argument carrying an error has its error and
     * attempt time copied. A successful result with no error leaves this object unchanged.
     */
    public void updateLastRefreshAttemptInfo(TrafficAdjPolicyObj policyObj) {
        
        if (policyObj==null) {
            this.setLastRefreshAttemptError("could not refresh TrafficAdjPolicy from db");
            this.setLastRefreshAttemptDtm(Instant.now());
            initNextPgRefreshDtm();
        } else if (policyObj.getLastRefreshAttemptError()!=null) {
            this.setLastRefreshAttemptError(policyObj.getLastRefreshAttemptError());
            this.setLastRefreshAttemptDtm(policyObj.getLastRefreshAttemptDtm());
            initNextPgRefreshDtm();
        }
    }
    
    public void initNextPgRefreshDtm() {

        // The base time prefers the last attempt, then the last load, then now; a base of T gives
        // a next load at T+180 s with the default delay.
        Instant lastAttemptInstant = lastRefreshAttemptDtm != null ? lastRefreshAttemptDtm : pgRefreshDtm;
        if (lastAttemptInstant==null) {
            lastAttemptInstant = Instant.now();
        }
        Instant nextInstant = lastAttemptInstant.plusSeconds(DEFAULT_AUTO_REFRESH_SECONDS);               
        setNextPgRefreshDtm(nextInstant);
    }
}
