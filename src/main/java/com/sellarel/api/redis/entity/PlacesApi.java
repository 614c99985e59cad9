/*
 * Six places sources; valueOf needs the exact, case-sensitive constant name.
 */
package com.sellarel.api.redis.entity;

public enum PlacesApi {
    LS_API, WS_JSON, JLIMO_API, GOOGLE, APPLE, MAPBOX
}
