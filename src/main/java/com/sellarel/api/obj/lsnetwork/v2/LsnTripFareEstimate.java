/*
 * One fare estimate for a car class, giving an LsnFare plus an estimated distance and duration.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnTripFareEstimate {
    private String car_class_id; //The car class this estimate applies to.
    private LsnFare fare;
    /**
     * Distance is a Double in miles and duration an Integer of whole minutes, so fractions of a
     * minute cannot be held; both are null when unset.
     */
    private Double distance_miles;
    private Integer duration_minutes;

    public String getCar_class_id() {
        return car_class_id;
    }

    public void setCar_class_id(String car_class_id) {
        this.car_class_id = car_class_id;
    }
    public LsnFare getFare() {
        return fare;
    }
    public void setFare(LsnFare fare) {
        this.fare = fare;
    }
    public Double getDistance_miles() {
        return distance_miles;
    }
    public void setDistance_miles(Double distance_miles) {
        this.distance_miles = distance_miles;
    }
    public Integer getDuration_minutes() {
        return duration_minutes;
    }
    public void setDuration_minutes(Integer duration_minutes) {
        this.duration_minutes = duration_minutes;
    }
}
