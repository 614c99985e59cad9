/*
 * Names the map and geo data providers and translates them to and from credential providers and
 * the provider enums of four API kinds. Each convert method maps the constants it knows and sends
 * any other to LOCAL. Each to* method maps back and sends unmatched constants to that API's
 * LS_API. The mappings are not all symmetric. For example, GOOGLE becomes G_WITH_KEY, so G_NO_KEY
 * converts to GOOGLE but is never produced.
 */
package com.sellarel.driver.utils;

import com.sellarel.api.obj.creds.CredsProvider;
import com.sellarel.api.redis.entity.DirsApi;
import com.sellarel.api.redis.entity.GeoApiOrder;
import com.sellarel.api.redis.entity.GeocodeApi;
import com.sellarel.api.redis.entity.PlacesApi;

public enum Source {

    GOOGLE, BING, TOMTOM, LOCAL, MBOX, APPLE, MOCK, WS_JSON, JLIMO_API, FETCH, NEXT_BILLION;

    /**
     * valueOf is exact and case-sensitive. A null or unknown code, such as "google", returns LOCAL
     * instead of throwing.
     */
    public static Source parse(String cd) {
        try {
            return Source.valueOf(cd);
        } catch (NullPointerException | IllegalArgumentException e) {
            return LOCAL;
        }
    }

    public static Source convert(GeoApiOrder api) {
        // A null api throws NullPointerException at the switch, before any case is tried.
        switch (api) {
            case LS_API_FETCH:
                return FETCH;
            case BING:
                return BING;
            case APPLE:
                return APPLE;
            case G_WITH_KEY:
            case G_NO_KEY:
                return GOOGLE;
            case TOMTOM:
                return TOMTOM;
            case MB:
                return MBOX;
            case NEXT_BILLION:
                return NEXT_BILLION;
            default:
                return LOCAL;
        }
    }

    /**
     * FETCH, WS_JSON, JLIMO_API and MOCK never come out of this mapping.
     */
    public static Source convert(CredsProvider cr_) {

        switch (cr_) {
            case Google:
                return GOOGLE;
            case Bing:
                return BING;
            case Apple:
                return APPLE;
            case MapBox:
                return MBOX;
            case TomTom:
                return TOMTOM;
            case NextBillion:
                return NEXT_BILLION;
            default:
                return LOCAL;
        }
    }

    /**
     * LOCAL, MOCK, WS_JSON and JLIMO_API all map to LS_API. LS_API in turn converts back to LOCAL.
     */
    public GeoApiOrder toGeoApi() {
        switch (this) {
            case FETCH:
                return GeoApiOrder.LS_API_FETCH;
            case BING:
                return GeoApiOrder.BING;
            case GOOGLE:
                return GeoApiOrder.G_WITH_KEY;
            case TOMTOM:
                return GeoApiOrder.TOMTOM;
            case APPLE:
                return GeoApiOrder.APPLE;
            case MBOX:
                return GeoApiOrder.MB;
            case NEXT_BILLION:
                return GeoApiOrder.NEXT_BILLION;
            default:
                return GeoApiOrder.LS_API;
        }
    }

    public static Source convert(PlacesApi api) {
        switch (api) {
            case GOOGLE:
                return GOOGLE;
            case MAPBOX:
                return MBOX;
            case APPLE:
                return APPLE;
            case WS_JSON:
                return WS_JSON;
            case JLIMO_API:
                return JLIMO_API;
            default:
                return LOCAL;
        }
    }

    /**
     * BING, TOMTOM, FETCH and NEXT_BILLION have no Places case here and fall to LS_API.
     */
    public PlacesApi toPlacesApi() {
        switch (this) {
            case GOOGLE:
                return PlacesApi.GOOGLE;
            case APPLE:
                return PlacesApi.APPLE;
            case JLIMO_API:
                return PlacesApi.JLIMO_API;
            case MBOX:
                return PlacesApi.MAPBOX;
            case WS_JSON:
                return PlacesApi.WS_JSON;
            default:
                return PlacesApi.LS_API;
        }
    }

    /**
     * Only GOOGLE, MAPBOX and LS_API_FETCH are recognised. Every other DirsApi value becomes
     * LOCAL.
     */
    public static Source convert(DirsApi api) {
        switch (api) {
            case GOOGLE:
                return GOOGLE;
            case MAPBOX:
                return MBOX;
            case LS_API_FETCH:
                return FETCH;
            default:
                return LOCAL;
        }
    }

    public DirsApi toDirsApi() {
        switch (this) {
            case FETCH:
                return DirsApi.LS_API_FETCH;
            case GOOGLE:
                return DirsApi.GOOGLE;
            case MBOX:
                return DirsApi.MAPBOX;
            default:
                return DirsApi.LS_API;
        }
    }

    public static Source convert(GeocodeApi api) {
        switch (api) {
            case APPLE:
                return APPLE;
            case GOOGLE:
                return GOOGLE;
            case MAPBOX:
                return MBOX;
            case LS_API_FETCH:
                return FETCH;
            default:
                return LOCAL;
        }
    }

    /**
     * The LOCAL case returns the same value as default, so it does not change the result.
     */
    public GeocodeApi toGeocodeApi() {
        switch (this) {
            case FETCH:
                return GeocodeApi.LS_API_FETCH;
            case MBOX:
                return GeocodeApi.MAPBOX;
            case GOOGLE:
                return GeocodeApi.GOOGLE;
            case APPLE:
                return GeocodeApi.APPLE;
            case LOCAL:
                return GeocodeApi.LS_API;
            default:
                return GeocodeApi.LS_API;
        }
    }

}
