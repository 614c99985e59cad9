/*
 * Builds the two-line display text of a place search result, plus what is needed to select and
 * highlight it. The initAddress overloads fill the lines, the mark text and the match ranges in
 * one of three ways: from raw name, street and city parts, from prepared lines, or from an error
 * message. formatPlaceIdForSelect joins the source code and place id into one selection key.
 */
package com.sellarel.api.obj.geo;

import java.util.ArrayList;

public class PlaceAddr {

    private String                  firstPart, secondPart;
    private String                  placeId;    // Unique id assigned by Provider
    private PlaceType               placeType;
    private String                  markTxt;

    private String                  sourceCd;  // "G"-Google
    /**
     * Parallel arrays: entry i of each gives the start and length of a highlighted match in
     * firstPart.
     */
    private int[]                   matchOffsetArr, matchLengthArr;
    private String                  placeAddrStr;

    private String              verifyStatCd;
    private String              landmarkTypeCd;
    private ArrayList<String>   types = null;

    public PlaceAddr(){
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public PlaceType getPlaceType() {
        return placeType;
    }

    public void setPlaceType(PlaceType placeType) {
        this.placeType = placeType;
    }


    public String getMarkTxt() {
        return markTxt;
    }


    public void setMarkTxt(String markTxt) {
        this.markTxt = markTxt;
    }


    public String getSourceCd() {
        return sourceCd;
    }


    public void setSourceCd(String sourceCd) {
        this.sourceCd = sourceCd;
    }

    /**
     * Turns the entry into an error line: the first line and mark text become empty and the
     * message goes on the second line. The match arrays and ids keep their earlier values.
     */
    public void initAddress(String errMsg){

        this.firstPart = "";
        this.secondPart = errMsg;
        this.markTxt = "";

    }

    /**
     * Nulls become empty strings, and each part is trimmed before use.
     */
    public void initAddress(String nameOfPlace, String streetPart, String cityPart, String markTxt, String searchVal){

        nameOfPlace = (nameOfPlace == null ? "" : nameOfPlace.trim());
        streetPart = (streetPart == null ? "" : streetPart.trim());
        cityPart = (cityPart == null ? "" : cityPart.trim());

        // Without a place name, the street becomes the first line and the city the second.
        if (nameOfPlace.isEmpty()){
            setFirstPart(streetPart);
            setSecondPart(cityPart);
        } else{
            setFirstPart(nameOfPlace);
            // The comma goes in only when both street and city are present. For name "Cafe",
            // street "1 Main St" and city "Springfield", the second line is "1 Main St,
            // Springfield"; with no street it is just "Springfield".
            String virtualBreak = streetPart.isEmpty()||cityPart.isEmpty() ? "" : ", ";
            setSecondPart(streetPart + virtualBreak + cityPart);
        }

        if (searchVal != null && !searchVal.isEmpty()){
            int len = searchVal.length();
            // A case-insensitive search for the first occurrence only: first line "Main Street
            // Cafe" with search "street" gives offset 5 and length 6.
            int indx = this.firstPart.toLowerCase().indexOf(searchVal.toLowerCase());
            if (indx >= 0) {
                matchOffsetArr = new int[]{indx};
                matchLengthArr = new int[]{len};
            }

        }

        this.markTxt = (markTxt == null ? "" : markTxt.trim());

    }

    public String getFirstPart() {
        return firstPart;
    }

    public void setFirstPart(String firstPart) {
        this.firstPart = firstPart;
    }

    public String getSecondPart() {
        return secondPart;
    }

    public void setSecondPart(String secondPart) {
        this.secondPart = secondPart;
    }

    public int[] getMatchOffsetArr() {
        return matchOffsetArr;
    }

    public void setMatchOffsetArr(int[] matchOffsetArr) {
        this.matchOffsetArr = matchOffsetArr;
    }

    public int[] getMatchLengthArr() {
        return matchLengthArr;
    }

    public void setMatchLengthArr(int[] matchLengthArr) {
        this.matchLengthArr = matchLengthArr;
    }

    /**
     * Takes lines that are already split, plus match arrays from the caller; it trims the text and
     * stores the arrays as given.
     */
    public void initAddress(String firstPart,int[] matchOffsetArr, int[] matchLengthArr, String secondPart, String markTxt){
        setFirstPart(firstPart == null ? "" : firstPart.trim());
        this.matchOffsetArr = matchOffsetArr;
        this.matchLengthArr = matchLengthArr;
        setSecondPart(secondPart == null ? "" : secondPart.trim());
        this.markTxt = (markTxt == null ? "" : markTxt.trim());
    }

    public void initAddress(String firstPart, String secondPart, String markTxt){
        setFirstPart(firstPart == null ? "" : firstPart.trim());
        // Clears any earlier highlight, since this form carries no match data.
        this.matchOffsetArr = null;
        this.matchLengthArr = null;
        setSecondPart(secondPart == null ? "" : secondPart.trim());
        this.markTxt = (markTxt == null ? "" : markTxt.trim());
    }

    public String getPlaceAddrStr() {
        return placeAddrStr;
    }


    public void setPlaceAddrStr(String placeAddrStr) {
        this.placeAddrStr = placeAddrStr;
    }


    public String getVerifyStatCd() {
        return verifyStatCd;
    }


    public void setVerifyStatCd(String verifyStatCd) {
        this.verifyStatCd = verifyStatCd;
    }


    public String getLandmarkTypeCd() {
        return landmarkTypeCd;
    }


    public void setLandmarkTypeCd(String landmarkTypeCd) {
        this.landmarkTypeCd = landmarkTypeCd;
    }

    public ArrayList<String> getTypes() {
        return types;
    }

    public void setTypes(ArrayList<String> types) {
        this.types = types;
    }

    /**
     * Joins the source code and place id with an underscore, so "G" and "abc" give "G_abc"; if
     * either is missing the result is null.
     */
    public String formatPlaceIdForSelect(){
        if (this.sourceCd == null || this.placeId == null)
            return null;
        return this.sourceCd + "_"  + this.placeId;
    }

}
