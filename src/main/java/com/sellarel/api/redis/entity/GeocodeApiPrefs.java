/*
 * The code is unchecked text: GeocodeApi.valueOf throws IllegalArgumentException for unknown names
 * and NullPointerException for null.
 */
package com.sellarel.api.redis.entity;

/**
 * One entry of the geocoder provider order; code names a GeocodeApi constant.
 */
public class GeocodeApiPrefs {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
