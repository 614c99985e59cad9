/*
 * Describes one leg of a multi-leg ride: the ride's numeric id and its string reference id, the
 * leg's number and a display label. The number and label are stored separately, so nothing keeps
 * leg_display in step with leg_number.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnMultilegRide {

    private Integer ride_id;
    private String ride_reference_id;
    private Integer leg_number;
    private String leg_display;

    public Integer getRide_id() {
        return ride_id;
    }

    public void setRide_id(Integer ride_id) {
        this.ride_id = ride_id;
    }

    public String getRide_reference_id() {
        return ride_reference_id;
    }

    public void setRide_reference_id(String ride_reference_id) {
        this.ride_reference_id = ride_reference_id;
    }

    public Integer getLeg_number() {
        return leg_number;
    }

    public void setLeg_number(Integer leg_number) {
        this.leg_number = leg_number;
    }

    public String getLeg_display() {
        return leg_display;
    }

    public void setLeg_display(String leg_display) {
        this.leg_display = leg_display;
    }
}
