/*
 * Wraps a list of fare estimates; the same list reference is stored and returned, and it may be
 * null.
 */
package com.sellarel.api.obj.lsnetwork.v2;

import java.util.List;

public class LsnTripEstimates {
    private List<LsnTripFareEstimate> fares;


    public List<LsnTripFareEstimate> getFares() {
        return fares;
    }
    public void setFares(List<LsnTripFareEstimate> fares) {
        this.fares = fares;
    }
}
