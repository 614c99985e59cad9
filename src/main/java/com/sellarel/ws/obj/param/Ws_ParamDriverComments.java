/*
 * Holds a single customer id; the getter name makes the bean property cust_id, with an underscore.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_ParamDriverComments implements Serializable {
    private int cust_id;

    public int getCust_id() {
        return cust_id;
    }

    public void setCust_id(int cust_id) {
        this.cust_id = cust_id;
    }
}
