/*
 * Result object holding a list of per-car entries, each pairing company, car and affSysComp
 * identifiers with a time in minutes, a time in seconds and a distance in miles.
 */
package com.sellarel.ws.obj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Ws_ETAMatrixResult extends Ws_Base {
    /**
     * Starts as an empty list, so the getter gives a non-null list until setCarETAList is passed
     * null; the setter keeps the caller's list reference rather than a copy.
     */
    private List<Ws_CarETA> carETAList = new ArrayList<>();

    public List<Ws_CarETA> getCarETAList() {
        return carETAList;
    }

    public void setCarETAList(List<Ws_CarETA> carETAList) {
        this.carETAList = carETAList;
    }

    public static class Ws_CarETA implements Serializable {
        private String compId;
        private String carId;
        private String affSysComp;
        /**
         * Fields are set only through the six-argument constructor, as no setters exist; the
         * no-arg one leaves null identifiers and zero numbers, and minutes and seconds are stored
         * as passed with nothing relating them.
         */
        private short timeMin;
        private double distMiles;
        private int timeSec;

        public Ws_CarETA() {
        }

        public Ws_CarETA(String compId, String carId, String affSysComp, short timeMin, double distMiles, int timeSec) {
            this.compId = compId;
            this.carId = carId;
            this.affSysComp = affSysComp;
            this.timeMin = timeMin;
            this.distMiles = distMiles;
            this.timeSec = timeSec;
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

        public short getTimeMin() {
            return timeMin;
        }

        public double getDistMiles() {
            return distMiles;
        }

        public int getTimeSec() {
            return timeSec;
        }
    }
}
