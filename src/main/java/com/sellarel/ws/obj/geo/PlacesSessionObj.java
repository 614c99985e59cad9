/*
 * Tracks one address-lookup session: its session id and key, the street number and address text
 * being entered, a billing type code, start and end values, keystroke and character counts, and
 * the chosen place id. It is a Serializable holder whose counts and times are set only through
 * plain setters, so any counting or timing is done by the caller.
 */
package com.sellarel.ws.obj.geo;

import java.io.Serializable;

public class PlacesSessionObj implements Serializable {
    private String sessionId;
    private String apiKey;
    private String streetNum;
    private String addrStr;
    private String billTypeCd;
    /**
     * dtmStart and dtmEnd are raw long values that default to 0; no unit or clock is fixed here,
     * and nothing checks that dtmEnd is not before dtmStart.
     */
    private long dtmStart;
    private long dtmEnd;
    /**
     * keyStrokeCount and totalCharacterCount are ints set directly; nothing here increments them.
     */
    private int keyStrokeCount;
    private int totalCharacterCount;
    private String placeId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public String getBillTypeCd() {
        return billTypeCd;
    }

    public void setBillTypeCd(String billTypeCd) {
        this.billTypeCd = billTypeCd;
    }

    public long getDtmStart() {
        return dtmStart;
    }

    public void setDtmStart(long dtmStart) {
        this.dtmStart = dtmStart;
    }

    public long getDtmEnd() {
        return dtmEnd;
    }

    public void setDtmEnd(long dtmEnd) {
        this.dtmEnd = dtmEnd;
    }

    public int getKeyStrokeCount() {
        return keyStrokeCount;
    }

    public void setKeyStrokeCount(int keyStrokeCount) {
        this.keyStrokeCount = keyStrokeCount;
    }

    public int getTotalCharacterCount() {
        return totalCharacterCount;
    }

    public void setTotalCharacterCount(int totalCharacterCount) {
        this.totalCharacterCount = totalCharacterCount;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }
}
