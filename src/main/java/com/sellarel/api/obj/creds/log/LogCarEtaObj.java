/*
 * Describes one car ETA lookup to be logged: two coordinate pairs, car and job identifiers, the
 * caller's API key and feature code, ETA figures under the ls, google and nxtBln names, an ls
 * distance, a UTC time and a list of EtaDistObj results. parsePgUsedFor turns usedFor or the
 * feature code into a short label. The two addEtaDist overloads append results and create the list
 * on first use.
 */
package com.sellarel.api.obj.creds.log;

import com.sellarel.StringUtils;
import com.sellarel.driver.utils.EtaDistObj;
import com.sellarel.driver.utils.MatrixResItem;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class LogCarEtaObj {
    private Double lat1, lng1, lat2, lng2;
    private String carId, jobRefNum, usedFor, appFeatureCd,
                   sellarelApiKey;
    /**
     * jobId is an Integer here, while BidLogJobCar keeps jobId as a String.
     */
    private Integer jobId,
            lsEta, googleEta, nxtBlnEta, lsDist;
    
    private List<EtaDistObj> etaDistList;
    
    private LocalDateTime dtmUtc;
    
    public String getSellarelApiKey() {
        return sellarelApiKey;
    }
    public void setSellarelApiKey(String sellarelApiKey) {
        this.sellarelApiKey = sellarelApiKey;
    }
    public String getUsedFor() {
        return usedFor;
    }
    public void setUsedFor(String usedFor) {
        this.usedFor = usedFor;
    }
    public LocalDateTime getDtmUtc() {
        return dtmUtc;
    }
    public void setDtmUtc(LocalDateTime dtmUtc) {
        this.dtmUtc = dtmUtc;
    }
    public Integer getJobId() {
        return jobId;
    }
    public void setJobId(Integer jobId) {
        this.jobId = jobId;
    }
    public String getCarId() {
        return carId;
    }
    public void setCarId(String carId) {
        this.carId = carId;
    }
    public String getJobRefNum() {
        return jobRefNum;
    }
    public void setJobRefNum(String jobRefNum) {
        this.jobRefNum = jobRefNum;
    }
    public Integer getLsEta() {
        return lsEta;
    }
    public void setLsEta(Integer lsEta) {
        this.lsEta = lsEta;
    }
    public Integer getGoogleEta() {
        return googleEta;
    }
    public void setGoogleEta(Integer googleEta) {
        this.googleEta = googleEta;
    }
    public Integer getNxtBlnEta() {
        return nxtBlnEta;
    }
    public void setNxtBlnEta(Integer nxtBlnEta) {
        this.nxtBlnEta = nxtBlnEta;
    }
    public Integer getLsDist() {
        return lsDist;
    }
    public void setLsDist(Integer lsDist) {
        this.lsDist = lsDist;
    }
    public Double getLat1() {
        return lat1;
    }
    public void setLat1(Double lat1) {
        this.lat1 = lat1;
    }
    public Double getLng1() {
        return lng1;
    }
    public void setLng1(Double lng1) {
        this.lng1 = lng1;
    }
    public Double getLat2() {
        return lat2;
    }
    public void setLat2(Double lat2) {
        this.lat2 = lat2;
    }
    public Double getLng2() {
        return lng2;
    }
    public void setLng2(Double lng2) {
        this.lng2 = lng2;
    }
    /**
     * Returns a label of at most 10 characters: usedFor cut to its first 10 when it is set,
     * otherwise a label derived from appFeatureCd.
     */
    public String parsePgUsedFor() {
        if (StringUtils.isBlankString(usedFor)) {
            // equalsIgnoreCase on the constant returns false for a null appFeatureCd, so a null
            // code falls through to "?"; "FEATURE:eta_bid" still maps to "BID".
            if ("feature:ETA_BID".equalsIgnoreCase(appFeatureCd)) {
                return "BID";
            }
            if ("feature:ETA_BID_LIST".equalsIgnoreCase(appFeatureCd)) {
                return "BID_LIST";
            }
            return "?";
        }
        // For example "VERIFICATION" (12 characters) becomes "VERIFICATI", while a value of 10 or
        // fewer characters is returned unchanged.
        if (usedFor.length() > 10) {
            return usedFor.substring(0,10);
        }
        return usedFor;
    }
    
    
    public List<EtaDistObj> getEtaDistList() {
        return etaDistList;
    }
    public void setEtaDistList(List<EtaDistObj> etaDistList) {
        this.etaDistList = etaDistList;
    }
    
    public void addEtaDist(EtaDistObj etaDist) {
        if (etaDist == null ) {
            return;
        }
        if (etaDistList == null ) {
            etaDistList = new ArrayList<>();
        }
        etaDistList.add(etaDist);
    }
    /**
     * Wraps a matrix result as an EtaDistObj tagged with isMainResult and hands it to the overload
     * above; a null item is dropped before the EtaDistObj constructor is reached.
     */
    public void addEtaDist(MatrixResItem mx, Boolean isMainResult) {
        if (mx == null ) {
            return;
        }
        addEtaDist(new EtaDistObj(mx, isMainResult));
    }
    public String getAppFeatureCd() {
        return appFeatureCd;
    }
    public void setAppFeatureCd(String appFeatureCd) {
        this.appFeatureCd = appFeatureCd;
    }
    
}
