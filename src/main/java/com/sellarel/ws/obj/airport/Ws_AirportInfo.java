/*
 * Serializable description of an airport: code, name, town, area code, an optional zone id, a
 * centre coordinate, a noInsidePickup flag, named terminal points and a list of polygons.
 * Terminals and polygon vertices reuse Ws_LatLng, and Ws_AirportInfoList gathers these records.
 */
package com.sellarel.ws.obj.airport;

import com.sellarel.ws.obj.Ws_LatLng;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class Ws_AirportInfo implements Serializable {
    private String code;
    private String name;
    private String town;
    private String areaCode;
    /**
     * Boxed, so an airport with no zone reads as null, unlike latitude and longitude, which read
     * 0.0 when unset.
     */
    private Integer zoneId;
    private double latitude;
    private double longitude;
    /**
     * Separate from the noInsidePickup flag on each Ws_LatLng; nothing here copies one into the
     * other.
     */
    private boolean noInsidePickup;
    /**
     * Maps a String key to one point; a second put with the same key replaces the first point.
     */
    private Map<String, Ws_LatLng> terminals;
    /**
     * Each inner list holds one polygon's points; the class does not check how many points an
     * inner list has.
     */
    private List<List<Ws_LatLng>> polygons;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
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

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isNoInsidePickup() {
        return noInsidePickup;
    }

    public void setNoInsidePickup(boolean noInsidePickup) {
        this.noInsidePickup = noInsidePickup;
    }

    public Map<String, Ws_LatLng> getTerminals() {
        return terminals;
    }

    public void setTerminals(Map<String, Ws_LatLng> terminals) {
        this.terminals = terminals;
    }

    public List<List<Ws_LatLng>> getPolygons() {
        return polygons;
    }

    public void setPolygons(List<List<Ws_LatLng>> polygons) {
        this.polygons = polygons;
    }
}
