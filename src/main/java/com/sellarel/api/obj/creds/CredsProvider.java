/*
 * Defines the map providers and translates each one into the GeoApiOrder, GeocodeApi and DirsApi
 * enums. A translation returns null where a provider has no counterpart.
 */
package com.sellarel.api.obj.creds;

import com.sellarel.api.redis.entity.DirsApi;
import com.sellarel.api.redis.entity.GeoApiOrder;
import com.sellarel.api.redis.entity.GeocodeApi;

public enum CredsProvider {
	
	LsApi,
	Google,
	Apple,
	MapBox,
	Bing,
	TomTom,
	NextBillion;
	
	
	
	/**
	 * Returns null for null or unmatched names.
	 */
	public static CredsProvider parse(String providerCd) {
		for(CredsProvider p : CredsProvider.values()) {
			if(p.name().equals(providerCd))
				return p;
		}
		return null;
	}
	
	
	/**
	 * Every current constant has a case; the final return is there because a switch with no
	 * default does not cover all paths for the compiler.
	 */
	public GeoApiOrder getLegacyProvider() {

		switch(this) {
		case Apple:
			return GeoApiOrder.APPLE;
		case Bing:
			return GeoApiOrder.BING;
		case Google:
			return GeoApiOrder.G_WITH_KEY;
		case LsApi:
			return GeoApiOrder.LS_API;
		case MapBox:
			return GeoApiOrder.MB;
		case NextBillion:
			return GeoApiOrder.NEXT_BILLION;
		case TomTom:
			return GeoApiOrder.TOMTOM;
		}
		
		return null;
	}

	/**
	 * Bing, TomTom and NextBillion have no geocode counterpart and return null.
	 */
	public GeocodeApi getGeocodeApi() {
		
		switch(this) {
		case Google:
			return GeocodeApi.GOOGLE;
		case Apple:
			return GeocodeApi.APPLE;
		case MapBox:
			return GeocodeApi.MAPBOX;
		case LsApi:
			return GeocodeApi.LS_API;
		}
		
		return null;
	}


	/**
	 * Only Google, LsApi and MapBox map to a directions API; the others return null.
	 */
	public DirsApi getDirsApi() {
		
		switch(this) {
		case Google:
			return DirsApi.GOOGLE;
		case LsApi:
			return DirsApi.LS_API;
		case MapBox:
			return DirsApi.MAPBOX;
		}
		
		return null;
	}	

}
