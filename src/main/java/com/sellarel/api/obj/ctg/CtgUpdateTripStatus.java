/*
 * Carries one trip status change: a status string, trip and unique ids, car and company numbers
 * and an API key. Status is a plain String; CtgUpdateTripStatusType.parse maps it to a constant
 * and returns null for codes it does not know.
 */
package com.sellarel.api.obj.ctg;

public class CtgUpdateTripStatus {

    private String Status;
    private String TripId;
    private String UniqueId;
    /**
     * An Integer here but a String in CtgTrip, so copying between the two needs a conversion.
     */
    private Integer CarNo;
    private Integer Company;
    private String api_key;

    public String getApi_key() {
        return api_key;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getTripId() {
        return TripId;
    }

    public void setTripId(String tripId) {
        TripId = tripId;
    }

    public String getUniqueId() {
        return UniqueId;
    }

    public void setUniqueId(String uniqueId) {
        UniqueId = uniqueId;
    }

    public Integer getCarNo() {
        return CarNo;
    }

    public void setCarNo(Integer carNo) {
        CarNo = carNo;
    }

    public Integer getCompany() {
        return Company;
    }

    public void setCompany(Integer company) {
        Company = company;
    }

}
