/*
 * Provides the screen where a user creates, edits or views a profile, acting as the view half of a
 * presenter contract while a ViewModel handles deleting the profile and storing e-hail data.
 * onAttach injects dependencies, reads the editor mode from the arguments and hands it to the
 * presenter. onCreateView binds every widget, adds any server-defined sign-up fields and wires the
 * buttons to presenter calls. From then on the presenter shows and hides views and reads input
 * through the getters and setters here. A profile deletion reported through LiveData leads to a
 * full sign-out of every stored profile.
 */
package com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData

import com.google.android.material.textfield.TextInputLayout
import com.sellarel.api.redis.entity.GeocodeApiPrefs
import com.sellarel.api.redis.entity.PlacesApiPrefs
import com.sellarel.jlimomapprototype.Config
import com.sellarel.jlimomapprototype.R
import com.sellarel.jlimomapprototype.activity.IProgressActivity
import com.sellarel.jlimomapprototype.activity.profile.IProfileActivity
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivity
import com.sellarel.jlimomapprototype.appdata.AppState
import com.sellarel.jlimomapprototype.data.UserDataSource
import com.sellarel.jlimomapprototype.data.model.EHailProfile
import com.sellarel.jlimomapprototype.databinding.FragmentProfileEditorBinding
import com.sellarel.jlimomapprototype.di.viewmodel.ViewModelFactory
import com.sellarel.jlimomapprototype.dialog.MessageDialog
import com.sellarel.jlimomapprototype.dialog.OneButtonViewBodyQuestionDlg
import com.sellarel.jlimomapprototype.dialog.ProfileConfirmFieldsDialog
import com.sellarel.jlimomapprototype.fragment.CCEditorFragment
import com.sellarel.jlimomapprototype.fragment.IBackButtonHandler
import com.sellarel.jlimomapprototype.fragment.profile.AbstractProfileFragment
import com.sellarel.jlimomapprototype.fragment.profile.ProfileFragmentFactory
import com.sellarel.jlimomapprototype.fragment.profile.SignUpAdditionalField
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.viewmodel.ProfileEditorFragmentViewModel
import com.sellarel.jlimomapprototype.utils.AnalyticUtils
import com.sellarel.jlimomapprototype.utils.DeviceUtils
import com.sellarel.jlimomapprototype.utils.DisplayUtils
import com.sellarel.jlimomapprototype.utils.GsonUtils
import com.sellarel.jlimomapprototype.utils.IconUtils
import com.sellarel.jlimomapprototype.utils.Logger
import com.sellarel.jlimomapprototype.utils.PaymentUtils
import com.sellarel.jlimomapprototype.utils.ProfileUtils
import com.sellarel.jlimomapprototype.utils.database.DbProvider
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils
import com.sellarel.jlimomapprototype.utils.state.JsonRpcState
import com.sellarel.jlimomapprototype.view.GratuityView
import com.sellarel.jlimomapprototype.view.IActivationCodeView
import com.sellarel.jlimomapprototype.view.IGratuityView
import com.sellarel.jlimomapprototype.view.PhoneNumberView
import com.sellarel.jlimomapprototype.view.TrButton
import com.sellarel.jlimomapprototype.view.TrEditText
import com.sellarel.jlimomapprototype.view.TrTextInputLayout
import com.sellarel.jlimomapprototype.view.TrTextView
import com.sellarel.ws.obj.EventType
import com.sellarel.ws.obj.Ws_InitParam
import com.sellarel.ws.obj.profile.Ws_EhailProfile
import com.sellarel.ws.obj.profile.Ws_Profile
import com.sellarel.ws.obj.profile.Ws_SignUpOptionRef

import dagger.android.support.AndroidSupportInjection

import io.reactivex.Observable

import java.util.Arrays

import javax.inject.Inject

class ProfileEditorFragment() : AbstractProfileFragment(), IBackButtonHandler, ProfileEditorContract.View {
    /**
     * Injected in onAttach, before any presenter call in this class; every later call goes through
     * a safe call or `!!`, so injection has to succeed first.
     */
    @JvmField
    @Inject
    var presenter: ProfileEditorContract.Presenter? = null

    @JvmField
    @Inject
    var initParam: Ws_InitParam? = null

    /**
     * Must be injected before profiledEditorViewModel is first read, because the lazy viewModels
     * delegate asks this factory for the instance on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory



    /**
     * Created lazily on first access, which happens in onViewCreated or later; it supplies the
     * deletion state and the e-hail profile LiveData observed below.
     */
    private val profiledEditorViewModel: ProfileEditorFragmentViewModel by viewModels{viewModelFactory}

    private var gratuityView: IGratuityView? = null
    private var activationCodeView: IActivationCodeView? = null
    private var entireLayout: RelativeLayout? = null
    private var scrollView: ScrollView? = null
    private var profileInfoWrapper: LinearLayout? = null
    private var optionsContainer: LinearLayout? = null
    /**
     * Holds one entry per server sign-up option added in onCreateView; getAdditionalSignUpOptions
     * reads these entries, not the container views.
     */
    private val additionalFields: MutableList<SignUpAdditionalField> = ArrayList()
    private val placeApiOrder: String? = "test order"
    private var firstNameET: TrEditText? = null
    private var lastNameET: TrEditText? = null
    private var phoneNumberET: PhoneNumberView? = null
    private var emailET: TrEditText? = null
    private var usernameET: TrEditText? = null
    private var passwordET: TrEditText? = null
    private var confirmPasswordET: TrEditText? = null
    private var ivFirstName: ImageView? = null
    private var ivLastName: ImageView? = null
    private var ivPhoneNumber: ImageView? = null
    private var ivEmail: ImageView? = null
    private var ivUsername: ImageView? = null
    private var ivPassword: ImageView? = null
    private var ivConfirmPassword: ImageView? = null
    private var createUpdateButton: TrButton? = null
    private var cancelEditorModeButton: TrButton? = null
    private var activateProfileButton: TrButton? = null
    private var deleteProfileButton: TrButton? = null
    private var menu: Menu? = null
    private var firstNameTextInputLayout: TrTextInputLayout? = null
    private var lastNameTextInputLayout: TrTextInputLayout? = null
    private var emailTextInputLayout: TrTextInputLayout? = null
    private var usernameTextInputLayout: TrTextInputLayout? = null
    private var passwordTextInputLayout: TrTextInputLayout? = null
    private var confirmPasswordTextInputLayout: TrTextInputLayout? = null
    private var debugMenuWrapper: LinearLayout? = null
    private var debugCustId: TrTextView? = null
    private var debugCustCompId: TrTextView? = null
    private var debugCustPhoneActivation: TrTextView? = null
    private var debugCustEmailActivation: TrTextView? = null
    private var debugCustProfileActivation: TrTextView? = null
    private var debugDeviceMQTTid: TrTextView? = null
    private var debugDeviceId: TrTextView? = null
    private var debugFOP: TrTextView? = null
    private var debugNewGoogleKeysLogic: TrTextView? = null
    /**
     * Data-binding object for the layout; the debug texts and the e-hail panel are written through
     * it instead of through findViewById.
     */
    private var binding: FragmentProfileEditorBinding? = null

    @JvmField
    @Inject
    var userDataSource: UserDataSource? = null

    /**
     * Receives the user's answer from the terms and conditions dialog
     */
    interface UserAgreementDialogListener {
        fun onOk(profile: Ws_Profile?)
        fun onCancel()
    }


    override fun onAttach(context: Context) {
        // Injection must run before setInitMode, because that call reaches the presenter field
        // that injection fills.
        AndroidSupportInjection.inject(this);

        // Stays NEW_PROFILE when the mode argument is missing or not a valid enum name, because
        // the exception is caught below.
        var mode: ProfileEditorState = ProfileEditorState.NEW_PROFILE
        try {
            mode = ProfileEditorState.valueOf(requireArguments().getString(PROFILE_MODE_STRING_IDENTIFIER)!!)

            // Reads the optional JSON arguments; getInstance stores only the mode key, so when
            // this key is absent the throwable is swallowed and the four presenter setters are
            // skipped while the parsed mode is kept.
            val fragmentArgs: ProfileFragmentFactory.ProfileEditorFragmentArgs? = GsonUtils.fromJson(
                    requireArguments().getString(PROFILE_ARGS_STRING_IDENTIFIER),
                    ProfileFragmentFactory.ProfileEditorFragmentArgs::class.java)
            presenter?.setAcctDispName(fragmentArgs!!.accountDisplayName)
            presenter?.setAcctVerificationCode(fragmentArgs!!.accountVerificationCode)
            presenter?.setCustEmail(fragmentArgs!!.customerEmail)
            presenter?.setCustPhoneNumber(fragmentArgs!!.customerPhoneNumber)
        } catch (e: Throwable) {

        }
        // Runs after the try block, so the presenter always receives a state, NEW_PROFILE by
        // default.
        setInitMode(mode)
        super.onAttach(context)
    }

    /**
     * Reads the cached profile from AppState on every access instead of keeping a copy, and yields
     * null once the fragment is detached.
     */
    private val currentProfile: Ws_Profile?
        get() = if (context != null) AppState.getCurrentProfile(context, false) else null

    /**
     * Passes the state to the presenter; only EDIT_PROFILE also switches the presenter's initial
     * UI into edit mode.
     */
    fun setInitMode(state: ProfileEditorState) {
        presenter?.setProfileFragmentState(state)

        //if editor mode , set UI in edit mode
        if (state == ProfileEditorState.EDIT_PROFILE) {
            presenter?.setInitialModeEdit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu is called and the options item can be shown in
        // read-only mode.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_editor, null, false)
        val root: View = binding!!.root
        firstNameET = root.findViewById<View>(R.id.fragment_profile_editor_first_name_et) as TrEditText
        lastNameET = root.findViewById<View>(R.id.fragment_profile_editor_last_name_et) as TrEditText
        phoneNumberET = root.findViewById<View>(R.id.fragment_profile_editor_phonenum_pnv) as PhoneNumberView
        emailET = root.findViewById<View>(R.id.fragment_profile_editor_email_et) as TrEditText
        usernameET = root.findViewById<View>(R.id.fragment_profile_editor_username_et) as TrEditText
        passwordET = root.findViewById<View>(R.id.fragment_profile_editor_password_et) as TrEditText
        confirmPasswordET = root.findViewById<View>(R.id.fragment_profile_editor_confirm_passwork_et) as TrEditText
        ivFirstName = root.findViewById<View>(R.id.fragment_profile_editor_firstname_imageview) as ImageView
        ivLastName = root.findViewById<View>(R.id.fragment_profile_editor_lastname_imageview) as ImageView
        ivPhoneNumber = root.findViewById<View>(R.id.fragment_profile_editor_phonenum_imageview) as ImageView
        ivEmail = root.findViewById<View>(R.id.fragment_profile_editor_email_imageview) as ImageView
        ivUsername = root.findViewById<View>(R.id.fragment_profile_editor_username_imageview) as ImageView
        ivPassword = root.findViewById<View>(R.id.fragment_profile_editor_password_imageview) as ImageView
        ivConfirmPassword = root.findViewById<View>(R.id.fragment_profile_editor_confirm_password_imageview) as ImageView
        createUpdateButton = root.findViewById<View>(R.id.fragment_profile_editor_action_button) as TrButton
        cancelEditorModeButton = root.findViewById<View>(R.id.fragment_profile_editor_cancel_editor_mode_button) as TrButton
        activateProfileButton = root.findViewById<View>(R.id.fragment_profile_editor_activate_profile) as TrButton
        deleteProfileButton = root.findViewById<View>(R.id.fragment_profile_editor_delete_profile_button) as TrButton
        entireLayout = root.findViewById<View>(R.id.fragment_profile_editor_whole_scroll_view) as RelativeLayout
        gratuityView = root.findViewById<View>(R.id.gratuity_view) as GratuityView
        scrollView = root.findViewById<View>(R.id.scroll_view) as ScrollView
        optionsContainer = root.findViewById(R.id.fragment_profile_editor_additional_fields_container)
        // Every cast below fails with a ClassCastException if the layout holds a view of another
        // type under that id.
        scrollView?.isEnabled = true
        // While menu is still null this does nothing, because menu is set only in
        // onCreateOptionsMenu.
        showOptionsMenu(false)

        //add the server's sign up options to the UI
        if (initParam?.mobileSignUpOptions != null) {
            // Sign-up options are added only when the cached profile has custId -1, so an existing
            // cached profile never gets the extra fields; both `!!` throw if the data source or
            // its profile is null.
            val cachedProfile = userDataSource!!.fetchUserProfile()
            if (cachedProfile!!.custId == -1) { //see if previous profile exists in cache
                if (initParam != null) {
                    val options: List<Ws_SignUpOptionRef?>? = initParam!!.mobileSignUpOptions
                    if (options != null) {
                        // Each option becomes one input field, and a null entry throws at the
                        // `!!`.
                        for (option in options) {
                            //add custom options to UI
                            addToSignUpOptionsContainer(option!!)
                        }
                    }
                }
            }
        }
        profileInfoWrapper = root.findViewById<View>(R.id.profile_editor_info_wrapper) as LinearLayout
        activationCodeView = root.findViewById<View>(R.id.profile_editor_activation_code_view) as IActivationCodeView
        activationCodeView!!.setDescription("Verify your phone number")
        activationCodeView!!.setCallback(activationCodeViewListener)
        firstNameTextInputLayout = root.findViewById<View>(R.id.fragment_profile_editor_first_name_input_layout) as TrTextInputLayout
        lastNameTextInputLayout = root.findViewById<View>(R.id.fragment_profile_editor_last_name_input_layout) as TrTextInputLayout
        emailTextInputLayout = root.findViewById<View>(R.id.fragment_profile_editor_email_input_layout) as TrTextInputLayout
        usernameTextInputLayout = root.findViewById<View>(R.id.fragment_profile_editor_username_input_layout) as TrTextInputLayout
        passwordTextInputLayout = root.findViewById<View>(R.id.fragment_profile_editor_password_input_layout) as TrTextInputLayout
        confirmPasswordTextInputLayout = root.findViewById<View>(R.id.fragment_profile_editor_conf_password_input_layout) as TrTextInputLayout
        // Initial visibility: cancel and activate are hidden and delete is shown, until presenter
        // calls change them through the show methods.
        cancelEditorModeButton!!.visibility = View.GONE

        deleteProfileButton?.visibility = View.VISIBLE


        activateProfileButton!!.setTrText("Enter activation code")
        cancelEditorModeButton!!.setTrText("Cancel")


        deleteProfileButton?.setTrText(context?.getString(R.string.delete_user_profile))


        activateProfileButton!!.visibility = View.GONE
        gratuityView!!.setVisibility(View.GONE)

        activateProfileButton!!.setOnClickListener(activateProfileOnClickListener)
        createUpdateButton!!.setOnClickListener(createUpdateButtonOnClickListener)
        cancelEditorModeButton!!.setOnClickListener(cancelButtonOnClickListener)

        deleteProfileButton?.setOnClickListener(deleteProfileButtonClickListener)


        //hide keyboard when touching any area in fragment
        root.setOnTouchListener { view: View, motionEvent: MotionEvent? ->
            hideKeyboard(ArrayList(Arrays.asList(view)))
            false
        }

        //show toolbar back button
        if (activity is IProfileActivity) {
            (activity as IProfileActivity?)?.setBackToolbarButtonVisible(true)
        }

        //debug views

        debugCustId = root.findViewById<View>(R.id.debug_cust_id) as TrTextView
        debugCustCompId = root.findViewById<View>(R.id.debug_cust_comp_id) as TrTextView

        debugCustPhoneActivation = root.findViewById<View>(R.id.debug_cust_phone_activation) as TrTextView
        debugCustEmailActivation = root.findViewById<View>(R.id.debug_cust_email_active) as TrTextView

        debugCustProfileActivation = root.findViewById<View>(R.id.debug_cust_profile_active) as TrTextView
        debugMenuWrapper = root.findViewById<View>(R.id.debug_options_menu) as LinearLayout
        debugDeviceMQTTid = root.findViewById<View>(R.id.debug_device_mqtt_id) as TrTextView
        debugDeviceId = root.findViewById<View>(R.id.debug_device_id) as TrTextView
        debugFOP = root.findViewById<View>(R.id.debug_fop) as TrTextView
        debugNewGoogleKeysLogic = root.findViewById<View>(R.id.debug_new_google_keys_logic_enabled) as TrTextView

        // Tells the presenter whether debug mode is on, which decides whether it later calls
        // showDebugView.
        presenter!!.setDebugMode(DeviceUtils.isDebugModeOn(context))

        return root
    }

    override fun showProfileActivationCodeView(isShow: Boolean) {
        if (activationCodeView != null) {
            // The activation code view and the profile info are toggled separately, so the
            // presenter can show the code entry without the profile fields.
            activationCodeView!!.setVisibility(if (isShow) View.VISIBLE else View.GONE)
        }
    }

    override fun showProfileInfo(show: Boolean) {
        if (profileInfoWrapper != null) {
            profileInfoWrapper!!.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun hideCreateUpdateEditButton(b: Boolean) {
        if (createUpdateButton != null) {
            // Note the inverted flag: true hides the button and false shows it.
            createUpdateButton!!.visibility = if (b) View.GONE else View.VISIBLE
        }
    }

    override fun getFirstName(): String {
        return firstNameET?.text.toString()
    }

    override fun setFirstName(firstName: String) {
        firstNameET?.setText(firstName)
    }

    override fun getLastName(): String {
        return lastNameET?.text.toString()
    }

    override fun setLastName(lastName: String) {
        lastNameET?.setText(lastName)
    }

    override fun getEmailAddress(): String {
        return emailET?.text.toString()
    }

    override fun setEmailAddress(emailAddress: String) {
        emailET?.setText(emailAddress)
    }

    override fun getUserName(): String {
        return usernameET?.text.toString()
    }

    override fun setUserName(userName: String) {
        usernameET?.setText(userName)
    }

    override fun getPassword(): String {
        return passwordET?.text.toString()
    }

    override fun setPassword(password: String) {
        passwordET?.setText(password)
    }

    override fun getConfirmationPassword(): String {
        return confirmPasswordET?.text.toString()
    }

    override fun setConfirmationPassword(confirmationPassword: String) {
        confirmPasswordET?.setText(confirmationPassword)
    }

    override fun getPhoneNumber(): String {
        // Returns an empty string when the phone view is absent or yields null.
        return phoneNumberET?.getPhoneNumber() ?: ""
    }

    override fun setPhoneNumber(phoneNumber: String) {
        phoneNumberET?.setPhoneNumber(phoneNumber)
    }

    override fun showGratuityView(show: Boolean) {
        if (show) {
            gratuityView?.setVisibility(View.VISIBLE)
        } else {
            gratuityView?.setVisibility(View.GONE)
        }
    }

    override fun showUsernameView(show: Boolean) {
        if (show) {
            usernameTextInputLayout?.visibility = View.VISIBLE
            ivUsername?.visibility = View.VISIBLE
            usernameET?.visibility = View.VISIBLE
        } else {
            usernameTextInputLayout?.visibility = View.GONE
            ivUsername?.visibility = View.GONE
            usernameET?.visibility = View.GONE
        }
    }

    override fun showPhoneNumberViewError(errorMsg: String) {
        phoneNumberET?.setErrorToShowOnTextInputLayout(errorMsg)
    }

    override fun isValidPhoneNumber(): Boolean {
        // Treated as invalid while the phone view is not yet bound.
        return phoneNumberET?.isValidPhoneNumber ?: false
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // hideProgressBar makes the whole layout visible again and dismisses the host activity's
        // progress, undoing showProgressBar.
        hideProgressBar()
        //restore the hidden layout while the options fragment is running
        if (isOptionsFragmentOnScreen() && entireLayout?.visibility == View.GONE) {
            entireLayout?.visibility = View.VISIBLE
            showCreateUpdateButton(true)
        }
        // The presenter refreshes its state after the layout is restored.
        presenter?.onResumeFragment()

        // hide keyboard
        hideKeyboard()
    }

    override fun showAgreementDialog(profile: Ws_Profile, callback: UserAgreementDialogListener) {
        val dialogView = WebView(requireActivity())
        // The terms page is loaded into a WebView with JavaScript on and shown inside a one-button
        // dialog; the closure carries the profile and listener to the answer handling.
        dialogView.settings.javaScriptEnabled = true
        dialogView.loadUrl(Config.getTermsFileUrl())
        OneButtonViewBodyQuestionDlg(activity).show(
                "Terms and conditions", "I agree", dialogView, ProfileEditorFragmentShowAgreementDialogClosure(profile, callback, this))
    }

    override fun getCashedProfile(): Ws_Profile? {
        // Same lookup as currentProfile: the AppState cached profile, or null while detached.
        return if (context != null) AppState.getCurrentProfile(context, false) else null
    }

    override fun showProfileConfirmFieldsDialog(profile: Ws_Profile, callback: ProfileConfirmFieldsDialog.ProfileConfirmDialogListener) {
        // Shows the entered name, phone and email back to the user; the answer goes to the
        // presenter's callback.
        ProfileConfirmFieldsDialog(context).show(
                profile.nameFirst, profile.nameLast, profile.phoneNumber,
                profile.email, callback)
    }

    override fun showPasswordConfirmPasswordViews(show: Boolean) {
        if (show) {
            passwordET?.visibility = View.VISIBLE
            ivPassword?.visibility = View.VISIBLE
            confirmPasswordET?.visibility = View.VISIBLE
            ivConfirmPassword?.visibility = View.VISIBLE
        } else {
            passwordET?.visibility = View.GONE
            ivPassword?.visibility = View.GONE
            confirmPasswordET?.visibility = View.GONE
            ivConfirmPassword?.visibility = View.GONE
        }
    }

    override fun setupGratuityView(isCustMobAppDisableChangeOfGratuityAndUseDefaultValue: Boolean, arrayWithIntValues: IntArray, custMobAppDefaultGratuity: Int) {
        // The callback gets the chosen percentage, and a negative value is ignored; for example 15
        // is passed to the presenter as 15 / 100 = 0.15.
        gratuityView?.setUpUIElementsValueAndCallback(isCustMobAppDisableChangeOfGratuityAndUseDefaultValue, arrayWithIntValues, custMobAppDefaultGratuity
        ) { value: Int, errorWhilePreprocessing: Boolean ->
            if (value >= 0) {
                presenter?.changeGratuity(value.toDouble() / 100f)
            }
        }
    }

    override fun activationFailed() {
        activationCodeView?.activationFailed()
    }

    override fun showCreateUpdateButton(show: Boolean) {
        if (show) {
            createUpdateButton?.visibility = View.VISIBLE
        } else {
            createUpdateButton?.visibility = View.GONE
        }
    }

    override fun setCreateUpdateButtonTitle(title: String) {
        // Setting a title also makes the button visible, so it is shown even after it was hidden.
        createUpdateButton!!.setTrText(title)
        createUpdateButton!!.visibility = View.VISIBLE
    }

    /**
     * Keys are option codes and values are the typed text, only for fields with input; two fields
     * with the same code keep the later field's text.
     */
    override fun getAdditionalSignUpOptions(): Map<String?, String?> {
        val result: MutableMap<String?, String?> = HashMap()
        for (field in additionalFields) {
            if (field.hasUserInput()) {
                result[field.code] = field.getTextInput()
            }
        }
        return result
    }
    override fun showCancelButton(show: Boolean) {
        if (show) {
            cancelEditorModeButton?.visibility = View.VISIBLE
        } else {
            cancelEditorModeButton?.visibility = View.GONE
        }
    }

    override fun showActivateProfileButton(show: Boolean) {
        if (show) {
            activateProfileButton?.visibility = View.VISIBLE
        } else {
            activateProfileButton?.visibility = View.GONE
        }
    }

    override fun setCancelEditorButtonTitle(title: String) {
        cancelEditorModeButton?.setTrText(title)
    }

    override fun showEmailViewError(errorMessage: String) {
        // An empty message removes the error text and turns off the error state of the email
        // layout.
        if (errorMessage.isNotEmpty()) {
            emailTextInputLayout?.setTrError(errorMessage)
            emailTextInputLayout?.isErrorEnabled = true
        } else {
            //clear error
            emailTextInputLayout?.setTrError("")
            emailTextInputLayout?.isErrorEnabled = false
        }
    }

    /**
     * Toggles the text input layouts around the password fields, while
     * showPasswordConfirmPasswordViews toggles the edit texts and icons themselves.
     */
    override fun showPasswordConfirmPassword(show: Boolean) {
        if (show) {
            passwordTextInputLayout?.visibility = View.VISIBLE
            confirmPasswordTextInputLayout?.visibility = View.VISIBLE
        } else {
            passwordTextInputLayout?.visibility = View.GONE
            confirmPasswordTextInputLayout?.visibility = View.GONE
        }
    }

    override fun showDebugView(profile: Ws_Profile) {
        // Fills the debug panel from the given profile and the cached init parameters; nothing is
        // shown while detached.
        if (context != null) {
            val initParameters = AppState.getInitParameters(context)
            if (debugMenuWrapper != null) {
                debugMenuWrapper!!.visibility = View.VISIBLE
            }
            if (debugCustId != null) {
                debugCustId!!.setTrText("Customer Id: " + profile.custId)
            }
            if (debugCustCompId != null) {
                debugCustCompId!!.setTrText("Customer Comp Id: " + profile.compId)
            }
            if (debugCustPhoneActivation != null) {
                // Phone activation state is shown only when phone-number login is enabled;
                // otherwise the panel reports it as not required.
                var phoneActivation = "Phone Number Activation not Required"
                if (initParameters.isEnablePhoneNumLogin) {
                    phoneActivation = "Phone number " + if (profile.isPhoneNumberActive) "active" else "not active (Verification Required)"
                }
                debugCustPhoneActivation!!.setTrText(phoneActivation)
            }
            if (debugCustEmailActivation != null) {
                var emailActiovation = "Email verification not required"
                if (initParameters.isUseEmailAsLogin) {
                    // A null email-verified flag counts as not verified.
                    emailActiovation = "Email  " + if (profile.getEmailVerified() != null && profile.getEmailVerified()) "verified" else "not verified (Verification Required)"
                }
                debugCustEmailActivation!!.setTrText(emailActiovation)
            }
            if (debugCustProfileActivation != null) {
                debugCustProfileActivation!!.setTrText("Profile activation: " + if (profile.isActive) "Active (Ready To Create Jobs)" else "Not active")
            }
            val mqttClientId: String? = DeviceUtils.getMqttClientId(context)
            // Only ids longer than 10 characters are shown, masked as "***" plus the last seven
            // characters; a 12-character id shows "***" followed by characters 6 to 12.
            if (mqttClientId != null && mqttClientId.length > 10) {
                val last7SymbolFromMQTTClientId: String = mqttClientId.substring(mqttClientId.length - 7, mqttClientId.length)
                val lastSymbols = "***$last7SymbolFromMQTTClientId"
                debugDeviceMQTTid!!.setTrText("Device MQTT Id: $lastSymbols")
            }
            val deviceId: String? = DeviceUtils.getDeviceId(context)
            // Same masking as the MQTT id: ids over 10 characters show "***" plus their last seven
            // characters.
            if (deviceId != null && deviceId.length > 10) {
                val last4SymbolFromDeviceId: String = deviceId.substring(deviceId.length - 7, deviceId.length)
                val lastSymbols = "***$last4SymbolFromDeviceId"
                debugDeviceId!!.setTrText("Device Id: $lastSymbols")
            }
            // Builds a code list from the enabled payment types; with cash and cards on and
            // personal cards disabled it reads "FOPs: CA;CC(only business);", and with none
            // enabled it reads "FOPs: NONE".
            var fop = ""
            if (initParameters.isEnableCashFOP) {
                fop += "CA;"
            }
            if (initParameters.isEnableCCFOP) {
                fop = fop + if (initParameters.isDisablePersonalCreditCard) "CC(only business);" else "CC;"
            }
            if (initParameters.isCorpAccountsEnabled) {
                fop += "CH;"
            }
            if (fop.isNotEmpty()) {
                debugFOP?.setTrText("FOPs: $fop")
            } else {
                debugFOP?.setTrText("FOPs: NONE")
            }
            // Any throwable while reading the key fields replaces the whole line with a fallback
            // text.
            try {
                var newGoogleKeysLogic = ""

                // google_key
                newGoogleKeysLogic += if (initParameters.googleKey != null && initParameters.googleKey.length > 6) {
                    // For keys longer than six characters the substring runs from length - 5 up to
                    // length - 1, so a 10-character key shows characters at indices 5 to 8, four
                    // characters that leave out the final one.
                    val lastSymbolsFromGoogleKey: String = initParameters.googleKey.substring(initParameters.googleKey.length - 5, initParameters.googleKey.length - 1)
                    "google_key:****$lastSymbolsFromGoogleKey; "
                } else {
                    "google_key:missing;"
                }

                // google_places_key
                newGoogleKeysLogic += if (initParameters.googlePlacesKey != null && initParameters.googlePlacesKey.length > 6) {
                    val lastSymbolsFromGoogleKey: String = initParameters.googlePlacesKey.substring(initParameters.googlePlacesKey.length - 5, initParameters.googlePlacesKey.length - 1)
                    "google_places_key:****$lastSymbolsFromGoogleKey;"
                } else {
                    "google_places_key:missing;"
                }
                debugNewGoogleKeysLogic?.setText(newGoogleKeysLogic)
            } catch (e: Throwable) {
                debugNewGoogleKeysLogic?.setText("new google key logic not implemented;")
            }

            val placesOrder: List<PlacesApiPrefs> = AppState.getInitParameters(context).placesOrder
            val sb: StringBuilder = StringBuilder()
            // Each provider code is followed by ">>", so two providers A and B give "A>>B>>".
            for (apiOrd: PlacesApiPrefs in placesOrder) {
                sb.append(apiOrd.getCode().toString() + ">>")
            }

            val geocodeOrder: List<GeocodeApiPrefs> = AppState.getInitParameters(context).geocodeOrder
            val sb1: StringBuilder = StringBuilder()
            for (apiOrd: GeocodeApiPrefs in geocodeOrder) {
                sb1.append(apiOrd.getCode().toString() + ">>")
            }


            if (binding != null) {
                // These are data-binding variables, so the layout shows the text through its
                // binding expressions.
                binding!!.placeApiOrder = "place api order: $sb"
            }

            if (binding != null) {
                binding!!.geocoderApiOrder = "geocoder api order: $sb1"
            }
        }
    }

    override fun enableUsernameViewEditorMode(enable: Boolean) {
        usernameET?.isEnabled = enable
    }

    override fun enableFirstLastNameViewEditorMode(enable: Boolean) {
        firstNameET?.isEnabled = enable
        lastNameET?.isEnabled = enable
    }

    override fun enableEmailViewEditorMode(enable: Boolean) {
        emailET?.isEnabled = enable
    }

    override fun enablePhoneNumberViewEditorMode(enable: Boolean) {
        phoneNumberET?.isEnabled = enable
    }


    /**
     ##################### JETPACK #####################
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity: Context? = activity
        // Each icon is loaded by file name at 35 by 35, with the bundled drawable as the fallback
        // resource.
        IconUtils.setSpecificIcon(activity, ivFirstName, 35, 35, "user_icon.png", R.drawable.user_icon)
        IconUtils.setSpecificIcon(activity, ivLastName, 35, 35, "user_icon.png", R.drawable.user_icon)
        IconUtils.setSpecificIcon(activity, ivPhoneNumber, 35, 35, "phonenumber_icon.png", R.drawable.phonenumber_icon)
        IconUtils.setSpecificIcon(activity, ivEmail, 35, 35, "email_icon.png", R.drawable.email_icon)
        IconUtils.setSpecificIcon(activity, ivUsername, 35, 35, "user_icon.png", R.drawable.user_icon)
        IconUtils.setSpecificIcon(activity, ivPassword, 35, 35, "password_icon.png", R.drawable.password_icon)
        IconUtils.setSpecificIcon(activity, ivConfirmPassword, 35, 35, "password_icon.png", R.drawable.password_icon)

        // Both observers need the view lifecycle owner, so they are registered here rather than in
        // onCreateView.
        displayEhailProfileInfo();
        observeProfileDeleted()
    }

    private fun observeProfileDeleted() {
        val profileLiveData: LiveData<JsonRpcState<String>?> = profiledEditorViewModel.deleteProfileState
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; states
        // other than Success and Error, such as null, are ignored.
        profileLiveData.observe(viewLifecycleOwner) { jsonRpcState ->
            if (jsonRpcState is JsonRpcState.Success<*>) {
                signOut()
            } else if (jsonRpcState is JsonRpcState.Error) {
                MessageDialog(activity).show("Error", "Could not sign out. Please try again later")
            }
        }
    }

    private fun signOut() {
        // Logs out the current profile by its customer id, and the local cleanup runs only in the
        // success callback.
        ProfileUtils.profileLogout(activity, AppState.getCurrentProfile(activity, false).custId, object : ProfileUtils.ProfileLogOutCallback {
            override fun onSuccess(p: Ws_Profile) {
                // Replaces the stored account holder with a new empty one before the profiles are
                // cleared.
                DeviceUtils.setAccount(activity, PaymentUtils.AccountHolder())

                // delete the stored jobs and log out every stored profile
                val dbProvider = DbProvider(activity)
                // Every stored profile is cleared, not only the current one: its jobs are deleted
                // from the database and it is logged out in AppState.
                val profileList: List<Ws_Profile> = dbProvider.allProfiles
                for (profile in profileList) {
                    dbProvider.deleteJobs(profile.custId)
                    AppState.logoutFromProfile(activity, profile)
                }

                //Log Event
                if (context != null) {
                    AnalyticUtils.logEvent(context, EventType.PROFILE_SIGN_OUT)
                }
                // Depending on the config flag, the host either refreshes itself in place or the
                // activity is finished.
                if (!Config.getIsAccountETGLogic()) {
                    if (activity is IProfileActivity) {
                        (activity as IProfileActivity?)!!.refreshActivity(true)
                    }
                } else {
                    if (activity != null) {
                        activity!!.finish()
                    }
                }
            }

            override fun onError(msg: String) {
                MessageDialog(activity).show("Error", "Could not sign out. Please try again later")
            }
        })

    }

    /*###################  E-HAIL PROFILE - CONDITIONAL (profile type) ###################*/

    private fun displayEhailProfileInfo() {
        // The e-hail panel appears only for the medi app type and only in READ_ONLY mode; it stays
        // hidden until the LiveData delivers a non-null profile.
        if (AppState.isMedi(requireContext())) {
            if (presenter?.getProfileEditorFragmentState() == ProfileEditorState.READ_ONLY) {
                val ehailProfileLiveData: LiveData<EHailProfile?> = profiledEditorViewModel.ehailProfile
                ehailProfileLiveData.observe(viewLifecycleOwner) { eHailProfile ->
                    if (eHailProfile != null) {
                        // Each line is a localized label plus the value, for example the max
                        // amount label followed by ": $50.0" when maxSubsidizedAmount is 50.0.
                        val maxSubsAmntStr: String = requireContext().getString(R.string.max_subsidized_amount) + ": $" + eHailProfile.maxSubsidizedAmount
                        val rideUsedStr: String = requireContext().getString(R.string.max_subsidized_ride_used) + ": " + eHailProfile.subsidizedRideUsed
                        val remainingRideStr: String = requireContext().getString(R.string.subsized_ride_remain) + ": " + eHailProfile.subsidizedRideRemain
                        binding?.fragmentEhailProfileViewId?.ehailProfileInfoMainId?.visibility = View.VISIBLE
                        binding?.fragmentEhailProfileViewId?.ehailProfileAmountView?.text = maxSubsAmntStr
                        binding?.fragmentEhailProfileViewId?.ehailProfileRideUsed?.text = rideUsedStr
                        binding?.fragmentEhailProfileViewId?.ehailProfileRideRemain?.text = remainingRideStr
                    }
                }
            }
        }
    }

    /**
     ##################### INTERFACE METHODS #####################
     */
    override fun handleBackButton(): Boolean {
        val activity = activity
        if (activity != null) {
            // When email is the login, an edit in progress with an empty email field blocks
            // leaving and shows a toast instead.
            if (AppState.getInitParameters(activity).isUseEmailAsLogin) {
                if (presenter?.getProfileEditorFragmentState() == ProfileEditorState.EDIT_PROFILE) {
                    if (emailET?.text.toString().isEmpty()) {
                        ToastUtils.showNotification(activity, "Email is required", 0)
                        return true
                    }
                }
            }
            // An open activation code view is closed first, through the presenter, and the back
            // press is consumed.
            if (activationCodeView != null && activationCodeView!!.getVisibility() == View.VISIBLE) {
                presenter?.showProfileActivationView(false)
                return true
            }

            // no saved profile yet: leave the editor
            if (currentProfile != null && (currentProfile?.custId ?: 0) <= 0) {
                if (activity is IProfileActivity) {
                    (activity as IProfileActivity?)!!.
                        setBackToolbarButtonVisible(!AppState.getInitParameters(context).isRequireProfileForWork)
                }
                requireActivity().supportFragmentManager.popBackStack()
                return true
            }
        }
        // False lets the host handle the back press as usual.
        return false
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile, menu)
        this.menu = menu
        val moreMenuItem: MenuItem? = menu.findItem(R.id.profile_menu_action_show_options)
        if (moreMenuItem != null) {
            // The options icon is loaded at 150dp square in pixels; if loading returns null the
            // menu's own icon is kept.
            val bitmap: Bitmap? = IconUtils.loadIcon(activity, "options_icon.png",
                DisplayUtils.dp2pixel(activity, 150f).toInt(),
                DisplayUtils.dp2pixel(activity, 150f).toInt(),
                IconUtils.ScaleMode.EXACTLY)
            if (bitmap != null) {
                moreMenuItem.setIcon(BitmapDrawable(requireActivity().resources, bitmap))
            }
            // Only READ_ONLY shows the options item; showOptionsMenu can change this later once
            // menu is set.
            moreMenuItem.setVisible(presenter?.getProfileEditorFragmentState() == ProfileEditorState.READ_ONLY) //show option only in read only mode
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.profile_menu_action_show_options) {
            // The host activity opens the options screen; the event falls through to the super
            // call, so the selection is not marked as consumed here.
            if (activity is IProfileActivity) {
                (activity as IProfileActivity?)!!.showOptions()
            }
            Logger.print(fragmentTag, "options menu was selected")
        }
        return super.onOptionsItemSelected(item)
    }

    override val fragmentTag: String get() {
        return ProfileEditorFragment::class.java.canonicalName
    }

    override fun hideKeyboard() {
        // hide keyboard
        if (activity != null) {
            // Hides the keyboard by the focused view's window token; with nothing focused there is
            // no token to use and nothing happens.
            val focused: View? = requireActivity().currentFocus
            if (focused != null) {
                val imm: InputMethodManager = requireActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(focused.windowToken, 0)
            }
        }
    }

    override fun onBackButtonPressed(): Boolean {
        // Unlike handleBackButton, this only closes an open activation code view and applies no
        // other rule.
        if (activationCodeView != null && activationCodeView!!.getVisibility() == View.VISIBLE) {
            presenter?.showProfileActivationView(false)
            return true
        }
        return false
    }

    /**
     ##################### INTERFACE METHODS #####################
     */
    override fun hideProgressBar() {
        // Pairs with showProgressBar: the layout hidden there is shown again and the host progress
        // is dismissed.
        if (entireLayout != null) {
            entireLayout!!.visibility = View.VISIBLE
        }
        val activity = activity
        if (activity is IProgressActivity) {
            activity.hideProgress()
        }
    }

    override fun openAddCreditCardFragment() {
        if (activity != null) {
            // One transaction removes every fragment in the activity's manager, this one included,
            // and adds the credit card editor into the profile frame.
            val ft = requireActivity().supportFragmentManager.beginTransaction()
            val fragmentList = requireActivity().supportFragmentManager.fragments
            for (fragment in fragmentList) {
                ft.remove(fragment)
            }
            val ccEditorFragment = CCEditorFragment()
            getProfileActivity().setActivityTitle("Add Credit Card")
            ft
                    .add(R.id.profile_frame, ccEditorFragment, ccEditorFragment.tag)
                    .commit()
        }
    }


    override fun showProgressBar(msg: String) {
        if (entireLayout != null) {
            // The whole layout is hidden while the host activity shows progress with the given
            // message.
            entireLayout!!.visibility = View.GONE
        }
        val activity = activity
        if (activity is IProgressActivity) {
            activity.showProgress(msg)
        }
    }

    override fun showUIInputProblems(inputErrors: List<ProfileEditorContract.View.InputErrorType>) {
        var errMsg: String?
        if (context != null) {
            // Old errors are cleared first, so only the errors in this list stay on screen.
            clearAllInputFieldsErrors()
            for (errorType in inputErrors) {
                // Reset for each error, so a custom message from one error never carries over to
                // the next.
                errMsg = "This field can not be empty"
                var inputField: TextInputLayout? = null
                var ET: TrEditText? = null
                when (errorType) {
                    ProfileEditorContract.View.InputErrorType.FIRST_NAME -> {
                        inputField = firstNameTextInputLayout
                        ET = firstNameET
                    }
                    ProfileEditorContract.View.InputErrorType.CONF_PASSWORD -> {
                        ET = confirmPasswordET
                        inputField = confirmPasswordTextInputLayout
                        errMsg = "Password and confirm password do not match"
                    }
                    ProfileEditorContract.View.InputErrorType.LAST_NAME -> {
                        inputField = lastNameTextInputLayout
                        ET = lastNameET
                    }
                    // The phone view shows its own error, and inputField stays null, so a phone
                    // error gets no focus or scrolling below.
                    ProfileEditorContract.View.InputErrorType.PHONE_NUM -> phoneNumberET!!.setErrorToShowOnTextInputLayout("Invalid phone number")
                    // A username error is shown only when email is the login; otherwise inputField
                    // stays null and nothing is marked.
                    ProfileEditorContract.View.InputErrorType.USERNAME -> if (AppState.getInitParameters(context).isUseEmailAsLogin) {
                        inputField = usernameTextInputLayout
                        ET = usernameET
                    }
                    ProfileEditorContract.View.InputErrorType.EMAIL_EMPTY -> {
                        inputField = emailTextInputLayout
                        ET = emailET
                    }
                    ProfileEditorContract.View.InputErrorType.EMAIL_INVALID -> {
                        inputField = emailTextInputLayout
                        ET = emailET
                        errMsg = "Invalid email"
                    }
                    ProfileEditorContract.View.InputErrorType.PASSWORD_EMPTY -> {
                        inputField = passwordTextInputLayout
                        ET = passwordET
                    }
                    ProfileEditorContract.View.InputErrorType.CONF_PASSWORD_EMPTY -> {
                        ET = confirmPasswordET
                        inputField = confirmPasswordTextInputLayout
                    }
                    ProfileEditorContract.View.InputErrorType.PASSWORD_TOO_SHORT -> {
                        ET = passwordET
                        inputField = passwordTextInputLayout
                        errMsg = ProfileEditorContract.View.InputErrorType.PASSWORD_TOO_SHORT.msg
                    }
                    else -> {
                        // do nothing here
                    }
                }
                // Only the first error in the list gets focus and scrolling; for [EMAIL_INVALID,
                // PASSWORD_EMPTY] both fields show errors, but focus and the scroll go to the
                // email field.
                if ((errMsg != null) && (inputField != null)) {
                    inputField.isErrorEnabled = true
                    inputField.error = errMsg
                    if (!inputErrors.isEmpty() && inputErrors[0] == errorType) {
                        if (ET != null) {
                            ET.requestFocus()
                        }
                        // Name fields sit at the top, so the view scrolls to the field's top;
                        // other fields scroll to their bottom so that the following inputs come
                        // into view.
                        if ((errorType != ProfileEditorContract.View.InputErrorType.FIRST_NAME) && (errorType != ProfileEditorContract.View.InputErrorType.LAST_NAME) &&
                            (errorType != ProfileEditorContract.View.InputErrorType.PHONE_NUM)) {
                            if (scrollView != null) {
                                scrollView!!.smoothScrollTo(0, inputField.bottom) //scroll down for the reset of inputs

                            }
                        } else {
                            //scroll up for the first name and last name inputs
                            if (scrollView != null) {
                                scrollView!!.smoothScrollTo(0, inputField.top)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun isOptionsFragmentOnScreen(): Boolean {
        val activity = activity
        return if (activity != null) {
            // Assumes the host implements IProfileActivity and reads from it whether the options
            // fragment is running.
            val iProfileActivity: IProfileActivity? = activity as IProfileActivity?
            iProfileActivity != null && iProfileActivity.isOptionsFragmentRunning
        } else false
    }

    override fun isActivationViewOnScreen(): Boolean {
        return activationCodeView != null && activationCodeView!!.getVisibility() == View.VISIBLE
    }

    override fun cacheProfile(profile: Ws_Profile) {
        if (context != null) {
            // Stores the profile as the current one in AppState, which the currentProfile getter
            // reads back.
            AppState.setCurrentProfile(context, profile)
        }
    }

    override fun openSignInPhoneNumberFragment(profile: Ws_Profile) {
        val activity = activity
        // Only the concrete ProfileActivity can open the phone sign-in screen; other hosts ignore
        // the request.
        if (activity is ProfileActivity) {
            (activity as ProfileActivity?)!!.openSignInWithPhoneNumberFragment(profile.phoneNumber)
        }
    }

    override fun setKeyboardVisible(keyboardVisible: Boolean) {}
    override fun showDialogMessage(title: String, msg: String) {
        MessageDialog(activity).show(title, msg)
    }

    override fun finishProfileActivity() {
        // Closing goes through the profile activity returned by the base class.
        getProfileActivity().closeActivity()
    }

    override fun clearAllInputFieldsErrors() {
        // Turning off error state removes the messages; the phone view is cleared separately by
        // passing null.
        firstNameTextInputLayout?.isErrorEnabled = false
        lastNameTextInputLayout?.isErrorEnabled = false
        emailTextInputLayout?.isErrorEnabled = false
        usernameTextInputLayout?.isErrorEnabled = false
        passwordTextInputLayout?.isErrorEnabled = false
        confirmPasswordTextInputLayout?.isErrorEnabled = false
        phoneNumberET?.setErrorToShowOnTextInputLayout(null)
    }

    override fun activationCodeHasBeenSent() {
        if (activationCodeView != null) {
            activationCodeView!!.activationCodeHasBeenSend()
        }
    }

    override fun showOptionsMenu(show: Boolean) {
        // Does nothing until onCreateOptionsMenu has stored the menu.
        if (menu != null) {
            val optionMenuItem = menu!!.findItem(R.id.profile_menu_action_show_options)
            if (optionMenuItem != null) {
                optionMenuItem.isVisible = show
            }
        }
    }

    override fun showToastMessage(s: String, lengthShort: Int) {
        ToastUtils.showNotification(context, s, lengthShort)
    }

    override fun storeEhailProfile(eHailProfile: Ws_EhailProfile) {
        // Builds the local e-hail record for the current customer; each nullable field from the
        // server goes through `!!`, so a single null throws before anything is stored.
        val custId: Int = AppState.getCurrentProfile(requireContext(), false).custId
        val aarId: Int? = eHailProfile.getAarId()
        val fare: Double? = eHailProfile.getFare()
        val maxSubsidizedAmount = eHailProfile.getMaxSubsidizedAmount()
        val subsidizedRideUsed = eHailProfile.getSubsidizedRideUsed()
        val subsidizedRideRemain = eHailProfile.getSubsidizedRideRemain()

        val ehailProfile = EHailProfile(custId = custId, aarId = aarId!!, fare = fare!!, subsidizedRideUsed = subsidizedRideUsed!!,
            maxSubsidizedAmount = maxSubsidizedAmount!!, subsidizedRideRemain = subsidizedRideRemain!!)

        profiledEditorViewModel.storeEhailProfile(eHailProfile = ehailProfile)
    }

    /**
     * READ_ONLY gates the options menu and the e-hail panel, EDIT_PROFILE triggers the presenter's
     * edit setup, and NEW_PROFILE is the default when no mode is passed.
     */
    enum class ProfileEditorState {
        NEW_PROFILE, EDIT_PROFILE, READ_ONLY, CONTINUE_SIGN_IN_PROCESS
    }

    private val activationCodeViewListener: IActivationCodeView.ActivationCodeViewListener = object : IActivationCodeView.ActivationCodeViewListener {
        // Sends the typed code for the cached profile; the presenter decides what follows, such as
        // calling activationFailed.
        override fun onActivate(code: String) {
            if (context != null) {
                presenter!!.sendActivationCode(currentProfile, code)
            }
        }

        // Resending is delegated to the host activity's activation check.
        override fun onResendCode() {
            val activity = activity
            if (activity is IProfileActivity) {
                (activity as IProfileActivity?)?.checkProfileActivation(
                )
            }
        }

        override fun showProgressBar() {
            this@ProfileEditorFragment.showProgressBar("Sending Activation Code")
        }

        override fun hideProgressBar() {
            this@ProfileEditorFragment.hideProgressBar()
        }
    }

    /**
     * Opens the code view only when the host is a profile activity and a profile is cached.
     */
    private val activateProfileOnClickListener = View.OnClickListener { v: View? ->
        if (activity is IProfileActivity && currentProfile != null) {
            // show the activation code view
            presenter?.showProfileActivationView(true)
        }
    }

    /**
     * Starts deletion in the ViewModel; its result comes back through deleteProfileState, which
     * observeProfileDeleted turns into signOut or an error dialog.
     */
    private val deleteProfileButtonClickListener = View.OnClickListener {
        if (activity is IProfileActivity && currentProfile != null) {
            if (context != null) {
                profiledEditorViewModel.deleteUserProfile(requireContext())
            }
        }
    }

        private val cancelButtonOnClickListener = View.OnClickListener { v: View? ->
        if (context != null) {
            presenter?.onCancelButtonClick()
        }
    }

    /**
     * The keyboard is hidden before the presenter validates and submits, so errors and dialogs are
     * not covered.
     */
    private val createUpdateButtonOnClickListener = View.OnClickListener { v: View? ->
        if (context != null) {
            //hide keyboard
            hideKeyboard()
            presenter?.createUpdateButtonClick()
        }
    }

    private fun addToSignUpOptionsContainer(option: Ws_SignUpOptionRef) {
        // The field is kept in additionalFields even when the container is missing, so its input
        // can still be collected.
        val optionField = SignUpAdditionalField(requireContext(), option.getCode(), option.getTitle())
        additionalFields.add(optionField)
        if (optionsContainer != null) {
            optionsContainer!!.addView(optionField)
        }
    }

    companion object {
        @JvmField
        val TAG: String? = ProfileEditorFragment::class.java.getCanonicalName()
        /**
         * These keys must match between getInstance and onAttach, where the mode and the JSON
         * arguments are read.
         */
        const val PROFILE_ARGS_STRING_IDENTIFIER = "PROFILE_ARGS_STRING_IDENTIFIER"
        const val PROFILE_MODE_STRING_IDENTIFIER = "PROFIEL_MODE_STRING_IDENTIFIER"
        private const val THIS_FIELD_CAN_NOT_BE_EMPTY = "This field can not be empty"

        /**
         * Creates the fragment for the given mode
         */
        @JvmStatic
        fun getInstance(mode: ProfileEditorState): Observable<Fragment> {
            // fromCallable builds the fragment only on subscription, and each subscription creates
            // a new instance carrying only the mode argument.
            return Observable.fromCallable<Fragment> {
                val fragment: Fragment = ProfileEditorFragment()
                val args = Bundle()
                args.putString(PROFILE_MODE_STRING_IDENTIFIER, mode.toString())
                fragment.arguments = args
                fragment
            }
        }
    }
}
