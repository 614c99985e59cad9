/*
 * Carries a list of addresses along with the inherited error fields; the list is null until set.
 */
package com.sellarel.ws.obj;

import java.util.List;

public class Ws_AddressList extends Ws_Base {
    private List<Ws_Address> addresses;

    public List<Ws_Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Ws_Address> addresses) {
        this.addresses = addresses;
    }
}
