/*
 * Holds one address awaiting approval: a job address code, the raw GPS address string and its id,
 * a formatted form, the customer id, an AuthAddrObj and a list of AddrFacilityObj entries.
 * Facilities can be added one at a time through addFacility or replaced as a whole through
 * setFacilities, and both write the same list field.
 */
package com.sellarel.ws.obj.geo;

import java.util.ArrayList;

public class AddrApproveObj {

    private String jobAddrCd;
    private String gpsAddrStr;
    private String formattedAddr;
    private Integer custId; 
    /**
     * Stays null until addFacility or setFacilities runs, so code reading getFacilities must allow
     * for null.
     */
    private ArrayList<AddrFacilityObj> facilities;
    private Integer gpsAddrStrId;
    private AuthAddrObj authAddr;
    
    public AddrApproveObj() {
    }
    

    /**
     * Leaves facilities and gpsAddrStrId null; set them afterwards if needed.
     */
    public AddrApproveObj(String jobAddrCd, String gpsAddrStr, String formattedAddr, Integer custId, AuthAddrObj authAddr) {
        this.jobAddrCd = jobAddrCd;
        this.gpsAddrStr = gpsAddrStr;
        this.formattedAddr = formattedAddr;
        this.custId = custId;
        this.authAddr = authAddr;
    }
    

    public String getGpsAddrStr() {
        return gpsAddrStr;
    }

    public void setGpsAddrStr(String gpsAddrStr) {
        this.gpsAddrStr = gpsAddrStr;
    }

   public Integer getGpsAddrStrId() {
        return gpsAddrStrId;
    }

    public void setGpsAddrStrId(Integer gpsAddrStrId) {
        this.gpsAddrStrId = gpsAddrStrId;
    }


    public Integer getCustId() {
        return custId;
    }

    public void setCustId(Integer custId) {
        this.custId = custId;
    }

    public ArrayList<AddrFacilityObj> getFacilities() {
        return facilities;
    }

    public void setFacilities(ArrayList<AddrFacilityObj> facilities) {
        this.facilities = facilities;
    }
    
    /**
     * Creates the list on first use, so the first call on a fresh object gives a one-element list;
     * duplicates and null entries are appended as given.
     */
    public void addFacility(AddrFacilityObj afObj){
        if (facilities == null) {
            facilities = new ArrayList<AddrFacilityObj>();
        }
        facilities.add(afObj);
    }

    public String getFormattedAddr() {
        return formattedAddr;
    }

    public void setFormattedAddr(String formattedAddr) {
        this.formattedAddr = formattedAddr;
    }

    public String getJobAddrCd() {
        return jobAddrCd;
    }

    public void setJobAddrCd(String jobAddrCd) {
        this.jobAddrCd = jobAddrCd;
    }

    public AuthAddrObj getAuthAddr() {
        return authAddr;
    }

    public void setAuthAddr(AuthAddrObj authAddr) {
        this.authAddr = authAddr;
    }
    
}
