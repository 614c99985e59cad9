/*
 * Handles the yes/no answer on disconnecting Apple sign-in. OK verifies the Apple refresh token
 * through the profile activity, and the resulting code is passed to the OAuth disconnect. Cancel
 * puts the Apple switch back on.
 */
package com.sellarel.jlimomapprototype.fragment.profile

import com.sellarel.jlimomapprototype.activity.profile.IProfileActivity
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivity
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg
import com.sellarel.ws.obj.OAuthProviderType

class OptionsFragmentOnCreateViewClosure3x1 internal constructor(private val fragment: OptionsFragment) : QuestionYesNoDlg.Callback {
    override fun onOk() {
        if (fragment.getActivity() is IProfileActivity) {
            (fragment.getActivity() as ProfileActivity).verifyAppleRefreshToken { code ->
                (fragment.getActivity() as IProfileActivity)!!.disconnectCustFromOAuth(OAuthProviderType.APPLE, code)
            }
        }
    }

    override fun onCancel() {
        // Setting, checking, then clearing this flag brackets the programmatic reset so the
        // fragment can ignore it as a user toggle.
        fragment.isDisableSwitchCallbackActions = true
        fragment.appleSwitch!!.isChecked = true
        fragment.isDisableSwitchCallbackActions = false
    }

}
