/*
 * Declares Retrofit calls for place search, place details, geocoding and the closest-cars lookup.
 * Each call returns an RxJava Observable that runs the request when subscribed and emits the
 * parsed body. Every key parameter uses encoded = true, so Retrofit puts it into the URL as given
 * and does not percent-encode it again.
 */
package com.sellarel.jlimomapprototype.data.remote;

import com.sellarel.api.obj.geo.Address;
import com.sellarel.ws.obj.car.Ws_CarList;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Sellarel's geo (places, geocoding) and car REST API, resolved against Config.getBaseUrl(). */
public interface SellarelApiService {
    /** Most cars asked for in one closest-cars request. */
    int CAR_LIMIT = 200;

    @GET("api/geo/places")
    Observable<List<Address>> fetchPlaces(@Query("query") String query, @Query(value = "key", encoded = true) String key,
                                          @Query("location") String location);

    /**
     * placeId fills the path segment, and Retrofit percent-encodes it there.
     */
    @GET("api/geo/places/{placeId}")
    Observable<Address> fetchPlaceDetails(@Path("placeId") String placeId, @Query(value = "key", encoded = true) String key);

    @GET("api/geo/geocode")
    Observable<Address> fetchGeocoderByStr(@Query(value = "key", encoded = true) String key, @Query("address") String address);

    /**
     * limit is sent as given, so callers keep it at or below CAR_LIMIT; group goes into the query
     * as a plain string.
     */
    @GET("api/cars/closest")
    Observable<Ws_CarList> fetchClosestCarsByCoordinates(@Query("lat") double latitude, @Query("lng") double longitude,
                                                         @Query("radius") double radius, @Query("limit") int limit,
                                                         @Query("group") String group);
}
