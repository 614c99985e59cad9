/*
 * The code is unchecked text: PlacesApi.valueOf throws IllegalArgumentException for unknown names
 * and NullPointerException for null.
 */
package com.sellarel.api.redis.entity;

/**
 * One entry of the places provider order; code names a PlacesApi constant.
 */
public class PlacesApiPrefs {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
