/*
 * Mutable bean holding one address result: a coordinate, an optional box, text parts and source
 * tags, all stored as given with no parsing or validation. Every field starts null. Callers fill
 * it field by field through setters and read it back through getters. Nothing here keeps the parts
 * consistent with each other or with addressString.
 */
package com.sellarel.api.obj.geo;

/**
 * A geocoded or looked-up address: coord is the point, boundsSW/boundsNE the view box when known.
 */
public class Address {
    /**
     * Null until set, so callers must check getCoord before reading lat or lon from it.
     */
    private LatLng coord;
    /**
     * boundsSW and boundsNE are two corner points. Each has its own setter, so either may be null
     * on its own, and nothing checks them against coord.
     */
    private LatLng boundsSW;
    private LatLng boundsNE;
    /**
     * Stored apart from the part fields below: setting a part never rebuilds this string, and
     * setting this string never fills the parts.
     */
    private String addressString;
    private String nameOfPlace;
    private String building;
    private String street;
    private String suburb;
    private String town;
    private String county;
    private String zip;
    private String state;
    /**
     * stateCd and countryCd sit beside state and country, and the class never fills one from the
     * other.
     */
    private String stateCd;
    private String country;
    private String countryCd;
    private String airportCd;
    private String type;
    private String accuracy;
    /**
     * A boxed Boolean has three states: null when never set, plus true and false.
     */
    private Boolean details;
    /**
     * Free text with no format check, so a value such as the completion url from
     * ApplePlace.toOsmPlaceId fits here as well.
     */
    private String osmPlaceId;
    /**
     * sourceStr and geocodeSourceStr are independent tags, and neither setter touches the other.
     */
    private String sourceStr;
    private String geocodeSourceStr;

    public LatLng getCoord() {
        return coord;
    }

    public void setCoord(LatLng coord) {
        this.coord = coord;
    }

    /**
     * Wraps the pair in a fresh LatLng and replaces the old reference. For example, setCoord(40.7,
     * -74.0) makes getCoord().toString() return "40.7,-74.0".
     */
    public void setCoord(double lat, double lon) {
        this.coord = new LatLng(lat, lon);
    }

    public LatLng getBoundsSW() {
        return boundsSW;
    }

    public void setBoundsSW(LatLng boundsSW) {
        this.boundsSW = boundsSW;
    }

    public LatLng getBoundsNE() {
        return boundsNE;
    }

    public void setBoundsNE(LatLng boundsNE) {
        this.boundsNE = boundsNE;
    }

    public String getAddressString() {
        return addressString;
    }

    public void setAddressString(String addressString) {
        this.addressString = addressString;
    }

    public String getNameOfPlace() {
        return nameOfPlace;
    }

    public void setNameOfPlace(String nameOfPlace) {
        this.nameOfPlace = nameOfPlace;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateCd() {
        return stateCd;
    }

    public void setStateCd(String stateCd) {
        this.stateCd = stateCd;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCd() {
        return countryCd;
    }

    public void setCountryCd(String countryCd) {
        this.countryCd = countryCd;
    }

    public String getAirportCd() {
        return airportCd;
    }

    public void setAirportCd(String airportCd) {
        this.airportCd = airportCd;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * Returns the boxed value as is, so unboxing it in a condition throws NullPointerException
     * when it was never set.
     */
    public Boolean getDetails() {
        return details;
    }

    public void setDetails(Boolean details) {
        this.details = details;
    }

    public String getOsmPlaceId() {
        return osmPlaceId;
    }

    public void setOsmPlaceId(String osmPlaceId) {
        this.osmPlaceId = osmPlaceId;
    }

    public String getSourceStr() {
        return sourceStr;
    }

    public void setSourceStr(String sourceStr) {
        this.sourceStr = sourceStr;
    }

    public String getGeocodeSourceStr() {
        return geocodeSourceStr;
    }

    public void setGeocodeSourceStr(String geocodeSourceStr) {
        this.geocodeSourceStr = geocodeSourceStr;
    }
}
