/*
 * Nine source constants, with ordinal() giving each its declared position, LS_API first.
 */
package com.sellarel.api.redis.entity;

public enum GeoApiOrder {
    LS_API, LS_API_FETCH, G_WITH_KEY, G_NO_KEY, BING, APPLE, TOMTOM, MB, NEXT_BILLION
}
