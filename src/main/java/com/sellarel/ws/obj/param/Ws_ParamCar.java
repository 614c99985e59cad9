/*
 * Describes a car query: a nested Ws_ParamLatLng position with radius, a car class, a cap on the
 * number of cars and an affiliate flag.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_ParamCar implements Serializable {
    private Ws_ParamLatLng paramlatlng;
    private String carClass;
    private int maxCars;
    private boolean askAffiliate;

    /**
     * Leaves paramlatlng null, so getParamlatlng must be null-checked on objects built this way.
     */
    public Ws_ParamCar() {
    }

    /**
     * Wraps the three position values in a new Ws_ParamLatLng, so the nested object is never null
     * after this constructor; askAffiliate is not a parameter and stays false.
     */
    public Ws_ParamCar(double latitude, double longitude, double radius, String carClass, int maxCars) {
        this.paramlatlng = new Ws_ParamLatLng(latitude, longitude, radius);
        this.carClass = carClass;
        this.maxCars = maxCars;
    }

    public Ws_ParamLatLng getParamlatlng() {
        return paramlatlng;
    }

    /**
     * Stores the caller's instance itself; later changes through either reference are shared.
     */
    public void setParamlatlng(Ws_ParamLatLng paramlatlng) {
        this.paramlatlng = paramlatlng;
    }

    public String getCarClass() {
        return carClass;
    }

    public void setCarClass(String carClass) {
        this.carClass = carClass;
    }

    public int getMaxCars() {
        return maxCars;
    }

    public void setMaxCars(int maxCars) {
        this.maxCars = maxCars;
    }

    public boolean isAskAffiliate() {
        return askAffiliate;
    }

    public void setAskAffiliate(boolean askAffiliate) {
        this.askAffiliate = askAffiliate;
    }
}
