/*
 * Turns a configured list of place or geocode API preferences into a decision about which API to
 * use, and copies a geo Address into a Ws_Address. Each decision walks the list in order and
 * returns at the first code it recognises. The methods differ in which codes they accept and in
 * whether they look past the first entry.
 */
package com.sellarel.jlimomapprototype.utils.address

import com.sellarel.api.obj.geo.Address
import com.sellarel.api.redis.entity.GeocodeApiPrefs
import com.sellarel.api.redis.entity.PlacesApi
import com.sellarel.api.redis.entity.PlacesApiPrefs
import com.sellarel.jlimomapprototype.utils.StringUtils
import com.sellarel.ws.obj.Ws_Address

object PlaceUtils {
    /**
     * Skips entries of other types and entries whose code is neither LS_API nor GOOGLE, so
     * [WS_JSON, LS_API] gives true; a null list, or one without either code, gives false.
     */
    @JvmStatic
    fun isUseLsApi(order: List<Any>?): Boolean {
        if (order != null) {
            for (`object` in order) {
                var placeApiText = ""
                if (`object` is PlacesApiPrefs) {
                    placeApiText = (`object` as PlacesApiPrefs).code
                }
                if (`object` is GeocodeApiPrefs) {
                    placeApiText = (`object` as GeocodeApiPrefs).code
                }
                if ("LS_API" == placeApiText) {
                    return true
                } else if ("GOOGLE" == placeApiText) {
                    return false
                }
            }
        }
        return false
    }

    /**
     * Looks at the first entry only. An empty list also returns true, while [GOOGLE, LS_API]
     * returns false.
     */
    @JvmStatic
    fun isUseOsmApi(order: List<PlacesApiPrefs>): Boolean {
        // Only the first configured api decides; anything but GOOGLE counts as OSM
        for (prefs: PlacesApiPrefs in order) {
            val code = prefs.code
            if (code == PlacesApi.LS_API.toString() ||
                code == PlacesApi.JLIMO_API.toString()
            ) {
                return true
            } else if (code == PlacesApi.GOOGLE.toString()) {
                return false
            }
            break
        }
        return true
    }

    /**
     * A null or empty jlimoApiUrl returns false before the list is read. After that, only a first
     * entry of JLIMO_API returns true; any other first entry, or a null list, returns false.
     */
    @JvmStatic
    fun isUseJlimoApi(order: List<PlacesApiPrefs>?, jlimoApiUrl: String? = ""): Boolean {
        if(StringUtils.isNullOrEmpty(jlimoApiUrl)){
            return false
        }
        if(order != null){
            // Only the first configured api decides
            for (prefs: PlacesApiPrefs in order) {
                val code = prefs.code
                if (code == PlacesApi.JLIMO_API.toString()) {
                    return true
                } else if (code == PlacesApi.LS_API.toString()) {
                    return false
                }
                break
            }
        }
        return false
    }

    /**
     * Works like isUseLsApi but also accepts WS_JSON, so [WS_JSON, GOOGLE] returns true.
     */
    @JvmStatic
    fun isUseInHousePlaceApi(order: List<Any>?): Boolean {
        if (order != null) {
            for (`object` in order) {
                var placeApiText = ""
                if (`object` is PlacesApiPrefs) {
                    placeApiText = (`object` as PlacesApiPrefs).code
                }
                if (`object` is GeocodeApiPrefs) {
                    placeApiText = (`object` as GeocodeApiPrefs).code
                }
                if ("LS_API" == placeApiText) {
                    return true
                } else if ("WS_JSON" == placeApiText) {
                    return true
                } else if ("GOOGLE" == placeApiText) {
                    return false
                }
            }
        }
        return false
    }

    /**
     * Returns the enum for the first entry whose code is one of the four known codes, skipping
     * unknown codes. It returns null for a null list or when no entry matches.
     */
    @JvmStatic
    fun getPlaceApi(placeApiList: List<PlacesApiPrefs>?): PlacesApi? {
        if (placeApiList != null) {
            for (prefs: PlacesApiPrefs in placeApiList) {
                when (prefs.code) {
                    "LS_API" -> {
                        return PlacesApi.LS_API
                    }
                    "WS_JSON" -> {
                        return PlacesApi.WS_JSON
                    }
                    "JLIMO_API" -> {
                        return PlacesApi.JLIMO_API
                    }
                    "GOOGLE" -> {
                        return PlacesApi.GOOGLE
                    }
                }
            }
        }
        return null
    }

    /**
     * Copies the fields one by one, renaming some: town becomes city and countryCd becomes
     * country.
     */
    @JvmStatic
    fun addressToWsAddress(address: Address): Ws_Address {
        var result = Ws_Address()
        result.address = address.addressString
        result.lat = address.coord.getLat()
        result.lon = address.coord.getLon()
        result.street = address.street
        result.country = address.countryCd
        result.county = address.county
        val building = address.building
        // isPrecise is set only when a building is present; otherwise this method leaves the
        // Ws_Address default as it is.
        if (building != null) {
            result.isPrecise = true
        }
        result.building = building
        result.state = address.stateCd
        result.zip = address.zip
        result.city = address.town
        result.airport = address.airportCd
        result.nameOfPlace = address.nameOfPlace
        return result
    }

}
