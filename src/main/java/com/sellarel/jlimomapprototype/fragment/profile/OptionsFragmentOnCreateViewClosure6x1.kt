/*
 * On OK from a yes/no dialog, the fragment's user is signed out. Cancel leaves everything as it
 * was.
 */
package com.sellarel.jlimomapprototype.fragment.profile

import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg

class OptionsFragmentOnCreateViewClosure6x1 internal constructor(private val fragment: OptionsFragment) : QuestionYesNoDlg.Callback {
    override fun onOk() {
        fragment.signOut()
    }

    override fun onCancel() {
        //do nothing
    }

}
