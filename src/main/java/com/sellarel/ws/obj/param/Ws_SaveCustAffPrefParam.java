/*
 * Bundles a customer and device with a list of Ws_CustAffPrefItem entries to save.
 */
package com.sellarel.ws.obj.param;

import com.sellarel.ws.obj.affiliate.Ws_CustAffPrefItem;
import java.io.Serializable;
import java.util.List;

public class Ws_SaveCustAffPrefParam implements Serializable {
    private int custId;
    private String deviceId;
    private List<Ws_CustAffPrefItem> affiliateCustPrefItems;

    public Ws_SaveCustAffPrefParam() {
    }

    /**
     * Leaves the item list null, so callers must set a list before reading from it.
     */
    public Ws_SaveCustAffPrefParam(int custId, String deviceId) {
        this.custId = custId;
        this.deviceId = deviceId;
    }

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public List<Ws_CustAffPrefItem> getAffiliateCustPrefItems() {
        return affiliateCustPrefItems;
    }

    /**
     * Stores the caller's list without copying; adding to it afterwards changes what this object
     * holds.
     */
    public void setAffiliateCustPrefItems(List<Ws_CustAffPrefItem> affiliateCustPrefItems) {
        this.affiliateCustPrefItems = affiliateCustPrefItems;
    }
}
