/*
 * Serializable carrier for the same policy data as TrafficAdjPolicyObj (id, two factor maps and a
 * description) without any refresh scheduling state.
 */
package com.sellarel.api.obj.geo;

import java.io.Serializable;
import java.util.NavigableMap;

public class TrafficFetchAdjPolicyObj implements Serializable, ITrafficAdjPolicyObj{
    
    private long policyId;
    
    /**
     * The setters store the given map references rather than copies, so a map set here is shared
     * with whoever passed it in.
     */
    private NavigableMap<Integer, Double> dayHourFactor;
    private NavigableMap<Integer, Double> mileageFactor;

    private String description;

    public TrafficFetchAdjPolicyObj() {
        super();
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

}
