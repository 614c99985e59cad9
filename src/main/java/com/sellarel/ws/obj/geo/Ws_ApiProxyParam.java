/*
 * Carries a single url string as the parameter of a proxied API call.
 */
package com.sellarel.ws.obj.geo;

import java.io.Serializable;

public class Ws_ApiProxyParam implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
