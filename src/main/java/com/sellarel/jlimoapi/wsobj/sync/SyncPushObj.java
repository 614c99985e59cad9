/*
 * Request envelope for one sync push from a source system and company to a target system and
 * company. It carries a numeric push type id, an optional list of trip links and two affiliate or
 * share payloads. toString turns the type id into a name through SyncPushType.parse and builds a
 * short label of the form type[from -> to].
 */
package com.sellarel.jlimoapi.wsobj.sync;

import com.sellarel.ws.lsn.share.WsLsnAffiliate;
import com.sellarel.ws.lsn.share.WsLsnShare;

import java.util.ArrayList;

public class SyncPushObj {
    

    /**
     * Meant to hold a SyncPushType id (1, 2 or 3); any other int is still stored and prints as
     * syncTypeXXX.
     */
    private int syncPushTypeId; 
    private String fromSysComp;
    private String fromCompId;
    private String toSysComp;
    private String toCompId;
    /**
     * Null until setTrips is called; the setter stores the list reference it is given, so later
     * changes to that list show through getTrips.
     */
    private ArrayList<SyncPushTripObj> trips; 
    
    private WsLsnAffiliate lsnAffilate; 
    private WsLsnShare affLsnShare;



    public SyncPushObj(){}
    /**
     * Use this constructor when only the push type is known; the endpoint strings, trips and
     * payloads stay null.
     */
    public SyncPushObj(int syncPushTypeId){
        this.syncPushTypeId = syncPushTypeId;
    }

    public int getSyncPushTypeId() {
        return syncPushTypeId;
    }

    public void setSyncPushTypeId(int syncPushTypeId) {
        this.syncPushTypeId = syncPushTypeId;
    }

    public String getFromSysComp() {
        return fromSysComp;
    }

    public void setFromSysComp(String fromSysComp) {
        this.fromSysComp = fromSysComp;
    }

    public String getFromCompId() {
        return fromCompId;
    }

    public void setFromCompId(String fromCompId) {
        this.fromCompId = fromCompId;
    }

    public String getToSysComp() {
        return toSysComp;
    }

    public void setToSysComp(String toSysComp) {
        this.toSysComp = toSysComp;
    }

    public String getToCompId() {
        return toCompId;
    }

    public void setToCompId(String toCompId) {
        this.toCompId = toCompId;
    }

    public ArrayList<SyncPushTripObj> getTrips() {
        return trips;
    }

    public void setTrips(ArrayList<SyncPushTripObj> trips) {
        this.trips = trips;
    }
    @Override
    public String toString() {
        // parse returns null for an id with no matching constant, and this case is handled on the
        // next line.
        SyncPushType t = SyncPushType.parse(syncPushTypeId);
        // Each null part prints as empty text; for example, type 1 with from "A":"7" and to
        // null:"9" gives "TripStatUpdate[A:7 -> :9]".
        return ( (t==null)?"syncTypeXXX":t) + "[" + (this.fromSysComp==null?"":this.fromSysComp) + ":" +
         (this.fromCompId==null?"":this.fromCompId) + " -> " + 
         (this.toSysComp==null?"":this.toSysComp) + ":" + 
         (this.toCompId==null?"":this.toCompId) + "]";  
    }

	public WsLsnShare getAffLsnShare() {
		return affLsnShare;
	}
	public void setAffLsnShare(WsLsnShare affLsnShare) {
		this.affLsnShare = affLsnShare;
	}
	public WsLsnAffiliate getLsnAffilate() {
		return lsnAffilate;
	}
	public void setLsnAffilate(WsLsnAffiliate lsnAffilate) {
		this.lsnAffilate = lsnAffilate;
	}

}
