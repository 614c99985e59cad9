/*
 * Mutable holder for a combined driver and vehicle update. It covers company, permit and licence
 * numbers with expiry dates, registration and DMV details, vehicle type, id, description, plate,
 * make, model, colour and year. It also holds the driver's phone and names, an SSN and insurance
 * data. Every field starts null and each setter copies its argument in unchanged, so any format or
 * presence rule must be enforced by whoever fills or reads the object.
 */
package com.sellarel.api.obj.ctg;

public class CtgUpdateDriverVehicle {

    private Integer company;

    /**
     * Every expiry date in this class is a plain String with no format enforced, so its layout is
     * whatever the caller supplied.
     */
    private String TlcPermitNo;
    private String TlcExpDate;

    private String VinNo;
    private String RegistrationExpDate;
    private String RegistrationState;

    /**
     * These three fields mix capitalisation, and their accessors follow each field exactly, so
     * getDMVState and getDmvExpDate differ in case.
     */
    private String DMVState;
    private String DMVLicNo;
    private String DmvExpDate;

    /**
     * TlcLicNo and TlcLicenseExpDate are separate from TlcPermitNo and TlcExpDate above; nothing
     * links or cross-checks the two pairs.
     */
    private String TlcLicNo;
    private String TlcLicenseExpDate;


    /**
     * From here on most fields are snake_case, and their accessors keep the underscore, as in
     * getVehicle_type and setVehicle_plate.
     */
    private Integer vehicle_type;
    /**
     * An Integer here while CtgTrip keeps CarNo as a String, so moving values between them needs a
     * conversion that fails on non-numeric text.
     */
    private Integer vehicle_id; //CarNo
    private String vehicle_id_desc;
    private String vehicle_plate;
    private String make;
    private String model;
    /**
     * color and year are boxed Integers, so an unset value is null and unboxing it throws
     * NullPointerException.
     */
    private Integer color;
    private Integer year;
    /**
     * Phone and names are free strings; nothing here splits, trims or normalises them.
     */
    private String driver_phone;
    private String driver_first_name;
    private String driver_last_name;
    /**
     * Held as a plain String and returned unchanged by getSSN.
     */
    private String SSN;
    /**
     * The three insurance fields are independent Strings; nothing checks that a policy number
     * comes with a company or an expiry date.
     */
    private String InsurancePolicyNo;
    private String InsuranceCompany;
    private String InsuranceExpDate;

    public Integer getCompany() {
        return company;
    }

    public void setCompany(Integer company) {
        this.company = company;
    }

    public String getTlcPermitNo() {
        return TlcPermitNo;
    }

    public void setTlcPermitNo(String tlcPermitNo) {
        TlcPermitNo = tlcPermitNo;
    }

    public String getTlcExpDate() {
        return TlcExpDate;
    }

    public void setTlcExpDate(String tlcExpDate) {
        TlcExpDate = tlcExpDate;
    }

    public String getVinNo() {
        return VinNo;
    }

    public void setVinNo(String vinNo) {
        VinNo = vinNo;
    }

    public String getRegistrationExpDate() {
        return RegistrationExpDate;
    }

    public void setRegistrationExpDate(String registrationExpDate) {
        RegistrationExpDate = registrationExpDate;
    }

    public String getRegistrationState() {
        return RegistrationState;
    }

    public void setRegistrationState(String registrationState) {
        RegistrationState = registrationState;
    }

    public String getDMVState() {
        return DMVState;
    }

    public void setDMVState(String dMVState) {
        DMVState = dMVState;
    }

    public String getDMVLicNo() {
        return DMVLicNo;
    }

    public void setDMVLicNo(String dMVLicNo) {
        DMVLicNo = dMVLicNo;
    }

    public String getDmvExpDate() {
        return DmvExpDate;
    }

    public void setDmvExpDate(String dmvExpDate) {
        DmvExpDate = dmvExpDate;
    }

    public String getTlcLicNo() {
        return TlcLicNo;
    }

    public void setTlcLicNo(String tlcLicNo) {
        TlcLicNo = tlcLicNo;
    }

    public String getTlcLicenseExpDate() {
        return TlcLicenseExpDate;
    }

    public void setTlcLicenseExpDate(String tlcLicenseExpDate) {
        TlcLicenseExpDate = tlcLicenseExpDate;
    }

    public Integer getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(Integer vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public Integer getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(Integer vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public String getVehicle_id_desc() {
        return vehicle_id_desc;
    }

    public void setVehicle_id_desc(String vehicle_id_desc) {
        this.vehicle_id_desc = vehicle_id_desc;
    }

    public String getVehicle_plate() {
        return vehicle_plate;
    }

    public void setVehicle_plate(String vehicle_plate) {
        this.vehicle_plate = vehicle_plate;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public String getDriver_phone() {
        return driver_phone;
    }

    public void setDriver_phone(String driver_phone) {
        this.driver_phone = driver_phone;
    }

    public String getDriver_first_name() {
        return driver_first_name;
    }

    public void setDriver_first_name(String driver_first_name) {
        this.driver_first_name = driver_first_name;
    }

    public String getDriver_last_name() {
        return driver_last_name;
    }

    public void setDriver_last_name(String driver_last_name) {
        this.driver_last_name = driver_last_name;
    }

    public String getSSN() {
        return SSN;
    }

    public void setSSN(String sSN) {
        SSN = sSN;
    }

    public String getInsurancePolicyNo() {
        return InsurancePolicyNo;
    }

    public void setInsurancePolicyNo(String insurancePolicyNo) {
        InsurancePolicyNo = insurancePolicyNo;
    }

    public String getInsuranceCompany() {
        return InsuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        InsuranceCompany = insuranceCompany;
    }

    public String getInsuranceExpDate() {
        return InsuranceExpDate;
    }

    public void setInsuranceExpDate(String insuranceExpDate) {
        InsuranceExpDate = insuranceExpDate;
    }


}
