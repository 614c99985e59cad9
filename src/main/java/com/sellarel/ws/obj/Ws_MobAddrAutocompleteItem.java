/*
 * Serializable result row for address autocomplete, carrying the text shown to the user, the
 * address split into parts, coordinates and an airport marker. Every field is a plain
 * getter/setter pair except the airport flag, which turns a null into false when read.
 */
package com.sellarel.ws.obj;

import java.io.Serializable;

public class Ws_MobAddrAutocompleteItem implements Serializable {
    private String searchOptions;
    private String displayString;
    private String address;
    private String place;
    private String remark;
    private String buildingNumber;
    private String street;
    private String city;
    private String state;
    private String zip;
    /**
     * Coordinates are primitives, so an item whose lat/lon were never set reads as 0.0, 0.0 rather
     * than as missing.
     */
    private double lat;
    private double lon;
    /**
     * Boxed, so the setter accepts and stores null.
     */
    private Boolean isAirport;

    public String getSearchOptions() {
        return searchOptions;
    }

    public void setSearchOptions(String searchOptions) {
        this.searchOptions = searchOptions;
    }

    public String getDisplayString() {
        return displayString;
    }

    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    /**
     * Returns false both for null and for FALSE, so callers cannot tell an unset flag from a
     * negative one; for example, setIsAirport(null) followed by getIsAirport() gives false.
     */
    public boolean getIsAirport() {
        return isAirport != null && isAirport;
    }

    /**
     * Passing null is allowed and raises no error; it only becomes false on read.
     */
    public void setIsAirport(Boolean isAirport) {
        this.isAirport = isAirport;
    }
}
