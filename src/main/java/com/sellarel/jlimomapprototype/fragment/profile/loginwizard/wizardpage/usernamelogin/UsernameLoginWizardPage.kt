/*
 * A login wizard page that collects a username (or email) and password, checks that neither is
 * empty, and hands sign-in, recovery, activation-code checks and code resends to a presenter it
 * creates in onCreateView. The presenter reports back through the IUsernameLoginWizardPage
 * methods: showMessage opens a dialog, showActivationCodeField swaps the password form for the
 * activation-code form, startForgotPasswordDialog asks for recovery details, and
 * onProfileLoginSuccess gives the profile to the hosting ProfileActivity. Every view field stays
 * null until onCreateView runs, so the click handling depends on that call having happened first.
 */
package com.sellarel.jlimomapprototype.fragment.profile.loginwizard.wizardpage.usernamelogin

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.sellarel.jlimomapprototype.Config
import com.sellarel.jlimomapprototype.R
import com.sellarel.jlimomapprototype.activity.PermissionActivity
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivity
import com.sellarel.jlimomapprototype.appdata.AppState
import com.sellarel.jlimomapprototype.dialog.ForgotPasswordDlg
import com.sellarel.jlimomapprototype.dialog.MessageDialog
import com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.AbstractWizardPage
import com.sellarel.jlimomapprototype.fragment.profile.loginwizard.LoginWizardFragment
import com.sellarel.jlimomapprototype.utils.DeviceUtils
import com.sellarel.jlimomapprototype.utils.IconUtils
import com.sellarel.jlimomapprototype.view.TrButton
import com.sellarel.jlimomapprototype.view.TrEditText
import com.sellarel.jlimomapprototype.view.TrTextInputLayout
import com.sellarel.jlimomapprototype.view.TrTextView
import com.sellarel.ws.obj.param.Ws_ForgotPasswordParam
import com.sellarel.ws.obj.profile.Ws_Profile

/**
 * The constructor lambda is not called by the page itself; it is passed to the presenter on a
 * recover click. The default ignores both arguments.
 */
class UsernameLoginWizardPage(private val requestForgotPassword: (username: String, restorType: Ws_ForgotPasswordParam.RestorType) -> Unit = { _, _ -> }) : AbstractWizardPage(), IUsernameLoginWizardPage {


    companion object {
        @JvmField
        val TAG: String = UsernameLoginWizardPage::class.java.canonicalName
    }

    override fun getFragmentTag(): String = TAG


    // Created in onCreateView with a reference back to this page; sign-in dereferences it with !!,
    // so it must exist before any button is clicked.
    private var presenter: IUsernameLoginWizardPresenter? = null

    private var usernameLayout: TrTextInputLayout? = null
    private var passwordLayoyt: TrTextInputLayout? = null
    private var usernameET: TrEditText? = null
    private var passwordET: TrEditText? = null
    private var verifyCodeET: TrEditText? = null
    private var btnSignIn: TrButton? = null
    private var btnSignUp: TrButton? = null
    private var btnRecover: TrButton? = null
    private var btnVerifyCode: TrButton? = null
    private var btnResendCode: TrButton? = null
    private var ivUsername: ImageView? = null
    private var ivPassword: ImageView? = null
    private var ivActivationCode: ImageView? = null
    private var singUpButtonWrapper: LinearLayout? = null
    // The four wrappers are the groups that showActivationCodeField shows and hides to switch
    // between the password form and the activation-code form.
    var signInRecoveryButtonsWrapper: LinearLayout? = null
    var resendCodeVerifyWrapper: LinearLayout? = null
    var passwordETWrappper: LinearLayout? = null
    var activationCodeWrapper: LinearLayout? = null

    private var menu: Menu? = null

    private val custId = -1

    // The getter falls back to DEFFAULT_CALLBACK, so reading this never gives null, even after
    // null is assigned.
    var usernameLoginPageCallback: LoginWizardFragment.LoginFragmentCallback? = null
        get() = field ?: DEFFAULT_CALLBACK

    // One listener serves all five buttons and picks the action by comparing the clicked view's id
    // with each button's id. The keyboard is hidden first, whichever button was pressed.
    private val onClickListener = View.OnClickListener { view ->
        hideKeyboard()
        if (view.id == btnSignUp?.id) {
            usernameLoginPageCallback?.openNewProfileFragment()
        } else if (view.id == btnSignIn?.id) {
            if (context != null) {
                val username = usernameET?.text.toString()
                val password = passwordET?.text.toString()
                // Only one field is flagged per click, username first: with both fields empty,
                // only the username error appears. When only the password is empty, any earlier
                // username error is turned off.
                if (username.isEmpty()) {
                    usernameLayout?.error = "This field can not be empty"
                    usernameLayout?.isErrorEnabled = true
                } else if (password.isEmpty()) {
                    passwordLayoyt?.error = "This field can not be empty"
                    passwordLayoyt?.isErrorEnabled = true
                    usernameLayout?.isErrorEnabled = false
                } else {
                    // Besides the credentials, the presenter gets the device id and the
                    // init-parameter flag that says whether the login is an email address.
                    presenter!!.signInButtonPressed(requireContext(), username, password,
                            DeviceUtils.getDeviceId(context),
                            AppState.getInitParameters(context).isUseEmailAsLogin)
                }
            }
        } else if (view.id == btnRecover?.id) {
            presenter?.recoveryButtonPressed(requestForgotPassword)
        } else if (view.id == btnVerifyCode?.id) {
            if (context != null) {
                // The username field is disabled while the code form is shown, so the username
                // sent here is the one used for the sign-in that led to the code request.
                val code = verifyCodeET?.text.toString()
                val username = usernameET?.text.toString()
                presenter?.sendActivationCodeButtonPressed(code, DeviceUtils.getDeviceId(context), username)
            }
        } else if (view.id == btnResendCode?.id && context != null) {
            // A resend only needs the device id; the presenter already holds whatever else it
            // uses.
            presenter?.requestEmailActivationCode(DeviceUtils.getDeviceId(context))
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_username_login_wizard_page, container, false)
        // A new presenter is made each time the view is created, so it always points at this page
        // instance.
        presenter = UsernameLoginWizardPresenter(this)

        usernameET = v.findViewById<View>(R.id.fragment_username_Login_username_et) as TrEditText
        passwordET = v.findViewById<View>(R.id.fragment_username_Login_password_et) as TrEditText
        verifyCodeET = v.findViewById<View>(R.id.fragment_username_login_verification_code_et) as TrEditText
        ivUsername = v.findViewById<View>(R.id.fragment_username_Login_username_imageview) as ImageView
        ivPassword = v.findViewById<View>(R.id.fragment_username_Login_password_imageview) as ImageView
        ivActivationCode = v.findViewById<View>(R.id.fragment_username_login_verification_code_imageview) as ImageView
        // The activation-code icon gets a recolored drawable here and is passed to setSpecificIcon
        // again further down.
        ivActivationCode!!.setImageDrawable(IconUtils.recolorIcon(context, R.drawable.password_icon))
        btnSignUp = v.findViewById<View>(R.id.fragment_sign_up_button) as TrButton
        btnSignUp!!.setOnClickListener(onClickListener)
        val notRegisteredText = v.findViewById<View>(R.id.not_registered_text_view) as TrTextView
        // When this config flag is set, the sign-up button and its "not registered" prompt are
        // hidden. Their wrapper is still toggled later by showActivationCodeField.
        if (Config.getIsAccountETGLogic()) {
            btnSignUp!!.visibility = View.GONE
            notRegisteredText.visibility = View.GONE
        }

        singUpButtonWrapper = v.findViewById<View>(R.id.fragment_sign_up_button_wrapper) as LinearLayout

        val tl_userName = v.findViewById<View>(R.id.text_input_user_name) as TrTextInputLayout
        // In email-login mode the hint becomes "Email" and the field uses the web-email input
        // type; otherwise the hint is "Username". usernameLayout below looks up this same view id.
        if (context != null && AppState.getInitParameters(context).isUseEmailAsLogin) {
            tl_userName.hint = "Email"
            usernameET!!.inputType = InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
        } else
            tl_userName.hint = "Username"

        usernameLayout = v.findViewById<View>(R.id.text_input_user_name) as TrTextInputLayout
        passwordLayoyt = v.findViewById<View>(R.id.text_input_password) as TrTextInputLayout

        // Without this call, onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true)

        btnSignIn = v.findViewById<View>(R.id.fragment_username_sign_in_button) as TrButton
        btnSignIn!!.setOnClickListener(onClickListener)
        btnRecover = v.findViewById<View>(R.id.fragment_username_recover_button) as TrButton
        btnRecover!!.setOnClickListener(onClickListener)

        btnVerifyCode = v.findViewById<View>(R.id.fragment_username_verify_button) as TrButton
        btnVerifyCode!!.setOnClickListener(onClickListener)

        btnResendCode = v.findViewById<View>(R.id.fragment_username_resend_code_button) as TrButton
        btnResendCode!!.setOnClickListener(onClickListener)

        IconUtils.setSpecificIcon(context, ivUsername, 35, 35, "user_icon.png", R.drawable.user_icon)
        IconUtils.setSpecificIcon(context, ivPassword, 35, 35, "password_icon.png", R.drawable.password_icon)
        IconUtils.setSpecificIcon(context, ivActivationCode, 35, 35, "password_icon.png", R.drawable.password_icon)

        signInRecoveryButtonsWrapper = v.findViewById<View>(R.id.fragment_username_buttons_ll) as LinearLayout
        resendCodeVerifyWrapper = v.findViewById<View>(R.id.fragment_username_buttons_ll_resend_code_activate) as LinearLayout
        passwordETWrappper = v.findViewById<View>(R.id.fragment_username_Login_password_layout) as LinearLayout
        activationCodeWrapper = v.findViewById<View>(R.id.fragment_username_login_verification_code_layout) as LinearLayout
        return v
    }


    // Inflates the shared profile menu, hides its options item for the login page, and keeps the
    // menu in a field.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile, menu)
        this.menu = menu
        val menuItemOptions = menu.findItem(R.id.profile_menu_action_show_options)
        menuItemOptions?.isVisible = false

        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onResume() {
        super.onResume()
        setTitle("Login")
        // Handler() is created on the main thread in onResume, so the runnable runs there about
        // 400 ms later. It asks the parent wizard fragment to show the social-media login icons.
        // It is not cancelled if the page is paused within that delay.
        Handler().postDelayed({
            val parentFragment = getParentWizardFragment()
            parentFragment.showSocialMediaIcons()
        }, 400)

    }

    // requireContext throws when the fragment is not attached, so the presenter must only read
    // this while the page is attached.
    override val currentContext: Context get() = requireContext()

    // Does nothing when the fragment is detached, so a late presenter callback cannot open a
    // dialog without a context.
    override fun showMessage(title: String, msg: String) {
        if (context != null) {
            MessageDialog(context).show(title, msg)
        }
    }

    // The dialog hands back the entered text and restore type. Empty text is dropped, so the
    // request lambda runs only for a non-empty username or email.
    override fun startForgotPasswordDialog(requestForgotPassword: (username: String, restorType: Ws_ForgotPasswordParam.RestorType) -> Unit) {
        val dlg = ForgotPasswordDlg(context)
        dlg.show(object : ForgotPasswordDlg.Callback {
            override fun onOk(restoreInfo: String, restoreType: Ws_ForgotPasswordParam.RestorType) {
                if (restoreInfo.isNotEmpty()) {//Do not send the request if email or username is empty
                    requestForgotPassword(restoreInfo, restoreType)
                }
            }

            // The dialog gets a PermissionActivity only when the host activity is one; otherwise
            // it gets null.
            override fun getPermissionActivity(): PermissionActivity? =
                    if (getActivity() is PermissionActivity) getActivity() as PermissionActivity else null

        })
    }


    // Passing true locks the username, hides the password, sign-in/recovery and sign-up groups,
    // and shows the code field with verify and resend. Passing false reverses this and also clears
    // the password, so the user must type it again.
    override fun showActivationCodeField(show: Boolean) {
        if (show) {
            usernameET!!.isEnabled = false
            signInRecoveryButtonsWrapper?.visibility = View.GONE
            resendCodeVerifyWrapper?.visibility = View.VISIBLE
            activationCodeWrapper?.visibility = View.VISIBLE
            passwordETWrappper?.visibility = View.GONE
            singUpButtonWrapper?.visibility = View.GONE
        } else {
            usernameET?.isEnabled = true
            signInRecoveryButtonsWrapper?.visibility = View.VISIBLE
            resendCodeVerifyWrapper?.visibility = View.GONE
            activationCodeWrapper?.visibility = View.GONE
            passwordETWrappper?.visibility = View.VISIBLE
            passwordET?.setTrText("")
            singUpButtonWrapper?.visibility = View.VISIBLE
        }
    }


    override fun onProfileLoginSuccess(profile: Ws_Profile) {
        if (profile != null) {
            hideKeyboard()
            //Login was successful
            val activity = activity as ProfileActivity
            activity.setProfile(profile)
        }
    }


    // A callback whose methods do nothing, returned by the usernameLoginPageCallback getter when
    // no callback has been set, so sign-up clicks then have no effect.
    private val DEFFAULT_CALLBACK = object : LoginWizardFragment.LoginFragmentCallback {
        override fun skipCurrentLoginMethod() {}
        override fun openNewProfileFragment() {}
    }


}
