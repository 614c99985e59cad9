/*
 * Mutable wrapper around one car record. The distance is overwritten each time a new position is
 * measured, and the mark flag is set and cleared from outside this class.
 */
package com.sellarel.jlimomapprototype.appdata.carlist.impl;

import com.sellarel.ws.obj.car.Ws_CarInfo;

/**
 * One stored car with its distance to the position last asked about; a marked entry is already
 * taken by the active request.
 */
class CarListEntry {
    private final Ws_CarInfo carInfo;
    /**
     * Zero until setDistToLastKnownLocation is first called.
     */
    private double distToLastKnownLocation;
    private boolean marked;

    CarListEntry(Ws_CarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public Ws_CarInfo getCarInfo() {
        return carInfo;
    }

    public double getDistToLastKnownLocation() {
        return distToLastKnownLocation;
    }

    /** Stores the distance and returns it. */
    public double setDistToLastKnownLocation(double dist) {
        this.distToLastKnownLocation = dist;
        return dist;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }
}
