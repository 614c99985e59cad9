/*
 * Fetches the e-hail profile of the current customer and hands it to the listener's onSuccess. It
 * passes null instead when there is no device id or no profile with a positive customer id, or
 * when the request returns an error.
 */
package com.sellarel.jlimomapprototype.activity.launcher.tasks

import android.content.Context
import com.sellarel.jlimomapprototype.appdata.AppState
import com.sellarel.jlimomapprototype.utils.DeviceUtils
import com.sellarel.jlimomapprototype.utils.EHailProfileUtil
import com.sellarel.jlimomapprototype.utils.state.JsonRpcState
import com.sellarel.ws.obj.param.Ws_GetProfileInfoParam
import com.sellarel.ws.obj.profile.Ws_EhailProfile

class EHailProfileTask(context: Context) : LauncherTask(context) {

    override fun execute() {
        // The profile is looked up three times and each lookup must be non-null; custId 0 skips
        // the request.
        if (DeviceUtils.getDeviceId(context) != null && AppState.getCurrentProfile(context, false) != null
            && AppState.getCurrentProfile(context, false).custId > 0) {
            EHailProfileUtil().getEHailProfile(Ws_GetProfileInfoParam(DeviceUtils.getDeviceId(context), AppState.getCurrentProfile(context, false).custId)) { jsonRpcState ->
                if (jsonRpcState is JsonRpcState.Success) {
                    val ehailProfile = jsonRpcState.data as Ws_EhailProfile
                    launcherTaskListener?.onSuccess(ehailProfile)
                } else if (jsonRpcState is JsonRpcState.Error) {
                    // Errors also go to onSuccess with null. Any other JsonRpcState triggers no
                    // callback.
                    launcherTaskListener?.onSuccess(null)
                }
            }
        } else {

            launcherTaskListener?.onSuccess(null)
        }
    }
}
