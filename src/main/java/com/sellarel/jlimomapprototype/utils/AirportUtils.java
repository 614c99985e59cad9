/*
 * Wraps the server's airport and flight JSON-RPC calls. Each method builds a JsonRpcJavaClient
 * from the configured token and servlet URL and puts its argument, serialized with GsonUtils,
 * under a "params" key. It parses the reply into the matching Ws_ type and passes either that
 * object or its non-empty error string to a callback interface declared beside the method. The
 * coordinate and autocomplete airport lookups also save every returned airport through DbProvider
 * before calling back. getAirportByCoordCached sits in front of getAirportByCoord with an
 * in-memory cache matched by radius, which AddressUtils uses.
 */
package com.sellarel.jlimomapprototype.utils;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient;
import com.sellarel.ws.obj.airport.Ws_AirportAirlineTerminal;
import com.sellarel.ws.obj.airport.Ws_AirportInfo;
import com.sellarel.ws.obj.airport.Ws_AirportInfoList;
import com.sellarel.ws.obj.airport.Ws_AirportTerminalList;
import com.sellarel.ws.obj.airport.Ws_TerminalByGpsList;
import com.sellarel.ws.obj.flight.Ws_ScheduledFlightList;
import com.sellarel.ws.obj.param.Ws_CheckFlightParam;
import com.sellarel.ws.obj.param.Ws_GetTerminalByGpsParam;
import com.sellarel.ws.obj.param.Ws_ParamLatLng;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class AirportUtils {

    /**
     * Keyed by the exact point each network lookup was made for. ConcurrentHashMap lets one thread
     * iterate the keys while another adds an entry without a ConcurrentModificationException. No
     * code here removes or expires entries.
     */
    private static final Map<LatLng, Ws_AirportInfoList> airportCache = new ConcurrentHashMap<>();

    private AirportUtils() {
    }

    /**
     * Returns a cached list whose query point lies within the configured airport cache radius of
     * the requested point, so nearby requests share one server result. Only on a miss does it call
     * getAirportByCoord and store the reply. Errors are passed through and not cached.
     */
    public static void getAirportByCoordCached(
            Context context,
            final double latitude,
            final double longitude,
            final GetAirportByCoordCallback c) throws Exception {

        for (LatLng latLng : airportCache.keySet()) {
            // The configured airport cache miles are multiplied by 1600 before comparison with
            // distFrom, e.g. 2 miles gives a limit of 3200. Init parameters are re-read for every
            // key tested.
            if (GPSUtils.distFrom(latLng.latitude, latLng.longitude,
                    latitude, longitude) <=
                    (AppState.getInitParameters(context).getAirportCacheMiles() * 1600)) {
                // Map iteration order is unspecified, so when several cached points are in range,
                // any one of them may answer.
                c.onSuccess(airportCache.get(latLng));
                return;
            }
        }

        getAirportByCoord(context, latitude, longitude, new GetAirportByCoordCallback() {
            @Override
            public void onSuccess(Ws_AirportInfoList res) {
                // Stored under the request point, not under any airport's coordinates, so later
                // matches are measured from where this lookup was made.
                airportCache.put(new LatLng(latitude, longitude), res);
                c.onSuccess(res);
            }

            @Override
            public void onError(String msg) {
                c.onError(msg);
            }
        });
    }

    /**
     * Sends the point as Ws_ParamLatLng JSON to "AirportByCoord". On an error-free reply, each
     * airport is saved locally and the list is passed on. Exceptions thrown while parsing or
     * saving are reported through onError with their message.
     */
    public static void getAirportByCoord(final Context context, double latitude, double longitude, final GetAirportByCoordCallback c) throws Exception {
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());

        final Ws_ParamLatLng coord = new Ws_ParamLatLng(latitude, longitude);
        final JSONObject params = new JSONObject();
        params.put("params", GsonUtils.toJson(coord));

        client.call("AirportByCoord", params, new JsonRpcClient.Callback() {

            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    try {
                        Ws_AirportInfoList respose = GsonUtils.fromJson(data.toString(), Ws_AirportInfoList.class);
                        if (respose.getError() == null || respose.getError().equals("")) {
                            if (respose.getAirports() != null) {
                                // Saving happens before the callback, so the caller can already
                                // find these airports through DbProvider.
                                DbProvider dbProvider = new DbProvider(context);
                                for (Ws_AirportInfo airportInfo : respose.getAirports()) {
                                    dbProvider.updateOrCreateAirportInfo(airportInfo);
                                }
                            }

                            c.onSuccess(respose);
                        } else {
                            c.onError(respose.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        c.onError(e.getMessage());
                    }
                }
            }

            @Override
            public void onError(JsonRpcException caught) {
                c.onError(caught.getMessage());
            }
        });

    }

    /**
     * Used by both the cached and the uncached coordinate lookups; a result served from the cache
     * is the same list object stored earlier.
     */
    public interface GetAirportByCoordCallback {
        public void onSuccess(Ws_AirportInfoList res);

        public void onError(String msg);
    }

    /**
     * Free-text airport search via "AirportByAutoComplete". It follows the same parse, error and
     * local-save path as getAirportByCoord, except that DbProvider is created even when no
     * airports come back.
     */
    public static void getAirportByAutoComplete(final Context context, String autodata, final GetAirportByAutoCompleteCallback c) throws Exception {
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        final JSONObject params = new JSONObject();
        params.put("params", autodata);

        client.call("AirportByAutoComplete", params, new JsonRpcClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    try {
                        Ws_AirportInfoList respose = GsonUtils.fromJson(data.toString(), Ws_AirportInfoList.class);
                        if (respose.getError() == null || respose.getError().equals("")) {
                            DbProvider dbProvider = new DbProvider(context);
                            if (respose.getAirports() != null) {
                                for (Ws_AirportInfo airportInfo : respose.getAirports()) {
                                    dbProvider.updateOrCreateAirportInfo(airportInfo);
                                }
                            }
                            c.onSuccess(respose);
                        } else {
                            c.onError(respose.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        c.onError(e.getMessage());
                    }
                }
            }

            @Override
            public void onError(JsonRpcException caught) {
                c.onError(caught.getMessage());
            }
        });

    }

    public interface GetAirportByAutoCompleteCallback {
        public void onSuccess(Ws_AirportInfoList res);
        public void onError(String msg);
    }

    /**
     * Unlike the other methods here, this one declares no checked exception. Failures while
     * building the request or starting the call are caught and reported through callback.onError
     * with their message.
     */
    public static void checkFlight(Context context, String airlineCd, String flight, Date schPickupDate, final CheckFlightCallback callback) {
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            final JSONObject params = new JSONObject();
            // Airline code, flight number and scheduled pickup date travel together as one
            // serialized Ws_CheckFlightParam.
            params.put("params", GsonUtils.toJson(new Ws_CheckFlightParam(airlineCd, flight, schPickupDate)));
            client.call("CheckFlight", params, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object data) {
                    if (data != null) {
                        Ws_ScheduledFlightList response = GsonUtils.fromJson(data.toString(), Ws_ScheduledFlightList.class);
                        try {
                            if (response.getError() == null || response.getError().equals("")) {
                                callback.onSuccess(response);
                            } else {
                                callback.onError(response.getError());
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
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
    }

    /**
     * Receives the scheduled flight list from checkFlight, or the server's error field or an
     * exception message.
     */
    public interface CheckFlightCallback {
        public void onSuccess(Ws_ScheduledFlightList response);
        public void onError(String msg);
    }

    /**
     * Asks "AirlineTerminalByAirport" about the given airport code; Ws_AirportAirlineTerminal is
     * used for both the request and the reply.
     */
    public static void getAirlineTerminalByAirport(Context context, String airportCd, final GetAirlineTerminalByAirportCallback c) throws Exception {
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        final JSONObject params = new JSONObject();
        final Ws_AirportAirlineTerminal airportAirlineTerminal = new Ws_AirportAirlineTerminal(airportCd);
        // Every request made here carries the all-airline flag set to true.
        airportAirlineTerminal.setAllAirline(true);
        params.put("params", GsonUtils.toJson(airportAirlineTerminal));

        client.call("AirlineTerminalByAirport", params, new JsonRpcClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    try {
                        Ws_AirportAirlineTerminal response = GsonUtils.fromJson(data.toString(), Ws_AirportAirlineTerminal.class);
                        if (response.getError() == null || response.getError().equals("")) {
                            c.onSuccess(response);
                        } else {
                            c.onError(response.getError());
                        }
                    } catch (Exception e) {
                        // Exceptions are reported with their message only, without the stack trace
                        // that the coordinate lookup prints.
                        c.onError(e.getMessage());
                    }
                }
            }

            @Override
            public void onError(JsonRpcException caught) {
                c.onError(caught.getMessage());
            }
        });
    }

    public interface GetAirlineTerminalByAirportCallback {
        public void onSuccess(Ws_AirportAirlineTerminal response);
        public void onError(String msg);
    }

    /**
     * Sends the airport code together with the point as Ws_GetTerminalByGpsParam to
     * "GetTerminalByGps" and returns the parsed terminal list.
     */
    public static void getTerminalListByAirport(Context context, String airportCd, double latitude, double longitude,
                                                final GetTerminalListByAirportCallback c) throws Exception {
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        final JSONObject params = new JSONObject();
        final Ws_GetTerminalByGpsParam param = new Ws_GetTerminalByGpsParam(airportCd, latitude, longitude);
        params.put("params", GsonUtils.toJson(param));

        client.call("GetTerminalByGps", params, new JsonRpcClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    try {
                        Ws_TerminalByGpsList response = GsonUtils.fromJson(data.toString(), Ws_TerminalByGpsList.class);
                        if (response.getError() == null || response.getError().equals("")) {
                            c.onSuccess(response);
                        } else {
                            c.onError(response.getError());
                        }
                    } catch (Exception e) {
                        c.onError(e.getMessage());
                    }
                }
            }

            @Override
            public void onError(JsonRpcException caught) {
                c.onError(caught.getMessage());
            }
        });
    }

    /**
     * Receives the Ws_TerminalByGpsList for an airport code and point, or an error string.
     */
    public interface GetTerminalListByAirportCallback {
        public void onSuccess(Ws_TerminalByGpsList response);
        public void onError(String msg);
    }

    /**
     * Uses the same parameter type as getTerminalListByAirport but passes no airport code and
     * calls "GetAirportTerminalByGps", so the request carries only the point.
     */
    public static void getTerminalAirportListByGps(Context context,
                                                   double latitude,
                                                   double longitude,
                                                   final getTerminalAirportListByGpsCallback c) throws Exception {
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        final JSONObject params = new JSONObject();
        final Ws_GetTerminalByGpsParam param = new Ws_GetTerminalByGpsParam(null, latitude, longitude);
        params.put("params", GsonUtils.toJson(param));

        client.call("GetAirportTerminalByGps", params, new JsonRpcClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    try {
                        Ws_AirportTerminalList response = GsonUtils.fromJson(data.toString(), Ws_AirportTerminalList.class);
                        if (response.getError() == null || response.getError().equals("")) {
                            c.onSuccess(response);
                        } else {
                            c.onError(response.getError());
                        }
                    } catch (Exception e) {
                        c.onError(e.getMessage());
                    }
                }
            }

            @Override
            public void onError(JsonRpcException caught) {
                c.onError(caught.getMessage());
            }
        });
    }

    /**
     * Receives the Ws_AirportTerminalList for a point, or the server's error field or an exception
     * message.
     */
    public interface getTerminalAirportListByGpsCallback {
        public void onSuccess(Ws_AirportTerminalList response);
        public void onError(String msg);
    }
}
