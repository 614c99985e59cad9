package com.sellarel.api.obj.uber.health;

/**
 * Trip distance and duration estimates. The distance is in whatever unit distance_unit names.
 */
public class UberHealthFareEstimateTrip {
    private String distance_unit;
    private Double distance_estimate; //Distance in DistanceUnit version
    private Integer duration_estimate;

    /**
     * getDistanceUnit and getDistance_unit return the same field.
     */
    public String getDistanceUnit() {
        return distance_unit;
    }

    public String getDistance_unit() {
        return distance_unit;
    }

    public void setDistance_unit(String distance_unit) {
        this.distance_unit = distance_unit;
    }

    /**
     * The field is a Double but the getter returns a primitive double; a missing estimate reads as
     * NaN.
     */
    public double getDistance_estimate() {
        return distance_estimate == null ? Double.NaN : distance_estimate;
    }

    public Integer getDuration_estimate() {
        return duration_estimate;
    }

    public void setDuration_estimate(Integer duration_estimate) {
        this.duration_estimate = duration_estimate;
    }

    public void setDistance_estimate(Double distance_estimate) {
        this.distance_estimate = distance_estimate;
    }
}
