/*
 * Models a job request and its state: customer and device ids, the ordered address list, a time or
 * ASAP, passenger details, car class and price, payment and account data, fare, coupon, selected
 * charges, and a nested Ws_JobInfo. Most members are plain accessors; the logic sits in the
 * address helpers. They treat addrList as pickup at index 0, drop-off at the last index once there
 * are at least two entries, and stops in between. setDOAddress, addStopAddress and fixAddrList
 * keep that layout by inserting placeholders, so edits to addrList by position must preserve it.
 */
package com.sellarel.ws.obj.job;

import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_Coupon;
import com.sellarel.ws.obj.Ws_Fare;
import com.sellarel.ws.obj.Ws_MiscCharge;
import com.sellarel.ws.obj.car.Ws_CarClass;
import com.sellarel.ws.obj.payment.Ws_Payment;
import com.sellarel.ws.obj.payment.account.Ws_AcctReq;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Ws_JobObj extends Ws_Base {
    private int jobId;
    private int custId;
    private String deviceId;
    private String compId;
    /**
     * addrList starts as an empty ArrayList. getAddrList returns this same list and setAddrList
     * stores the caller's list, so the helpers below change whatever list was passed in, and they
     * throw if that list cannot be modified.
     */
    private List<Ws_Address> addrList = new ArrayList<>();
    private Date datetime;
    private boolean asap;
    private boolean roundTrip;
    private String puOn;
    private String comments;
    private String nameFirst;
    private String nameLast;
    private String phoneNumber;
    private int passengers;
    private int luggage;
    /**
     * pcas and companions are Integers, so null stays apart from 0, unlike passengers and luggage,
     * which default to 0.
     */
    private Integer pcas;
    private Integer companions;
    private boolean passengerAndLuggageConfirmed;
    private Ws_CarClass carClass;
    private double carPrice;
    private Ws_Payment payment;
    private String accountDispId;
    private List<Ws_AcctReq> acctReq;
    private Ws_Fare fare;
    private Ws_Coupon coupon;
    private List<Ws_MiscCharge> miscChargeSelectedList;
    private List<Ws_MiscCharge> accessMiscCharge;
    private String requestedDriverId;
    private String alephFareId;
    private String alephConfNo;
    private boolean existResByTimeConfirmed;
    /**
     * jobInfo also carries a custArrived flag of its own; nothing here copies one value to the
     * other.
     */
    private Ws_JobInfo jobInfo;
    private boolean custArrived;
    private boolean rated;
    private List<String> polylines;

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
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

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public List<Ws_Address> getAddrList() {
        return addrList;
    }

    public void setAddrList(List<Ws_Address> addrList) {
        this.addrList = addrList;
    }

    public Date getDatetime() {
        return datetime;
    }

    public void setDatetime(Date datetime) {
        this.datetime = datetime;
    }

    public boolean isRoundTrip() {
        return roundTrip;
    }

    public void setRoundTrip(boolean roundTrip) {
        this.roundTrip = roundTrip;
    }

    public String getPuOn() {
        return puOn;
    }

    public void setPuOn(String puOn) {
        this.puOn = puOn;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getNameFirst() {
        return nameFirst;
    }

    public void setNameFirst(String nameFirst) {
        this.nameFirst = nameFirst;
    }

    public String getNameLast() {
        return nameLast;
    }

    public void setNameLast(String nameLast) {
        this.nameLast = nameLast;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getPassengers() {
        return passengers;
    }

    public void setPassengers(int passengers) {
        this.passengers = passengers;
    }

    public int getLuggage() {
        return luggage;
    }

    public void setLuggage(int luggage) {
        this.luggage = luggage;
    }

    public Integer getPcas() {
        return pcas;
    }

    public void setPcas(Integer pcas) {
        this.pcas = pcas;
    }

    public Integer getCompanions() {
        return companions;
    }

    public void setCompanions(Integer companions) {
        this.companions = companions;
    }

    public boolean isPassengerAndLuggageConfirmed() {
        return passengerAndLuggageConfirmed;
    }

    public void setPassengerAndLuggageConfirmed(boolean passengerAndLuggageConfirmed) {
        this.passengerAndLuggageConfirmed = passengerAndLuggageConfirmed;
    }

    public Ws_CarClass getCarClass() {
        return carClass;
    }

    public void setCarClass(Ws_CarClass carClass) {
        this.carClass = carClass;
    }

    public double getCarPrice() {
        return carPrice;
    }

    public void setCarPrice(double carPrice) {
        this.carPrice = carPrice;
    }

    public Ws_Payment getPayment() {
        return payment;
    }

    public void setPayment(Ws_Payment payment) {
        this.payment = payment;
    }

    public String getAccountDispId() {
        return accountDispId;
    }

    public void setAccountDispId(String accountDispId) {
        this.accountDispId = accountDispId;
    }

    public List<Ws_AcctReq> getAcctReq() {
        return acctReq;
    }

    public void setAcctReq(List<Ws_AcctReq> acctReq) {
        this.acctReq = acctReq;
    }

    public Ws_Fare getFare() {
        return fare;
    }

    public void setFare(Ws_Fare fare) {
        this.fare = fare;
    }

    public Ws_Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Ws_Coupon coupon) {
        this.coupon = coupon;
    }

    public List<Ws_MiscCharge> getMiscChargeSelectedList() {
        return miscChargeSelectedList;
    }

    public void setMiscChargeSelectedList(List<Ws_MiscCharge> miscChargeSelectedList) {
        this.miscChargeSelectedList = miscChargeSelectedList;
    }

    public List<Ws_MiscCharge> getAccessMiscCharge() {
        return accessMiscCharge;
    }

    public void setAccessMiscCharge(List<Ws_MiscCharge> accessMiscCharge) {
        this.accessMiscCharge = accessMiscCharge;
    }

    public String getRequestedDriverId() {
        return requestedDriverId;
    }

    public void setRequestedDriverId(String requestedDriverId) {
        this.requestedDriverId = requestedDriverId;
    }

    public String getAlephFareId() {
        return alephFareId;
    }

    public void setAlephFareId(String alephFareId) {
        this.alephFareId = alephFareId;
    }

    public String getAlephConfNo() {
        return alephConfNo;
    }

    public void setAlephConfNo(String alephConfNo) {
        this.alephConfNo = alephConfNo;
    }

    public boolean isExistResByTimeConfirmed() {
        return existResByTimeConfirmed;
    }

    public void setExistResByTimeConfirmed(boolean existResByTimeConfirmed) {
        this.existResByTimeConfirmed = existResByTimeConfirmed;
    }

    public Ws_JobInfo getJobInfo() {
        return jobInfo;
    }

    public void setJobInfo(Ws_JobInfo jobInfo) {
        this.jobInfo = jobInfo;
    }

    public boolean isCustArrived() {
        return custArrived;
    }

    public void setCustArrived(boolean custArrived) {
        this.custArrived = custArrived;
    }

    public boolean isRated() {
        return rated;
    }

    public void setRated(boolean rated) {
        this.rated = rated;
    }

    public List<String> getPolylines() {
        return polylines;
    }

    public void setPolylines(List<String> polylines) {
        this.polylines = polylines;
    }

    /**
     * A job counts as ASAP when the flag is set or when no datetime is given: asap false with
     * datetime null returns true, while asap false with a datetime set returns false.
     */
    public boolean isASAP() {
        return asap || datetime == null;
    }

    public Ws_Address getPUAddress() {
        // Returns element 0 even when it is a null placeholder, so the list [null, D] built by
        // setDOAddress gives null here.
        return addrList == null || addrList.isEmpty() ? null : addrList.get(0);
    }

    public void setPUAddress(Ws_Address address) {
        // Replaces index 0 when present and otherwise appends, so this call never adds more than
        // the first entry and existing stops and the drop-off keep their places.
        if (addrList == null) addrList = new ArrayList<>();
        if (addrList.isEmpty()) addrList.add(address);
        else addrList.set(0, address);
    }

    public Ws_Address getDOAddress() {
        // With fewer than two entries the only entry is the pickup, so null is returned: [P] gives
        // null and [P, S, D] gives D.
        return addrList == null || addrList.size() < 2 ? null : addrList.get(addrList.size() - 1);
    }

    public void setDOAddress(Ws_Address address) {
        if (addrList == null) addrList = new ArrayList<>();
        // A null pickup placeholder goes in first so the drop-off lands at index 1 rather than 0:
        // [] becomes [null, D], [P] becomes [P, D], and [P, S, D0] becomes [P, S, D].
        if (addrList.isEmpty()) addrList.add(null);
        if (addrList.size() < 2) addrList.add(address);
        else addrList.set(addrList.size() - 1, address);
    }

    // a stop goes in front of the drop-off
    public void addStopAddress(Ws_Address address) {
        // When the list has no drop-off slot, fixAddrList adds one so the insert below keeps the
        // last entry as drop-off: [P] first becomes [P, X], with X a Ws_Address built with true,
        // and then [P, S, X].
        if (addrList == null || addrList.size() < 2) fixAddrList();
        // Inserting at size minus one puts each new stop after the earlier ones, so adding S1 then
        // S2 to [P, D] yields [P, S1, S2, D].
        addrList.add(addrList.size() - 1, address);
    }

    public boolean hasAddress() {
        // True only when the pickup entry exists and is non-null; the list [null, D] has no
        // address by this test.
        return getPUAddress() != null;
    }

    // drops empty stops and keeps a drop-off entry, as directed when none is set; true when changed
    public boolean fixAddrList() {
        boolean changed = false;
        if (addrList == null) {
            addrList = new ArrayList<>();
            changed = true;
        }
        // Walks the stop indexes from the one before the last down to 1, leaving pickup and
        // drop-off alone. Going backwards keeps the indexes still to visit valid after a removal,
        // and with two or fewer entries the loop does not run.
        for (int i = addrList.size() - 2; i > 0; i--) {
            if (addrList.get(i) == null) {
                addrList.remove(i);
                changed = true;
            }
        }
        // An empty list gets a null pickup placeholder so the next step adds the drop-off at index
        // 1.
        if (addrList.isEmpty()) {
            addrList.add(null);
            changed = true;
        }
        // Traced: [P, null, S, null] loses the null at index 1 to give [P, S, null], then the null
        // last entry is replaced with a new Ws_Address(true), giving [P, S, X] and returning true;
        // a null list ends as [null, X].
        if (addrList.size() < 2) {
            addrList.add(new Ws_Address(true));
            changed = true;
        } else if (addrList.get(addrList.size() - 1) == null) {
            addrList.set(addrList.size() - 1, new Ws_Address(true));
            changed = true;
        }
        return changed;
    }
}
