/*
 * Describes a rating of a ride: job, company, car and affiliate identifiers, the customer and
 * device sending it, a numeric rating, a free-text comment and a gratuity given either as an
 * amount or a percentage. The four-argument constructor fixes the job and its provider
 * identifiers; the rating, sender and gratuity fields come only from setters.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_RateRideParam implements Serializable {
    private int jobId;
    private String compId;
    private String carId;
    /**
     * Boxed so it may be null; Ws_SendMsgToDriverParam keeps an affBlngId as a primitive int, and
     * passing a null value there unboxes and throws NullPointerException.
     */
    private Integer affBlngId;
    private int custId;
    private String deviceId;
    /**
     * Primitive, so an unset rating reads 0; no range is enforced here.
     */
    private int rating;
    private String comment;
    /**
     * The amount is a boxed Double that can be null, while the percentage below is a primitive
     * double that reads 0.0 when unset. An object with only the constructor fields filled reports
     * amount null and percentage 0.0, so only the amount can signal absence.
     */
    private Double gratuityAmount;
    private double gratuityPercentage;

    public Ws_RateRideParam() {
    }

    public Ws_RateRideParam(int jobId, String compId, String carId, Integer affBlngId) {
        this.jobId = jobId;
        this.compId = compId;
        this.carId = carId;
        this.affBlngId = affBlngId;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public Integer getAffBlngId() {
        return affBlngId;
    }

    public void setAffBlngId(Integer affBlngId) {
        this.affBlngId = affBlngId;
    }

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Double getGratuityAmount() {
        return gratuityAmount;
    }

    public void setGratuityAmount(Double gratuityAmount) {
        this.gratuityAmount = gratuityAmount;
    }

    public double getGratuityPercentage() {
        return gratuityPercentage;
    }

    public void setGratuityPercentage(double gratuityPercentage) {
        this.gratuityPercentage = gratuityPercentage;
    }
}
