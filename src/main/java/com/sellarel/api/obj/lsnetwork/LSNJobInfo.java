/*
 * Holds a snapshot of one job's progress: a set of status flags, a rating, event times,
 * coordinates recorded at those events, route waypoints, the assigned car as an LSNCarInfo and a
 * FinalStatusInfo. It is a plain mutable bean; each field is read and written only through its own
 * accessor pair and no method derives one field from another. Flags start false, the rating starts
 * at -1, and every object, Date and Double field starts null.
 */
package com.sellarel.api.obj.lsnetwork;

import java.util.Date;
import java.util.List;

public class LSNJobInfo {

    /**
     * Primitive flags, so they can never be null and default to false; the class enforces no order
     * or combination, so pickedUp may be true while carAssigned is false, or finished and
     * jobCancelled may both be true.
     */
    private boolean carAssigned;
    private boolean lookingForACar;
    private boolean notifyingDriver;
    private boolean promoVerified;
    private boolean pickedUp;
    private boolean onLocation;
    private boolean finished;
    private boolean jobCancelled;
    private boolean jobClosed;
    private boolean canBeCanceled;
    /**
     * Not tied to jobCancelled; it stays null unless set, even when the job is marked cancelled.
     */
    private String jobCancelledMsg;
    private boolean readyForRating;
    /**
     * Starts at -1 rather than 0, so a job whose rating was never set reads as -1; setRating takes
     * any int, so -1 can also be written back.
     */
    private int rating = -1;
    /**
     * Each Date stays null until set and is stored by reference, so the caller and this object
     * share the same mutable instance.
     */
    private Date cancelTime;
    private Date pickupTime;
    private Date dropOffTime;
    private Date onLocationTime;
    private Date onTheWayTime;

    /**
     * Null until set; the setter keeps the given list reference rather than copying it.
     */
    private List<GpsItem> latLngList; //Waypoints
    private LSNCarInfo carInfo;
    private FinalStatusInfo finalStatusInfo;
    //Location data
    private Double pickupLatitude;
    /**
     * Latitude and longitude have separate setters, so one half of a pair can be set while the
     * other stays null; readers need both non-null before using the point.
     */
    private Double pickupLongitude;
    private Double dropOffLatitude;
    private Double dropOffLongitude;
    /**
     * Named to match onTheWayTime, and the onLocation pair below matches onLocationTime, but no
     * code links a coordinate to its time.
     */
    private Double onTheWayLatitude;
    private Double onTheWayLongitude;
    private Double onLocationLatitude;
    private Double onLocationLongitude;

    /**
     * The explicit false matches the default; because the field carries the is prefix, the
     * accessors are isAirportPU and setAirportPU, giving a bean property named airportPU, and the
     * same pattern holds for isCustArrived.
     */
    private boolean isAirportPU = false;
    private boolean isCustArrived = false;

    public LSNJobInfo() {
    }

    public boolean isCarAssigned() {
        return carAssigned;
    }

    public void setCarAssigned(boolean carAssigned) {
        this.carAssigned = carAssigned;
    }

    public boolean isPickedUp() {
        return pickedUp;
    }

    public void setPickedUp(boolean pickedUp) {
        this.pickedUp = pickedUp;
    }

    public boolean isOnLocation() {
        return onLocation;
    }

    public void setOnLocation(boolean onLocation) {
        this.onLocation = onLocation;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isLookingForACar() {
        return lookingForACar;
    }

    public void setLookingForACar(boolean lookingForACar) {
        this.lookingForACar = lookingForACar;
    }

    public boolean isJobCancelled() {
        return jobCancelled;
    }

    public void setJobCancelled(boolean jobCancelled) {
        this.jobCancelled = jobCancelled;
    }

    public String getJobCancelledMsg() {
        return jobCancelledMsg;
    }

    public void setJobCancelledMsg(String jobCancelledMsg) {
        this.jobCancelledMsg = jobCancelledMsg;
    }

    public boolean isNotifyingDriver() {
        return notifyingDriver;
    }

    public void setNotifyingDriver(boolean notifyingDriver) {
        this.notifyingDriver = notifyingDriver;
    }

    public boolean isJobClosed() {
        return jobClosed;
    }

    public void setJobClosed(boolean jobClosed) {
        this.jobClosed = jobClosed;
    }

    public boolean isReadyForRating() {
        return readyForRating;
    }

    public void setReadyForRating(boolean readyForRating) {
        this.readyForRating = readyForRating;
    }

    public int getRating() {
        return rating;
    }

    /**
     * No range check: any int, including -1 or other negatives, is stored as given.
     */
    public void setRating(int rating) {
        this.rating = rating;
    }

    public boolean isCanBeCanceled() {
        return canBeCanceled;
    }

    /**
     * Stored flag only; it is not recomputed from jobCancelled, finished or any other state.
     */
    public void setCanBeCanceled(boolean canBeCanceled) {
        this.canBeCanceled = canBeCanceled;
    }

    public boolean isPromoVerified() {
        return promoVerified;
    }

    public void setPromoVerified(boolean promoVerified) {
        this.promoVerified = promoVerified;
    }

    public LSNCarInfo getCarInfo() {
        return carInfo;
    }

    /**
     * Stores the reference without copying, so later changes made to that LSNCarInfo show through
     * getCarInfo.
     */
    public void setCarInfo(LSNCarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public List<GpsItem> getLatLngList() {
        return latLngList;
    }

    public void setLatLngList(List<GpsItem> latLngList) {
        this.latLngList = latLngList;
    }

    public Date getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(Date pickupTime) {
        this.pickupTime = pickupTime;
    }

    public Date getDropOffTime() {
        return dropOffTime;
    }

    public void setDropOffTime(Date dropOffTime) {
        this.dropOffTime = dropOffTime;
    }

    public boolean isAirportPU() {
        return isAirportPU;
    }

    public void setAirportPU(boolean isAirportPU) {
        this.isAirportPU = isAirportPU;
    }

    public boolean isCustArrived() {
        return isCustArrived;
    }

    public void setCustArrived(boolean isCustArrived) {
        this.isCustArrived = isCustArrived;
    }

    public FinalStatusInfo getFinalStatusInfo() {
        return finalStatusInfo;
    }

    public void setFinalStatusInfo(FinalStatusInfo finalStatusInfo) {
        this.finalStatusInfo = finalStatusInfo;
    }

    public Double getPickupLatitude() {
        return pickupLatitude;
    }

    public void setPickupLatitude(Double pickupLatitude) {
        this.pickupLatitude = pickupLatitude;
    }

    public Double getPickupLongitude() {
        return pickupLongitude;
    }

    public void setPickupLongitude(Double pickupLongitude) {
        this.pickupLongitude = pickupLongitude;
    }

    public Double getDropOffLatitude() {
        return dropOffLatitude;
    }

    public void setDropOffLatitude(Double dropOffLatitude) {
        this.dropOffLatitude = dropOffLatitude;
    }

    public Double getDropOffLongitude() {
        return dropOffLongitude;
    }

    public void setDropOffLongitude(Double dropOffLongitude) {
        this.dropOffLongitude = dropOffLongitude;
    }

    public Date getCancelTime() {
        return cancelTime;
    }

    /**
     * Setting a cancel time does not set jobCancelled, and setting jobCancelled does not fill this
     * time.
     */
    public void setCancelTime(Date cancelTime) {
        this.cancelTime = cancelTime;
    }

    public Date getOnLocationTime() {
        return onLocationTime;
    }

    public void setOnLocationTime(Date onLocationTime) {
        this.onLocationTime = onLocationTime;
    }

    public Date getOnTheWayTime() {
        return onTheWayTime;
    }

    public void setOnTheWayTime(Date onTheWayTime) {
        this.onTheWayTime = onTheWayTime;
    }

    public Double getOnTheWayLatitude() {
        return onTheWayLatitude;
    }

    public void setOnTheWayLatitude(Double onTheWayLatitude) {
        this.onTheWayLatitude = onTheWayLatitude;
    }

    public Double getOnTheWayLongitude() {
        return onTheWayLongitude;
    }

    public void setOnTheWayLongitude(Double onTheWayLongitude) {
        this.onTheWayLongitude = onTheWayLongitude;
    }

    public Double getOnLocationLatitude() {
        return onLocationLatitude;
    }

    public void setOnLocationLatitude(Double onLocationLatitude) {
        this.onLocationLatitude = onLocationLatitude;
    }

    public Double getOnLocationLongitude() {
        return onLocationLongitude;
    }

    /**
     * Like every setter here, writes one field and leaves the matching latitude and any event time
     * unchanged.
     */
    public void setOnLocationLongitude(Double onLocationLongitude) {
        this.onLocationLongitude = onLocationLongitude;
    }

}
