/*
 * Pairs one UberHealthProduct with its UberHealthFareEstimateInfo. Both getters return the stored
 * objects, or null when unset.
 */
package com.sellarel.api.obj.uber.health;

/**
 * FareEstimate Response from UBER
 */

public class UberHealthProductEstimate {

    private UberHealthProduct product;
    private UberHealthFareEstimateInfo estimate_info;

    public UberHealthProduct getProduct() {
        return product;
    }

    public UberHealthFareEstimateInfo getEstimateInfo() {
        return estimate_info;
    }


}
