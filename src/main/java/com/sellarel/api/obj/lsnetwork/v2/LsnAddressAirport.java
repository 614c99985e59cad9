/*
 * Holds the airport details attached to an address: airport, airline, flight number, terminal,
 * flight city and a free-text remark. All fields are nullable boxed values set through plain
 * setters, with no checks or defaults.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnAddressAirport {

    private String airport_code;
    private String airline_code;
    /**
     * Kept as an Integer, so a flight number with leading zeros or letters can't be held here, and
     * the airline part exists only in airline_code.
     */
    private Integer flight_number;
    private String terminal;
    private String flight_city;
    private String remark;

    public String getAirport_code() {
        return airport_code;
    }

    public void setAirport_code(String airport_code) {
        this.airport_code = airport_code;
    }

    public String getAirline_code() {
        return airline_code;
    }

    public void setAirline_code(String airline_code) {
        this.airline_code = airline_code;
    }

    public Integer getFlight_number() {
        return flight_number;
    }

    public void setFlight_number(Integer flight_number) {
        this.flight_number = flight_number;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getFlight_city() {
        return flight_city;
    }

    public void setFlight_city(String flight_city) {
        this.flight_city = flight_city;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
