/*
 * Carries the list of Ws_LatLng points a directions request is built from; the list is null until
 * set.
 */
package com.sellarel.ws.obj.geo;

import com.sellarel.ws.obj.Ws_LatLng;
import java.io.Serializable;
import java.util.List;

public class Ws_GetDirsParam implements Serializable {
    private List<Ws_LatLng> latLngList;

    public List<Ws_LatLng> getLatLngList() {
        return latLngList;
    }

    public void setLatLngList(List<Ws_LatLng> latLngList) {
        this.latLngList = latLngList;
    }
}
