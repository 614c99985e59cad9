/*
 * Mutable record of one trip covering identifiers, account and voucher data, passenger and phone
 * details, pickup date and time, and vehicle numbers. It also holds pickup and drop-off addresses,
 * fare and mileage figures, an API key and service classifiers. Each setter stores its argument as
 * given, without parsing or validation, and every field starts null. Callers must therefore check
 * for null before unboxing any of the Integer or Double values.
 */
package com.sellarel.api.obj.ctg;

public class CtgTrip {


    private String TripId; //Confno
    private String clientID;
    private String AccountNo;
    private String VoucherNo;
    private String Details;
    private String AcctName;
    /**
     * CarType and LowVehicle are boxed Integers, so unboxing one that was never set throws
     * NullPointerException.
     */
    private Integer CarType;
    private Integer LowVehicle;
    /**
     * The format noted beside these two fields is not checked by their setters, so any string is
     * stored and parsing code must cope with malformed input.
     */
    private String PickupDate; //YYYY-MM-DD
    private String PickupTime; //HH:MM (24 Hour format)
    private Integer AmtOfPassengers;
    private String PassengerName;
    private String Telephone;
    /**
     * Money held as Double cannot represent most decimal cents exactly; for example 0.1 plus 0.2
     * does not equal 0.3, so rounding is left to callers.
     */
    private Double CashToBeCollected;
    private String MTATripID;
    private String CarNo;
    private String DeviceId;
    private String UniqueId;
    /**
     * Both addresses are held by reference, so the getter returns the same CtgAddress object that
     * was set, and any change to it is visible through this trip.
     */
    private CtgAddress pickUp;
    private CtgAddress dropOff;
    private Integer assignedDispacher;
    private Double PickdropFare;
    private Double PickdropMiles;
    /**
     * Held as a plain String with a public getter, so any code holding this trip can read it.
     */
    private String api_key;
    /**
     * These two fields stay free strings, so values other than the ones listed beside them are
     * accepted without complaint.
     */
    private String ServiceType; //WAV, SEDAN
    private String TreatmentType; //ESTBL, ROUND, ONEWY
    private String GroupNo;


    public String getApi_key() {
        return api_key;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public Double getPickdropFare() {
        return PickdropFare;
    }

    public void setPickdropFare(Double pickdropFare) {
        PickdropFare = pickdropFare;
    }

    public Integer getAmtOfPassengers() {
        return AmtOfPassengers;
    }

    public void setAmtOfPassengers(Integer amtOfPassengers) {
        AmtOfPassengers = amtOfPassengers;
    }

    public Double getCashToBeCollected() {
        return CashToBeCollected;
    }

    public void setCashToBeCollected(Double cashToBeCollected) {
        CashToBeCollected = cashToBeCollected;
    }

    public String getPassengerName() {
        return PassengerName;
    }

    public void setPassengerName(String passengerName) {
        PassengerName = passengerName;
    }

    public String getAcctName() {
        return AcctName;
    }

    public void setAcctName(String acctName) {
        AcctName = acctName;
    }

    public Integer getCarType() {
        return CarType;
    }

    public void setCarType(Integer carType) {
        CarType = carType;
    }

    public Integer getLowVehicle() {
        return LowVehicle;
    }

    public void setLowVehicle(Integer lowVehicle) {
        LowVehicle = lowVehicle;
    }

    public String getPickupDate() {
        return PickupDate;
    }

    /**
     * Stores the string verbatim with no check against the YYYY-MM-DD pattern.
     */
    public void setPickupDate(String pickupDate) {
        PickupDate = pickupDate;
    }

    public String getPickupTime() {
        return PickupTime;
    }

    /**
     * Stores the string verbatim with no check against the 24-hour HH:MM pattern.
     */
    public void setPickupTime(String pickupTime) {
        PickupTime = pickupTime;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String details) {
        Details = details;
    }

    public String getTelephone() {
        return Telephone;
    }

    public void setTelephone(String telephone) {
        Telephone = telephone;
    }

    public String getTripId() {
        return TripId;
    }

    public void setTripId(String tripId) {
        TripId = tripId;
    }

    public String getVoucherNo() {
        return VoucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        VoucherNo = voucherNo;
    }

    public String getAccountNo() {
        return AccountNo;
    }

    public void setAccountNo(String accountNo) {
        AccountNo = accountNo;
    }

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public String getMTATripID() {
        return MTATripID;
    }

    /**
     * Setter parameter names keep the field's odd capitalisation, as in mTATripID, while the
     * accessor names follow the field.
     */
    public void setMTATripID(String mTATripID) {
        MTATripID = mTATripID;
    }

    public String getCarNo() {
        return CarNo;
    }

    public void setCarNo(String carNo) {
        CarNo = carNo;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getUniqueId() {
        return UniqueId;
    }

    public void setUniqueId(String uniqueId) {
        UniqueId = uniqueId;
    }

    public CtgAddress getPickUp() {
        return pickUp;
    }

    public void setPickUp(CtgAddress pickUp) {
        this.pickUp = pickUp;
    }

    public CtgAddress getDropOff() {
        return dropOff;
    }

    public void setDropOff(CtgAddress dropOff) {
        this.dropOff = dropOff;
    }

    public Integer getAssignedDispacher() {
        return assignedDispacher;
    }

    /**
     * Accessor names keep the field's spelling, so code must call getAssignedDispacher exactly as
     * written.
     */
    public void setAssignedDispacher(Integer assignedDispacher) {
        this.assignedDispacher = assignedDispacher;
    }

    public Double getPickdropMiles() {
        return PickdropMiles;
    }

    public void setPickdropMiles(Double pickdropMiles) {
        PickdropMiles = pickdropMiles;
    }

    public String getServiceType() {
        return ServiceType;
    }

    public void setServiceType(String serviceType) {
        ServiceType = serviceType;
    }

    public String getTreatmentType() {
        return TreatmentType;
    }

    public void setTreatmentType(String treatmentType) {
        TreatmentType = treatmentType;
    }

    public String getGroupNo() {
        return GroupNo;
    }

    public void setGroupNo(String groupNo) {
        GroupNo = groupNo;
    }

}
