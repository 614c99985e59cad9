/*
 * Mutable holder for one status update: a status string, two confirmation numbers, car and company
 * numbers, a coordinate, an ETA, an OnHold integer, a dispatch note and a list of driver
 * positions. Every field starts null and each setter stores its argument unchanged.
 */
package com.sellarel.api.obj.ctg;

import java.util.List;

public class CtgStatusUpdate {

    /**
     * A plain string, so any value is kept as given, including null or one that is not among
     * CtgStatusUpdateType's codes.
     */
    private String Status;
    private String ITTPConfNo;
    private String IDSConfNo;
    private Integer CarNumber;
    private Integer Company;
    private Double Latitude;
    private Double Longitude;
    /**
     * ETA and OnHold are boxed Integers with no unit or range enforced, so unboxing an unset one
     * throws NullPointerException.
     */
    private Integer ETA;
    private Integer OnHold;
    private String DispNote;
    /**
     * The list reference is stored and returned as is, so changes made through the getter's result
     * or the caller's original list show up here.
     */
    private List<CtgDriverPosition> DriverPositions;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getITTPConfNo() {
        return ITTPConfNo;
    }

    public void setITTPConfNo(String iTTPConfNo) {
        ITTPConfNo = iTTPConfNo;
    }

    public String getIDSConfNo() {
        return IDSConfNo;
    }

    public void setIDSConfNo(String iDSConfNo) {
        IDSConfNo = iDSConfNo;
    }

    public Integer getCarNumber() {
        return CarNumber;
    }

    public void setCarNumber(Integer carNumber) {
        CarNumber = carNumber;
    }

    public Integer getCompany() {
        return Company;
    }

    public void setCompany(Integer company) {
        Company = company;
    }

    public Double getLatitude() {
        return Latitude;
    }

    public void setLatitude(Double latitude) {
        Latitude = latitude;
    }

    public Double getLongitude() {
        return Longitude;
    }

    public void setLongitude(Double longitude) {
        Longitude = longitude;
    }

    public Integer getETA() {
        return ETA;
    }

    public void setETA(Integer eTA) {
        ETA = eTA;
    }

    public Integer getOnHold() {
        return OnHold;
    }

    public void setOnHold(Integer onHold) {
        OnHold = onHold;
    }

    public String getDispNote() {
        return DispNote;
    }

    public void setDispNote(String dispNote) {
        DispNote = dispNote;
    }

    public List<CtgDriverPosition> getDriverPositions() {
        return DriverPositions;
    }

    public void setDriverPositions(List<CtgDriverPosition> driverPositions) {
        DriverPositions = driverPositions;
    }

}
