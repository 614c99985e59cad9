/*
 * Bundles the inputs of a distance-matrix request: an origin, an optional end location and an
 * optional list of cars. Its helpers format these as "lat,lng" strings for the request URL.
 */
package com.sellarel.jlimomapprototype.utils.google;

import com.google.android.gms.maps.model.LatLng;
import com.sellarel.ws.obj.car.Ws_CarInfo;

import java.util.List;

public class DistanceMatrixObj {

    LatLng currentLocation;
    LatLng endLocation; // when dwn is known
    List<Ws_CarInfo> carList;

    public DistanceMatrixObj(LatLng currentLocation, LatLng endLocation, List<Ws_CarInfo> carList) {
        this.currentLocation = currentLocation;
        this.endLocation = endLocation;
        this.carList = carList;
    }

    StringBuilder sb = new StringBuilder();
    String carListStr;

    public LatLng getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(LatLng currentLocation) {
        this.currentLocation = currentLocation;
    }

    public List<Ws_CarInfo> getCarList() {
        return carList;
    }

    public void setCarList(List<Ws_CarInfo> carList) {
        this.carList = carList;
    }

    /**
     * Joins every car's position as "lat,lng|" and strips the final '|'; for example, two cars
     * give "1.0,2.0|3.0,4.0".
     */
    public String carListToString(){
        for (Ws_CarInfo info : carList) {
            sb.append(info.getLat() + "," + info.getLng() + "|");
        }
        if (sb != null) {
            carListStr = sb.toString();
        }
        return carListStr.substring(0, carListStr.length() - 1);
    }

    public String locationToString(LatLng location){
        return location.latitude + "," + location.longitude;
    }

    public LatLng getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(LatLng endLocation) {
        this.endLocation = endLocation;
    }
}
