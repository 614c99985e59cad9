/*
 * Request for a sync run, holding the sync type as its enum name, an optional list of company
 * records and an API key.
 */
package com.sellarel.api.obj.lsn.sync;

import java.util.ArrayList;

public class LsnSyncReq {
    private String  syncType;
    private ArrayList<LsnSyncComp> arrSyncComp;

    private String lsnApiKey;

    public LsnSyncReq() {}

    public LsnSyncReq(LsnSyncType syncType) {
        initSyncType(syncType);
    }
    
    public String getSyncType() {
        return syncType;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    public ArrayList<LsnSyncComp> getArrSyncComp() {
        return arrSyncComp;
    }

    public void setArrSyncComp(ArrayList<LsnSyncComp> arrSyncComp) {
        this.arrSyncComp = arrSyncComp;
    }

    public String getLsnApiKey() {
        return lsnApiKey;
    }

    public void setLsnApiKey(String lsnApiKey) {
        this.lsnApiKey = lsnApiKey;
    }
    
    /**
     * Stores the constant's name so LsnSyncType.parse can turn it back into the enum; a null type
     * leaves syncType null. The list is never allocated here and stays null until set.
     */
    public void initSyncType(LsnSyncType syncType) {
        this.syncType = (syncType==null ? null : syncType.toString());
    }

}
