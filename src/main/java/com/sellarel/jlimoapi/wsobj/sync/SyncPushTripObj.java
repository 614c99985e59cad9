/*
 * Describes one trip link in a push, with source and target job ids, the link id and the link
 * status code. The numbers default to 0 and the code to null until set. SyncPushObj holds a list
 * of these objects.
 */
package com.sellarel.jlimoapi.wsobj.sync;

public class SyncPushTripObj {

    private int fromJobId;
    private int toJobId;
    private int tripLinkId;
    /**
     * The status code is stored exactly as given, and null is allowed.
     */
    private String tripsLinkStatCd;
    
    public int getFromJobId() {
        return fromJobId;
    }

    public void setFromJobId(int fromJobId) {
        this.fromJobId = fromJobId;
    }

    public int getToJobId() {
        return toJobId;
    }

    public void setToJobId(int toJobId) {
        this.toJobId = toJobId;
    }

    public String getTripsLinkStatCd() {
        return tripsLinkStatCd;
    }

    public void setTripsLinkStatCd(String tripsLinkStatCd) {
        this.tripsLinkStatCd = tripsLinkStatCd;
    }

    public int getTripLinkId() {
        return tripLinkId;
    }

    public void setTripLinkId(int tripLinkId) {
        this.tripLinkId = tripLinkId;
    }

  


}
