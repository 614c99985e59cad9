/*
 * Reports the live state of a job: the assigned car as a Ws_CarInfoExt, the pickup address and
 * coordinates, drop-off coordinates, pickup and drop-off times, a rating, a list of path points, a
 * set of status flags, and whether the job may still be edited or canceled, with the reason when
 * it may not. It stores only what its producer sets. No method moves the job from one status to
 * another or checks that the flags agree, so, for example, carAssigned and lookingForACar may both
 * be true.
 */
package com.sellarel.ws.obj.job;

import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_LatLng;
import com.sellarel.ws.obj.car.Ws_CarInfoExt;
import java.util.List;

public class Ws_JobInfo extends Ws_Base {
    /**
     * carInfo is null until a car is set; callers that need the compact form call its
     * createWsCarInfo.
     */
    private Ws_CarInfoExt carInfo;
    private Ws_Address pickUp;
    /**
     * The coordinates are Doubles, so null can mean unknown, distinct from 0.0; unboxing them to
     * double without a null check throws NullPointerException.
     */
    private Double puLat;
    private Double puLon;
    private Double doLat;
    private Double doLon;
    /**
     * puTime and doTime are nullable Longs with no unit fixed here; null stays apart from 0.
     */
    private Long puTime;
    private Long doTime;
    /**
     * rating is a plain int and reads 0 when never set.
     */
    private int rating;
    /**
     * latLngList is null until set and is kept by reference.
     */
    private List<Ws_LatLng> latLngList;
    /**
     * The status flags are independent booleans, all false by default, so a fresh instance reports
     * none of the stages.
     */
    private boolean carAssigned;
    private boolean lookingForACar;
    private boolean onLocation;
    private boolean pickedUp;
    private boolean finished;
    private boolean jobFinalized;
    private boolean jobCancelled;
    /**
     * jobCancelMsg is kept separate from jobCancelled; setting the flag neither fills nor clears
     * the message.
     */
    private String jobCancelMsg;
    private boolean custArrived;
    private boolean airpotPU;
    /**
     * canBeEditted and canBeCanceled each pair with a reason string; changing a flag leaves its
     * reason as it was, so an old reason can remain after the flag turns true.
     */
    private boolean canBeEditted;
    private String cantBeEdittedReason;
    private boolean canBeCanceled;
    private String cantBeCanceledReason;

    public Ws_CarInfoExt getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(Ws_CarInfoExt carInfo) {
        this.carInfo = carInfo;
    }

    public Ws_Address getPickUp() {
        return pickUp;
    }

    public void setPickUp(Ws_Address pickUp) {
        this.pickUp = pickUp;
    }

    public Double getPuLat() {
        return puLat;
    }

    public void setPuLat(Double puLat) {
        this.puLat = puLat;
    }

    public Double getPuLon() {
        return puLon;
    }

    public void setPuLon(Double puLon) {
        this.puLon = puLon;
    }

    public Double getDoLat() {
        return doLat;
    }

    public void setDoLat(Double doLat) {
        this.doLat = doLat;
    }

    public Double getDoLon() {
        return doLon;
    }

    public void setDoLon(Double doLon) {
        this.doLon = doLon;
    }

    public Long getPuTime() {
        return puTime;
    }

    public void setPuTime(Long puTime) {
        this.puTime = puTime;
    }

    public Long getDoTime() {
        return doTime;
    }

    public void setDoTime(Long doTime) {
        this.doTime = doTime;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public List<Ws_LatLng> getLatLngList() {
        return latLngList;
    }

    public void setLatLngList(List<Ws_LatLng> latLngList) {
        this.latLngList = latLngList;
    }

    public boolean isCarAssigned() {
        return carAssigned;
    }

    public void setCarAssigned(boolean carAssigned) {
        this.carAssigned = carAssigned;
    }

    public boolean isLookingForACar() {
        return lookingForACar;
    }

    public void setLookingForACar(boolean lookingForACar) {
        this.lookingForACar = lookingForACar;
    }

    public boolean isOnLocation() {
        return onLocation;
    }

    public void setOnLocation(boolean onLocation) {
        this.onLocation = onLocation;
    }

    public boolean isPickedUp() {
        return pickedUp;
    }

    public void setPickedUp(boolean pickedUp) {
        this.pickedUp = pickedUp;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isJobFinalized() {
        return jobFinalized;
    }

    public void setJobFinalized(boolean jobFinalized) {
        this.jobFinalized = jobFinalized;
    }

    public boolean isJobCancelled() {
        return jobCancelled;
    }

    public void setJobCancelled(boolean jobCancelled) {
        this.jobCancelled = jobCancelled;
    }

    public String getJobCancelMsg() {
        return jobCancelMsg;
    }

    public void setJobCancelMsg(String jobCancelMsg) {
        this.jobCancelMsg = jobCancelMsg;
    }

    public boolean isCustArrived() {
        return custArrived;
    }

    public void setCustArrived(boolean custArrived) {
        this.custArrived = custArrived;
    }

    public boolean isAirpotPU() {
        return airpotPU;
    }

    public void setAirpotPU(boolean airpotPU) {
        this.airpotPU = airpotPU;
    }

    public boolean isCanBeEditted() {
        return canBeEditted;
    }

    public void setCanBeEditted(boolean canBeEditted) {
        this.canBeEditted = canBeEditted;
    }

    public String getCantBeEdittedReason() {
        return cantBeEdittedReason;
    }

    public void setCantBeEdittedReason(String cantBeEdittedReason) {
        this.cantBeEdittedReason = cantBeEdittedReason;
    }

    public boolean isCanBeCanceled() {
        return canBeCanceled;
    }

    public void setCanBeCanceled(boolean canBeCanceled) {
        this.canBeCanceled = canBeCanceled;
    }

    public String getCantBeCanceledReason() {
        return cantBeCanceledReason;
    }

    public void setCantBeCanceledReason(String cantBeCanceledReason) {
        this.cantBeCanceledReason = cantBeCanceledReason;
    }
}
