/*
 * Serializable request carrying a device id, a set of customer ids, and two boolean include flags.
 * It lets one call cover several customers at once.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;
import java.util.Set;

public class Ws_GetPaymentsParam implements Serializable {
    private String deviceId;
    /**
     * A Set, so each customer id appears at most once. It is stored by reference and is null after
     * the no-arg constructor until setCustomers runs.
     */
    private Set<Integer> customers;
    /**
     * Both include flags default to false when built with the no-arg constructor.
     */
    private boolean includeCreditCards;
    private boolean includeAcctReqs;

    public Ws_GetPaymentsParam() {
    }

    public Ws_GetPaymentsParam(String deviceId, Set<Integer> customers, boolean includeCreditCards, boolean includeAcctReqs) {
        this.deviceId = deviceId;
        this.customers = customers;
        this.includeCreditCards = includeCreditCards;
        this.includeAcctReqs = includeAcctReqs;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Set<Integer> getCustomers() {
        return customers;
    }

    public void setCustomers(Set<Integer> customers) {
        this.customers = customers;
    }

    public boolean isIncludeCreditCards() {
        return includeCreditCards;
    }

    public void setIncludeCreditCards(boolean includeCreditCards) {
        this.includeCreditCards = includeCreditCards;
    }

    public boolean isIncludeAcctReqs() {
        return includeAcctReqs;
    }

    public void setIncludeAcctReqs(boolean includeAcctReqs) {
        this.includeAcctReqs = includeAcctReqs;
    }
}
