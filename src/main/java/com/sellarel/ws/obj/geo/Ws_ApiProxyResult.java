/*
 * Returns a proxied call's response as one raw string beside the Ws_Base fields.
 */
package com.sellarel.ws.obj.geo;

import com.sellarel.ws.obj.Ws_Base;

public class Ws_ApiProxyResult extends Ws_Base {
    private String response;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
