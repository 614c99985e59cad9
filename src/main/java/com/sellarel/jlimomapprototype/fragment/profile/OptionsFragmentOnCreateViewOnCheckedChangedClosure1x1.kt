/*
 * Handles the yes/no answer on disconnecting Google. OK disconnects through the profile activity,
 * and cancel turns the Google switch back on without firing switch actions.
 */
package com.sellarel.jlimomapprototype.fragment.profile

import com.sellarel.jlimomapprototype.activity.profile.IProfileActivity
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg
import com.sellarel.jlimomapprototype.utils.DeviceUtils
import com.sellarel.ws.obj.OAuthProviderType

class OptionsFragmentOnCreateViewOnCheckedChangedClosure1x1 internal constructor(private val fragment: OptionsFragment) : QuestionYesNoDlg.Callback {
    override fun onOk() {
        if (fragment.getActivity() is IProfileActivity) {
            // OAuth mode passes the device's Google token to the generic disconnect; otherwise the
            // Google-specific disconnect is used.
            if (fragment.isUseOAuthGoogle) {
                if (fragment.getActivity() is IProfileActivity) {
                    (fragment.getActivity() as IProfileActivity)!!.disconnectCustFromOAuth(OAuthProviderType.GOOGLE, DeviceUtils.getGoogleToken(fragment.context))
                }
            } else {
                (fragment.getActivity() as IProfileActivity)!!.disconnectCustomerFromGoogle()
            }
        }
    }

    override fun onCancel() {
        // The flag is raised only for the reset and then cleared, so later user toggles act again.
        fragment.isDisableSwitchCallbackActions = true
        fragment.googleSwitch!!.isChecked = true
        fragment.isDisableSwitchCallbackActions = false
    }

}
