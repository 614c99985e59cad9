/*
 * Links the terms dialog to an agreement listener. Agreeing marks the profile as charge-agreed and
 * passes it on. Declining tells the listener and then shows an error.
 */
package com.sellarel.jlimomapprototype.fragment.profile

import android.content.Context
import com.sellarel.jlimomapprototype.dialog.MessageDialog
import com.sellarel.jlimomapprototype.dialog.OneButtonViewBodyQuestionDlg
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.ProfileEditorFragment
import com.sellarel.ws.obj.profile.Ws_Profile

class OptionsFragmentShowAgreementDialogClosure internal constructor(private val profile: Ws_Profile?, private val callback: ProfileEditorFragment.UserAgreementDialogListener?, private val fragment: OptionsFragment) : OneButtonViewBodyQuestionDlg.Callback {
    override fun onOk() {
        // With a null profile, OK does nothing and the listener is never called.
        if (profile != null) {
            profile.setChargeAgree(true)
            if (callback != null) callback.onOk(profile)
        }
    }

    override fun onCancel() {
        // The listener hears of the cancel before the error dialog appears, and a null listener
        // just skips that step.
        if (callback != null) {
            callback.onCancel()
        }
        MessageDialog(fragment.getActivity() as Context?).show("Error", "You must agree with service Terms and Conditions to proceed with ride")
    }

    override fun onDismiss() {
    }

}
