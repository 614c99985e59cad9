/*
 * Five geocoder choices, matched by their exact constant names through valueOf.
 */
package com.sellarel.api.redis.entity;

public enum GeocodeApi {
    LS_API, LS_API_FETCH, GOOGLE, APPLE, MAPBOX
}
