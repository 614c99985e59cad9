/*
 * Declares Retrofit place-search and place-detail endpoints that return RxJava Observables, plus
 * the query names and base URL they use. The paths have no leading slash, so they resolve under
 * the path of BASE_URL.
 */
package com.sellarel.jlimomapprototype.data.remote

import com.sellarel.api.obj.geo.Address
import com.sellarel.jlimomapprototype.Config
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface WsjsonApiService {
    /**
     * key is sent with encoded = true, so Retrofit does not percent-encode it and callers must
     * pass it already in URL form.
     */
    @GET("JlimoWSJson/PlacesServlet/{placeId}")
    @Headers("Content-Type: application/json")
    fun getDetail(
        @Path(PLACE_ID) placeId: String,
        @Query(value = KEY, encoded = true) key: String,
        @Query(CUST_ID) custId: String,
        @Query(DEVICE_ID) deviceId: String
    ): Observable<Address>

    /**
     * Callers that omit type send "DEFAULT"; key is again passed without percent-encoding.
     */
    @GET("JlimoWSJson/PlacesServlet")
    @Headers("Content-Type: application/json")
    fun getPlaces(
        @Query(QUERY) query: String,
        @Query(CUST_ID) custId: String,
        @Query(DEVICE_ID) deviceId: String,
        @Query(value = KEY, encoded = true) key: String,
        @Query(TYPE) type: String = "DEFAULT"
    ): Observable<MutableList<Address>>

    /**
     * The names are const so they can be used as annotation arguments.
     */
    companion object{
        private const val PLACE_ID = "placeId"
        private const val QUERY = "query"
        private const val CUST_ID = "custId"
        private const val DEVICE_ID = "deviceId"
        private const val TYPE = "type"
        private const val KEY = "key"

        // Evaluated when the companion initializes; throws if Config.getServletUrl() is still null
        // then.
        val BASE_URL: String = Config.getServletUrl()!!
    }
}
