/*
 * Four direction sources; ordinal() follows declaration order, with LS_API at 0.
 */
package com.sellarel.api.redis.entity;

public enum DirsApi {
    LS_API, LS_API_FETCH, GOOGLE, MAPBOX
}
