/*
 * Ws_Base subclass holding the list of affiliate preference entries, each pairing an affiliate
 * with a checked flag; the list is stored and returned as given.
 */
package com.sellarel.ws.obj.affiliate;

import com.sellarel.ws.obj.Ws_Base;
import java.util.List;

public class Ws_CustAffPref extends Ws_Base {
    private List<Ws_CustAffPrefItem> affiliateCustPrefItems;

    public List<Ws_CustAffPrefItem> getAffiliateCustPrefItems() {
        return affiliateCustPrefItems;
    }

    public void setAffiliateCustPrefItems(List<Ws_CustAffPrefItem> affiliateCustPrefItems) {
        this.affiliateCustPrefItems = affiliateCustPrefItems;
    }
}
