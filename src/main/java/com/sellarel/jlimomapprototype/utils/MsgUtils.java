/*
 * Sends a text message to a driver through the JSON-RPC method "SendMsgToDriver". The arguments
 * are wrapped in a Ws_SendMsgToDriverParam and serialised with Gson under the "params" key. The
 * client's result is parsed as Ws_Base: an empty or missing error means success, and any other
 * error text or a transport exception message is passed to the caller's callback.
 */
package com.sellarel.jlimomapprototype.utils;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.activity.reservationsammary.ReservationSummaryActivity;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.param.Ws_SendMsgToDriverParam;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgUtils {

    public interface SendMessageToDriverCallback {

        void onSuccess();

        void onError(String error);

    }

    public static void sendMessageToDriver(String deviceId, int jobId, int custId, String compId, int affBingId, String carId, String msg, final SendMessageToDriverCallback callback) {

        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());

        JSONObject params = new JSONObject();

        Ws_SendMsgToDriverParam sendMsgToDriverParam = new Ws_SendMsgToDriverParam(deviceId, jobId, custId, compId, affBingId, carId, msg);

        try {
            // If this put fails, the trace is printed and the call is still made with whatever
            // params holds.
            params.put("params", GsonUtils.toJson(sendMsgToDriverParam));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        client.call("SendMsgToDriver", params, new JsonRpcClient.Callback() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    Ws_Base response = GsonUtils.fromJson(result.toString(), Ws_Base.class);
                    // A null error and an empty error string both count as success.
                    if (response.getError() == null || "".equals(response.getError())) {
                        callback.onSuccess();
                    } else {
                        callback.onError(response.getError());
                    }
                } else {
                    callback.onError("Unknown error - data is null");
                }
            }

            @Override
            public void onError(JsonRpcException caught) {
                // Transport errors are logged under the reservation summary screen's tag before
                // being passed on.
                Logger.print(ReservationSummaryActivity.TAG, "error " + caught.getMessage());
                callback.onError(caught.getMessage());
            }

        });
    }

}
