/*
 * Plain holder for the price of one car class on one job, with its fare id, waiting minutes and a
 * time until which it is blocked; nothing is validated.
 */
package com.sellarel.jlimomapprototype.utils.database.obj;

import java.util.Date;

/**
 * Contains price per car class for a job
 */
public class JobFareObj {

    public JobFareObj() {
    }

    /**
     * Assigns each value as given; blockedTillDtm may be null.
     */
    public JobFareObj(int jobId, String carClassId, String fareId, double price, int waitingMinutes, Date blockedTillDtm) {
        this.jobId = jobId;
        this.carClassId = carClassId;
        this.fareId = fareId;
        this.price = price;
        setWaitingMinutes(waitingMinutes);
        setBlockedTillDtm(blockedTillDtm);
    }

    private int jobId;
    private String carClassId;
    private String fareId;
    private double price;
    private int waitingMinutes;
    /**
     * Held by reference: the setter and getter pass the same Date instance, so changing it outside
     * also changes this object.
     */
    private Date blockedTillDtm;

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public String getCarClassId() {
        return carClassId;
    }

    public void setCarClassId(String carClassId) {
        this.carClassId = carClassId;
    }

    public String getFareId() {
        return fareId;
    }

    public void setFareId(String fareId) {
        this.fareId = fareId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getWaitingMinutes() {
        return waitingMinutes;
    }

    public void setWaitingMinutes(int waitingMinutes) {
        this.waitingMinutes = waitingMinutes;
    }

    public Date getBlockedTillDtm() {
        return blockedTillDtm;
    }

    public void setBlockedTillDtm(Date blockedTillDtm) {
        this.blockedTillDtm = blockedTillDtm;
    }
}
