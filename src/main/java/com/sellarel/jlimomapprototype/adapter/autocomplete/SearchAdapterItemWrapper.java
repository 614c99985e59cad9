/*
 * Holds one autocomplete row from any of several sources in a single type. The source is recorded
 * in the final filterType field, which ItemFilter reads to choose which text to match and which
 * rules apply. Each constructor fills only the fields for its source and leaves the rest null or
 * false. Google items carry a place id, OSM and LS API items an address and place id, and airport
 * items airport info. Recent and stored items keep their address in recentAddress, together with
 * display and search texts.
 */
package com.sellarel.jlimomapprototype.adapter.autocomplete;

import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.airport.Ws_AirportInfo;

public class SearchAdapterItemWrapper {
    public String getSearchOptions() {
        return searchOptions;
    }

    public void setSearchOptions(String searchOptions) {
        this.searchOptions = searchOptions;
    }

    private final ItemFilter.FilterType filterType;

    private String addrString;
    //for google api
    private String googlePlaceId;
    private String displayString;

    //for osm api
    private String osmPlaceId;
    private Ws_Address osmAddress;

    private Ws_Address recentAddress;

    private Ws_AirportInfo airportInfo;

    /**
     * Matched against the query for STORED items; ItemFilter stores it already lowercased.
     */
    private String searchOptions;


    private boolean fromLsApi;
    private boolean isAirport;

    /**
     * OSM-style item with a caller-chosen type; googlePlaceId stays null, so fromGoogle is false.
     */
    public SearchAdapterItemWrapper(Ws_Address osmAddress, String addrString, String placedId, ItemFilter.FilterType ft) {
        this.filterType = ft;
        this.osmAddress = osmAddress;
        this.addrString = addrString;
        this.osmPlaceId = placedId;
    }

    /**
     * Google item: a non-blank place id makes fromGoogle true, and the type is always ALL, so
     * under a non-empty query ItemFilter keeps it without a text test.
     */
    public SearchAdapterItemWrapper(String addrString, String googlePlaceId) {
        this.addrString = addrString;
        this.setGooglePlaceId(googlePlaceId);
        this.filterType = ItemFilter.FilterType.ALL;
    }

    /**
     * Carries only an address string and a place id with the caller's type; no address object is
     * attached.
     */
    public SearchAdapterItemWrapper(String addrString, String placeId, ItemFilter.FilterType ft) {
        this.addrString = addrString;
        this.osmPlaceId = placeId;
        this.filterType = ft;
    }

    /**
     * LS API item: fromLsApi is set true and the type is fixed to ALL, so ItemFilter keeps it
     * whenever the query is non-empty.
     */
    public SearchAdapterItemWrapper(String addrString, String placedId, Ws_Address osmAddress, String type) {
        this.addrString = addrString;
        this.osmPlaceId = placedId;
        this.osmAddress = osmAddress;
        this.fromLsApi = true;
        this.filterType = ItemFilter.FilterType.ALL;
    }

    /**
     * Airport item; ItemFilter matches it on the code and name from this info.
     */
    public SearchAdapterItemWrapper(Ws_AirportInfo info) {
        airportInfo = info;
        this.filterType = ItemFilter.FilterType.AIRPORT;
    }

    /**
     * Recent item built from an address alone, so its display and search texts stay null.
     */
    public SearchAdapterItemWrapper(Ws_Address ra) {
        recentAddress = ra;
        this.filterType = ItemFilter.FilterType.RECENT;
    }

    /**
     * Same as the next constructor except that isAirport stays false.
     */
    public SearchAdapterItemWrapper(Ws_Address recentAddress, ItemFilter.FilterType filterType, String addrString, String displayString, String searchOptions) {
        this.recentAddress = recentAddress;
        this.filterType = filterType;
        this.addrString = addrString;
        this.displayString = displayString;
        this.searchOptions = searchOptions;
    }

    /**
     * ItemFilter uses this for stored addresses: the address goes into recentAddress even though
     * the type is STORED, and isAirport records whether the stored entry was an airport.
     */
    public SearchAdapterItemWrapper(Ws_Address recentAddress, ItemFilter.FilterType filterType, String addrString, String displayString, String searchOptions, boolean isAirport) {
        this.recentAddress = recentAddress;
        this.filterType = filterType;
        this.addrString = addrString;
        this.displayString = displayString;
        this.searchOptions = searchOptions;
        this.isAirport = isAirport;
    }

    public ItemFilter.FilterType getFilterType() {
        return filterType;
    }

    public Ws_AirportInfo getAirportInfo() {
        return airportInfo;
    }

    public void setAirportInfo(Ws_AirportInfo airportInfo) {
        this.airportInfo = airportInfo;
    }

    public Ws_Address getRecentAddress() {
        return recentAddress;
    }

    public void setRecentAddress(Ws_Address recentAddress) {
        this.recentAddress = recentAddress;
    }


    public String getAddrString() {
        return addrString;
    }

    public void setAddrString(String addrString) {
        this.addrString = addrString;
    }

    public String getGooglePlaceId() {
        return googlePlaceId;
    }

    public void setGooglePlaceId(String googlePlaceId) {
        this.googlePlaceId = googlePlaceId;
    }

    public String getOsmPlaceId() {
        return osmPlaceId;
    }

    public void setOsmPlaceId(String osmPlaceId) {
        this.osmPlaceId = osmPlaceId;
    }

    public Ws_Address getOsmAddress() {
        return osmAddress;
    }

    public void setOsmAddress(Ws_Address osmAddress) {
        this.osmAddress = osmAddress;
    }

    /**
     * True only for a non-null id with at least one non-whitespace character.
     */
    public boolean fromGoogle() {
        return googlePlaceId != null && !(googlePlaceId.trim().isEmpty());
    }

    public boolean fromLsApi() {
        return fromLsApi;
    }

    /**
     * Falls back to addrString when displayString is null or empty, e.g. displayString "" with
     * addrString "1 Main St" returns "1 Main St".
     */
    public String getDisplayString() {
        return (displayString != null && !displayString.isEmpty()) ? displayString : addrString;
    }

    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }

    public boolean isFromLsApi() {
        return fromLsApi;
    }

    public void setFromLsApi(boolean fromLsApi) {
        this.fromLsApi = fromLsApi;
    }

    public boolean isAirport() {
        return isAirport;
    }

    public void setAirport(boolean airport) {
        isAirport = airport;
    }
}
