/*
 * Runs the login wizard screen. It puts one login page into a child container, either the
 * phone-number page or the username page depending on the init parameters. Below that page it
 * builds a row of social sign-in buttons. Child pages report back through loginFragmentCallback,
 * which either swaps in the username page or asks the host activity to open profile creation. Back
 * presses are handled in layers: first a visible profile editor in the activity, then the child
 * back stack, and finally the activity stack. All child transactions go through
 * getFragmentTransaction, so they share the same slide animations.
 */
package com.sellarel.jlimomapprototype.fragment.profile.loginwizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.Auth
import com.sellarel.jlimomapprototype.R
import com.sellarel.jlimomapprototype.activity.profile.IProfileActivity
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivity
import com.sellarel.jlimomapprototype.appdata.AppState
import com.sellarel.jlimomapprototype.font.RobotoTypefaceManager
import com.sellarel.jlimomapprototype.fragment.IBackButtonHandler
import com.sellarel.jlimomapprototype.fragment.profile.AbstractProfileFragment
import com.sellarel.jlimomapprototype.fragment.profile.ProfileFragmentFactory
import com.sellarel.jlimomapprototype.fragment.profile.loginwizard.wizardpage.phonenumberlogin.PhoneNumberWizardLoginPage
import com.sellarel.jlimomapprototype.fragment.profile.loginwizard.wizardpage.usernamelogin.UsernameLoginWizardPage
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.ProfileEditorFragment
import com.sellarel.jlimomapprototype.utils.DisplayUtils
import com.sellarel.jlimomapprototype.view.TrButton
import com.sellarel.ws.obj.OAuthProviderType
import com.sellarel.ws.obj.param.Ws_ForgotPasswordParam

/**
 * requestForgotPassword defaults to a no-op. It is passed to the username page in onCreateView and
 * in nextLoginMethod.
 */
class LoginWizardFragment (
    private val requestForgotPassword: (email: String, restorType: Ws_ForgotPasswordParam.RestorType) -> Unit = { _, _ -> }
) : AbstractProfileFragment(), IBackButtonHandler, ILoginWizardFragment {
    // Passed to child login pages through ProfileFragmentFactory so they can move the wizard
    // forward without knowing its internals.
    interface LoginFragmentCallback {
        fun skipCurrentLoginMethod()
        fun openNewProfileFragment()
    }

    // openNewProfileFragment casts the host with !!, so it throws if the fragment is hosted by
    // anything other than ProfileActivity.
    private val loginFragmentCallback = object: LoginFragmentCallback {
        override fun skipCurrentLoginMethod() {
            nextLoginMethod()
        }

        override fun openNewProfileFragment() {
            (activity as ProfileActivity?)!!.openCreateProfilePage()
        }
    }

    // Created in onCreateView, with this fragment passed in as its view.
    private var presenter: ILoginWizardFragmentPresenter? = null

    // Assigned by the add*ActionButton builders each time onCreateView runs.
    private var facebookButton: TrButton? = null
    private var googleButton: TrButton? = null
    private var appleButton: TrButton? = null
    private var socialWrapper: LinearLayout? = null

    // Dispatches on the view tag set by the button builders. The Facebook and Google flows are
    // started from the activity, so their results come back to the activity rather than to this
    // fragment.
    private val onClickListener = View.OnClickListener { v ->
        if (FACEBOOK_BUTTON_TAG == v.tag) {
            LoginManager.getInstance().logInWithReadPermissions(requireActivity(), mutableListOf("public_profile", "email"))
        } else if (GOOGLE_BUTTON_TAG == v.tag) {
           // The !! cast means the host must implement IProfileActivity. The Google result returns
           // to the activity's onActivityResult under RC_SIGN_IN.
           val signInIntent = Auth.GoogleSignInApi.getSignInIntent((activity as IProfileActivity?)!!.mGoogleApiClient)
            requireActivity().startActivityForResult(signInIntent, RC_SIGN_IN)
        } else if (APPLE_BUTTON_TAG == v.tag) {
            (activity as ProfileActivity?)!!.handleAppleLogin()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_login_wizard, container, false)
        // Enables options menu callbacks so that onOptionsItemSelected receives the toolbar home
        // button.
        setHasOptionsMenu(true)

        if (AppState.getInitParameters(context).isEnablePhoneNumLogin) {
            // Child fragments are restored by childFragmentManager when the view is recreated, so
            // the tag check keeps a second page from being stacked on top.
            if (childFragmentManager.findFragmentByTag(PhoneNumberWizardLoginPage.TAG) == null) {
                val fragment = ProfileFragmentFactory.getPhoneNumberLoginFragment(this, loginFragmentCallback)
                this.getFragmentTransaction().add(
                    R.id.fragment_login_wizard_container,
                    fragment, fragment.fragmentTag).commit()
            }
        } else {
            // Checking both tags means a phone page left by processPhoneNumberLogin also blocks
            // adding the username page.
            if (childFragmentManager.findFragmentByTag(UsernameLoginWizardPage.TAG) == null &&
                childFragmentManager.findFragmentByTag(PhoneNumberWizardLoginPage.TAG) == null) {
                val fragment = ProfileFragmentFactory.getUsernameLoginFragment(this, loginFragmentCallback, requestForgotPassword)
                this.getFragmentTransaction().add(
                    R.id.fragment_login_wizard_container,
                    fragment, fragment.fragmentTag).commit()
            }
        }

        socialWrapper = view.findViewById<View>(R.id.social_media_wrapper) as LinearLayout

        // Facebook depends on a flag, Google is always added, and Apple is added only when the
        // oauth map has an APPLE entry.
        if (context != null && AppState.getInitParameters(context).isMobileShowFacebookLogin) {
            socialWrapper?.addView(addFacebookActionButton("LOG IN", onClickListener))
        }
        socialWrapper?.addView(addGoogleActionButton("LOG IN", onClickListener))
        if (AppState.getInitParameters(context).oauth != null && AppState.getInitParameters(context).oauth.containsKey(
                OAuthProviderType.APPLE)) {
            socialWrapper?.addView(addAppleActionButton(onClickListener))
        }
        presenter = LoginWizardFragmentPresenter(this)
        // Shows the toolbar back button while the wizard is open; handleBackButton may hide it
        // again when leaving.
        if (activity != null && activity is IProfileActivity) {
            (activity as IProfileActivity?)!!.setBackToolbarButtonVisible(true)
        }
        return view
    }

    override fun setKeyboardVisible(keyboardVisible: Boolean) {}

    // Returns true when the back press was consumed. Three cases are checked in order. If the
    // activity has a visible ProfileEditorFragment, it is popped first. Otherwise, with one child
    // page or none, the wizard itself is popped from the activity. Otherwise the first visible
    // child is popped from the child stack.
    override fun handleBackButton(): Boolean {
        if (activity != null) {
            if (requireActivity().supportFragmentManager.findFragmentByTag(ProfileEditorFragment.TAG) != null) {
                val fragment = requireActivity().supportFragmentManager.findFragmentByTag(ProfileEditorFragment.TAG)
                if (fragment!!.isVisible) {
                    requireActivity().supportFragmentManager.popBackStack()
                    return true
                }
            }
            val childFragments:MutableList<Fragment> = childFragmentManager.fragments
            // Only the root page is showing. The back toolbar button stays visible only when a
            // profile is not required for work. This branch returns true even when the host is not
            // an IProfileActivity and nothing was popped.
            if (childFragments.size <= 1) {
                if (activity != null && activity is IProfileActivity) {
                    (activity as IProfileActivity?)!!.setBackToolbarButtonVisible(
                        !AppState.getInitParameters(activity).isRequireProfileForWork
                    )
                    requireActivity().supportFragmentManager.popBackStack()
                }
                return true
            }
            for(fragment in childFragments) {
                if (fragment != null && fragment!!.isVisible) {
                    // popBackStackImmediate returns false when the child stack is empty, for
                    // example when only the root page and a page added without a back stack entry
                    // remain. In that case the whole wizard is left instead.
                    if (!childFragmentManager.popBackStackImmediate()) {
                        (activity as IProfileActivity?)!!.setBackToolbarButtonVisible(
                            !AppState.getInitParameters(activity).isRequireProfileForWork
                        )
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                    return true
                }
            }
        }
        return false
    }

    override fun hideSocialMediaIcons() {
        socialWrapper?.visibility = View.GONE
    }

    override fun showSocialMediaIcons() {
        socialWrapper?.visibility = View.VISIBLE
    }

    override fun onBackButtonPressed(): Boolean {
        return false
    }

    override val fragmentTag: String
        get() = TAG

    override fun openCreateProfilePage() {

    }

    override fun hideKeyboard() {

    }

    override fun onResume() {
        super.onResume()
        // Setting the title here, rather than in onCreateView, restores it whenever the user
        // returns to this fragment.
        setTitle("Login")
    }
    // Switches the wizard to phone login for the given number. Any username page is removed first.
    // A visible phone page is reused by handing it the number; otherwise a new page is added.
    fun processPhoneNumberLogin(phoneNumber: String) {
        val usernameLoginFragment = childFragmentManager.findFragmentByTag(UsernameLoginWizardPage.TAG)
        if (usernameLoginFragment != null && usernameLoginFragment is UsernameLoginWizardPage) {
            childFragmentManager.beginTransaction()
                .remove(usernameLoginFragment)
                .commit()
        }
        val existingPhoneLoginFragment = childFragmentManager.findFragmentByTag(PhoneNumberWizardLoginPage.TAG)
        if (existingPhoneLoginFragment != null && existingPhoneLoginFragment is PhoneNumberWizardLoginPage && existingPhoneLoginFragment.isVisible) {
            existingPhoneLoginFragment.processPhoneNumber(phoneNumber)
            return
        }
        // The new page is added to R.id.profile_frame rather than the wizard container, with its
        // skip button hidden. The back stack entry lets back remove it again.
        val phoneLoginFragment = PhoneNumberWizardLoginPage.getInstance(phoneNumber)
        phoneLoginFragment.showSkipOptionsButton(false)
        getFragmentTransaction().add(
            R.id.profile_frame,
            phoneLoginFragment,
            PhoneNumberWizardLoginPage.TAG
        ).addToBackStack(PhoneNumberWizardLoginPage.TAG).commit()
    }

    // Replaces the current page with the username page unless one already exists. The back stack
    // entry lets back return to the previous page. It always returns true.
    private fun nextLoginMethod(): Boolean {
        if (childFragmentManager.findFragmentByTag(UsernameLoginWizardPage.TAG) == null) {
            val fragment = ProfileFragmentFactory.getUsernameLoginFragment(this, loginFragmentCallback, requestForgotPassword)
            getFragmentTransaction()
                .replace(R.id.fragment_login_wizard_container, fragment, fragment.fragmentTag)
                .addToBackStack(UsernameLoginWizardPage.TAG)
                .commit()
        }
        return true
    }

    private fun getFragmentTransaction(): FragmentTransaction {
        val transaction = childFragmentManager.beginTransaction()
        // The four animations are enter, exit, popEnter and popExit: pages slide in from the right
        // going forward and from the left on back.
        transaction.setCustomAnimations(
            R.anim.fragment_enter_from_right,
            R.anim.fragment_exit_to_left,
            R.anim.fragment_enter_from_left,
            R.anim.fragment_exit_to_right
        )
        return transaction
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Pops one child page when the child stack has entries; otherwise returns false so the
            // activity handles home itself.
            android.R.id.home ->
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                    true
                } else false
            else -> false
        }
    }

    companion object {
        /**
         * Also used as fragmentTag, the tag under which this fragment is found.
         */
        val TAG = LoginWizardFragment::class.java.canonicalName
        /**
         * Request code passed with the Google sign-in intent; the result arrives at the activity
         * under this value.
         */
        protected const val RC_SIGN_IN = 8888
        private const val FACEBOOK_BUTTON_TAG = "FACEBOOK-BUTTON-TAG"
        private const val GOOGLE_BUTTON_TAG = "GOOGLE-BUTTON-TAG"
        private const val APPLE_BUTTON_TAG = "APPLE-BUTTON-TAG"
    }

    // Each button builder follows the same recipe: full width, 50dp high, 10dp margins on the
    // left, right and bottom, and weight 1. Only the tag, text, background and icon differ.
    private fun addFacebookActionButton(msg: String, listener: View.OnClickListener): TrButton? {
        facebookButton = TrButton(context)
        facebookButton?.setTag(FACEBOOK_BUTTON_TAG)
        facebookButton?.setOnClickListener(listener)
        val buttonParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2pixel(context, 50f).toInt())
        val margin = DisplayUtils.dp2pixel(context, 10f).toInt()
        buttonParam.setMargins(margin, 0, margin, margin)
        facebookButton?.setLayoutParams(buttonParam)
        val fontAndroid = 6
        val typeface = RobotoTypefaceManager.obtainTypeface(context, fontAndroid)
        facebookButton?.setTrText(msg)
        // Set weight.
        val layoutParams = facebookButton?.layoutParams as LinearLayout.LayoutParams?
        layoutParams!!.weight = 1.0f
        facebookButton?.setLayoutParams(layoutParams)
        facebookButton?.isAllCaps = false
        facebookButton?.setTextAppearance(context, R.style.ButtonStyle_ActionButton_Text)
        facebookButton?.setTypeface(typeface)
        facebookButton?.setBackgroundResource(R.drawable.selector_button_background_facebook)
        val img = resources.getDrawable(R.drawable.facebook_icon)
        // The bounds are raw pixels, not dp, so the icon's on-screen size changes with screen
        // density. setCompoundDrawables draws using these bounds.
        img.setBounds(0, 0, 85, 85)
        facebookButton?.setCompoundDrawables(img, null, null, null)
        return facebookButton
    }

    private fun addGoogleActionButton(msg: String, listener: View.OnClickListener): TrButton? {
        googleButton = TrButton(context)
        googleButton?.setTag(GOOGLE_BUTTON_TAG)
        googleButton?.setOnClickListener(listener)
        val buttonParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            DisplayUtils.dp2pixel(context, 50f).toInt()
        )
        val margin = DisplayUtils.dp2pixel(context, 10f).toInt()
        buttonParam.setMargins(margin, 0, margin, margin )
        googleButton?.setLayoutParams(buttonParam)
        val fontAndroid = 6
        val typeface = RobotoTypefaceManager.obtainTypeface(context, fontAndroid)
        // Set weight.
        val layoutParams = googleButton?.layoutParams as LinearLayout.LayoutParams?
        layoutParams!!.weight = 1.0f
        googleButton?.setLayoutParams(layoutParams)
        googleButton?.setTrText(msg)
        googleButton?.isAllCaps = false
        googleButton?.setTextAppearance(context, R.style.ButtonStyle_ActionButton_Text)
        googleButton?.setTypeface(typeface)
        googleButton?.setBackgroundResource(R.drawable.selector_button_background_google)
        val img = resources.getDrawable(R.drawable.btn_google_light_normal)
        img.setBounds(0, 0, 90, 90)
        googleButton?.setCompoundDrawables(img, null, null, null)
        return googleButton
    }

    // Unlike the other two builders, this one ignores the caller's text and always shows "LOG IN",
    // and it leaves all-caps at the button's default.
    private fun addAppleActionButton(listener: View.OnClickListener): TrButton? {
        appleButton = TrButton(context)
        appleButton?.setTag(APPLE_BUTTON_TAG)
        appleButton?.setOnClickListener(listener)
        val buttonParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            DisplayUtils.dp2pixel(context, 50f).toInt()
        )
        val margin = DisplayUtils.dp2pixel(context, 10f).toInt()
        buttonParam.setMargins(margin, 0, margin, margin)
        appleButton?.setLayoutParams(buttonParam)
        val fontAndroid = 6
        val typeface = RobotoTypefaceManager.obtainTypeface(context, fontAndroid)
        // Set weight.
        val layoutParams = appleButton?.layoutParams as LinearLayout.LayoutParams?
        layoutParams!!.weight = 1.0f
        appleButton?.setLayoutParams(layoutParams)
        appleButton?.setTrText("LOG IN")
        appleButton?.setTypeface(typeface)
        appleButton?.setTextAppearance(context, R.style.ButtonStyle_ActionButton_Text)
        val img = resources.getDrawable(R.drawable.apple_icon)
        img.setBounds(0, 0, 90, 90)
        appleButton?.setBackgroundResource(R.drawable.selector_button_background_apple)
        appleButton?.setCompoundDrawables(img, null, null, null)
        return appleButton
    }
}
