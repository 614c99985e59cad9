/*
 * Client helpers for server-side geo calls over JSON-RPC: an ETA matrix for a list of cars,
 * directions, and a general API proxy. getETAMatrix first tries the local DistanceMatrixTask. If
 * the task reports a negative average or an error, it sets the static useServerETA flag and
 * retries, and the flag then routes every later call to the server's "GetETAMatrix". Each RPC
 * wrapper builds a client from Config's token and servlet URL, serialises its parameter object
 * under "params" and parses the reply with Gson. A reply with a non-empty error field, a null
 * reply or a thrown exception goes to onError; otherwise the reply goes to onSuccess.
 */
package com.sellarel.jlimomapprototype.utils;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.utils.google.DistanceMatrixObj;
import com.sellarel.jlimomapprototype.utils.google.DistanceMatrixTask;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient;
import com.sellarel.ws.obj.Ws_ETAMatrixResult;
import com.sellarel.ws.obj.Ws_LatLng;
import com.sellarel.ws.obj.car.Ws_CarGps;
import com.sellarel.ws.obj.car.Ws_CarInfo;
import com.sellarel.ws.obj.geo.Ws_ApiProxyParam;
import com.sellarel.ws.obj.geo.Ws_ApiProxyResult;
import com.sellarel.ws.obj.geo.Ws_GetDirsParam;
import com.sellarel.ws.obj.geo.Ws_GetDirsResult;
import com.sellarel.ws.obj.param.Ws_ETAMatrixParam;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SellarelUtils {
    public static final String TAG = "SellarelUtils";

    private SellarelUtils() {
    }

    /**
     * Shared by all callers; once set to true by a local failure, nothing shown sets it back to
     * false.
     */
    private static boolean useServerETA = false;

    public static void getETAMatrix(Context context, LatLng destination, List<Ws_CarInfo> list, boolean forceServerETA, final GetMatrixCallback callback) {

        // Null or empty input returns without invoking the callback, unlike getETAMatrixOrig,
        // which reports "Invalid parameters".
        if (list == null || destination == null || list.isEmpty()) {
            return;
        }
        if (forceServerETA || useServerETA) {
            List<Ws_CarGps> carGpsList = new ArrayList<>();
            for (Ws_CarInfo carInfo : list) {
                // Converts each car to a Ws_CarGps with its company, car id and position, passing
                // null for the third argument.
                carGpsList.add(new Ws_CarGps(carInfo.getCompId(), carInfo.getCarId(), null, carInfo.getLat(), carInfo.getLng()));
            }
            getETAMatrixOrig(context, destination, carGpsList, callback);
        } else {
            // The task receives the destination and the car list and reports a single average in
            // minutes.
            new DistanceMatrixTask(context, new DistanceMatrixTask.Callback() {
                @Override
                public void onSuccess(int averageMins) {
                    if (averageMins < 0) {
                        //need get ETA from server
                        useServerETA = true;
                        // The retry passes forceServerETA false, but useServerETA is now true, so
                        // it takes the server branch.
                        getETAMatrix(context, destination, list, false, callback);
                    } else {
                        Ws_ETAMatrixResult result = new Ws_ETAMatrixResult();
                        // The local result holds one entry, not one per car, carrying the average
                        // both as minutes and as seconds; for example, 7 minutes becomes 420
                        // seconds.
                        Ws_ETAMatrixResult.Ws_CarETA carETA = new Ws_ETAMatrixResult.Ws_CarETA("", "XXX", null, (short) averageMins, 10d, averageMins * 60);
                        result.getCarETAList().add(carETA);
                        callback.onSuccess(result);
                    }

                }

                @Override
                public void onError(String error) {
                    useServerETA = true;
                    getETAMatrix(context, destination, list, false, callback);
                }
            }).execute(new DistanceMatrixObj(destination, null, list));
        }
    }

    /**
     * Server path for ETA; both input checks and request-building failures are reported through
     * the callback.
     */
    static void getETAMatrixOrig(Context context, LatLng destination, List<Ws_CarGps> list, final GetMatrixCallback callback) {

        Logger.print(TAG, "Server Distance Matrix is used");

        if (list == null || destination == null || list.isEmpty()) {
            callback.onError("Invalid parameters");
            return;
        }

        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());

        try {

            JSONObject params = new JSONObject();
            Ws_ETAMatrixParam eta = new Ws_ETAMatrixParam(destination.latitude, destination.longitude, list);

            params.put("params", GsonUtils.toJson(eta));

            client.call("GetETAMatrix", params, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if (result != null) {
                        try {
                            Ws_ETAMatrixResult resultObj = GsonUtils.fromJson(result.toString(), Ws_ETAMatrixResult.class);
                            // Only a non-null, non-empty error string counts as a failure.
                            if (resultObj.getError() != null && !"".equals(resultObj.getError())) {
                                callback.onError(resultObj.getError());
                            } else {
                                callback.onSuccess(resultObj);
                            }
                        } catch (Exception ex) {
                            callback.onError(ex.getMessage());
                        }
                    } else {
                        callback.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    callback.onError(caught.getMessage());
                }
            });

        } catch (Exception ex) {
            callback.onError(ex.getMessage());
        }
    }

    /**
     * Only a null list is rejected; an empty list is still sent to "GetDirs".
     */
    public static void getDirs(List<Ws_LatLng> list, final GetDirsCallback callback) {

        if (list == null) {
            callback.onError("Invalid parameters");
            return;
        }

        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());

        try {

            JSONObject params = new JSONObject();

            Ws_GetDirsParam getDirsParam = new Ws_GetDirsParam();
            getDirsParam.setLatLngList(list);

            params.put("params", GsonUtils.toJson(getDirsParam));

            client.call("GetDirs", params, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if (result != null) {
                        try {
                            Ws_GetDirsResult getDirsRes = GsonUtils.fromJson(result.toString(), Ws_GetDirsResult.class);
                            if (getDirsRes.getError() != null && !"".equals(getDirsRes.getError())) {
                                callback.onError(getDirsRes.getError());
                            } else {
                                callback.onSuccess(getDirsRes);
                            }
                        } catch (Exception ex) {
                            callback.onError(ex.getMessage());
                        }
                    } else {
                        callback.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException e) {
                    callback.onError(e.getMessage());
                }
            });

        } catch (Exception ex) {
            callback.onError(ex.getMessage());
        }
    }

    /**
     * Receives the parsed directions reply or an error message.
     */
    public interface GetDirsCallback {
        void onSuccess(Ws_GetDirsResult result);

        void onError(String error);
    }


    /**
     * Receives either server ETA data or the single-entry local result built in getETAMatrix.
     */
    public interface GetMatrixCallback {
        void onSuccess(Ws_ETAMatrixResult result);

        void onError(String error);
    }

    /**
     * Forwards an arbitrary Ws_ApiProxyParam to the server's "ApiProxy" method; unlike the other
     * calls, params is not checked for null first.
     */
    public static void callApiProxy(Ws_ApiProxyParam params, final ApiProxyCallback callback) {
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());

        try {
            JSONObject p = new JSONObject();

            p.put("params", GsonUtils.toJson(params));

            client.call("ApiProxy", p, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if (result != null) {
                        try {
                            Ws_ApiProxyResult apiProxyRes = GsonUtils.fromJson(result.toString(), Ws_ApiProxyResult.class);
                            if (apiProxyRes.getError() != null && !"".equals(apiProxyRes.getError())) {
                                callback.onError(apiProxyRes.getError());
                            } else {
                                callback.onSuccess(apiProxyRes);
                            }
                        } catch (Exception ex) {
                            callback.onError(ex.getMessage());
                        }
                    } else {
                        callback.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException e) {
                    callback.onError(e.getMessage());
                }
            });

        } catch (Exception ex) {
            callback.onError(ex.getMessage());
        }

    }

    /**
     * Receives the parsed proxy reply or an error message.
     */
    public interface ApiProxyCallback {
        void onSuccess(Ws_ApiProxyResult result);

        void onError(String error);
    }

}
