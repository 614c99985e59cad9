/*
 * Holds one map point: its ShuttleCoordType, latitude and longitude, plus an optional stop id,
 * location text, and scheduled, GPS, arrival and departure times. ShuttleMapDataObj keeps these
 * points in an ordered list and reads getArrivedTm24 to decide where the car point goes.
 */
package com.sellarel.ws.obj.shuttle;

public class ShuttleCoordObj {

	public enum ShuttleCoordType {
		car, stop, myStop, dropOff;
	}

	/**
	 * Every field is a reference or boxed type, so anything not set stays null rather than 0. The
	 * Tm24 strings are kept separately from the millis values and are never derived from them
	 * here.
	 */
	private String arrivedTm24;
	private String departedTm24;
	private Long gpsDtmMillis;
	private String gpsTm24;
	private String locStr;
	private Long schedDtmMillis;
	private String schedTmStr;
	private Integer stopId;
	private ShuttleCoordType type;
	private Double lat;
	private Double lng;


	public ShuttleCoordObj() {

	}

	/**
	 * Takes primitive coordinates, which are boxed into lat and lng; every other field is left
	 * null.
	 */
	public ShuttleCoordObj(ShuttleCoordType type, double lat, double lng) {
		this.type = type;
		this.lat = lat;
		this.lng = lng;
	}

	public ShuttleCoordType getType() {
		return type;
	}

	public void setType(ShuttleCoordType type) {
		this.type = type;
	}

	public Double getLat() {
		return lat;
	}

	public void setLat(Double lat) {
		this.lat = lat;
	}

	public Double getLng() {
		return lng;
	}

	public void setLng(Double lng) {
		this.lng = lng;
	}

	public String getLocStr() {
		return locStr;
	}

	public void setLocStr(String locStr) {
		this.locStr = locStr;
	}

	public String getSchedTmStr() {
		return schedTmStr;
	}

	public void setSchedTmStr(String schedTmStr) {
		this.schedTmStr = schedTmStr;
	}

	public Integer getStopId() {
		return stopId;
	}

	public void setStopId(Integer stopId) {
		this.stopId = stopId;
	}

	public Long getSchedDtmMillis() {
		return schedDtmMillis;
	}

	public void setSchedDtmMillis(Long schedDtmMillis) {
		this.schedDtmMillis = schedDtmMillis;
	}

	public Long getGpsDtmMillis() {
		return gpsDtmMillis;
	}

	public void setGpsDtmMillis(Long gpsDtmMillis) {
		this.gpsDtmMillis = gpsDtmMillis;
	}

	public String getGpsTm24() {
		return gpsTm24;
	}

	public void setGpsTm24(String gpsTm24) {
		this.gpsTm24 = gpsTm24;
	}

	public String getArrivedTm24() {
		return arrivedTm24;
	}

	public void setArrivedTm24(String arrivedTm24) {
		this.arrivedTm24 = arrivedTm24;
	}

	public String getDepartedTm24() {
		return departedTm24;
	}

	public void setDepartedTm24(String departedTm24) {
		this.departedTm24 = departedTm24;
	}




}
