/*
 * Holds a requested car id and a requested driver display id, each paired with a company id and
 * with its own availability flag. The requested ids and the flags are separate fields with their
 * own setters, so one object carries both the ids being asked about and the answers.
 */
package com.sellarel.ws.obj.driverapi.driver;

public class WsCheckIdAvailabilityReq {
    private String carCompId;
    private String requestedCarId;
    /**
     * This is a primitive boolean, so it reads false until set. "Not available" therefore cannot
     * be told apart from "not yet checked".
     */
    private boolean requestedCarIdAvailable;
    private String driverCompId;
    private String requestedDriverDisplayId;
    /**
     * Like the car flag, this stays false until it is set explicitly, with the same ambiguity
     * between "unavailable" and "unchecked".
     */
    private boolean requestedDriverIdAvailable;

    public String getRequestedCarId() {
        return requestedCarId;
    }

    public void setRequestedCarId(String requestedCarId) {
        this.requestedCarId = requestedCarId;
    }

    public String getCarCompId() {
        return carCompId;
    }

    public void setCarCompId(String carCompId) {
        this.carCompId = carCompId;
    }

    public boolean isRequestedCarIdAvailable() {
        return requestedCarIdAvailable;
    }

    public void setRequestedCarIdAvailable(boolean requestedCarIdAvailable) {
        this.requestedCarIdAvailable = requestedCarIdAvailable;
    }

    public String getDriverCompId() {
        return driverCompId;
    }

    public void setDriverCompId(String driverCompId) {
        this.driverCompId = driverCompId;
    }

    public boolean isRequestedDriverIdAvailable() {
        return requestedDriverIdAvailable;
    }

    public void setRequestedDriverIdAvailable(boolean requestedDriverIdAvailable) {
        this.requestedDriverIdAvailable = requestedDriverIdAvailable;
    }

    public String getRequestedDriverDisplayId() {
        return requestedDriverDisplayId;
    }

    public void setRequestedDriverDisplayId(String requestedDriverDisplayId) {
        this.requestedDriverDisplayId = requestedDriverDisplayId;
    }
}
