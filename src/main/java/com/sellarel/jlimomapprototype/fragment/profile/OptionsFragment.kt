/*
 * The screen for a signed-in profile's settings: it links or unlinks Google, Facebook and Apple
 * sign-in with switches, edits the default gratuity, creates or changes the password, and signs
 * out. onCreate reads which OAuth providers the init parameters enable. onCreateView finds the
 * views and wires their listeners, then calls updateSocialSwitches to set the switches from the
 * stored profile. Gratuity edits change the cached profile and reveal the save button, which saves
 * through ProfileUtils once the charge agreement is accepted. Password and sign-out requests also
 * go through ProfileUtils callbacks, and showProgressBar and hideProgressBar hide the layout while
 * a call is running.
 */
package com.sellarel.jlimomapprototype.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.Toast

import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.Auth
import com.sellarel.jlimomapprototype.Config
import com.sellarel.jlimomapprototype.R
import com.sellarel.jlimomapprototype.activity.IProgressActivity
import com.sellarel.jlimomapprototype.activity.profile.IProfileActivity
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivity
import com.sellarel.jlimomapprototype.appdata.AppState
import com.sellarel.jlimomapprototype.dialog.ChangePasswordDlg
import com.sellarel.jlimomapprototype.dialog.CreatePasswordDialog
import com.sellarel.jlimomapprototype.dialog.ForgotPasswordDlg
import com.sellarel.jlimomapprototype.dialog.MessageDialog
import com.sellarel.jlimomapprototype.dialog.OneButtonViewBodyQuestionDlg
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.ProfileEditorFragment
import com.sellarel.jlimomapprototype.utils.AnalyticUtils
import com.sellarel.jlimomapprototype.utils.DeviceUtils
import com.sellarel.jlimomapprototype.utils.DisplayUtils
import com.sellarel.jlimomapprototype.utils.IconUtils
import com.sellarel.jlimomapprototype.utils.PaymentUtils
import com.sellarel.jlimomapprototype.utils.ProfileUtils
import com.sellarel.jlimomapprototype.utils.StringUtils
import com.sellarel.jlimomapprototype.utils.database.DbProvider
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils
import com.sellarel.jlimomapprototype.view.GratuityView
import com.sellarel.jlimomapprototype.view.IGratuityView
import com.sellarel.jlimomapprototype.view.TrButton
import com.sellarel.jlimomapprototype.view.TrTextView
import com.sellarel.ws.obj.EventType
import com.sellarel.ws.obj.OAuthProviderType
import com.sellarel.ws.obj.param.Ws_ForgotPasswordParam
import com.sellarel.ws.obj.profile.Ws_Profile

class OptionsFragment : AbstractProfileFragment {

    /**
     * Uses the canonical class name, which is the same value as the companion TAG.
     */
    override val fragmentTag: String
        get() = OptionsFragment::class.java.canonicalName

    private var entireLayout: RelativeLayout? = null
    private var profile: Ws_Profile? = null
    /**
     * Loads the profile from AppState on the first read and then keeps returning that same object.
     * Gratuity edits change this object, and the save button saves it. onCreateView reads it while
     * checking the gratuity setup, which fills the profile field that the sign-out click checks.
     */
    private val currentProfile: Ws_Profile?
        get() {
            if (profile == null) profile = AppState.getCurrentProfile(activity, false)
            return profile
        }

    private var signOutButton: TrButton? = null
    private var changeOrCreatePasswordDlgBtn: TrButton? = null
    /**
     * Hidden when the view is built. setHasChanges shows it, and a save click hides it again.
     */
    internal var saveChangesBtn: TrButton? = null

    private var googleTextView: TrTextView? = null
    private var googleIcon: ImageView? = null
    internal var googleSwitch: Switch? = null

    private var facebookIcon: ImageView? = null
    private var facebookTextView: TrTextView? = null
    internal var facebookSwitch: Switch? = null
    private var facebookOptionParentLayout: RelativeLayout? = null

    private var appleOptionLayout: RelativeLayout? = null
    private var appleTextView: TrTextView? = null
    internal var appleSwitch: Switch? = null

    /**
     * Set in onCreate from whether the init parameters' oauth map has the provider key, and false
     * when that map is null.
     */
    internal var isUseOAuthFacebook = false
    internal var isUseOAuthGoogle = false

    private var gratuityView: IGratuityView? = null

    private var changePasswordDlg: ChangePasswordDlg? = null

    private var forgetPasswordDialog: ForgotPasswordDlg? = null

    var confirmSignOutDialog: QuestionYesNoDlg? = null

    private var createPasswordDialog: CreatePasswordDialog? = null


    /**
     * While true, every switch listener returns at once. updateSocialSwitches sets it around its
     * own isChecked writes, so that syncing the switches does not start a login or show a
     * disconnect prompt.
     */
    internal var isDisableSwitchCallbackActions = false

    private val requestForgotPassword: (username: String, restorType: Ws_ForgotPasswordParam.RestorType) -> Unit

    private var menu: Menu? = null

    /**
     * Chooses what the password button does: true opens the change-password dialog and false opens
     * the create-password dialog. The button's label follows the same value.
     */
    private var isUsernameExist: Boolean = false

    /**
     * The callback is passed on to the forgot-password dialog when the user asks to reset the
     * password.
     */
    constructor(requestForgotPassword: (username: String, restorType: Ws_ForgotPasswordParam.RestorType) -> Unit) {
        this.requestForgotPassword = requestForgotPassword
    }

    /**
     * Uses a callback that does nothing, so a forgot-password request has no effect on a fragment
     * built this way.
     */
    constructor() : this({ _, _ -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu is called, where the "show options" item is hidden.
        setHasOptionsMenu(true)

        val oauth = AppState.getInitParameters(context).oauth
        isUseOAuthFacebook = oauth?.containsKey(OAuthProviderType.FACEBOOK) ?: false
        isUseOAuthGoogle = oauth?.containsKey(OAuthProviderType.GOOGLE) ?: false
    }

    /**
     * Created on first access from the current context and reused after that. Because the getter
     * fills the field before it returns, the !! reads in onPause and onDestroy get a dialog; they
     * create one if none was shown yet.
     */
    private var yesNoDialog: QuestionYesNoDlg? = null
        get() {
            if (field == null)
                field = QuestionYesNoDlg(context)
            return field
        }

    override fun onPause() {
        // A disconnect confirmation that is still open is cancelled when the fragment pauses.
        if (yesNoDialog!!.isShowing)
            yesNoDialog!!.cancel()
        super.onPause()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_profile_options, container, false)

        entireLayout = view.findViewById<View>(R.id.option_profile_editor_entire_layout) as RelativeLayout
        facebookOptionParentLayout = view.findViewById(R.id.fragment_option_facebook_switch_layout)
        // For an RD driver the Facebook row is removed from the layout with GONE.
        if (context != null && AppState.isRDDriver(context)) {

            if (facebookOptionParentLayout != null)
                facebookOptionParentLayout!!.visibility = View.GONE
        }

        signOutButton = view.findViewById<View>(R.id.fragment_profile_options_sing_out) as TrButton


        changeOrCreatePasswordDlgBtn = view.findViewById<View>(R.id.fragment_profile_options_change_password) as TrButton
        saveChangesBtn = view.findViewById<View>(R.id.fragment_profile_options_save_changes) as TrButton
        saveChangesBtn!!.visibility = View.GONE

        facebookTextView = view.findViewById<View>(R.id.fragment_options_facebook_text_view) as TrTextView
        facebookTextView!!.setTextSize(20f)
        facebookTextView!!.setTrText("Facebook")

        googleTextView = view.findViewById<View>(R.id.fragment_options_google_text_view) as TrTextView
        googleTextView!!.setTextSize(20f)
        googleTextView!!.setTrText("Google")


        appleTextView = view.findViewById(R.id.fragment_options_apple_text_view)
        if (appleTextView != null) {
            appleTextView!!.setTextSize(20f)
        }

        googleIcon = view.findViewById<View>(R.id.fragment_options_google_icon) as ImageView
        // Both icons are loaded at 50 dp square, converted to pixels for the device. For example,
        // a density of 2.0 gives a 100 by 100 pixel bitmap.
        val googleIconBitmap = IconUtils.loadIcon(activity, "google_big_icon.png", DisplayUtils.dp2pixel(activity, 50f).toInt(),
            DisplayUtils.dp2pixel(activity, 50f).toInt(), IconUtils.ScaleMode.EXACTLY)
        googleIcon!!.setImageBitmap(googleIconBitmap)

        facebookIcon = view.findViewById<View>(R.id.fragment_options_facebook_icon) as ImageView
        val faceBookIconBitmap = IconUtils.loadIcon(activity, "facebook_big_icon.png", DisplayUtils.dp2pixel(activity, 50f).toInt(),
            DisplayUtils.dp2pixel(activity, 50f).toInt(), IconUtils.ScaleMode.EXACTLY)
        facebookIcon!!.setImageBitmap(faceBookIconBitmap)

        googleSwitch = view.findViewById<View>(R.id.fragment_option_google_switch) as Switch
        googleSwitch!!.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // Ignores changes made by updateSocialSwitches.
                if (isDisableSwitchCallbackActions) return

                if (isChecked) {
                    // Gets the Google API client from the host activity. The sign-in intent is
                    // started from the activity with RC_SIGN_IN, so the activity receives the
                    // result, not this fragment.
                    val signInIntent = Auth.GoogleSignInApi.getSignInIntent((activity as IProfileActivity?)!!.mGoogleApiClient)
                    activity!!.startActivityForResult(signInIntent, RC_SIGN_IN)
                } else {//show alert
                    // By the time this runs the switch already shows unchecked. The account is not
                    // unlinked here; the confirmation dialog's closure receives the user's choice.
                    val dlg = yesNoDialog
                    dlg?.show("Attention", "If you will disconnect your Google account, you will be not able to use " +
                            "Google account to sign in next time", false, "Continue", "Cancel",
                        OptionsFragmentOnCreateViewOnCheckedChangedClosure1x1(this@OptionsFragment))
                }
            }
        })

        facebookSwitch = view.findViewById<View>(R.id.fragment_option_facebook_switch) as Switch
        facebookSwitch!!.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (isDisableSwitchCallbackActions) return

                if (isChecked)
                    // Asks for the public_profile and email read permissions. The login result is
                    // not handled in this fragment.
                    LoginManager.getInstance().logInWithReadPermissions(requireActivity(), mutableListOf("public_profile", "email"))
                else {//show alert
                    val dlg = yesNoDialog
                    dlg?.show("Attention", "If you will disconnect your Facebook account, you will be not able to use " +
                            "Facebook account to sign in next time", false, "Continue", "Cancel",
                        OptionsFragmentOnCreateViewOnCheckedChangedClosure2x1(this@OptionsFragment))
                }
            }
        })
        appleOptionLayout = view.findViewById(R.id.fragment_options_apple_layout)
        // The Apple row is shown only when the oauth map has APPLE. Otherwise it is made
        // INVISIBLE, which keeps its space in the layout, unlike the GONE used for the Facebook
        // row. Its switch gets a listener either way.
        if (AppState.getInitParameters(activity).oauth != null
            && AppState.getInitParameters(activity).oauth.containsKey(OAuthProviderType.APPLE)
        ) {
            if (appleOptionLayout != null)
                appleOptionLayout!!.visibility = View.VISIBLE
        } else {
            if (appleOptionLayout != null)
                appleOptionLayout!!.visibility = View.INVISIBLE
        }


        appleSwitch = view.findViewById<View>(R.id.fragment_options_apple_switch) as Switch
        appleSwitch!!.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isDisableSwitchCallbackActions) return@setOnCheckedChangeListener

            if (isChecked) {
                (activity as ProfileActivity?)!!.handleAppleLogin()
            } else {//show alert
                yesNoDialog!!.show("Attention", "If you will disconnect your Apple account, you will be not able to use " +
                        "Apple account to sign in next time", false, "Continue", "Cancel",
                    OptionsFragmentOnCreateViewClosure3x1(this@OptionsFragment))
            }
        }
        gratuityView = view.findViewById<View>(R.id.fragment_options_gratuity_view) as GratuityView
        // The gratuity choices come from the init parameters through StringUtils. If that gives
        // null, or if the profile or the activity is missing, the gratuity view is left
        // unconfigured.
        val valuesList = StringUtils.stringWithIntValuesListedByCommaToIntArray(AppState.getInitParameters(activity).mobileApplicationGratuityValues)
        if (currentProfile == null || valuesList == null || activity == null)
            Unit
        else {
            // The first argument makes the view editable unless the init parameters turn off
            // gratuity changes. The profile stores the percent as a fraction, so 0.15 times 100,
            // rounded, gives the preset 15. The callback reverses this: 18 becomes 0.18. A
            // negative gratuity is not written to the profile, but the isProfileChanged flag can
            // still reveal the save button.
            gratuityView!!.setUpUIElementsValueAndCallback(
                !AppState.getInitParameters(activity).isCustMobAppDisableChangeOfGratuityAndUseDefaultValue,
                valuesList, Math.round(currentProfile!!.defaultGratuityPct * 100).toInt(),
                { gratuity, isProfileChanged ->
                    if (gratuity >= 0 && currentProfile != null) {
                        currentProfile?.defaultGratuityPct = gratuity.toDouble() / 100f
                    }
                    if (isProfileChanged)
                        setHasChanges(true)
                })
        }

        // The view is hidden only when changes are turned off and the default gratuity is 0.
        if (AppState.getInitParameters(activity).isCustMobAppDisableChangeOfGratuityAndUseDefaultValue && AppState.getInitParameters(activity).custMobAppDefaultGratuity == 0)
            gratuityView!!.setVisibility(View.GONE)

        // A null or empty username means no login exists yet, so the button offers to create a
        // password.
        if (AppState.getCurrentProfile(activity, false).username == null || AppState.getCurrentProfile(activity, false).username!!.length == 0 || AppState.getCurrentProfile(activity, false).username == null) {
            changeOrCreatePasswordDlgBtn!!.setTrText("Create Password")
            isUsernameExist = false
        } else {
            changeOrCreatePasswordDlgBtn!!.setTrText("Change Password")
            isUsernameExist = true
        }

        if (changeOrCreatePasswordDlgBtn != null) {
            changeOrCreatePasswordDlgBtn!!.setOnClickListener(View.OnClickListener {
                if (isUsernameExist) startChangePasswordDialog(requestForgotPassword) else startCreateProfileDialog()

            })
        }

        if (signOutButton != null) {
            signOutButton!!.setOnClickListener(View.OnClickListener {
                // Checks the backing field, not currentProfile, so nothing happens while no
                // profile has been cached.
                if (profile == null) return@OnClickListener
                if (context != null) {
                    // The dialog is created on the first click and reused after that.
                    if (confirmSignOutDialog == null) confirmSignOutDialog = QuestionYesNoDlg(context)
                    confirmSignOutDialog!!.show("Sign Out", "Are you sure you want to sign out?", true, "Sign Out",
                        "Cancel", OptionsFragmentOnCreateViewClosure6x1(this@OptionsFragment))
                }
            })
        }

        if (saveChangesBtn != null) {
            saveChangesBtn!!.setOnClickListener(View.OnClickListener {
                // Reads the agreement flag from AppState's profile, not the cached one. If it is
                // false, the terms dialog is shown and this click does not save; the closure
                // passed to the dialog handles the rest.
                if (!AppState.getCurrentProfile(context, false).isChargeAgree) {
                    showAgreementDialog(currentProfile, OptionsFragmentOnCreateViewClosure7x1(this@OptionsFragment))
                    return@OnClickListener
                }
                // Blocks the UI, starts the save, and hides the button at once, before any result
                // comes back. The closure receives the save result.
                blockUIForServerCall(true)
                ProfileUtils.saveProfile(activity, currentProfile, null, OptionsFragmentOnCreateViewClosure7x2(this@OptionsFragment))
                if (saveChangesBtn != null) saveChangesBtn!!.visibility = View.GONE


            })
        }

        updateSocialSwitches(false, null)


        setTitle("Settings")
        return view


    }

    private fun showAgreementDialog(profile: Ws_Profile?, callback: ProfileEditorFragment.UserAgreementDialogListener) {
        val webView = WebView(activity!!)
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(Config.getTermsFileUrl())
        OneButtonViewBodyQuestionDlg(activity).show("Terms and conditions", "I agree", webView,
            OptionsFragmentShowAgreementDialogClosure(profile, callback, this))
    }

    private fun startCreateProfileDialog() {
        if (context != null) {
            if (createPasswordDialog == null) createPasswordDialog = CreatePasswordDialog(context)
            // The first argument is true unless the profile's email is used as the login. The
            // entered username and password are saved as a new password, with no old password.
            createPasswordDialog!!.show(!AppState.getInitParameters(context).isUseEmailAsLogin, object : CreatePasswordDialog.Callback {
                override fun onOk(username: String, password: String) {
                    saveUsernameAndPassword(username, password, null)
                }

                override fun onCancel() {

                }
            })
        }
    }

    private fun startChangePasswordDialog(requestForgotPassword: (username: String, restorType: Ws_ForgotPasswordParam.RestorType) -> Unit) {
        // Reuses one dialog instance. If it already exists it is dismissed first and then shown
        // again with a fresh callback.
        if (changePasswordDlg == null) changePasswordDlg = ChangePasswordDlg(activity) else changePasswordDlg!!.dismiss()

        changePasswordDlg!!.show(object : ChangePasswordDlg.Callback {
            override fun onOk(password: String, prevPassword: String) {
                // Uses the cached profile's username, and passes the previous password so that the
                // save is treated as an update.
                saveUsernameAndPassword(profile!!.username, password, prevPassword)
            }

            override fun onForgetPasswordPressed() {
                if (changePasswordDlg != null) changePasswordDlg!!.dismiss()
                // The change dialog is closed before the forgot-password dialog opens, so only one
                // is on screen.
                showForgetPasswordDialog(requestForgotPassword)
            }
        })
    }


    private fun showForgetPasswordDialog(requestForgotPassword: (username: String, restorType: Ws_ForgotPasswordParam.RestorType) -> Unit) {

        // Same reuse pattern as the change-password dialog: dismissed if it exists, then shown
        // again.
        if (forgetPasswordDialog == null) forgetPasswordDialog = ForgotPasswordDlg(context) else forgetPasswordDialog!!.dismiss()
        forgetPasswordDialog?.show(OptionsFragmentShowForgetPasswordDialogClosure(requestForgotPassword, this))
    }


    /**
     * Used by the save flow to block the screen with the progress overlay while waiting for the
     * server, and to unblock it afterwards.
     */
    internal fun blockUIForServerCall(isBlocked: Boolean) {

        if (isBlocked)
            showProgressBar("Updating Profile")
        else
            hideProgressBar()
    }

    override fun onDestroy() {
        // Makes the "show options" item visible again, undoing what onCreateOptionsMenu did when
        // this screen opened.
        if (menu != null) {
            val menuItem = menu!!.findItem(R.id.profile_menu_action_show_options)
            if (menuItem != null) menuItem.isVisible = true
        }

        if (yesNoDialog!!.isShowing)
            yesNoDialog!!.cancel()

        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile, menu)
        this.menu = menu
        // The host's menu item for opening this screen is hidden while the screen is shown.
        val menuItem = menu.findItem(R.id.profile_menu_action_show_options)
        if (menuItem != null) menuItem.isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onResume() {
        super.onResume()
    }

    internal fun signOut() {
        // Disabled to stop repeated sign-out requests. It is enabled again only when sign-out
        // fails.
        signOutButton!!.isEnabled = false
        ProfileUtils.profileLogout(activity, AppState.getCurrentProfile(activity, false).custId, object : ProfileUtils.ProfileLogOutCallback {
            override fun onSuccess(p: Ws_Profile) {

                // On success the stored account is reset to an empty AccountHolder. Then every
                // stored profile, not only the current one, has its jobs deleted and is logged
                // out.
                DeviceUtils.setAccount(activity, PaymentUtils.AccountHolder())
                val provider = DbProvider(activity)
                for (profile in provider.allProfiles) {
                    provider.deleteJobs(profile.custId)
                    AppState.logoutFromProfile(activity, profile)
                }


                if (context != null) AnalyticUtils.logEvent(context, EventType.PROFILE_SIGN_OUT)
                // After sign-out the activity is either refreshed through IProfileActivity or
                // finished, depending on the account config flag.
                if (!Config.getIsAccountETGLogic()) {
                    if (activity is IProfileActivity)
                        (activity as IProfileActivity).refreshActivity(true)
                } else {
                    if (activity != null) activity!!.finish()
                }
            }

            override fun onError(msg: String) {
                // On failure the user sees a fixed message, not the server's msg.
                MessageDialog(activity).show("Error", "Could not sign out. Please try again later")
                signOutButton!!.isEnabled = true
            }
        })
    }

    private fun hideProgressBar() {
        // The layout is shown again after the activity's progress indicator is hidden.
        // showProgressBar does the reverse.
        if (entireLayout != null) entireLayout!!.visibility = View.VISIBLE
        if (activity is IProgressActivity) {
            (activity as IProgressActivity).hideProgress()
        }
    }

    private fun showProgressBar(progressText: String) {
        if (entireLayout != null) entireLayout!!.visibility = View.GONE
        if (activity is IProgressActivity) {
            (activity as IProgressActivity).showProgress(progressText)
        }
    }

    /**
     * No keyboard handling is needed on this screen, so both overrides do nothing.
     */
    override fun setKeyboardVisible(isVisible: Boolean) {

    }

    override fun hideKeyboard() {

    }

    override fun onBackButtonPressed(): Boolean {
        // Always returns false.
        return false
    }

    private fun setHasChanges(hasChanges: Boolean) {
        // Shows the save button whatever the argument is. Only hasChanges stores the given value.
        if (saveChangesBtn != null) saveChangesBtn!!.visibility = View.VISIBLE
        this.hasChanges = hasChanges
    }

    private var hasChanges = false


    /**
     * Sets each switch from the stored profile. Google and Facebook count as connected if
     * connectedOAuthProviders has them or their UID is not empty, and Apple only through that
     * list. If socialMedia is given it then shows a toast; for example, (true, Facebook) shows
     * "Connected to Facebook", and Error always shows "Error". onCreateView calls it with (false,
     * null), which only syncs the switches.
     */
    fun updateSocialSwitches(isConnected: Boolean, socialMedia: SocialMedia?) {
        isDisableSwitchCallbackActions = true

        googleSwitch!!.isChecked = AppState.getCurrentProfile(activity, false).connectedOAuthProviders != null && AppState.getCurrentProfile(activity, false).connectedOAuthProviders.contains(OAuthProviderType.GOOGLE) || AppState.getCurrentProfile(activity, false).googleUID != null && AppState.getCurrentProfile(activity, false).googleUID.length > 0
        facebookSwitch!!.isChecked = AppState.getCurrentProfile(activity, false).connectedOAuthProviders != null && AppState.getCurrentProfile(activity, false).connectedOAuthProviders.contains(OAuthProviderType.FACEBOOK) || AppState.getCurrentProfile(activity, false).facebookUID != null && AppState.getCurrentProfile(activity, false).facebookUID.length > 0
        appleSwitch!!.isChecked = AppState.getCurrentProfile(activity, false).connectedOAuthProviders != null && AppState.getCurrentProfile(activity, false).connectedOAuthProviders.contains(OAuthProviderType.APPLE)

        isDisableSwitchCallbackActions = false

        // Without an activity or a socialMedia value the switches are synced and no toast is
        // shown.
        if (activity == null || socialMedia == null) return
        var msg = if (isConnected) "Connected to " else "Disconected from "
        if (socialMedia === SocialMedia.Facebook) {
            msg += "Facebook"
        }
        if (socialMedia === SocialMedia.Google) {
            msg += "Google"
        }
        if (socialMedia === SocialMedia.Error) {
            msg = "Error"
        }

        ToastUtils.showNotification(activity, msg, Toast.LENGTH_SHORT)

    }

    /**
     * Used both to create a password (oldPassword is null) and to change one. The login name is
     * the profile's email when the init parameters use email as the login, and otherwise the given
     * username.
     */
    private fun saveUsernameAndPassword(username: String, newPassword: String, oldPassword: String?) {
        val profile = AppState.getCurrentProfile(activity, false)
        if (profile == null || context == null) return
        // The progress text tells a new password from an update: "Saving Password" when
        // oldPassword is null, "Updating Password" otherwise.
        showProgressBar(if (oldPassword == null) "Saving Password" else "Updating Password")
        val loginName = if (AppState.getInitParameters(context).isUseEmailAsLogin) profile.email else username

        ProfileUtils.saveUsernamePassword(activity, profile, loginName, newPassword, oldPassword, object : ProfileUtils.SaveUsernamePasswordCallback {
            override fun onSuccess(serverMessage: String) {
                // The progress overlay is hidden even when the context is gone, but the profile is
                // updated and stored only while a context exists.
                hideProgressBar()
                if (context != null) {
                    changeOrCreatePasswordDlgBtn!!.setTrText("Change Password")
                    isUsernameExist = true
                    // The button switches to "Change Password" and the stored profile gets the
                    // login name that was used, so later password changes use it.
                    profile.username = loginName
                    AppState.setCurrentProfile(context, profile)
                    MessageDialog(context).show("Success", serverMessage)
                }
            }

            override fun onError(msg: String) {
                hideProgressBar()
                if (context != null) MessageDialog(context).show("Error", msg)
            }
        })
    }


    /**
     * Passed to updateSocialSwitches to choose the toast text.
     */
    enum class SocialMedia {
        Google, Facebook, Error
    }

    companion object {
        @JvmField
        val TAG: String? = OptionsFragment::class.java.canonicalName
        /**
         * Request code sent with the Google sign-in intent in the switch listener.
         */
        protected val RC_SIGN_IN = 8888
    }
}
