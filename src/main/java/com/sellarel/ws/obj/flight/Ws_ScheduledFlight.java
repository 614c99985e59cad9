/*
 * Describes one scheduled flight: its number, the departure and arrival airports with their
 * terminals, and the operating carrier held in the nested Operator type. Both the outer class and
 * Operator are Serializable, which default Java serialization needs, because a non-null operator
 * field is written out together with the flight.
 */
package com.sellarel.ws.obj.flight;

import java.io.Serializable;

public class Ws_ScheduledFlight implements Serializable {
    private String flightNumber;
    /**
     * operator is null until set; Operator holds its own flightNumber, separate from the outer
     * flightNumber, and nothing here keeps the two equal.
     */
    private Operator operator;
    private String departureAirportFsCode;
    private String departureTerminal;
    private String arrivalAirportFsCode;
    private String arrivalTerminal;

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public Operator getOperator() {
        return operator;
    }

    public void setOperator(Operator operator) {
        this.operator = operator;
    }

    public String getDepartureAirportFsCode() {
        return departureAirportFsCode;
    }

    public void setDepartureAirportFsCode(String departureAirportFsCode) {
        this.departureAirportFsCode = departureAirportFsCode;
    }

    public String getDepartureTerminal() {
        return departureTerminal;
    }

    public void setDepartureTerminal(String departureTerminal) {
        this.departureTerminal = departureTerminal;
    }

    public String getArrivalAirportFsCode() {
        return arrivalAirportFsCode;
    }

    public void setArrivalAirportFsCode(String arrivalAirportFsCode) {
        this.arrivalAirportFsCode = arrivalAirportFsCode;
    }

    public String getArrivalTerminal() {
        return arrivalTerminal;
    }

    public void setArrivalTerminal(String arrivalTerminal) {
        this.arrivalTerminal = arrivalTerminal;
    }

    /**
     * Declared static, so an Operator carries no hidden reference to the flight that holds it and
     * can be built on its own.
     */
    public static class Operator implements Serializable {
        private String carrierFsCode;
        private String flightNumber;

        public String getCarrierFsCode() {
            return carrierFsCode;
        }

        public void setCarrierFsCode(String carrierFsCode) {
            this.carrierFsCode = carrierFsCode;
        }

        public String getFlightNumber() {
            return flightNumber;
        }

        public void setFlightNumber(String flightNumber) {
            this.flightNumber = flightNumber;
        }
    }
}
