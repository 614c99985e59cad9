/*
 * Returns the Ws_GoogleDirResponse entries for a directions request alongside the Ws_Base fields;
 * the list is null until set.
 */
package com.sellarel.ws.obj.geo;

import com.sellarel.ws.obj.Ws_Base;
import java.util.List;

public class Ws_GetDirsResult extends Ws_Base {
    private List<Ws_GoogleDirResponse> responses;

    public List<Ws_GoogleDirResponse> getResponses() {
        return responses;
    }

    public void setResponses(List<Ws_GoogleDirResponse> responses) {
        this.responses = responses;
    }
}
