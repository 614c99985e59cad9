/*
 * Finds which icons on the server are newer than the cached ones or not cached at all, by
 * comparing the IconList reply with the icons stored through DbProvider. Icons are matched by
 * name. A server icon with a higher version than its cached entry counts as changed, and a server
 * icon with no cached entry counts as new. The listener receives the changed list, or null when
 * nothing changed, the reply is empty or it carries an error. A parse exception or failed call
 * reports onFail.
 */
package com.sellarel.jlimomapprototype.activity.launcher.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient;
import com.sellarel.ws.obj.Ws_Icon;
import com.sellarel.ws.obj.Ws_IconList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateIconInfo extends LauncherTask {

    private final static String TAG = UpdateIconInfo.class.getCanonicalName();

    public UpdateIconInfo(Context context) {
        super(context);
    }

    @Override
    public void execute() {
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        JSONObject params = new JSONObject();
        try {
            params.put("params", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        client.call("IconList", params, new JsonRpcClient.Callback() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    try {
                        Ws_IconList WsIconList = GsonUtils.fromJson(result.toString(), Ws_IconList.class);
                        if (WsIconList.getError() == null || WsIconList.getError().equals("")) {
                            List<Ws_Icon> changedIconList = new ArrayList<Ws_Icon>();
                            DbProvider dbProvider = new DbProvider(getContext());
                            List<Ws_Icon> cachedIconList = dbProvider.getIcons();
                            List<Ws_Icon> icons = WsIconList.getIconList();
                            // If either list is null nothing is compared and the result is null;
                            // an empty cache makes every server icon new.
                            if (icons != null && cachedIconList != null) {
                                for (Ws_Icon icon : cachedIconList) {
                                    // Matched server icons are removed from the server list, so
                                    // after the outer loop it holds only names with no cached
                                    // entry.
                                    Iterator<Ws_Icon> iterator = icons.iterator();
                                    while (iterator.hasNext()) {
                                        Ws_Icon anIcon = iterator.next();
                                        if (icon.getName().equals(anIcon.getName())) {
                                            // A server version equal to or lower than the cached
                                            // one is dropped without being reported.
                                            if (icon.getVersion() < anIcon.getVersion()) {
                                                changedIconList.add(anIcon);
                                            }
                                            iterator.remove();
                                            break;
                                        }
                                    }
                                }
                                // Example: cached a v1 and b v2 against server a v2, b v2 and c v1
                                // give [a v2, c v1]; newer icons come first in cache order, then
                                // new ones in server order.
                                for (Ws_Icon icon : icons) {
                                    changedIconList.add(icon);
                                }
                            }
                            if (changedIconList.size() > 0) {
                                // The list is passed only when nonempty, so a null result means no
                                // icon changed.
                                getLauncherTaskListener().onSuccess(changedIconList);
                            } else {
                                getLauncherTaskListener().onSuccess(null);
                            }
                        } else {
                            Logger.print(TAG, WsIconList.getError());
                            getLauncherTaskListener().onSuccess(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        getLauncherTaskListener().onFail("Server unavailable. Please try again later");
                    }
                } else {
                    getLauncherTaskListener().onSuccess(null);
                }
            }

            @Override
            public void onError(JsonRpcException e) {
                Logger.print(TAG, "error " + e.getMessage());
                getLauncherTaskListener().onFail("Server unavailable. Please try again later");
            }
        });
    }
}
