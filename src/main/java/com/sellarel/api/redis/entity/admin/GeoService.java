/*
 * Geo operations used as keys in the per-service Source maps and order lists.
 */
package com.sellarel.api.redis.entity.admin;

public enum GeoService {
	ETA, ETA_BID, PLACES, DIRECTIONS, DIRECTIONS_PRICING, GEOCODE;


}
