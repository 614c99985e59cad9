/*
 * Links the forgot-password dialog to a request function and supplies it with the fragment's
 * activity for permission handling.
 */
package com.sellarel.jlimomapprototype.fragment.profile

import com.sellarel.jlimomapprototype.activity.PermissionActivity
import com.sellarel.jlimomapprototype.dialog.ForgotPasswordDlg
import com.sellarel.ws.obj.param.Ws_ForgotPasswordParam

class OptionsFragmentShowForgetPasswordDialogClosure internal constructor(private val requestForgotPassword: (String, Ws_ForgotPasswordParam.RestorType) -> Unit, private val fragment: OptionsFragment) : ForgotPasswordDlg.Callback {
    override fun onOk(restoreInfo: String, restoreType: Ws_ForgotPasswordParam.RestorType) {
        // Empty input is ignored, so no request is sent.
        if (restoreInfo.length > 0) {
            requestForgotPassword.invoke(restoreInfo, restoreType)
        }
    }

    override fun getPermissionActivity(): PermissionActivity? {
        // Returns null whenever the fragment's activity is not a PermissionActivity, including
        // when there is none.
        if (fragment.getActivity() is PermissionActivity) {
            return fragment.getActivity() as PermissionActivity?
        }
        return null
    }

}
