/*
 * Fetches the payment types through the PaymentTypes JSON-RPC call and hands the parsed
 * Ws_PaymentTypes object to the listener. A reply with an error string, or a null reply, reports
 * onSuccess(null) instead. A failed call or a parse exception reports onFail.
 */
package com.sellarel.jlimomapprototype.activity.launcher.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient;
import com.sellarel.ws.obj.payment.Ws_PaymentTypes;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePaymentType extends LauncherTask {

    private static final String TAG = UpdatePaymentType.class.getCanonicalName();

    public UpdatePaymentType(Context context) {
        super(context);
    }

    @Override
    public void execute() {
        // Config is read on each run, so the token and URL used are those current when execute is
        // called.
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        JSONObject params = new JSONObject();
        try {
            params.put("params", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        client.call("PaymentTypes", params, new JsonRpcClient.Callback() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    try {
                        Ws_PaymentTypes WsPaymentTypes = GsonUtils.fromJson(result.toString(), Ws_PaymentTypes.class);
                        // An empty error string counts the same as none.
                        if (WsPaymentTypes.getError() == null || WsPaymentTypes.getError().equals("")) {
                            getLauncherTaskListener().onSuccess(WsPaymentTypes);
                        } else {
                            Logger.print(TAG, WsPaymentTypes.getError());
                            // A server-side error still counts as success, so callers must handle
                            // a null result.
                            getLauncherTaskListener().onSuccess(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A parse failure fails the task.
                        getLauncherTaskListener().onFail(e.getMessage());
                    }
                } else {
                    getLauncherTaskListener().onSuccess(null);
                }
            }

            @Override
            public void onError(JsonRpcException e) {
                Logger.print(TAG, "error "+e.getMessage());
                // A failed call uses a fixed message, while a parse failure passes on the
                // exception's own message.
                getLauncherTaskListener().onFail("Server unavailable. Please try again later");
            }
        });
    }
}
