/*
 * One location in a matrix request, given by an address string together with location, job and car
 * ids that stay null unless set.
 */
package com.sellarel.api.obj.creds.matrix;

public class CredsMatrixLoc {
    private String locId, addrStr, jobId, carId;

    public CredsMatrixLoc() {
        super();
    }
    /**
     * CredsMatrixReq uses this to turn each raw address string into a location with only addrStr
     * set.
     */
    public CredsMatrixLoc(String addrStr) {
        super();
        this.addrStr = addrStr;
    }
    public String getLocId() {
        return locId;
    }
    public void setLocId(String locId) {
        this.locId = locId;
    }
    public String getAddrStr() {
        return addrStr;
    }
    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }
    public String getJobId() {
        return jobId;
    }
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
    public String getCarId() {
        return carId;
    }
    public void setCarId(String carId) {
        this.carId = carId;
    }
    
}
