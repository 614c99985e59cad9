/*
 * Holds one ride booking as a mutable bean: where and when to pick up and drop off, any stops
 * between, passenger and contact details, notes, payment, fare and job info, plus affiliate,
 * account and booker data. Each field is read and written only through its plain getter and
 * setter, none of which check their input. The one derived value is isASAP, which reads
 * pickUpTime. Getters hand back the stored references themselves, so a list, set or array changed
 * through a getter changes this object too.
 */
package com.sellarel.api.obj.lsnetwork;

import java.util.Date;
import java.util.List;
import java.util.Set;

public class LSNJobObject {

    /**
     * Integer rather than int, so null means no id has been set yet. LSNSaveAffJobObj's
     * three-argument constructor fills this and affJobId together.
     */
    private Integer jobId;
    private Integer affJobId;
    private LSNAddress pickUp;
    private LSNAddress dropOff;
    /**
     * Starts at 1 while luggage starts at 0, so a job built without calling either setter still
     * carries one passenger and no luggage.
     */
    private int passengers = 1;
    private int luggage = 0;
    /**
     * Null until setStops is called, not an empty list, so code that reads it must allow for null.
     */
    private List<LSNAddress> stops;
    /**
     * A null value here is what marks the job as ASAP; see isASAP.
     */
    private Date pickUpTime;
    private String carClassId;
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    private String phoneExtention;
    private String driverNotes;
    private String dispatcherNotes;
    /**
     * Defaults to false until setRoundTrip is called.
     */
    private boolean roundTrip;
    private LSNPayment paymentInfo;
    private LSNJobInfo jobInfo;
    private LSNFare fareInfo;
    private String referenceJobId;
    /**
     * Null until set. The setter keeps the caller's own set, so later changes to that set show
     * through here.
     */
    private Set<Integer> exposeToAffiliateSet;
    private Date autoCancelTime;
    private String account;
    /**
     * The array is stored and returned by reference, never copied, so writing to an element
     * changes this job.
     */
    private LSNAcctReq[] acctReq;
    private LSNBooker booker;
    private PriceLocation priceLocation;
    /**
     * Boxed, so null stands for no mileage given, which is different from 0.0.
     */
    private Double mileage;
    /**
     * A string kept apart from pickUpTime. isASAP never looks at it, so a job can report ASAP
     * while this field is set.
     */
    private String pickupOn;

    private String product_id;
    
    private String promoCode;
    
    // Used to specify if this is a shared ride.
    private LSNShareRide share_ride;

    public Integer getJobId() {
        return jobId;
    }

    public void setJobId(Integer jobId) {
        this.jobId = jobId;
    }

    public LSNAddress getPickUp() {
        return pickUp;
    }

    public void setPickUp(LSNAddress pickUp) {
        this.pickUp = pickUp;
    }

    public LSNAddress getDropOff() {
        return dropOff;
    }

    public void setDropOff(LSNAddress dropOff) {
        this.dropOff = dropOff;
    }

    public List<LSNAddress> getStops() {
        return stops;
    }

    public void setStops(List<LSNAddress> stops) {
        this.stops = stops;
    }

    public Date getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(Date pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public String getCarClassId() {
        return carClassId;
    }

    public void setCarClassId(String carClassId) {
        this.carClassId = carClassId;
    }

    public int getPassengers() {
        return passengers;
    }

    /**
     * No range check: a value such as 0 or -1 is stored as given.
     */
    public void setPassengers(int passengers) {
        this.passengers = passengers;
    }

    public int getLuggage() {
        return luggage;
    }

    public void setLuggage(int luggage) {
        this.luggage = luggage;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneExtention() {
        return phoneExtention;
    }

    public void setPhoneExtention(String phoneExtention) {
        this.phoneExtention = phoneExtention;
    }

    public boolean isRoundTrip() {
        return roundTrip;
    }

    public void setRoundTrip(boolean roundTrip) {
        this.roundTrip = roundTrip;
    }

    public LSNPayment getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(LSNPayment paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public LSNFare getFareInfo() {
        return fareInfo;
    }

    public void setFareInfo(LSNFare fareInfo) {
        this.fareInfo = fareInfo;
    }

    public String getDriverNotes() {
        return driverNotes;
    }

    public void setDriverNotes(String driverNotes) {
        this.driverNotes = driverNotes;
    }

    public String getDispatcherNotes() {
        return dispatcherNotes;
    }

    public void setDispatcherNotes(String dispatcherNotes) {
        this.dispatcherNotes = dispatcherNotes;
    }

    public String getReferenceJobId() {
        return referenceJobId;
    }

    public void setReferenceJobId(String referenceJobId) {
        this.referenceJobId = referenceJobId;
    }

    public LSNJobInfo getJobInfo() {
        return jobInfo;
    }

    public void setJobInfo(LSNJobInfo jobInfo) {
        this.jobInfo = jobInfo;
    }

    /**
     * Derived, not stored: true exactly when pickUpTime is null. For example, after
     * setPickUpTime(null) it returns true, and after setting any Date it returns false.
     */
    public boolean isASAP() {
        return (pickUpTime == null);
    }

    public Set<Integer> getExposeToAffiliateSet() {
        return exposeToAffiliateSet;
    }

    public void setExposeToAffiliateSet(Set<Integer> exposeToAffiliateSet) {
        this.exposeToAffiliateSet = exposeToAffiliateSet;
    }

    public Date getAutoCancelTime() {
        return autoCancelTime;
    }

    public void setAutoCancelTime(Date autoCancelTime) {
        this.autoCancelTime = autoCancelTime;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public LSNAcctReq[] getAcctReq() {
        return acctReq;
    }

    public void setAcctReq(LSNAcctReq[] acctReq) {
        this.acctReq = acctReq;
    }

    public Integer getAffJobId() {
        return affJobId;
    }

    public void setAffJobId(Integer affJobId) {
        this.affJobId = affJobId;
    }
    
    public PriceLocation getPriceLocation() {
        return priceLocation;
    }

    public void setPriceLocation(PriceLocation priceLocation) {
        this.priceLocation = priceLocation;
    }

    /**
     * A job whose priceLocation was never set holds null, not DEFAULT.
     */
    public enum PriceLocation {
        MOBILE, WEB, DEFAULT
    }

    public Double getMileage() {
        return mileage;
    }

    public void setMileage(Double mileage) {
        this.mileage = mileage;
    }

    public String getPickupOn() {
        return pickupOn;
    }

    public void setPickupOn(String pickupOn) {
        this.pickupOn = pickupOn;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public LSNShareRide getShare_ride() {
        return share_ride;
    }

    public void setShare_ride(LSNShareRide share_ride) {
        this.share_ride = share_ride;
    }

    public LSNBooker getBooker() {
        return booker;
    }

    public void setBooker(LSNBooker booker) {
        this.booker = booker;
    }
}
