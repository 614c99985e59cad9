/*
 * Result handler for a profile save started from the options fragment. On success it stores the
 * returned profile as the current one and shows a toast. On error it shows the message in a
 * dialog.
 */
package com.sellarel.jlimomapprototype.fragment.profile

import android.content.Context
import android.widget.Toast
import com.sellarel.jlimomapprototype.appdata.AppState
import com.sellarel.jlimomapprototype.dialog.MessageDialog
import com.sellarel.jlimomapprototype.utils.ProfileUtils
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils
import com.sellarel.ws.obj.Ws_Base
import com.sellarel.ws.obj.profile.Ws_Profile

class OptionsFragmentOnCreateViewClosure7x2 internal constructor(private val fragment: OptionsFragment) : ProfileUtils.SaveProfileCallback {
    override fun onSuccess(profile: Ws_Profile, serverMessage: String?) {
        // Both the store and the toast need a live activity, so they are skipped if the fragment
        // is already detached.
        if (fragment.getActivity() != null) {
            AppState.setCurrentProfile(fragment.getActivity() as Context?, profile)
            if (fragment.getActivity() != null) {
                ToastUtils.showNotification(fragment.getActivity() as Context?, "Changes has been saved.", Toast.LENGTH_SHORT)
            }
        }
        // The UI is unblocked on both success and error, so every save path releases the block.
        fragment.blockUIForServerCall(false)
    }

    override fun onError(msg: String?, errorType: Ws_Base.ErrorType?) {
        MessageDialog(fragment.getActivity() as Context?).show("Error", msg)
        fragment.blockUIForServerCall(false)
    }

}
