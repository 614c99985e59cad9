/*
 * Value key for one car, built from the three fields or straight from a server car record. equals
 * and hashCode both use all three fields, so the key works in maps and sets, and any field may be
 * null.
 */
package com.sellarel.jlimomapprototype.appdata.carlist.impl;

import com.sellarel.ws.obj.car.Ws_CarInfo;

/**
 * Identifies one car: its company, car id and affiliate system company together.
 */
public class CarKey {
    private final String compId;
    private final String carId;
    private final String affSysComp;

    public CarKey(String compId, String carId, String affSysComp) {
        this.compId = compId;
        this.carId = carId;
        this.affSysComp = affSysComp;
    }

    public CarKey(Ws_CarInfo carInfo) {
        // carInfo must not be null; its three fields are read once and kept in the key.
        this(carInfo.getCompId(), carInfo.getCarId(), carInfo.getAffSysComp());
    }

    public String getCompId() {
        return compId;
    }

    public String getCarId() {
        return carId;
    }

    public String getAffSysComp() {
        return affSysComp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CarKey that = (CarKey) o;
        return java.util.Objects.equals(compId, that.compId) && java.util.Objects.equals(carId, that.carId)
                && java.util.Objects.equals(affSysComp, that.affSysComp);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(compId, carId, affSysComp);
    }

    @Override
    public String toString() {
        // Debug form: compId "12", carId "7" and a null affSysComp give [12,7,null].
        return "[" + compId + "," + carId + "," + affSysComp + "]";
    }
}
