/*
 * Launcher step that fetches the app's initial parameters with a JSON-RPC call named GetInitParam.
 * It sends whichever of device id, company id and app version are available. On success it passes
 * the parsed Ws_InitParam to the listener. A non-empty error text in the reply is passed through
 * onFail as the failure message.
 */
package com.sellarel.jlimomapprototype.activity.launcher.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient;
import com.sellarel.ws.obj.Ws_InitParam;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInitParam extends LauncherTask {
    public final static String TAG = GetInitParam.class.getName();

    public GetInitParam(Context context) {
        super(context);
    }

    @Override
    public void execute() {
        // The auth token and servlet URL are read from Config on every call.
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(),
                Config.getServletUrl());
        JSONObject args = new JSONObject();
        try {
            JSONObject param = new JSONObject();
            // Each field is added only when present, so the server receives an object with zero to
            // three keys. An empty company id counts as absent, but an empty device id or version
            // is still sent.
            if (DeviceUtils.getDeviceId(getContext()) != null) {
                param.put("deviceId", DeviceUtils.getDeviceId(getContext()));
            }
            if (Config.getCompanyId() != null && !Config.getCompanyId().isEmpty()) {
                param.put("compId", Config.getCompanyId());
            }
            if (AppState.getVersionName() != null) {
                param.put("appVersion", AppState.getVersionName());
            }
            // The parameter object is sent as a JSON string, not as a nested object.
            args.put("params", param.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        client.call("GetInitParam", args, new JsonRpcClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                // A null reply completes with null; a reply carrying a non-empty error, or one
                // that fails to parse, reports failure.
                if (data != null) {
                    try {
                        Ws_InitParam res = GsonUtils.fromJson(data.toString(), Ws_InitParam.class);
                        if (res.getError() == null || res.getError().equals("")) {
                            getLauncherTaskListener().onSuccess(res);
                        } else {
                            // String.valueOf hands the server's error text to the listener as the
                            // failure message.
                            getLauncherTaskListener().onFail(String.valueOf(res.getError()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        getLauncherTaskListener().onFail("Sorry, server is unavailable. Please try again later");
                    }
                } else {
                    getLauncherTaskListener().onSuccess(null);
                }
            }

            @Override
            public void onError(JsonRpcException caught) {
                Logger.print(TAG, "error " + caught.getMessage());
                // A transport error reports failure.
                getLauncherTaskListener().onFail("Sorry, server is unavailable. Please try again later");
            }
        });
    }
}
