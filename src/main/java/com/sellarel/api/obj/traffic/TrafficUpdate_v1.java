/*
 * Serializable snapshot of speeds keyed by integer edge key, stamped with the date of the update
 * data.
 */
package com.sellarel.api.obj.traffic;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

// Holds edge speed updates keyed by edge

public class TrafficUpdate_v1 implements Serializable {
    private static final long serialVersionUID = 2626616562180826979L;

    private Date updateDtm; // dtm of update data
    private Hashtable<Integer,Double> edgeSpeeds  = new Hashtable<> ();   // edge key -> speed
    
    
    public TrafficUpdate_v1 () {
    }

    public Date getUpdateDtm() {
        return updateDtm;
    }

    public void setUpdateDtm(Date updateDtm) {
        this.updateDtm = updateDtm;
    }

    /**
     * Returns the live table itself, so changes made by a caller alter this update.
     */
    public Hashtable<Integer, Double> getEdgeSpeeds() {
        return edgeSpeeds;
    }

   
    
    /**
     * A later call with the same edge key replaces the earlier speed. The int and double autobox
     * to non-null values, which Hashtable requires.
     */
    public void addEdgeSpeed(int edgeKey, double speedKmhr) {
        edgeSpeeds .put(edgeKey, speedKmhr);
    }
    
}
