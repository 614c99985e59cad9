/*
 * Handles the yes/no answer on disconnecting Facebook. OK disconnects through the profile activity
 * if there is one, and cancel restores the Facebook switch.
 */
package com.sellarel.jlimomapprototype.fragment.profile

import com.facebook.AccessToken
import com.sellarel.jlimomapprototype.activity.profile.IProfileActivity
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg
import com.sellarel.ws.obj.OAuthProviderType

class OptionsFragmentOnCreateViewOnCheckedChangedClosure2x1 internal constructor(private val fragment: OptionsFragment) : QuestionYesNoDlg.Callback {
    override fun onOk() {
        // OAuth mode sends the current Facebook access token, which must be non-null here or the
        // !! throws. Otherwise the Facebook-specific disconnect is called.
        if (fragment.isUseOAuthFacebook) {
            if (fragment.getActivity() is IProfileActivity) {
                (fragment.getActivity() as IProfileActivity)!!.disconnectCustFromOAuth(OAuthProviderType.FACEBOOK, AccessToken.getCurrentAccessToken()!!.token)
            }
        } else {
            if (fragment.getActivity() is IProfileActivity) {
                (fragment.getActivity() as IProfileActivity)!!.disconnectCustomerFromFacebook()
            }
        }
    }

    override fun onCancel() {
        // Reset is bracketed by the flag so restoring the switch does not count as a user change.
        fragment.isDisableSwitchCallbackActions = true
        fragment.facebookSwitch!!.isChecked = true
        fragment.isDisableSwitchCallbackActions = false
    }

}
