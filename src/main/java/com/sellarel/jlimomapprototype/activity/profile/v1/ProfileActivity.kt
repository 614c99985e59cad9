/*
 * Acts both as the presenter's view and as the host of the profile fragments. Page requests from
 * the presenter become Observables of fragments: showPage builds them on an io thread and commits
 * them into profile_frame on the main thread, optionally with options stacked on top at start.
 * Each social sign-in branches on two checks: whether a customer is already signed in (then the
 * account is linked) and whether the init parameters list the provider under oauth (then the
 * provider-neutral calls are used). Server callbacks are posted to the main handler before they
 * touch the UI.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelLazy
import butterknife.Unbinder
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.sellarel.jlimomapprototype.R
import com.sellarel.jlimomapprototype.activity.AbstractProgressActivity
import com.sellarel.jlimomapprototype.activity.profile.IProfileActivity
import com.sellarel.jlimomapprototype.activity.profile.v1.viewmodel.ProfileActivityViewModel
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity
import com.sellarel.jlimomapprototype.appdata.AppState
import com.sellarel.jlimomapprototype.data.model.ForgotPasswordRes
import com.sellarel.jlimomapprototype.data.model.NetworkResult
import com.sellarel.jlimomapprototype.di.viewmodel.ViewModelFactory
import com.sellarel.jlimomapprototype.dialog.MessageDialog
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg
import com.sellarel.jlimomapprototype.dialog.VerifyFacebookDlg2
import com.sellarel.jlimomapprototype.dialog.VerifyGoogleDlg2
import com.sellarel.jlimomapprototype.fragment.IBackButtonHandler
import com.sellarel.jlimomapprototype.fragment.profile.AbstractProfileFragment
import com.sellarel.jlimomapprototype.fragment.profile.ProfileFragmentFactory
import com.sellarel.jlimomapprototype.fragment.profile.loginwizard.AppleConstants
import com.sellarel.jlimomapprototype.fragment.profile.loginwizard.LoginWizardFragment
import com.sellarel.jlimomapprototype.fragment.profile.mta.registration.RegistrationAccountFragment
import com.sellarel.jlimomapprototype.fragment.profile.mta.start.StartProfileFragment
import com.sellarel.jlimomapprototype.fragment.profile.privacypolicy.PrivacyPolicyFragment
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.ProfileEditorFragment
import com.sellarel.jlimomapprototype.utils.AnalyticUtils
import com.sellarel.jlimomapprototype.utils.DeviceUtils
import com.sellarel.jlimomapprototype.utils.ProfileUtils
import com.sellarel.jlimomapprototype.view.ToolbarLayout
import com.sellarel.jlimomapprototype.view.TrTextView
import com.sellarel.ws.obj.EventType
import com.sellarel.ws.obj.OAuthProviderType
import com.sellarel.ws.obj.Ws_Base
import com.sellarel.ws.obj.param.Ws_ForgotPasswordParam
import com.sellarel.ws.obj.profile.Ws_Profile
import com.sellarel.ws.obj.profile.Ws_ProfileSignInFBResult
import com.sellarel.ws.obj.profile.Ws_ProfileSignInGoogleResult
import com.sellarel.ws.obj.profile.Ws_ProfileSignInOAuthResult
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.UUID
import javax.inject.Inject

/**
 * The sign-in / registration / profile host. The presenter picks the page (login wizard, MTA
 * start, registration, charge agreement or profile editor); this screen shows it in profile_frame
 * and runs the social sign-ins (Google, Facebook, Apple) and the forgot-password request. The
 * "ARGS" bundle may ask for a new profile (CREATE_NEW_PROFILE), the options page (OPEN_OPTIONS), or
 * to open the reservation screen once a profile exists (OPEN_RESERVATION_SCREEN).
 */
class ProfileActivity : AbstractProgressActivity(), IProfileActivity, ProfileActivityContract.View, HasAndroidInjector {

    companion object {
        @JvmField
        val TAG: String = ProfileActivity::class.java.name
        /**
         * These three keys are booleans read from the "ARGS" bundle, not from the intent's own
         * extras.
         */
        const val CREATE_NEW_PROFILE = "CREATE_NEW_PROFILE"
        const val OPEN_OPTIONS = "OPEN_OPTIONS"
        const val OPEN_RESERVATION_SCREEN = "OPEN_RESERVATION_SCREEN"
        /**
         * Request code matched in onActivityResult to pick out the Google sign-in result.
         */
        private const val RC_SIGN_IN = 8888
        /**
         * Tag that showOptions commits the options page under, and that isOptionsFragmentRunning
         * looks it up by.
         */
        private val OPTIONS_TAG: String = "OPTIONS_FRAGMENT"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var presenter: ProfileActivityContract.Presenter

    /**
     * Serves fragment injection through androidInjector.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * These view fields stay null until ProfileActivity_ViewBinding fills them in onCreate. The
     * progress getters below hand them to AbstractProgressActivity.
     */
    @JvmField
    var toolbarLayout: ToolbarLayout? = null

    @JvmField
    var progressLayout: RelativeLayout? = null

    @JvmField
    var progressLayoutTV: TrTextView? = null

    @JvmField
    var fragmentLayout: FrameLayout? = null

    /**
     * Main-looper handler that server callbacks post to, so dialogs and progress change only on
     * the main thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Held in memory for this activity instance only. Disconnecting a provider other than Google
     * or Facebook clears it, and verifyAppleRefreshToken reads it.
     */
    var appleAccessToken: String? = null

    private var unbinder: Unbinder? = null
    /**
     * Defaults to an empty bundle, so every getBoolean below reads false when the caller sent no
     * "ARGS".
     */
    private var args: Bundle = Bundle()
    /**
     * Stays null unless the Facebook SDK is initialized, which makes the forwarding in
     * onActivityResult a no-op.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Holds the page-building subscriptions. onDestroy clears them, so a page that finishes
     * building late is never committed to a destroyed activity.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set in onCreate when options were requested and a profile exists. The first page shown by
     * showPage consumes it and opens options over itself.
     */
    private var optionsPending = false

    /**
     * The factory lambda uses viewModelFactory once it is injected and otherwise the other
     * supplied factory, so the view model can be requested either before or after injection.
     */
    private val viewModel: ProfileActivityViewModel by ViewModelLazy(
        ProfileActivityViewModel::class,
        ProfileActivitySpecialInlinedViewModelsDefaultClosure2(this),
        { if (::viewModelFactory.isInitialized) viewModelFactory else ProfileActivitySpecialInlinedViewModelsDefaultClosure(this).invoke() },
        ProfileActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    /**
     * Handed to the login wizard and options pages. A null or empty contact is ignored; otherwise
     * progress shows until forgotPasswordResult delivers.
     */
    private val requestForgotPassword: (String?, Ws_ForgotPasswordParam.RestorType) -> Unit = { restoreInfo, restoreType ->
        if (!restoreInfo.isNullOrEmpty()) {
            showProgress("Sending request")
            viewModel.forgotPassword(restoreInfo, restoreType)
        }
    }

    /**
     * Built on first use and connected right away. It asks for email and basic profile on top of
     * the default sign-in.
     */
    override val mGoogleApiClient: GoogleApiClient by lazy {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .build()
        GoogleApiClient.Builder(this).addApi(Auth.GOOGLE_SIGN_IN_API, options).build().also { it.connect() }
    }

    /**
     * Counts options as running while they are still pending and no fragment exists yet; after
     * that, only while the tagged fragment is visible.
     */
    override val isOptionsFragmentRunning: Boolean
        get() = optionsPending || supportFragmentManager.findFragmentByTag(OPTIONS_TAG)?.isVisible == true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the presenter and the fragment injector are
        // ready when restored fragments attach.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        // Binds the annotated view fields; the returned Unbinder is released in onDestroy.
        unbinder = ProfileActivity_ViewBinding(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.general_toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Progress starts hidden; showProgress and hideProgress switch it afterwards.
        progressLayout?.visibility = View.GONE
        args = intent.getBundleExtra("ARGS") ?: Bundle()

        // Every reply hides progress. Success data is cast to ForgotPasswordRes; result kinds
        // other than Success and Error only hide progress.
        viewModel.forgotPasswordResult.observe(this, ProfileActivitySamAndroidxLifecycleObserverClosure0 { result ->
            hideProgress()
            when (result) {
                is NetworkResult.Success<*> -> showMessage("Forgot password", (result.data as ForgotPasswordRes).serverMessage)
                is NetworkResult.Error -> showMessage("Error", result.message)
            }
        })
        // The Facebook SDK is there only in builds that set it up.
        if (FacebookSdk.isInitialized()) {
            callbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    onFacebookSignedIn(result.accessToken)
                }

                override fun onCancel() {
                    hideProgress()
                }

                override fun onError(error: FacebookException) {
                    showMessage("Facebook", error.message)
                }
            })
        }
        // The back arrow shows unless the company requires a profile and none exists yet. For
        // example, a required profile with custId 0 hides it, so the user cannot step past
        // sign-in.
        setBackToolbarButtonVisible(!AppState.getInitParameters(this).isRequireProfileForWork || hasProfile())
        // Only a fresh start picks the first page. After recreation the restored fragments stay
        // and options are not requested again.
        if (savedInstanceState == null) {
            // Options need a signed-in customer; if they are asked for without one, the first page
            // shows on its own.
            optionsPending = args.getBoolean(OPEN_OPTIONS, false) && hasProfile()
            // This screen always passes false as the second init argument.
            presenter.init(args.getBoolean(CREATE_NEW_PROFILE, false), false)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        // The presenter pauses before the base class, the reverse of the order in onResume.
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Drops pending page builds before the views are unbound.
        disposables.clear()
        unbinder?.unbind()
        super.onDestroy()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        @Suppress("UNCHECKED_CAST")
        return dispatchingAndroidInjector as AndroidInjector<Any>
    }

    private fun hasProfile(): Boolean {
        // A stored profile counts only with a positive custId; a profile stored with id 0 is
        // treated as absent.
        val profile = AppState.getCurrentProfile(this, false)
        return profile != null && profile.custId > 0
    }

    private fun showMessage(title: String, message: String?) {
        // Skipped while finishing, so a late callback cannot open a dialog on a closing screen. A
        // null message shows as empty text.
        if (!isFinishing) MessageDialog(this).show(title, message ?: "")
    }

    //================================ Progress (AbstractProgressActivity) ================================//

    override fun getFragmentLayout(): FrameLayout? = fragmentLayout

    /**
     * These getters give AbstractProgressActivity the views it switches for showProgress and
     * hideProgress.
     */
    override fun getProgressLayout(): RelativeLayout? = progressLayout

    override fun getProgressLayoutTV(): TrTextView? = progressLayoutTV

    override fun getProgressBar(): ProgressBar? = progressLayout?.findViewById(R.id.progress_progressbar)

    //================================ Pages ================================//

    private fun replaceFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean) {
        // Commits are skipped once the fragment manager has saved state, since commit would throw
        // then; a page asked for at that point is not shown.
        if (isFinishing || supportFragmentManager.isStateSaved) return
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.profile_frame, fragment, tag)
        // Only back-stack entries can be popped by onBackPressed. A page committed without one
        // replaces the current page for good.
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commit()
    }

    /**
     * Pages are built off the main thread and shown on it; a page that can't be built is only
     * logged by the given handler. Options asked for at start open over the first page, which
     * resumes while they are pending and so loads nothing (nor sets its title) under them.
     */
    private fun showPage(source: Observable<Fragment>, tag: String?, addToBackStack: Boolean, onError: (Throwable) -> Unit) {
        // Each build is kept in disposables, so onDestroy cancels any that are still running.
        disposables.add(source.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { fragment ->
                replaceFragment(fragment, tag, addToBackStack)
                if (optionsPending) {
                    // Runs the page commit now, so the options transaction lands above it and back
                    // from options returns to this page.
                    supportFragmentManager.executePendingTransactions()
                    // Cleared before showOptions, so isOptionsFragmentRunning switches to the
                    // fragment check and options open only once.
                    optionsPending = false
                    showOptions()
                }
            }, Consumer { onError(it) }))
    }

    private fun showEditor(mode: ProfileEditorFragment.ProfileEditorState, addToBackStack: Boolean) {
        // fromCallable defers building the editor until the subscription runs on the io thread.
        showPage(Observable.fromCallable<Fragment> {
            ProfileFragmentFactory.getProfileEditorFragment(ProfileFragmentFactory.ProfileEditorFragmentArgs(mode))
        }, ProfileEditorFragment.TAG, addToBackStack, ProfileActivityOpenEditProfileViewForModeDClosure2)
    }

    override fun setSignInSignUpSuccess() {
        // RESULT_OK tells a caller waiting for a result that sign-in or sign-up succeeded. The
        // back arrow shows, since a profile now exists.
        setResult(Activity.RESULT_OK)
        setBackToolbarButtonVisible(true)
    }

    /**
     * The registration, charge-agreement, editor, MTA start and login pages all replace the
     * current page with no back-stack entry. Only the create-profile editor and options are
     * stacked.
     */
    override fun openRegisterAccountView(profile: Ws_Profile) {
        showPage(RegistrationAccountFragment.getInstance(), RegistrationAccountFragment.TAG, false, ProfileActivityOpenRegisterAccountViewDClosure2)
    }

    override fun showChargeAgreeView(profile: Ws_Profile) {
        // The charge-agreement page receives the profile through its args.
        showPage(PrivacyPolicyFragment.getInstance(PrivacyPolicyFragment.PrivacyPolicyFragmentArgs(profile)), PrivacyPolicyFragment.TAG, false,
            ProfileActivityShowChargeAgreeViewDClosure2)
    }

    override fun openEditProfileViewForMode(mode: ProfileEditorFragment.ProfileEditorState) {
        showEditor(mode, false)
    }

    override fun openStartMTALoginView() {
        showPage(StartProfileFragment.getInstance(), StartProfileFragment.TAG, false, ProfileActivityOpenStartMTALoginViewDClosure2)
    }

    override fun openStartLoginView() {
        showPage(Observable.fromCallable<Fragment> { ProfileFragmentFactory.createLoginWizardFragment(requestForgotPassword) },
            LoginWizardFragment.TAG, false, ProfileActivityOpenStartLoginViewDClosure2)
    }

    /**
     * The phone sign-in page lives in the login wizard, which opens over an empty back stack.
     */
    fun openSignInWithPhoneNumberFragment(phoneNumber: String?) {
        // Pops every entry, options included, before the wizard replaces the current page.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        openStartLoginView()
    }

    //================================ IProfileActivity ================================//

    override fun setActivityTitle(title: String?) {
        toolbarLayout?.setActionBarTitle(title)
    }

    override fun setBackToolbarButtonVisible(visible: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(visible)
    }

    override fun setProfile(profile: Ws_Profile) {
        // Progress hides before the presenter decides which page, or which close, the new profile
        // leads to.
        hideProgress()
        presenter.processProfile(profile)
    }

    override fun openCreateProfilePage() {
        showEditor(ProfileEditorFragment.ProfileEditorState.NEW_PROFILE, true)
    }

    override fun showOptions() {
        // Built on the calling thread, unlike pages, and always stacked, so back returns to the
        // page beneath.
        replaceFragment(ProfileFragmentFactory.createOptionsFragment(requestForgotPassword), OPTIONS_TAG, true)
    }

    override fun refreshActivity(clearPages: Boolean) {
        // Popping after state is saved would throw. In that case the pages stay and only the
        // toolbar and presenter refresh.
        if (clearPages && !supportFragmentManager.isStateSaved) {
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        setBackToolbarButtonVisible(!AppState.getInitParameters(this).isRequireProfileForWork || hasProfile())
        // Re-running init picks the page again from the current profile, which callers store in
        // AppState before calling here.
        presenter.init(false, false)
    }

    override fun checkProfileActivation() {
        // Without a stored profile nothing happens and no progress is shown.
        val profile = AppState.getCurrentProfile(this, false) ?: return
        showProgress("Sending Activation Code")
        ProfileUtils.reqProfileActivation(this, profile, object : ProfileUtils.ReqProfileActivationCallback {
            override fun onSuccess(isActive: Boolean, activationCodeSent: Boolean) {
                // Callbacks may arrive off the main thread, so the UI work is posted to the
                // handler.
                handler.post {
                    hideProgress()
                    // isActive is checked first, so an already active profile reports that even if
                    // a code was also sent.
                    showMessage("Activation", when {
                        isActive -> "Your profile is already active"
                        activationCodeSent -> "The activation code has been sent"
                        else -> "The activation code could not be sent"
                    })
                }
            }

            override fun onError(msg: String?, errorType: Ws_Base.ErrorType?) {
                handler.post {
                    hideProgress()
                    showMessage("Error", msg)
                }
            }
        })
    }

    override fun disconnectCustFromOAuth(provider: OAuthProviderType, token: String?) {
        val profile = AppState.getCurrentProfile(this, false) ?: return
        showProgress("Disconnecting")
        // Unlike the Facebook and Google disconnects below, the OAuth disconnect takes no context.
        ProfileUtils.disconnectOAuthFromCust(DeviceUtils.getDeviceId(this), token, profile.custId, provider, disconnectCallback(provider))
    }

    override fun disconnectCustomerFromFacebook() {
        val profile = AppState.getCurrentProfile(this, false) ?: return
        showProgress("Disconnecting")
        // The Facebook token is null when the SDK has no current access token, and it is passed on
        // as is.
        ProfileUtils.DisconnectFBFromCust(this, DeviceUtils.getDeviceId(this), profile.custId,
            AccessToken.getCurrentAccessToken()?.token, disconnectCallback(OAuthProviderType.FACEBOOK))
    }

    override fun disconnectCustomerFromGoogle() {
        val profile = AppState.getCurrentProfile(this, false) ?: return
        showProgress("Disconnecting")
        ProfileUtils.DisconnectGoogleFromCust(this, DeviceUtils.getDeviceId(this), profile.custId,
            DeviceUtils.getGoogleToken(this), disconnectCallback(OAuthProviderType.GOOGLE))
    }

    /**
     * After the server drops the link the provider's own session ends too, and the profile is read
     * again so the options page shows the change.
     */
    private fun disconnectCallback(provider: OAuthProviderType) = object : ProfileUtils.DisconnectProfileCallback {
        override fun onSuccess(base: Ws_Base?) {
            handler.post {
                // This branch ends only the local provider session; the server link is already
                // gone at this point.
                when (provider) {
                    OAuthProviderType.GOOGLE -> revokeGoogleAccess()
                    // Logging out of Facebook needs the SDK; without it there is no local Facebook
                    // session to end.
                    OAuthProviderType.FACEBOOK -> if (FacebookSdk.isInitialized()) LoginManager.getInstance().logOut()
                    else -> appleAccessToken = null
                }
                // Progress stays on through the reload; reloadProfile's callbacks hide it when the
                // server answers.
                reloadProfile()
            }
        }

        override fun onError(message: String?) {
            handler.post {
                hideProgress()
                showMessage("Error", message)
            }
        }
    }

    private fun revokeGoogleAccess() {
        // Revoking, rather than just signing out, removes the app's grant, so the next Google
        // sign-in asks for consent again.
        Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient).setResultCallback(ProfileActivityRevokeGoogleAccessClosure)
    }

    private fun reloadProfile() {
        val profile = AppState.getCurrentProfile(this, false) ?: return
        ProfileUtils.getProfileInfo(this, profile.custId, object : ProfileUtils.CheckProfileInfoCallback {
            override fun onSuccess(p: Ws_Profile?) {
                handler.post {
                    // A reply for another customer id is not stored, so the profile in AppState is
                    // only replaced by the same customer's data. The page refresh happens either
                    // way.
                    if (p != null && p.custId == profile.custId) AppState.setCurrentProfile(this@ProfileActivity, p)
                    hideProgress()
                    // clearPages true drops options and any other stacked pages, so the first page
                    // is rebuilt from the reloaded profile.
                    refreshActivity(true)
                }
            }

            override fun onError(message: String?) {
                handler.post {
                    hideProgress()
                    showMessage("Error", message)
                }
            }
        })
    }

    override fun closeActivity() {
        // The reservation screen opens only if a profile exists by now; otherwise leaving just
        // finishes.
        if (args.getBoolean(OPEN_RESERVATION_SCREEN, false) && hasProfile()) {
            startActivity(Intent(this, ReservationActivity::class.java))
        }
        finish()
    }

    //================================ Social sign-in ================================//

    private fun isOAuthProvider(provider: OAuthProviderType): Boolean =
        AppState.getInitParameters(this).oauth?.containsKey(provider) == true

    private fun logSignIn(type: AnalyticUtils.SignInUpTypes) {
        // Records which provider the sign-in used under SIGN_IN_TYPE.
        val params = HashMap<String, String>()
        params[AnalyticUtils.SIGN_IN_TYPE] = type.typeName
        AnalyticUtils.logEvent(this, EventType.PROFILE_SIGN_IN, params)
    }

    /**
     * Shared by every link-account path. On success the returned profile replaces the stored one
     * and the pages rebuild; a null profile keeps the old one but still refreshes.
     */
    private val connectCallback = object : ProfileUtils.ConnectProfileCallback {
        override fun onSuccess(profile: Ws_Profile?) {
            handler.post {
                hideProgress()
                if (profile != null) AppState.setCurrentProfile(this@ProfileActivity, profile)
                refreshActivity(true)
            }
        }

        override fun onError(message: String?) {
            handler.post {
                hideProgress()
                showMessage("Error", message)
            }
        }
    }

    /**
     * A signed-in customer links the account; otherwise the account signs in (or signs up).
     */
    private fun onGoogleSignedIn(account: GoogleSignInAccount) {
        val token = account.idToken
        // Without an id token the server has nothing to verify, so the flow stops before progress
        // shows.
        if (token == null) {
            showMessage("Google", "Google did not return a sign-in token")
            return
        }
        val current = AppState.getCurrentProfile(this, false)
        showProgress("Signing in")
        // Four paths: signed in with GOOGLE listed in oauth goes to connectSocial2Cust; signed in
        // otherwise goes to ConnectGoogle2Cust; not signed in and listed goes to singleSignIn;
        // otherwise ProfileSignInGoogle. For example, custId 12 with GOOGLE in oauth goes to
        // connectSocial2Cust.
        if (current != null && current.custId > 0) {
            if (isOAuthProvider(OAuthProviderType.GOOGLE)) connectSocial2Cust(token, OAuthProviderType.GOOGLE)
            else ProfileUtils.ConnectGoogle2Cust(this, DeviceUtils.getDeviceId(this), current.custId, token, connectCallback)
        } else if (isOAuthProvider(OAuthProviderType.GOOGLE)) {
            singleSignIn(account.email ?: "", token, OAuthProviderType.GOOGLE)
        } else {
            ProfileUtils.ProfileSignInGoogle(this, DeviceUtils.getDeviceId(this), token, null, object : ProfileUtils.ProfileSignInGoogleCallback {
                override fun onSuccess(result: Ws_ProfileSignInGoogleResult) {
                    handler.post {
                        hideProgress()
                        val profile = result.profile
                        // A reply without a profile of positive id is treated as an unknown
                        // account. The Google verify dialog opens with the account email so the
                        // user can confirm details.
                        if (profile != null && profile.custId > 0) {
                            logSignIn(AnalyticUtils.SignInUpTypes.GOOGLE)
                            setProfile(profile)
                        } else {
                            VerifyGoogleDlg2(this@ProfileActivity).show(ProfileActivitySignInGoogleOnSuccessClosure1x1(this@ProfileActivity, account.id ?: ""), account.email)
                        }
                    }
                }

                override fun onError(message: String?) {
                    handler.post {
                        hideProgress()
                        showMessage("Error", message)
                    }
                }
            })
        }
    }

    private fun onFacebookSignedIn(accessToken: AccessToken) {
        val current = AppState.getCurrentProfile(this, false)
        showProgress("Signing in")
        // Makes the same four-way choice as the Google path, keyed on FACEBOOK.
        if (current != null && current.custId > 0) {
            if (isOAuthProvider(OAuthProviderType.FACEBOOK)) connectSocial2Cust(accessToken.token, OAuthProviderType.FACEBOOK)
            else ProfileUtils.ConnectFB2Cust(this, DeviceUtils.getDeviceId(this), current.custId, accessToken.token, connectCallback)
        } else if (isOAuthProvider(OAuthProviderType.FACEBOOK)) {
            // No email is available from Facebook here, so the provider-neutral sign-in is called
            // with an empty one.
            singleSignIn("", accessToken.token, OAuthProviderType.FACEBOOK)
        } else {
            ProfileUtils.ProfileSignInFacebook(this, DeviceUtils.getDeviceId(this), accessToken.token, null, object : ProfileUtils.ProfileSignInFBCallback {
                override fun onSuccess(result: Ws_ProfileSignInFBResult) {
                    handler.post {
                        hideProgress()
                        val profile = result.profile
                        if (profile != null && profile.custId > 0) {
                            logSignIn(AnalyticUtils.SignInUpTypes.FACEBOOK)
                            setProfile(profile)
                        } else {
                            // Names come from the SDK's current Facebook profile; either may be
                            // null and is passed on as is.
                            val fbProfile = com.facebook.Profile.getCurrentProfile()
                            VerifyFacebookDlg2(this@ProfileActivity).show(ProfileActivitySignInFaceBookOnSuccessClosure1x1(this@ProfileActivity, accessToken.userId),
                                fbProfile?.firstName, fbProfile?.lastName, null)
                        }
                    }
                }

                override fun onError(message: String?) {
                    handler.post {
                        hideProgress()
                        showMessage("Error", message)
                    }
                }
            })
        }
    }

    fun connectSocial2Cust(token: String, provider: OAuthProviderType) {
        // Returns without showing progress when no customer is stored.
        val current = AppState.getCurrentProfile(this, false) ?: return
        showProgress("Connecting")
        ProfileUtils.ConnectSocial2Cust(DeviceUtils.getDeviceId(this), current.custId, token, provider, connectCallback)
    }

    /**
     * Signs in through the provider-neutral OAuth sign-in; a customer the server does not know yet
     * is asked to confirm the account details.
     */
    fun singleSignIn(email: String, token: String, provider: OAuthProviderType) {
        showProgress("Signing in")
        ProfileUtils.profileSingleSignIn(DeviceUtils.getDeviceId(this), token, null, provider, object : ProfileUtils.ProfileSingleSignInCallback {
            override fun onSuccess(result: Ws_ProfileSignInOAuthResult) {
                handler.post {
                    hideProgress()
                    val profile = result.profile
                    if (profile != null && profile.custId > 0) {
                        // Analytics log only Google and Facebook sign-ins; other providers sign in
                        // unlogged.
                        if (provider == OAuthProviderType.GOOGLE) logSignIn(AnalyticUtils.SignInUpTypes.GOOGLE)
                        else if (provider == OAuthProviderType.FACEBOOK) logSignIn(AnalyticUtils.SignInUpTypes.FACEBOOK)
                        setProfile(profile)
                    } else {
                        // An unknown account from any provider goes through the Google verify
                        // dialog with the caller's email, which is empty on the Facebook path.
                        VerifyGoogleDlg2(this@ProfileActivity).show(ProfileActivitySingleSignInOnSuccessClosure1x1(this@ProfileActivity), email)
                    }
                }
            }

            override fun onError(message: String?) {
                handler.post {
                    hideProgress()
                    showMessage("Error", message)
                }
            }
        })
    }

    /**
     * The two save paths differ only in which provider user id they set on the new profile.
     */
    fun saveFBProfileOnServer(firstName: String, lastName: String, phoneNumber: String, email: String, fbUserID: String, isChargesAccepted: Boolean) {
        val profile = newProfile(firstName, lastName, phoneNumber, email, isChargesAccepted)
        profile.facebookUID = fbUserID
        saveProfileInternal(profile)
    }

    fun saveGoogleProfileOnServer(firstName: String, lastName: String, phoneNumber: String, email: String, googleUserID: String, isChargesAccepted: Boolean) {
        val profile = newProfile(firstName, lastName, phoneNumber, email, isChargesAccepted)
        profile.googleUID = googleUserID
        saveProfileInternal(profile)
    }

    private fun newProfile(firstName: String, lastName: String, phoneNumber: String, email: String, isChargesAccepted: Boolean): Ws_Profile {
        val profile = Ws_Profile()
        profile.nameFirst = firstName
        profile.nameLast = lastName
        profile.phoneNumber = phoneNumber
        profile.email = email
        profile.isChargeAgree = isChargesAccepted
        // A new profile belongs to the company named by systemCompany in the init parameters.
        profile.compId = AppState.getInitParameters(this).systemCompany
        return profile
    }

    /**
     * A phone number already signed up elsewhere asks whether to make a new profile anyway or to
     * sign in with that number.
     */
    fun saveProfileInternal(profile: Ws_Profile) {
        showProgress("Saving profile")
        ProfileUtils.saveProfile(this, profile, null, object : ProfileUtils.SaveProfileCallback {
            override fun onSuccess(savedProfile: Ws_Profile?, message: String?) {
                handler.post {
                    hideProgress()
                    // A success with no profile only hides progress.
                    if (savedProfile != null) setProfile(savedProfile)
                }
            }

            override fun onError(message: String?, errorType: Ws_Base.ErrorType?) {
                handler.post {
                    hideProgress()
                    // Only this error type offers a choice; the dialog's handler receives the
                    // unsaved profile.
                    if (errorType == Ws_Base.ErrorType.PHONE_NUMBER_ALREADY_EXIST_AND_ACTIVATED) {
                        QuestionYesNoDlg(this@ProfileActivity).show("Profile",
                            "Phone number already exists in the system. Do you want to sign in with this phone number?",
                            true, "New Profile", "Sign In", ProfileActivitySaveProfileInternalOnErrorClosure1x1(profile, this@ProfileActivity))
                    } else {
                        // Other errors append the server's message, or nothing when it is null.
                        showMessage("Error", "Can not save profile on server. " + (message ?: ""))
                    }
                }
            }
        })
    }

    //================================ Apple ================================//

    fun handleAppleLogin() {
        setupAppleWebviewDialog()
    }

    /**
     * The Apple page ends on the company's return URL with the authorization code (and the email
     * on the first sign-in); the code is then exchanged for the tokens.
     */
    private fun setupAppleWebviewDialog() {
        // A random state is sent and must come back unchanged, which ties the redirect to this
        // request; a mismatch ends the sign-in.
        val state = UUID.randomUUID().toString()
        // response_mode=query puts code, state and email in the redirect's query string, where
        // getQueryParameter reads them.
        val url = AppleConstants.AUTHURL + "?response_type=code&v=1.1.0&response_mode=query&client_id=" + AppleConstants.CLIENT_ID +
                "&scope=" + AppleConstants.SCOPE + "&state=" + state + "&redirect_uri=" + AppleConstants.REDIRECT_URI
        val dialog = Dialog(this)
        val webView = WebView(this)
        // JavaScript is enabled for this dialog's web view only, which shows the Apple page.
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = ProfileActivitySetupAppleWebviewDialogClosure()
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val uri = request.url
                // Every other URL loads normally in the web view; only the return URL is taken
                // over.
                if (!uri.toString().startsWith(AppleConstants.REDIRECT_URI)) return false
                dialog.dismiss()
                val code = uri.getQueryParameter("code")
                // A missing code, or a state from another request, shows the not-completed message
                // instead of exchanging anything.
                if (code != null && state == uri.getQueryParameter("state")) {
                    requestForAccessToken(code, uri.getQueryParameter("email") ?: "")
                } else {
                    showMessage("Apple", "Apple sign in was not completed")
                }
                // Returning true stops the web view from loading the return URL itself.
                return true
            }
        }
        webView.loadUrl(url)
        dialog.setContentView(webView)
        dialog.show()
    }

    private fun requestForAccessToken(code: String, email: String) {
        // Builds an authorization-code exchange form; the client id falls back to an empty string
        // when AppleConstants has none.
        val body = FormBody.Builder()
            .add("grant_type", "authorization_code")
            .add("code", code)
            .add("redirect_uri", AppleConstants.REDIRECT_URI)
            .add("client_id", AppleConstants.CLIENT_ID ?: "")
            .build()
        // Creates a new OkHttpClient for each call. enqueue runs the call on OkHttp's threads, and
        // the result goes to the closure built with this activity and the email.
        OkHttpClient().newCall(Request.Builder().url(AppleConstants.TOKENURL).post(body).build())
            .enqueue(ProfileActivityAppleWebViewClientRequestForAccessTokenClosure(this, email))
    }

    /**
     * Hands the Apple token of this session to the caller; without one the user signs in with
     * Apple first.
     */
    fun verifyAppleRefreshToken(onVerified: (String) -> Unit) {
        val token = appleAccessToken
        // Read once into a local, so the null check and the call see the same value.
        if (token != null) {
            onVerified(token)
        } else {
            showMessage("Apple", "Please sign in with Apple again and repeat")
        }
    }

    //================================ Results, back ================================//

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Facebook results are forwarded first; the Google check below uses its own request code.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            try {
                // getResult throws ApiException when sign-in fails, and the catch turns that into
                // a message with the status code.
                onGoogleSignedIn(GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)!!)
            } catch (e: ApiException) {
                showMessage("Google", "Google sign in failed (" + e.statusCode + ")")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar arrow behaves exactly like the system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The page gets the back press first, then the back stack; leaving without a profile a company
     * requires closes the app.
     */
    override fun onBackPressed() {
        val page = supportFragmentManager.findFragmentById(R.id.profile_frame)
        // The presenter is asked first, then a page implementing IBackButtonHandler, then an
        // AbstractProfileFragment; the first to return true ends the press, and short-circuiting
        // keeps the later ones from running.
        if (presenter.onBackButtonPressed()
            || (page is IBackButtonHandler && page.handleBackButton())
            || (page is AbstractProfileFragment && page.onBackButtonPressed())) {
            return
        }
        // With stacked pages, such as options over the first page, back pops one entry instead of
        // leaving.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }
        // finishAffinity closes every activity in this task, not just this one. For example, a
        // required profile with custId 0 ends the app here.
        if (!hasProfile() && AppState.getInitParameters(this).isRequireProfileForWork) {
            finishAffinity()
        } else {
            // closeActivity may open the reservation screen first when OPEN_RESERVATION_SCREEN is
            // set.
            closeActivity()
        }
    }
}
