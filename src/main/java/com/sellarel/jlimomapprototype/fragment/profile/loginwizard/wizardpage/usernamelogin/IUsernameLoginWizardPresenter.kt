/*
 * Presenter side of username login, called from page actions: sign-in, requesting and sending an
 * emailed activation code, and password recovery.
 */
package com.sellarel.jlimomapprototype.fragment.profile.loginwizard.wizardpage.usernamelogin

import android.content.Context
import com.sellarel.ws.obj.param.Ws_ForgotPasswordParam

interface IUsernameLoginWizardPresenter {


    fun signInButtonPressed(context: Context,
                            username: String, password: String,
                            deviceId: String,
                            isUseEmailAsLogin: Boolean)

    fun requestEmailActivationCode(deviceId: String)

    fun sendActivationCodeButtonPressed(verificationCode: String, deviceId: String, username: String)

    /**
     * Takes the same callback type that IUsernameLoginWizardPage.startForgotPasswordDialog
     * accepts.
     */
    fun recoveryButtonPressed(requestForgotPassword: (email: String, restorType: Ws_ForgotPasswordParam.RestorType) -> Unit)
}
