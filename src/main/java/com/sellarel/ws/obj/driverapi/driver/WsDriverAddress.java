/*
 * Holds a driver's postal address as six separate strings: two street lines, city, state, zip and
 * country.
 */
package com.sellarel.ws.obj.driverapi.driver;

public class WsDriverAddress {
    private String street;
    /**
     * street2 is a second street line kept apart from street; every field, zip included, is a
     * String, so leading zeros survive and no format is checked here.
     */
    private String street2;
    private String city;
    private String state;
    private String zip;
    private String country;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreet2() {
        return street2;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
