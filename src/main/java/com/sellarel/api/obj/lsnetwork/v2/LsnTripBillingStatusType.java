/*
 * Billing statuses tagged with Integer ids 1 and 2 and read through getId; there is no lookup from
 * an id back to a constant.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public enum LsnTripBillingStatusType {
    AUTHORIZED(1),
    NOT_PAYABLE_CANCEL(2),
    ;

    private Integer id;
    private LsnTripBillingStatusType(Integer id) {
        this.id=id;
    }

    public Integer getId() {
        return id;
    }
}
