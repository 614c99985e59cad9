/*
 * Holds billable miles as a Double that may be null; LsnTrip references one as mileage.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnTripMileage {
    private Double billable_miles;

    public Double getBillable_miles() {
        return billable_miles;
    }
    public void setBillable_miles(Double billable_miles) {
        this.billable_miles = billable_miles;
    }
}
