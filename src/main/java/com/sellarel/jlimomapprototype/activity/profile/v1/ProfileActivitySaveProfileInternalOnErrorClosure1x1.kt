/*
 * Answers the yes/no dialog shown after a profile save fails. Yes saves the same profile again
 * with the already-exists check turned off; no opens phone sign-in with its phone number.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1

import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg
import com.sellarel.ws.obj.profile.Ws_Profile

class ProfileActivitySaveProfileInternalOnErrorClosure1x1(
    private val profile: Ws_Profile,
    private val activity: ProfileActivity
) : QuestionYesNoDlg.Callback {
    override fun onOk() {
        profile.setCheckIfProfileAlreadyExist(false)
        activity.saveProfileInternal(profile)
    }

    override fun onCancel() {
        activity.openSignInWithPhoneNumberFragment(profile.phoneNumber)
    }
}
