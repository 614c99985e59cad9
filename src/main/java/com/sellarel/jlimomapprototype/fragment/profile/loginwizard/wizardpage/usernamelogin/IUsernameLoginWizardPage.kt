/*
 * View side of the username login page, which a presenter drives: it shows progress, messages and
 * the login result, toggles the activation-code field and hides the keyboard.
 */
package com.sellarel.jlimomapprototype.fragment.profile.loginwizard.wizardpage.usernamelogin

import android.content.Context
import com.sellarel.ws.obj.param.Ws_ForgotPasswordParam
import com.sellarel.ws.obj.profile.Ws_Profile

interface IUsernameLoginWizardPage {


    fun showProgress(title: String)
    fun hideProgress()
    fun showMessage(title: String, msg: String)
    fun onProfileLoginSuccess(profile: Ws_Profile)
    /**
     * The callback carries the email and restore type for a forgot-password request.
     */
    fun startForgotPasswordDialog(requestForgotPassword: (email: String, restorType: Ws_ForgotPasswordParam.RestorType) -> Unit)
    fun showActivationCodeField(show: Boolean)
    val currentContext: Context
    fun hideKeyboard()


}
