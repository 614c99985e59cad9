/*
 * Wraps the server's JSON-RPC address calls and a few local address rules. Each remote call builds
 * a JsonRpcJavaClient from the configured token and servlet URL and puts its argument under a
 * "params" key. It parses the reply with GsonUtils and reports either the parsed object or its
 * non-empty error string through a small callback interface. Recent addresses and the BTH town
 * list are kept in static in-memory caches with time limits. getAddressFromInternalResources uses
 * AirportUtils' coordinate-cached airport lookup to move an address that lies inside an airport
 * polygon onto that airport.
 */
package com.sellarel.jlimomapprototype.utils;

import android.content.Context;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_AddressAutocompleteResult;
import com.sellarel.ws.obj.Ws_AddressList;
import com.sellarel.ws.obj.Ws_BTHTownList;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.Ws_LatLng;
import com.sellarel.ws.obj.Ws_MobAddrAutocompleteItem;
import com.sellarel.ws.obj.airport.Ws_AirportInfo;
import com.sellarel.ws.obj.airport.Ws_AirportInfoList;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressUtils {

    /**
     * Single cached reply of getRecentAddressByCustomerId, one slot for all customer ids, so a
     * call for another customer within the cache window receives this same list.
     */
    private static Ws_AddressList cacheList;
    /**
     * Starting at class-load time has no effect on its own, because the cache check also requires
     * cacheList to be non-null.
     */
    private static long cacheTime = System.currentTimeMillis();

    /**
     * 25 × 60 × 1000 = 1,500,000 ms (25 minutes), the lifetime of the BTH town list cache; it is
     * public and non-final, so callers can change it at runtime.
     */
    public static int CACHE_TIMEOUT = 25*60*1000;
    /**
     * Zero makes the first BTH check stale, since now minus zero far exceeds CACHE_TIMEOUT. It is
     * read and written under bthCityLocker.
     */
    private static long lastCacheUpdate = 0;

    private AddressUtils() {
    }

    /**
     * Finds airports near the address. If the address point lies inside one of an airport's
     * polygons, the address is rewritten in place: it gets that airport's code, coordinates and
     * no-inside-pickup flag and is marked precise. The listener receives the same address object
     * whether it was changed, the lookup reported an error, or the call threw.
     */
    public static void getAddressFromInternalResources(final Context context,
                                                       final Ws_Address address,
                                                       final AddressFromInternalResourcesListener listener) {
        try {
            // Read once up front, so the polygon test keeps using the original point even after
            // setLat/setLon below change the address.
            final double lat = address.getLat();
            final double lng = address.getLon();
            AirportUtils.getAirportByCoordCached(context, lat, lng,
                    new AirportUtils.GetAirportByCoordCallback() {
                        @Override
                        public void onSuccess(Ws_AirportInfoList res) {
                            // Declared outside the airport loop, so the running minimum carries
                            // across airports as well as across terminals.
                            double minimumDistanceToTerminal = 999999.0;

                            for (Ws_AirportInfo airportInfo : res.getAirports()) {
                                if (airportInfo.getPolygons() != null && airportInfo.getPolygons().size() > 0) {
                                    for (List<Ws_LatLng> polygon : airportInfo.getPolygons()) {
                                        if (MathUtils.isPointInPolygon(new Ws_LatLng(lat, lng), polygon)) {
                                            // !!! HERE WE KNOW THAT ADDRESS IS INSIDE CURRENT AIRPORT

                                            final String airportCode = airportInfo.getCode();

                                            // Find the nearest terminal
                                            if (airportInfo.getTerminals() != null && airportInfo.getTerminals().size() > 0) {
                                                // The address is rewritten each time a terminal ties
                                                // or beats the running minimum, so the last such
                                                // terminal wins. Example: distances 3.0, 1.5, 2.0
                                                // cause rewrites on the first and second terminals
                                                // only. The coordinates written are the airport's
                                                // own, not the terminal's.
                                                for (String terminal : airportInfo.getTerminals().keySet()) {
                                                    final Ws_LatLng terminalLatLng = airportInfo.getTerminals().get(terminal);
                                                    final double terminalDistance =
                                                            MathUtils.calculateDistance(terminalLatLng.getLon(), terminalLatLng.getLat(),
                                                                    address.getLon(), address.getLat());

                                                    minimumDistanceToTerminal =
                                                            Math.min(minimumDistanceToTerminal, terminalDistance);

                                                    if(minimumDistanceToTerminal == terminalDistance) {
                                                        address.setAirport(airportCode);
                                                        address.setLon(airportInfo.getLongitude());
                                                        address.setLat(airportInfo.getLatitude());
                                                        address.setPrecise(true);

                                                        address.setNoInsidePickup(airportInfo.isNoInsidePickup());
                                                    }
                                                }
                                            }
                                            // Exits only the polygon loop for this airport, so the
                                            // remaining airports in the list are still checked.
                                            break;
                                        }
                                    }
                                }
                            }

                            listener.onContinue(address);
                        }

                        @Override
                        public void onError(String msg) {
                            // A failed lookup leaves the address untouched but still lets the
                            // caller continue.
                            listener.onContinue(address);
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown before any reply, such as while building the request, also reach
            // onContinue with the unchanged address.
            e.printStackTrace();
            listener.onContinue(address);
        } catch (Throwable e) {
            e.printStackTrace();
            listener.onContinue(address);
        }
    }

    /**
     * Answers from cacheList while it is younger than the server-set recent cache delay. Otherwise
     * it fetches the list and refreshes both cacheList and cacheTime before answering. An error
     * leaves the old cache in place.
     */
    public static void getRecentAddressByCustomerIdCached(Context context, int customerId,
        final RecentAddressByCustomerIdCallback c) throws Exception {

        // Example: with a delay of 60000 ms, a list cached 30 s ago is returned without a request,
        // while at 61 s a new request is made.
        if (cacheList != null &&
                System.currentTimeMillis() - cacheTime < AppState.getInitParameters(context)
                        .getRecentCacheDelayMs()) {
            c.onSuccess(cacheList);
        } else {
            getRecentAddressByCustomerId(context, customerId, new RecentAddressByCustomerIdCallback() {
                @Override
                public void onSuccess(Ws_AddressList addrList) {
                    cacheList = addrList;
                    cacheTime = System.currentTimeMillis();
                    c.onSuccess(cacheList);
                }

                @Override
                public void onError(String msg) {
                    c.onError(msg);
                }
            });
        }
    }

    /**
     * Sends the customer id to "RecentAddrByCustId". A non-empty error field, a parse exception
     * and a null payload each go to onError.
     */
    public static void getRecentAddressByCustomerId(Context context, int customerId, final RecentAddressByCustomerIdCallback c) throws Exception {
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        final JSONObject params = new JSONObject();
        params.put("params", customerId);

        client.call("RecentAddrByCustId", params, new JsonRpcClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    try {
                        Ws_AddressList addrList = GsonUtils.fromJson(data.toString(), Ws_AddressList.class);
                        if (addrList.getError() != null && !addrList.getError().equals("")) {
                            c.onError(addrList.getError());
                        } else {
                            c.onSuccess(addrList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        c.onError(e.getMessage());
                    }
                } else
                    c.onError("Server returned nothing");
            }

            @Override
            public void onError(JsonRpcException caught) {
                c.onError(caught.getMessage());
            }
        });

    }

    /**
     * Returns true only when two neighbouring entries have equal address strings. Non-neighbours
     * are never compared, so [A, B, A] gives false and [A, A, B] gives true. Null, empty and
     * single-entry lists give false.
     */
    public static boolean isAddressListHasRepeatedAddresses(List<Ws_Address> addrList) {
        if (addrList != null) {
            if (addrList.size() == 2) {
                if (isAddressesEqual(addrList.get(0), addrList.get(1)))
                    return true;
            } else if (addrList.size() > 2) {
                for (int i = 1; i < addrList.size(); i++) {
                    if (isAddressesEqual(addrList.get(i - 1), addrList.get(i)))
                        return true;
                }
            }
        }
        return false;
    }

    public static List<Ws_MobAddrAutocompleteItem> getStoredAddresses(Context context) {
        return AppState.getInitParameters(context).getMobAddrAutocompleteList();
    }

    /**
     * Precise addresses never need the check. For an imprecise address, a pickup is checked when
     * the precise-pickup-only flag is set, and any address is checked unless skipBuildingNumber is
     * set. Example: an imprecise drop-off with precise-pickup-only on and skip off still returns
     * true through the second branch.
     */
    public static boolean isCheckBuildingNumberRequire(Context context, Ws_Address address, boolean isAddressPickUp) {
        if (!address.isPrecise()) {
            final Ws_InitParam initParam = AppState.getInitParameters(context);
            if (initParam.isPrecisePUBuildingNumberOnly() && isAddressPickUp) {
                return true; // check building number
            } else if (!initParam.isSkipBuildingNumber()) {
                return true; // check building number
            }
        }
        return false;
    }

    /**
     * Memoized result: once non-empty, it is returned for every later call whose ip has
     * autocomplete codes, even if those codes differ.
     */
    private static String countryCodesForAutocompleteGoogleRequest = null;
    /**
     * Joins "country:xx" parts with "|", e.g. "us,ca" gives "country:us|country:ca". Without
     * autocomplete codes it uses the single regional code, and with neither (or a null ip) it
     * returns "country:us".
     */
    public static String getAutocompleteRegionCountryCodes(Ws_InitParam ip) {
        if (ip != null) {
            if (ip.getAutocompleteCountryCodes() != null && !ip.getAutocompleteCountryCodes().isEmpty()) {
                if (countryCodesForAutocompleteGoogleRequest == null || countryCodesForAutocompleteGoogleRequest.isEmpty()) {
                    // Splits on commas without trimming, so "us, ca" yields "country: ca" as the
                    // second part.
                    String[] arr = ip.getAutocompleteCountryCodes().split(",");
                    StringBuilder sb = new StringBuilder();
                    for (String s : arr) {
                        if (!sb.toString().isEmpty()) sb.append("|");
                        sb.append("country:" + s);
                    }
                    countryCodesForAutocompleteGoogleRequest = sb.toString();
                }
                return countryCodesForAutocompleteGoogleRequest;
            } else if (ip.getRegionalGoogleCountryCode() != null && !ip.getRegionalGoogleCountryCode().isEmpty()) {
                return "country:" + ip.getRegionalGoogleCountryCode();
            }
        }
        return "country:us";
    }

    public interface RecentAddressByCustomerIdCallback {
        public void onSuccess(Ws_AddressList addrList);
        public void onError(String error);
    }

    private static Ws_BTHTownList cachedBthTownList = null;
    /**
     * Guards cachedBthTownList and lastCacheUpdate together, so a reader never sees one of them
     * updated without the other.
     */
    private static Object bthCityLocker = new Object();

    public static void getBTHCityCached(final GetBTHCityCallback c) {

        boolean isCacheValid = false;
        Ws_BTHTownList latestCachedBthTownList = null;

        // The validity flag and the list are copied under the lock, and the callback runs outside
        // it. Check and refetch are not one atomic step: two callers that see a stale cache each
        // start a request, and the reply stored last wins.
        synchronized (bthCityLocker) {
            isCacheValid = (System.currentTimeMillis() - lastCacheUpdate) < CACHE_TIMEOUT && cachedBthTownList != null;
            latestCachedBthTownList = cachedBthTownList;
        }

        if (isCacheValid) {
            c.onSuccess(latestCachedBthTownList);
        } else {
            getBthCity(new GetBTHCityCallback() {
                @Override
                public void onSuccess(Ws_BTHTownList townList) {
                    synchronized (bthCityLocker) {
                        lastCacheUpdate = System.currentTimeMillis();
                        cachedBthTownList = townList;
                    }
                    c.onSuccess(townList);
                }

                @Override
                public void onError(String error) {
                    c.onError(error);
                }
            });
        }
    }

    /**
     * Calls "GetBTHTownList" with an empty params object. A non-empty error field, a parse
     * exception or a null payload each go to onError.
     */
    public static void getBthCity(final GetBTHCityCallback c) {
        final JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        final JSONObject params = new JSONObject();

        client.call("GetBTHTownList", params, new JsonRpcClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    try {
                        Ws_BTHTownList townList = GsonUtils.fromJson(data.toString(), Ws_BTHTownList.class);
                        if (townList.getError() != null && !townList.getError().equals("")) {
                            c.onError(townList.getError());
                        } else {
                            c.onSuccess(townList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        c.onError(e.getMessage());
                    }
                } else
                    c.onError("Server returned nothing");
            }

            @Override
            public void onError(JsonRpcException caught) {
                // Transport failures are reported with this fixed text instead of the exception
                // message.
                c.onError("Server is unavailable. Please try again later");
            }
        });
    }

    public interface GetBTHCityCallback {
        public void onSuccess(Ws_BTHTownList townList);
        public void onError(String error);
    }

    /**
     * Stamps the configured company id onto the caller's address object when one is set, then
     * sends it serialized to "VerifyAddress". The server's address is passed on only when its
     * success flag is set; otherwise its error string is.
     */
    public static void verifyAddressThroughJlimo(final Ws_Address add,
                                                 final VerifyAddressThroughJlimoCallback callback) throws Exception {

        if (!StringUtils.isNullOrEmpty(Config.getCompanyId())) {
            add.setCompId(Config.getCompanyId());
        }

        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        final JSONObject params = new JSONObject();
        params.put("params", GsonUtils.toGsonString(add));
        client.call("VerifyAddress", params, new JsonRpcClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    // A new object parsed from the reply is passed on; the argument object does
                    // not receive the verified fields.
                    final Ws_Address address = GsonUtils.fromJson(data.toString(), Ws_Address.class);
                    if (address.isSuccess()) {
                        callback.onSuccess(address);
                    } else {
                        callback.onError(address.getError());
                    }
                } else {
                    callback.onError("Data is null");
                }
            }

            @Override
            public void onError(JsonRpcException caught) {
                callback.onError(caught.getMessage());
            }
        });
    }

    public interface VerifyAddressThroughJlimoCallback {
        public void onSuccess(Ws_Address address);
        public void onError(String error);
    }

    /**
     * Compares only the address text. Null addresses or null texts never match anything, not even
     * each other.
     */
    public static boolean isAddressesEqual(Ws_Address address1, Ws_Address address2) {
        return address1 != null && address2 != null &&
                address1.getAddress() != null && address2.getAddress() != null &&
                address1.getAddress().equals(address2.getAddress());
    }

    /**
     * Sends the raw text to "AddressByAutoCompleteFromJLimo". On an error-free reply, each
     * returned airport is saved to the local database before the callback receives the airport and
     * address lists.
     */
    public static void getAddressesByAutocompleteFromJLimo(final Context context, final String autocompleteString, final GetAddressesByAutocompleteFromJLimo callback) throws JSONException {
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        final JSONObject params = new JSONObject();
        params.put("params", autocompleteString);

        client.call("AddressByAutoCompleteFromJLimo", params, new JsonRpcClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    try {
                        final Ws_AddressAutocompleteResult result = GsonUtils.fromJson(data.toString(), Ws_AddressAutocompleteResult.class);
                        if (result.getError() == null || result.getError().equals("")) {
                            DbProvider dbProvider = new DbProvider(context);
                            if (result.getAirports() != null) {
                                for (Ws_AirportInfo airportInfo : result.getAirports()) {
                                    dbProvider.updateOrCreateAirportInfo(airportInfo);
                                }
                            }
                            callback.onSuccess(result.getAirports(), result.getAddresses());
                        } else {
                            callback.onError(result.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(e.getMessage());
                    }
                }
            }

            @Override
            public void onError(JsonRpcException caught) {
                callback.onError(caught.getMessage());
            }
        });
    }

    public interface GetAddressesByAutocompleteFromJLimo {
        public void onSuccess(List<Ws_AirportInfo> airports, List<Ws_Address> addresses);

        public void onError(String error);
    }

    /**
     * Single continuation for getAddressFromInternalResources, receiving the address whether or
     * not it was rewritten.
     */
    public interface AddressFromInternalResourcesListener {
        public void onContinue(Ws_Address address);
    }

}
