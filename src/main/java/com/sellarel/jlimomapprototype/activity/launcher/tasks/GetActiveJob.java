/*
 * Launcher step that asks the server for the active job of a device and customer pair, using a
 * JSON-RPC call named GetActiveJob. The pair is serialized with Gson into the params field of the
 * request. A parsed reply without an error text is passed to the listener as a
 * Ws_GetActiveJobResult. A reply with an error text, or no reply at all, completes with null,
 * while a parse failure or a transport error calls onFail with a fixed message.
 */
package com.sellarel.jlimomapprototype.activity.launcher.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient;
import com.sellarel.ws.obj.job.Ws_GetActiveJobResult;
import com.sellarel.ws.obj.param.Ws_ParamCustDevice;

import org.json.JSONException;
import org.json.JSONObject;

public class GetActiveJob extends LauncherTask {
    private static final String TAG = GetActiveJob.class.getName();

    /**
     * Both values are fixed at construction and sent unchanged in the request.
     */
    private String deviceId;
    private int custId;

    public GetActiveJob(Context context, String deviceId, int custId) {
        super(context);
        this.deviceId = deviceId;
        this.custId = custId;
    }

    @Override
    public void execute() {
        // A new client is built on every execute call, using the auth token and servlet URL held
        // in Config.
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        JSONObject argsJ = new JSONObject();
        Ws_ParamCustDevice param = new Ws_ParamCustDevice(deviceId, custId);
        try {
            // params holds the Gson output for the parameter object rather than a nested
            // JSONObject.
            argsJ.put("params", GsonUtils.toJson(param));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        client.call("GetActiveJob", argsJ, new JsonRpcClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                // A null reply is reported as success with null; an exception while parsing
                // fails the step.
                if (data != null) {
                    try {
                        Ws_GetActiveJobResult res = GsonUtils.fromJson(data.toString(), Ws_GetActiveJobResult.class);
                        // An error text is logged and treated as having no active job rather than
                        // as a failure.
                        if (res.getError() != null && !res.getError().equals("")) {
                            Logger.print(TAG, res.getError());
                            getLauncherTaskListener().onSuccess(null);
                        } else {
                            getLauncherTaskListener().onSuccess(res);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        getLauncherTaskListener().onFail("Server unavailable, please try again later");
                    }
                } else {
                    getLauncherTaskListener().onSuccess(null);
                }
            }

            @Override
            public void onError(JsonRpcException caught) {
                Logger.print(TAG, "error " + caught.getMessage());
                // A transport-level error fails the step.
                getLauncherTaskListener().onFail("Server unavailable, please try again later");
            }
        });
    }
}
