/*
 * Response to a bid log query, holding a sysComp string and the BidLogJobCar rows found;
 * addBidLogJobCar ignores null rows and creates the list on first add.
 */
package com.sellarel.api.obj.creds.log;

import java.util.ArrayList;
import java.util.List;

public class BidLogResp {
    private String sysComp;
    private List<BidLogJobCar> jobCarBids;

    public BidLogResp() { }
    
    public BidLogResp(String sysComp) {
        super();
        this.sysComp = sysComp;
    }
    public String getSysComp() {
        return sysComp;
    }
    public void setSysComp(String sysComp) {
        this.sysComp = sysComp;
    }
    public List<BidLogJobCar> getJobCarBids() {
        return jobCarBids;
    }
    public void setJobCarBids(List<BidLogJobCar> jobCarBids) {
        this.jobCarBids = jobCarBids;
    }
    public void addBidLogJobCar(BidLogJobCar bidLogJobCar) {
        if (bidLogJobCar == null ) { return;}
        if (jobCarBids == null ) { jobCarBids = new ArrayList<>();}
        jobCarBids.add(bidLogJobCar);
    }
    /**
     * Counted from the list on every call: 0 while it is null, otherwise its size, e.g. 3 after
     * three non-null adds.
     */
    public int getRowCount() {
        return jobCarBids == null ? 0 : jobCarBids.size();
    }

    public void setRowCount(int rowCount) { 
        // row count is derived from jobCarBids, so nothing is stored
    }
    
}
