/*
 * Serializable carrier of an airline code, a flight string and a scheduled pickup date.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;
import java.util.Date;

public class Ws_CheckFlightParam implements Serializable {
    private String airlineCd;
    private String flight;
    /**
     * java.util.Date is mutable and is stored by reference here. Changing the Date after passing
     * it in also changes what getSchPickupDate returns.
     */
    private Date schPickupDate;

    public Ws_CheckFlightParam() {
    }

    public Ws_CheckFlightParam(String airlineCd, String flight, Date schPickupDate) {
        this.airlineCd = airlineCd;
        this.flight = flight;
        this.schPickupDate = schPickupDate;
    }

    public String getAirlineCd() {
        return airlineCd;
    }

    public void setAirlineCd(String airlineCd) {
        this.airlineCd = airlineCd;
    }

    public String getFlight() {
        return flight;
    }

    public void setFlight(String flight) {
        this.flight = flight;
    }

    public Date getSchPickupDate() {
        return schPickupDate;
    }

    public void setSchPickupDate(Date schPickupDate) {
        this.schPickupDate = schPickupDate;
    }
}
