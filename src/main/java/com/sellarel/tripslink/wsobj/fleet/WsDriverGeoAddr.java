/*
 * Stores one driver's address parts, from country, state, postal code and city down to street,
 * number, apartment and area code, plus a latitude and longitude pair. The accessors only read and
 * write fields, and no method checks the parts against each other or against the coordinates.
 */
package com.sellarel.tripslink.wsobj.fleet;

public class WsDriverGeoAddr {
	/**
	 * Primitive, so an unset driver id reads as 0, not null.
	 */
	private int driverId;
	private String geoAddrTypeCd;
	/**
	 * Unlike the other code fields this one is an int, so it defaults to 0 and cannot keep leading
	 * zeros or letters.
	 */
	private int countryCd;
	private String stateCd;
	private String postalCdTxt;
	private String cityName;
	private String addr1Txt;
	private String addr2Txt;
	private String streetName;
	private String streetNumTxt;
	private String aptNumTxt;
	private String areaCd;
	/**
	 * Boxed Double, so a missing coordinate stays null; unboxing it into a double without a null
	 * check throws NullPointerException.
	 */
	private Double latitude;
    private Double longitude;

	
	public int getDriverId() {
		return driverId;
	}
	public void setDriverId(int driverId) {
		this.driverId = driverId;
	}
	public String getGeoAddrTypeCd() {
		return geoAddrTypeCd;
	}
	public void setGeoAddrTypeCd(String geoAddrTypeCd) {
		this.geoAddrTypeCd = geoAddrTypeCd;
	}
	public int getCountryCd() {
		return countryCd;
	}
	public void setCountryCd(int countryCd) {
		this.countryCd = countryCd;
	}
	public String getStateCd() {
		return stateCd;
	}
	public void setStateCd(String stateCd) {
		this.stateCd = stateCd;
	}
	public String getPostalCdTxt() {
		return postalCdTxt;
	}
	public void setPostalCdTxt(String postalCdTxt) {
		this.postalCdTxt = postalCdTxt;
	}
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public String getAddr1Txt() {
		return addr1Txt;
	}
	public void setAddr1Txt(String addr1Txt) {
		this.addr1Txt = addr1Txt;
	}
	public String getAddr2Txt() {
		return addr2Txt;
	}
	public void setAddr2Txt(String addr2Txt) {
		this.addr2Txt = addr2Txt;
	}
	public String getStreetName() {
		return streetName;
	}
	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}
	public String getStreetNumTxt() {
		return streetNumTxt;
	}
	public void setStreetNumTxt(String streetNumTxt) {
		this.streetNumTxt = streetNumTxt;
	}
	public String getAptNumTxt() {
		return aptNumTxt;
	}
	public void setAptNumTxt(String aptNumTxt) {
		this.aptNumTxt = aptNumTxt;
	}
	public String getAreaCd() {
		return areaCd;
	}
	public void setAreaCd(String areaCd) {
		this.areaCd = areaCd;
	}
	public Double getLatitude() {
		return latitude;
	}
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	public Double getLongitude() {
		return longitude;
	}
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
	
	
}
