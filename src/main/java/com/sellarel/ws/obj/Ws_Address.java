/*
 * Holds one address as separate parts (building, street, city, state, zip, country, coordinates,
 * airport and flight details) plus composed texts built from them. The private join() drops blank
 * parts and trims the rest, so every composed string skips missing parts without stray separators.
 * prepareAddress() writes the composed full address and light address back into fields, and the
 * light and display getters prefer those stored values, computing a fallback only when they are
 * blank or null. Changing parts later, including through setLatLng, does not refresh the stored
 * texts until prepareAddress or prepareLightAddress runs again.
 */
package com.sellarel.ws.obj;

public class Ws_Address extends Ws_Base {
    private String address;
    /**
     * Cached by prepareLightAddress; getLightAddress ignores it while it is null or blank.
     */
    private String lightAddress;
    private String origAddress;
    /**
     * Overrides getDisplayString whenever it is non-null, even when it is empty.
     */
    private String displayString;
    private String nameOfPlace;
    private String remark;
    private String comment;
    private String building;
    private String street;
    private String city;
    private String cityState;
    private String state;
    private String zip;
    private String county;
    private String country;
    private String billingAddress;
    private String compId;
    /**
     * Both stay 0.0 with the no-argument constructor until they are set.
     */
    private double lat;
    private double lon;
    private boolean precise;
    private boolean asDirected;
    private boolean bthAddress;
    private double hours;
    private String apTown;
    private String areaCode;
    /**
     * Boxed, so null can mean no zone, unlike the primitive fields, which default to 0 or false.
     */
    private Integer zoneId;
    private Integer dispZoneId;
    private String airport;
    private String airline;
    private String airlineCd;
    private String flight;
    private String terminal;
    private String departureAirport;
    /**
     * Boxed Boolean, so null is a third state besides true and false, and callers of getInside
     * must check for null before unboxing.
     */
    private Boolean inside;
    private String insidePUType;
    private boolean noInsidePickup;

    public Ws_Address() {
    }

    /**
     * Sets only asDirected and composes nothing, so address and lightAddress stay null.
     */
    public Ws_Address(boolean asDirected) {
        this.asDirected = asDirected;
    }

    public Ws_Address(double lat, double lon, String building, String street, String city, String state, String zip) {
        this.lat = lat;
        this.lon = lon;
        this.building = building;
        this.street = street;
        this.city = city;
        this.state = state;
        this.zip = zip;
        // Composes address and lightAddress at once, so an instance built from parts already has
        // display text. For example, 12 Main St in Springfield, IL 62701 gives address "12 Main
        // St, Springfield, IL 62701".
        prepareAddress();
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrigAddress() {
        return origAddress;
    }

    public void setOrigAddress(String origAddress) {
        this.origAddress = origAddress;
    }

    public String getNameOfPlace() {
        return nameOfPlace;
    }

    public void setNameOfPlace(String nameOfPlace) {
        this.nameOfPlace = nameOfPlace;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityState() {
        return cityState;
    }

    public void setCityState(String cityState) {
        this.cityState = cityState;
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

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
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

    public boolean isPrecise() {
        return precise;
    }

    public void setPrecise(boolean precise) {
        this.precise = precise;
    }

    public boolean isAsDirected() {
        return asDirected;
    }

    public void setAsDirected(boolean asDirected) {
        this.asDirected = asDirected;
    }

    public boolean isBthAddress() {
        return bthAddress;
    }

    public void setBthAddress(boolean bthAddress) {
        this.bthAddress = bthAddress;
    }

    public double getHours() {
        return hours;
    }

    public void setHours(double hours) {
        this.hours = hours;
    }

    public String getApTown() {
        return apTown;
    }

    public void setApTown(String apTown) {
        this.apTown = apTown;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public Integer getZoneId() {
        return zoneId;
    }

    public void setZoneId(Integer zoneId) {
        this.zoneId = zoneId;
    }

    public Integer getDispZoneId() {
        return dispZoneId;
    }

    public void setDispZoneId(Integer dispZoneId) {
        this.dispZoneId = dispZoneId;
    }

    public String getAirport() {
        return airport;
    }

    public void setAirport(String airport) {
        this.airport = airport;
    }

    public String getAirline() {
        return airline;
    }

    public void setAirline(String airline) {
        this.airline = airline;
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

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getDepartureAirport() {
        return departureAirport;
    }

    public void setDepartureAirport(String departureAirport) {
        this.departureAirport = departureAirport;
    }

    public String getInsidePUType() {
        return insidePUType;
    }

    public void setInsidePUType(String insidePUType) {
        this.insidePUType = insidePUType;
    }

    public boolean isNoInsidePickup() {
        return noInsidePickup;
    }

    public void setNoInsidePickup(boolean noInsidePickup) {
        this.noInsidePickup = noInsidePickup;
    }

    public Boolean getInside() {
        return inside;
    }

    public void setInside(Boolean inside) {
        this.inside = inside;
    }

    public void setLatLng(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * A blank or whitespace-only airport counts as no airport.
     */
    public boolean isAirport() {
        return !isEmpty(airport);
    }

    // "12 Main St" in street becomes building "12" and street "Main St"
    public void parseAddress() {
        // Splits only when the trimmed street starts with a digit and contains a space, and then
        // overwrites building. "Main St" or a lone "12" leaves both fields unchanged.
        if (isEmpty(street)) return;
        String s = street.trim();
        int sp = s.indexOf(' ');
        if (sp > 0 && Character.isDigit(s.charAt(0))) {
            building = s.substring(0, sp);
            street = s.substring(sp + 1).trim();
        }
    }

    public String getBuildingStreet() {
        // Building "12" and street "Main St" give "12 Main St". A blank building gives just "Main
        // St", and both blank give an empty string.
        return join(" ", building, street);
    }

    public String getBuildingStreetAddress() {
        return join(", ", getBuildingStreet(), city, join(" ", state, zip));
    }

    public String getOutsideUSAddress() {
        // A non-blank address wins. Otherwise street comes before building and zip before city, so
        // street "Hauptstr", building "5", zip "10115", city "Berlin" and country "DE" give
        // "Hauptstr 5, 10115 Berlin, DE".
        return !isEmpty(address) ? address : join(", ", join(" ", street, building), join(" ", zip, city), country);
    }

    public String genAddress() {
        return join(", ", getBuildingStreet(), city, join(" ", state, zip), country);
    }

    public String genAddressLight() {
        String light = join(", ", getBuildingStreet(), city);
        // For an airport, the street-based text is replaced outright by airport and terminal, so
        // "ABC" and "4" give "ABC 4". Because airport is then non-blank, the fallbacks below never
        // apply.
        if (isAirport()) light = join(" ", airport, terminal);
        // Falls back to nameOfPlace, then to address, and returns "" rather than null when all are
        // missing.
        return !light.isEmpty() ? light : (!isEmpty(nameOfPlace) ? nameOfPlace : (address == null ? "" : address));
    }

    public String getLightAddress() {
        return !isEmpty(lightAddress) ? lightAddress : genAddressLight();
    }

    public String getShortAddress() {
        String bs = getBuildingStreet();
        // Prefers building and street, then nameOfPlace, then the light address, which can in turn
        // yield the city or airport text.
        return !bs.isEmpty() ? bs : (!isEmpty(nameOfPlace) ? nameOfPlace : getLightAddress());
    }

    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }

    public String getDisplayString() {
        return displayString != null ? displayString : getLightAddress();
    }

    public void prepareLightAddress() {
        lightAddress = genAddressLight();
    }

    // rebuilds the address texts from the parts after they were edited
    public void prepareAddress() {
        if (!isAirport()) {
            String gen = genAddress();
            // Airports keep address as is, and an empty result never wipes an existing address.
            if (!gen.isEmpty()) address = gen;
        }
        // Runs after address is updated because genAddressLight falls back to address. With only
        // state "IL" and zip "62701", address becomes "IL 62701" and the light address then takes
        // that value too.
        prepareLightAddress();
    }

    private static boolean isEmpty(String s) {
        // Whitespace-only strings count as empty, so "  " is treated like null everywhere in this
        // class.
        return s == null || s.trim().isEmpty();
    }

    /**
     * Skips null or blank parts, trims the rest and puts sep only between kept parts. join(", ",
     * "a", null, " b ") gives "a, b", and all-blank input gives "" rather than null.
     */
    private static String join(String sep, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (isEmpty(p)) continue;
            if (sb.length() > 0) sb.append(sep);
            sb.append(p.trim());
        }
        return sb.toString();
    }
}
