/*
 * Handles the buttons of the Terms and Conditions dialog for ProfileEditorFragment. Ok marks the
 * profile as agreeing to charges and passes it to the listener. Cancel tells the listener, then
 * shows an error saying that agreement is required. Dismiss does nothing.
 */
package com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment

import android.content.Context
import com.sellarel.jlimomapprototype.dialog.MessageDialog
import com.sellarel.jlimomapprototype.dialog.OneButtonViewBodyQuestionDlg
import com.sellarel.ws.obj.profile.Ws_Profile

class ProfileEditorFragmentShowAgreementDialogClosure internal constructor(
    private val profile: Ws_Profile?, private val callback: ProfileEditorFragment.UserAgreementDialogListener?,
    private val fragment: ProfileEditorFragment
) : OneButtonViewBodyQuestionDlg.Callback {

    override fun onDismiss() {}

    override fun onOk() {
        // With a null profile, Ok does nothing and the listener is not called.
        if (profile != null) {
            profile.isChargeAgree = true
            callback?.onOk(profile)
        }
    }

    override fun onCancel() {
        callback?.onCancel()
        MessageDialog(fragment.activity as Context?)
            .show("Error", "You must agree with service Terms and Conditions to proceed with ride")
    }
}
