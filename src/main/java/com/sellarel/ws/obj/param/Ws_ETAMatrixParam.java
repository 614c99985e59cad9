/*
 * Serializable input of one latitude/longitude point plus a list of Ws_CarGps entries.
 */
package com.sellarel.ws.obj.param;

import com.sellarel.ws.obj.car.Ws_CarGps;
import java.io.Serializable;
import java.util.List;

public class Ws_ETAMatrixParam implements Serializable {
    /**
     * Primitive doubles default to 0.0, so an unset point reads as latitude 0, longitude 0.
     */
    private double lat;
    private double lng;
    /**
     * The list is stored by reference and may be null. Edits to the caller's list after
     * construction show through getCars.
     */
    private List<Ws_CarGps> cars;

    public Ws_ETAMatrixParam() {
    }

    public Ws_ETAMatrixParam(double lat, double lng, List<Ws_CarGps> cars) {
        this.lat = lat;
        this.lng = lng;
        this.cars = cars;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public List<Ws_CarGps> getCars() {
        return cars;
    }

    public void setCars(List<Ws_CarGps> cars) {
        this.cars = cars;
    }
}
