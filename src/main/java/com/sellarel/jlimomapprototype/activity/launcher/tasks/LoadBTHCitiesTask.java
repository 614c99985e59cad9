/*
 * Launcher step that requests the BTH town list through AddressUtils.getBTHCityCached. The
 * returned list is not used, and both success and error report onSuccess(null), so this step does
 * not block the launch.
 */
package com.sellarel.jlimomapprototype.activity.launcher.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.utils.AddressUtils;
import com.sellarel.ws.obj.Ws_BTHTownList;

public class LoadBTHCitiesTask extends LauncherTask {

    public LoadBTHCitiesTask(Context context) {
        super(context);
    }

    @Override
    public void execute() {
        AddressUtils.getBTHCityCached(new AddressUtils.GetBTHCityCallback() {
            @Override
            public void onSuccess(Ws_BTHTownList townList) {
                getLauncherTaskListener().onSuccess(null);
            }

            @Override
            public void onError(String msg) {
                getLauncherTaskListener().onSuccess(null);
            }
        });
    }
}
