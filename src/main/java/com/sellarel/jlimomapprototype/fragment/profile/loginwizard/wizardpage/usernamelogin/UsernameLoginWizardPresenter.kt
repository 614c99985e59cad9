/*
 * Runs the username/password login page by calling ProfileUtils and reporting results through the
 * IUsernameLoginWizardPage it was given. If email is the login and the account's email is not
 * verified, sign-in does not finish: the customer id is kept in custId and the page is asked for
 * an activation code. sendActivationCodeButtonPressed and requestEmailActivationCode then use that
 * stored id. Each server call shows progress first and hides it in both its success and its error
 * callbacks.
 */
package com.sellarel.jlimomapprototype.fragment.profile.loginwizard.wizardpage.usernamelogin

import android.content.Context
import com.sellarel.jlimomapprototype.appdata.AppState
import com.sellarel.jlimomapprototype.utils.ProfileUtils
import com.sellarel.ws.obj.param.Ws_ForgotPasswordParam
import com.sellarel.ws.obj.profile.Ws_Profile

class UsernameLoginWizardPresenter(private val fragment: IUsernameLoginWizardPage) : IUsernameLoginWizardPresenter {

    /**
     * Customer id saved by a sign-in that hit the unverified-email branch; while it stays -1,
     * sendActivationCodeButtonPressed does nothing.
     */
    private var custId = -1

    /**
     *  Sign in button
     */
    override fun signInButtonPressed(context: Context, username: String, password: String, deviceId: String, isUseEmailAsLogin: Boolean) {
        // The keyboard is hidden only when both fields are filled, but the sign-in request below
        // is sent in either case.
        if (!username.isNullOrEmpty() && !password.isNullOrEmpty()) {
            fragment.hideKeyboard()
        }
        fragment.showProgress("Sign In")
        ProfileUtils.ProfileSignIn(
            context, deviceId, username, password, true,
            AppState.getCurrentProfile(context, false).custId,
            object : ProfileUtils.ProfileSignInCallback {
                override fun onSuccess(profile: Ws_Profile?) {
                    fragment.hideProgress()
                    // A null profile or a custId of 0 or less is reported as "User not found", for
                    // example a returned custId of 0.
                    if (profile != null && profile.custId > 0) {
                        // Verification only blocks sign-in when email is the login; otherwise an
                        // unverified profile logs straight in.
                        if (isUseEmailAsLogin && !profile.emailVerified) {
                            custId = profile.custId
                            fragment.showActivationCodeField(true)
                            fragment.showMessage("Sign In",
                                "Your email address is not verified, please check your email and enter activation code.")
                        } else {
                            fragment.onProfileLoginSuccess(profile)
                        }
                    } else {
                        fragment.showMessage("Error", "User not found")
                    }
                }

                override fun onError(msg: String) {
                    fragment.hideProgress()
                    fragment.showMessage("Error", msg)
                }
            })
    }

    override fun recoveryButtonPressed(requestForgotPassword: (operatorID: String, restoreType: Ws_ForgotPasswordParam.RestorType) -> Unit) {
        fragment.startForgotPasswordDialog(requestForgotPassword)
    }

    override fun sendActivationCodeButtonPressed(verificationCode: String, deviceId: String, username: String) {
        // Needs a non-empty code and a custId above 0 from an earlier sign-in; if either is
        // missing, nothing happens and no message is shown.
        if (!verificationCode.isNullOrEmpty() && custId > 0) {
            fragment.showProgress("Profile Activation")
            ProfileUtils.verifyEmailCode(custId, deviceId, verificationCode, username, object : ProfileUtils.VerifyEmailCallback {
                override fun onSuccess(profile: Ws_Profile) {
                    fragment.hideProgress()
                    // A verified code ends the same way as a normal successful sign-in.
                    fragment.onProfileLoginSuccess(profile)
                }

                override fun onError(msg: String) {
                    fragment.hideProgress()
                    fragment.showMessage("Error", msg)
                }
            })
        }
    }

    override fun requestEmailActivationCode(deviceId: String) {
        // Only deviceId is checked here; custId is sent with whatever value it holds at the time.
        if (!deviceId.isNullOrEmpty()) {
            fragment.showProgress("Request Activation Code")
            ProfileUtils.requestEmailActivationCode(fragment.currentContext, deviceId, custId, object : ProfileUtils.RequestEmailActivationCode {
                override fun onSuccess(msg: String) {
                    fragment.hideProgress()
                    fragment.showMessage("Success", msg)
                }

                override fun onError(errorMsg: String) {
                    fragment.hideProgress()
                    fragment.showMessage("Error", errorMsg)
                }
            })
        }
    }
}
