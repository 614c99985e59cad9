/*
 * Agreement listener whose OK clicks the fragment's save button, ignoring the profile passed in.
 * Saving therefore runs through that button's own click handler.
 */
package com.sellarel.jlimomapprototype.fragment.profile

import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.ProfileEditorFragment
import com.sellarel.ws.obj.profile.Ws_Profile

class OptionsFragmentOnCreateViewClosure7x1 internal constructor(private val fragment: OptionsFragment) : ProfileEditorFragment.UserAgreementDialogListener {
    override fun onOk(profile: Ws_Profile?) {
        fragment.saveChangesBtn!!.callOnClick()
    }

    override fun onCancel() {
        //do nothing
    }

}
