/*
 * Inbound matrix request: one origin location, a list of destination locations and destination
 * jobs, plus traffic, cache, detail and feature mode options held as strings and boxed flags.
 * initOrigin and initDestinations build the location objects from raw address arrays, and each
 * replaces the field it sets. Apart from those two, every member is a plain accessor with no
 * checks or defaults.
 */
package com.sellarel.api.obj.creds.matrix;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class CredsMatrixReq {
    private CredsMatrixLoc origin;
    private List<CredsMatrixLoc> destinations;
    /**
     * Jobs are held apart from destinations; nothing here links a job to a location by position.
     */
    private List<CredsMatrixJob> destJobs;
    private String reqId;
    private String traffic;
    /**
     * The one primitive flag, so it reads false when absent, while the Boolean options below read
     * null.
     */
    private boolean includeCreds;
    private String phoneNum;
    /**
     * Kept as a raw String; this class does not parse it.
     */
    private String shareParams;
    private Boolean avoidHighways;
    private Boolean includeDetails;
    private Boolean shareRide, noCache;
    private Boolean skipAdjustment, includeExecuteTrace;
    private String formatStr;
    /**
     * A LocalDateTime carries no zone or offset, so its meaning depends on how callers fill it.
     */
    private LocalDateTime departDtm;

    private String useFeatureMode; 
    
    private String trafficModel;
    
    private String via;
    
    
    
    
    public CredsMatrixLoc getOrigin() {
        return origin;
    }
    public void setOrigin(CredsMatrixLoc origin) {
        this.origin = origin;
    }
    public List<CredsMatrixLoc> getDestinations() {
        return destinations;
    }
    public void setDestinations(List<CredsMatrixLoc> destinations) {
        this.destinations = destinations;
    }
    public List<CredsMatrixJob> getDestJobs() {
        return destJobs;
    }
    public void setDestJobs(List<CredsMatrixJob> destJobs) {
        this.destJobs = destJobs;
    }
    public String getReqId() {
        return reqId;
    }
    public void setReqId(String reqId) {
        this.reqId = reqId;
    }
    public String getTraffic() {
        return traffic;
    }
    public void setTraffic(String traffic) {
        this.traffic = traffic;
    }
    public boolean isIncludeCreds() {
        return includeCreds;
    }
    public void setIncludeCreds(boolean includeCreds) {
        this.includeCreds = includeCreds;
    }
    public String getPhoneNum() {
        return phoneNum;
    }
    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
    public Boolean getShareRide() {
        return shareRide;
    }
    public void setShareRide(Boolean shareRide) {
        this.shareRide = shareRide;
    }
    public Boolean getAvoidHighways() {
        return avoidHighways;
    }
    public void setAvoidHighways(Boolean avoidHighways) {
        this.avoidHighways = avoidHighways;
    }
    public Boolean getNoCache() {
        return noCache;
    }
    public void setNoCache(Boolean noCache) {
        this.noCache = noCache;
    }
    public String getFormatStr() {
        return formatStr;
    }
    public void setFormatStr(String formatStr) {
        this.formatStr = formatStr;
    }
    public Boolean getIncludeDetails() {
        return includeDetails;
    }
    public void setIncludeDetails(Boolean includeDetails) {
        this.includeDetails = includeDetails;
    }
    public String getShareParams() {
        return shareParams;
    }
    public void setShareParams(String shareParams) {
        this.shareParams = shareParams;
    }
    public String getVia() {
        return via;
    }
    public void setVia(String via) {
        this.via = via;
    }
    public LocalDateTime getDepartDtm() {
        return departDtm;
    }
    public void setDepartDtm(LocalDateTime departDtm) {
        this.departDtm = departDtm;
    }
    public Boolean getSkipAdjustment() {
        return skipAdjustment;
    }
    public void setSkipAdjustment(Boolean skipAdjustment) {
        this.skipAdjustment = skipAdjustment;
    }
    public String getTrafficModel() {
        return trafficModel;
    }
    public void setTrafficModel(String trafficModel) {
        this.trafficModel = trafficModel;
    }
    public String getUseFeatureMode() {
        return useFeatureMode;
    }
    public void setUseFeatureMode(String useFeatureMode) {
        this.useFeatureMode = useFeatureMode;
    }
    
    
    
    /**
     * Only the first address is used: {"A", "B"} gives an origin with addrStr "A", and "B" is
     * ignored. A null or empty array clears origin to null.
     */
    public void initOrigin(String[] origins) {
        if (origins == null || origins.length == 0) { 
            origin = null; 
        } else {
            origin = new CredsMatrixLoc(origins[0]);
        }
    }
    /**
     * Builds a new list on every call, with one CredsMatrixLoc per address in array order, so
     * repeated calls replace the list rather than add to it. For example, {"A", "B"} yields two
     * locations with addrStr "A" then "B".
     */
    public void initDestinations(String[] destArr) {
        // A null or empty array leaves destinations null, not an empty list, so readers must check
        // for null.
        if (destArr == null || destArr.length == 0) { 
            destinations = null;
        } else {
        
            destinations = new ArrayList<>();
            for (int i = 0; i < destArr.length; i++) {
                // A null entry in the array still produces a location, with a null addrStr.
                destinations.add(new CredsMatrixLoc(destArr[i]));
            }
        }
    }
    public Boolean getIncludeExecuteTrace() {
        return includeExecuteTrace;
    }
    public void setIncludeExecuteTrace(Boolean includeExecuteTrace) {
        this.includeExecuteTrace = includeExecuteTrace;
    }
    
    
}
