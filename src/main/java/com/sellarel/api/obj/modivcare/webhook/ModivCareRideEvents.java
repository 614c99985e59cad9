/*
 * Groups what is known about one ride in one mutable holder: a slot for each stage event, plus
 * vehicle and driver identifiers, a bill amount and a signature URL. Fields start null and are
 * only read or overwritten through plain getters and setters, with no checks or derived values.
 */
package com.sellarel.api.obj.modivcare.webhook;

public class ModivCareRideEvents {
    /**
     * Each stage slot is typed as the base ModivCareEvent, so the type system does not tie a slot
     * to its matching event class. A caller could place any event subclass in any slot, and
     * readers must cast to reach subclass members.
     */
    private ModivCareEvent onTheWay;
    private ModivCareEvent pickupArrived;
    private ModivCareEvent pickupCompleted;
    private ModivCareEvent dropoffArrived;
    private ModivCareEvent dropoffCompleted;
    private ModivCareEvent rideCanceled;
    /**
     * Vehicle and driver identifiers are kept as plain strings, apart from the stage events.
     * Nothing here keeps them consistent with the vehicle or driver of a stored event.
     */
    private String vehicleId;
    private String vin;
    private String driverId;
    private String licenseNumber;
    private Double billAmount;
    private String signatureURL;

    public ModivCareEvent getOnTheWay() {
        return onTheWay;
    }

    public void setOnTheWay(ModivCareEvent onTheWay) {
        this.onTheWay = onTheWay;
    }

    public ModivCareEvent getPickupArrived() {
        return pickupArrived;
    }

    public void setPickupArrived(ModivCareEvent pickupArrived) {
        this.pickupArrived = pickupArrived;
    }

    public ModivCareEvent getPickupCompleted() {
        return pickupCompleted;
    }

    public void setPickupCompleted(ModivCareEvent pickupCompleted) {
        this.pickupCompleted = pickupCompleted;
    }

    public ModivCareEvent getDropoffArrived() {
        return dropoffArrived;
    }

    public void setDropoffArrived(ModivCareEvent dropoffArrived) {
        this.dropoffArrived = dropoffArrived;
    }

    public ModivCareEvent getDropoffCompleted() {
        return dropoffCompleted;
    }

    public void setDropoffCompleted(ModivCareEvent dropoffCompleted) {
        this.dropoffCompleted = dropoffCompleted;
    }

    public ModivCareEvent getRideCanceled() {
        return rideCanceled;
    }

    public void setRideCanceled(ModivCareEvent rideCanceled) {
        this.rideCanceled = rideCanceled;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public Double getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(Double billAmount) {
        this.billAmount = billAmount;
    }

    public String getSignatureURL() {
        return signatureURL;
    }

    public void setSignatureURL(String signatureURL) {
        this.signatureURL = signatureURL;
    }
}
