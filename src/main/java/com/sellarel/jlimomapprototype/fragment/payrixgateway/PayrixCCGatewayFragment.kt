/*
 * Runs a card-entry form inside a WebView and relays messages both ways: the page calls this
 * fragment through a JavaScript interface registered as "payrix", and the fragment answers by
 * running window.* functions through javascript: URLs. The host is expected to inject the existing
 * payment, profile, fraud status, verification request and business account through the setters
 * before the view is created, because onViewCreated and the later page callbacks read those
 * fields. A tokenized gateway result or an edited card from the form becomes a Ws_Payment that
 * PaymentUtils saves. On success the payment is stored locally and either the amount-verification
 * screen or the success screen follows; amount checks then go through CCVerificationUtil using the
 * saved payment's sequence number.
 */
package com.sellarel.jlimomapprototype.fragment.payrixgateway

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.sellarel.jlimomapprototype.activity.IFOPActivity
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivity
import com.sellarel.jlimomapprototype.appdata.AppState
import com.sellarel.jlimomapprototype.databinding.FragmentPayrixCcGatewayBinding
import com.sellarel.jlimomapprototype.fragment.AppFragmentFactory
import com.sellarel.jlimomapprototype.fragment.CCEditorFragment
import com.sellarel.jlimomapprototype.fragment.payrixgateway.javascript.PayrixJavascriptInterface
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.CCAmtVerify
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.CCErrorObj
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.CCSuccessObj
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.CCVerificationObj
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.CardType
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.EditCCPaymentObj
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.PayarixObj
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.PayrixInfoObj
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.VerifyCreditCardAmtObj
import com.sellarel.jlimomapprototype.fragment.payrixgateway.util.getExpirationDate
import com.sellarel.jlimomapprototype.fragment.payrixgateway.util.getPayrixCCGatewayUrl
import com.sellarel.jlimomapprototype.fragment.payrixgateway.util.tokenizedNumber
import com.sellarel.jlimomapprototype.utils.AnalyticUtils
import com.sellarel.jlimomapprototype.utils.CCVerificationUtil
import com.sellarel.jlimomapprototype.utils.DeviceUtils
import com.sellarel.jlimomapprototype.utils.PaymentUtils
import com.sellarel.jlimomapprototype.utils.database.DbProvider
import com.sellarel.jlimomapprototype.utils.database.obj.CreditCardInfoObj
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj
import com.sellarel.jlimomapprototype.utils.extractCC4Digit
import com.sellarel.jlimomapprototype.utils.state.JsonRpcState
import com.sellarel.ws.obj.EventType
import com.sellarel.ws.obj.Ws_Address
import com.sellarel.ws.obj.Ws_InitParam
import com.sellarel.ws.obj.param.Ws_GetProfileInfoParam
import com.sellarel.ws.obj.payment.Ws_CCFraudStatusResult
import com.sellarel.ws.obj.payment.Ws_CreditCardInfo
import com.sellarel.ws.obj.payment.Ws_Payment
import com.sellarel.ws.obj.payment.Ws_SavePaymentResult
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount
import com.sellarel.ws.obj.profile.Ws_Profile
import dagger.android.support.AndroidSupportInjection
import org.json.JSONException
import javax.inject.Inject

/**
 * Implementing the listener makes every page-to-native message arrive in the Js* methods and
 * onGetReactFormData below.
 */
class PayrixCCGatewayFragment @Inject constructor() : Fragment(), PayrixJavascriptInterface.PayRixJavaScriptListener {

    companion object {

        private const val DEFAULT_MERCHANT = "YOUR_PAYRIX_MERCHANT_ID"
        private const val DEFAULT_PAYRIX_API = "YOUR_PAYRIX_API_KEY"
        private const val DEFAULT_PAYRIX_URL = "https://test-api.payrix.com"
        const val DEFAULT_PAYRIX_CARDS = "visa,amex,discover,mastercard,diners"
        const val DEFAULT_PAYRIX_FIELDS = "cardNum,expiration,cvv,name,address,city_state,zipcode"

        const val DEFAULT_APP = "MOB"
        val TAG: String = PayrixCCGatewayFragment::class.java.canonicalName

        /**
         * Held in the companion so it outlives this instance. processSavePayment sets it true
         * after every successful save, and other screens can read it and reset it through
         * setIsRefreshNeeded.
         */
        var isRefreshNeeded: Boolean = false

        fun setIsRefreshNeeded(isNeeded: Boolean) {
            isRefreshNeeded = isNeeded
        }

        // use this instead of null
        private val DEFAULT_CALLBACK = CCEditorFragment.CCEditorFragmentCallback {
            // nothing
        }
    }

    private val ccVerificationUtil = CCVerificationUtil()
    private var _binding: FragmentPayrixCcGatewayBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Set only by PayrixWebviewClient.onPageFinished. Only testCallJavaScriptFunction checks it;
     * invokeJavascriptCall sends scripts whether or not the page has finished loading.
     */
    private var isWebViewLoaded: Boolean = false
    /**
     * Pushed to the page by invokeFraudStatusToReactJs after initPayrixInfo. The page only
     * receives a message when the card block flag is set.
     */
    private var ccFraudStatus: Ws_CCFraudStatusResult? = null
    private var profile: Ws_Profile? = null
    private var businessAccount: Ws_MobileAccount? = null
    /**
     * When present and isVerificationRequired is true, processCCInformation opens the verification
     * screen instead of the form. Its fopSequencNum is the fallback when no payment was saved in
     * this session.
     */
    private var ccAmtVerifyObj: CCAmtVerify? = null
    private val gson: Gson = Gson()
    /**
     * Existing payment being edited. Whether its creditCardInfo.tokenId is empty decides between
     * prefilling the form and sending gateway info with that token.
     */
    private var wsPaymentObj: Ws_Payment? = null
    private var payarixObj: PayarixObj? = null
    private var payrixInfoObj: PayrixInfoObj? = null
    private var editCCPaymentObj: EditCCPaymentObj? = null
    private var creditCardInfoObj: CreditCardInfoObj? = null
    /**
     * Sequence number returned by the last successful save in this session. Both verification
     * calls prefer it over ccAmtVerifyObj.fopSequencNum, so a card added here is verified rather
     * than the one named in the request.
     */
    private var currentFopSeq: Long? = null
    /**
     * Read once when the instance is constructed. Its isUsePayrixCcGateway, reactPaymentFormUrl
     * and dispatchPhoneNumber steer which form mode is loaded and which data is sent to the page.
     */
    val wsInitparam : Ws_InitParam

    init {
        wsInitparam = AppState.getInitParameters(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPayrixCcGatewayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Builds prefill data in two cases: the payment has no token, or the gateway is off.
        // Example: tokenId "" leads to prefill. A non-empty tokenId with the gateway on leaves
        // creditCardInfoObj as it was and passes the token through PayarixObj instead.
        wsPaymentObj?.let { payment ->
            if (payment.creditCardInfo.tokenId.isNullOrEmpty()) {
                creditCardInfoObj = creditCardInfoObjBuilder(payment)
            } else if (!wsInitparam.isUsePayrixCcGateway) {
                creditCardInfoObj = creditCardInfoObjBuilder(payment)
            }
        }

        val payrixGatewayInfo = AppState.getPayrixGatewayInfo(context)

        // Without gateway info, payarixObj stays null. Gson then serializes it as the literal
        // null, so the page receives window.initPayrixInfo(null).
        payrixGatewayInfo?.let { gatewayInfo ->
            payarixObj = PayarixObj(
                gatewayInfo.gatewayUrl,
                gatewayInfo.apiKey,
                gatewayInfo.merchantId,
                getCompanyNameOnCCStatement() ?: "",
                token = wsPaymentObj?.creditCardInfo?.tokenId ?: ""
            )
        }

        // The interface is registered before loadUrl so the page's scripts can reach window.payrix
        // from their first run. The name must match what the page calls.
        binding.fragmentPayrixCcGatewayWebviewId.addJavascriptInterface(
            PayrixJavascriptInterface(this),
            "payrix"
        )
        setupWebview()
        // Gateway mode sends an empty mode and non-gateway mode sends "default";
        // getPayrixCCGatewayUrl combines this with the form URL from the init parameters.
        binding.fragmentPayrixCcGatewayWebviewId.loadUrl(
            getPayrixCCGatewayUrl(
                wsInitparam.reactPaymentFormUrl,
                mode = if (wsInitparam.isUsePayrixCcGateway) "" else "default"
            )
        )
    }

    /**
     * Copies card details for display while dropping cvv and number. Missing fields become "" and
     * a missing acctBlngId becomes -1. The street is taken from the address's billingAddress
     * field.
     */
    private fun creditCardInfoObjBuilder(payment: Ws_Payment): CreditCardInfoObj {
        val creditCardInfoObj = CreditCardInfoObj(payment.creditCardInfo)
        creditCardInfoObj.ccInfo?.cvv = null
        creditCardInfoObj.ccInfo?.number = null
        creditCardInfoObj.ccInfo.displayNumber = payment.creditCardInfo?.displayNumber ?: ""
        creditCardInfoObj.ccInfo?.expire = payment.creditCardInfo?.expire ?: ""
        creditCardInfoObj.ccInfo?.type = payment.creditCardInfo?.type ?: ""
        creditCardInfoObj.ccInfo?.name = payment.creditCardInfo?.name ?: ""
        creditCardInfoObj.ccInfo?.acctBlngId = payment.creditCardInfo?.acctBlngId ?: -1
        creditCardInfoObj.ccInfo?.acctCompId = payment.creditCardInfo?.acctCompId ?: ""
        creditCardInfoObj.address = payment.address
        creditCardInfoObj.address.street = payment.address?.billingAddress ?: ""
        return creditCardInfoObj
    }

    private fun getCompanyNameOnCCStatement(): String? {
        return AppState.getCompanyNameOnCcStatement(context)
    }

    /**
     * The stored value is pushed to the page on the next onResume. It is also pushed when the form
     * is shown for a payment that has no token.
     */
    fun creditCardInfoObj(creditCardInfo: CreditCardInfoObj) {
        this.creditCardInfoObj = creditCardInfo
    }

    private fun setupTestButton(type: TestBtType) {
        binding.fragmentPayrixCcGatewayTestJavascriptInterfaceBtId.visibility = View.VISIBLE
        val btName = "${type.name} Test Button"
        binding.fragmentPayrixCcGatewayTestJavascriptInterfaceBtId.text = btName
        binding.fragmentPayrixCcGatewayTestJavascriptInterfaceBtId.setOnClickListener {
            // Put here testing javascript function
            when (type) {
                TestBtType.JAVASCRIPT -> {
                    val payarixObjData = gson.toJson(payarixObj)
                    val testScript = "window.initPayrixInfo($payarixObjData)"
                    testCallJavaScriptFunction(testScript)
                }
                TestBtType.CARD_SCAN -> {
                    processCardScanning()
                }
            }
        }
    }

    /**
     * Only IFOPActivity hosts start scanning; under any other host this call does nothing.
     */
    private fun processCardScanning() {
        (activity as? IFOPActivity)?.startCardIOActivity()
    }

    fun setBusinessAccount(mobileAccount: Ws_MobileAccount) {
        this.businessAccount = mobileAccount
    }

    fun setProfile(wsProfile: Ws_Profile) {
        this.profile = wsProfile
    }

    fun setCCFraudStatus(ccFraudStatusResult: Ws_CCFraudStatusResult) {
        this.ccFraudStatus = ccFraudStatusResult
    }

    fun setCCVerificationRequired(ccAmtVerify: CCAmtVerify) {
        this.ccAmtVerifyObj = ccAmtVerify
    }

    fun setPayrixWsPaymentObj(wsPayment: Ws_Payment) {
        this.wsPaymentObj = wsPayment
    }

    private fun setupWebview() {
        binding.fragmentPayrixCcGatewayWebviewId.clearCache(true)
        binding.fragmentPayrixCcGatewayWebviewId.clearHistory()
        binding.fragmentPayrixCcGatewayWebviewId.settings.javaScriptEnabled = true
        binding.fragmentPayrixCcGatewayWebviewId.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.fragmentPayrixCcGatewayWebviewId.settings.domStorageEnabled = true
        binding.fragmentPayrixCcGatewayWebviewId.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
        binding.fragmentPayrixCcGatewayWebviewId.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.fragmentPayrixCcGatewayWebviewId.requestFocus()
        binding.fragmentPayrixCcGatewayWebviewId.webViewClient = PayrixWebviewClient()
        // This is a static WebView setting, so it applies to every WebView in the process, not
        // just this one.
        WebView.setWebContentsDebuggingEnabled(false)
    }

    private fun testCallJavaScriptFunction(stData: String) {
        if (isWebViewLoaded) {
            binding.fragmentPayrixCcGatewayWebviewId.loadUrl("javascript:${stData}")
        }
    }

    /**
     * Sends nothing when there is no card data. Otherwise the object's Gson JSON is passed as the
     * argument of window.creditCardInfoObj.
     */
    private fun processScannedCreditCardInfoToReactJs(creditCardInfo: CreditCardInfoObj?) {
        creditCardInfo?.let {
            val creditCardInfoObj = gson.toJson(it)
            val script = "window.creditCardInfoObj($creditCardInfoObj)"
            invokeJavascriptCall(script)
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the push on every resume, so card data stored while the fragment was paused
        // reaches the page once it is visible again.
        processScannedCreditCardInfoToReactJs(creditCardInfoObj)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppFragmentFactory.disposePayrixGatewayFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The page asks for its start-up data here; the answer depends on the verification request and
     * the existing payment.
     */
    override fun JsOnRequestPayrixInfo() {
        processCCInformation()
    }

    /**
     * Example: a request with isVerificationRequired true and lastFourStr null takes the last four
     * digits from displayStr through extractCC4Digit. A request with the flag false, or no request
     * at all, falls through to the form path with the gateway flag.
     */
    private fun processCCInformation() {
        ccAmtVerifyObj?.let { ccVerifyObj ->
            if (ccVerifyObj.isVerificationRequired) {
                invokeCCAuthAmtVerificationIsRequiredToReactJs(
                    lastFourDigits = ccVerifyObj.lastFourStr ?: ccVerifyObj.displayStr.extractCC4Digit() ,
                    verificationAuthExists = ccVerifyObj.verificationAuthExists,
                    paymentType = ccVerifyObj.paymentType
                )
            } else {
                processCCDataToReactForm(wsInitparam.isUsePayrixCcGateway)
            }
        } ?: run {
            processCCDataToReactForm(wsInitparam.isUsePayrixCcGateway)
        }
    }

    /**
     * Decision table. A payment without a token shows the form and then pushes prefill data. A
     * payment with a token sends gateway info. With no payment, gateway info is sent only in
     * gateway mode; otherwise nothing is sent. The isPayrixGateway argument only matters when
     * there is no payment.
     */
    private fun processCCDataToReactForm(isPayrixGateway: Boolean) {
        wsPaymentObj?.let { payment ->
            if (payment.creditCardInfo?.tokenId.isNullOrEmpty()) {
                invokeJavascriptCall("window.showPaymentForm()")
                processScannedCreditCardInfoToReactJs(creditCardInfoObj)
            } else {
                invokeInitPayrixInfoToReactJs()
            }
        } ?: run {
            if (isPayrixGateway) {
                invokeInitPayrixInfoToReactJs()
            }
        }
    }

    /**
     * Order matters here: the gateway configuration and token reach the page before the form is
     * shown, and the fraud block message is applied after the form is visible.
     */
    private fun invokeInitPayrixInfoToReactJs() {
        val payarixObjData = gson.toJson(payarixObj)
        val sript = "window.initPayrixInfo($payarixObjData)"
        invokeJavascriptCall(sript)
        invokeJavascriptCall("window.showPaymentForm()")
        invokeFraudStatusToReactJs(ccFraudStatus)
    }

    /**
     * Does nothing when the status is null or isBlockedFromAddingCC is false, so unblocked users
     * get no fraud message.
     */
    private fun invokeFraudStatusToReactJs(ccFraudStatus: Ws_CCFraudStatusResult?) {
        ccFraudStatus?.let { status ->
            val isBlockedFromAddingCC = status.isBlockedFromAddingCC
            if (isBlockedFromAddingCC) {
                invokeJavascriptCall("window.userFraudStatus(${status.ccBlockMsg})")
            }
        }
    }

    private fun invokeCCAuthAmtVerificationIsRequiredToReactJs(lastFourDigits: String, verificationAuthExists: Boolean, paymentType: String) {
        showVerificationScreen(lastFourDigits = lastFourDigits, paymentType = paymentType,
            isVerificationAuthExists = verificationAuthExists)
    }

    /**
     * The screen value is "second" when a verification authorization already exists and "first"
     * otherwise. Company phone and name come from the init parameters and the statement name,
     * defaulting to "".
     */
    private fun showVerificationScreen(
        lastFourDigits: String,
        paymentType: String,
        isVerificationAuthExists: Boolean = false
    ) {
        val ccVerificationValues = CCVerificationObj(
            companyPhone = wsInitparam.dispatchPhoneNumber,
            companyName = getCompanyNameOnCCStatement() ?: "",
            lastFourDigits = lastFourDigits,
            paymentType = paymentType,
            screen = if (isVerificationAuthExists) "second" else "first"
        )
        val authVerificationData = gson.toJson(ccVerificationValues)
        val sript = "window.showVerificationScreen($authVerificationData)"
        invokeJavascriptCall(sript)
    }

    /**
     * WebView must be touched on the UI thread, while JavaScript interface callbacks arrive on a
     * background thread, so every script is posted. When the fragment is detached, activity is
     * null and the script is dropped.
     */
    private fun invokeJavascriptCall(script: String) {
        activity?.runOnUiThread {
            binding.fragmentPayrixCcGatewayWebviewId.loadUrl("javascript:${script}")
        }
    }

    /**
     * A parse failure, or a save that cannot build a payment, lands in the catch, which only hides
     * the progress bar; the page is not told. No authorization amount is passed on this path.
     */
    override fun JsOnGetPayrixResult(payrixResponse: String) {
        showProgressBar(true)
        try {
           payrixInfoObj = gson.fromJson(payrixResponse, PayrixInfoObj::class.java)
            processSavePayment(payrixInfoObj, null, false)
        } catch (e: Exception) {
            showProgressBar(false)
        }
    }

    /**
     * This is the edit path. The parsed form values are held in editCCPaymentObj, and isCCEdit
     * true makes processSavePayment build the payment from them instead of from a gateway result.
     */
    override fun onGetReactFormData(value: String) {
        showProgressBar(true)
        try {
            editCCPaymentObj = gson.fromJson(value, EditCCPaymentObj::class.java)
            processSavePayment(null, null, true)
        } catch (e: Exception) {
            showProgressBar(false)
        }
    }

    /**
     * Shows the form first and then runs the same start-up decision as JsOnRequestPayrixInfo.
     * Depending on that path, showPaymentForm can be sent a second time.
     */
    override fun JsOnShowReactForm() {
        invokeJavascriptCall("window.showPaymentForm()")
        processCCInformation()
    }

    override fun JsOnScanCreditCard() {
        processCardScanning()
    }

    /**
     * Expects JSON such as {"amount":"0.57"}. The string is converted to a Double (0.57) and sent
     * to the server directly, without saving the payment again.
     */
    @Throws(JSONException::class)
    override fun JsOnCCAmtToVerify(amount: String) {
        showProgressBar(true)
        val userVerifyAmt =
            gson.fromJson(amount, AuthAmount::class.java)
        processVerifyAmt(userVerifyAmt.amount.toDouble())
    }

    override fun JsOnCancelled() {
        onBackPressed()
    }

    /**
     * Leaving depends on the host. IFOPActivity gets onBackPressed(true), ProfileActivity is
     * finished, and any other host stays as it is.
     */
    private fun onBackPressed() {
        activity?.let { currentActivity ->
            currentActivity.runOnUiThread {
                when (currentActivity) {
                    is IFOPActivity -> {
                        (activity as IFOPActivity?)?.onBackPressed(true)
                    }

                    is ProfileActivity -> {
                        activity?.finish()
                    }
                }
            }
        }
    }

    /**
     * The toolbar's home button follows the same exit path as the page's cancel message.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Shape of the JSON sent by the page with JsOnCCAmtToVerify. The amount stays a string until
     * processVerifyAmt is called.
     */
    data class AuthAmount (
        val amount: String
    )

    /**
     * Asks the server whether the authorization transaction went through, without sending an
     * amount.
     */
    @Throws(JSONException::class)
    override fun JsOnVerifyNow() {
        showProgressBar(true)
        checkIfCCTransactionIsSuccessFull()
    }


    /**
     * Profile choice: an injected profile with custId of 0 or more becomes the app's current
     * profile. A null profile, or a custId of -1, is replaced by AppState.getCurrentProfile. If no
     * profile results, nothing is saved.
     */
    private fun processSavePayment(payrixObj: PayrixInfoObj?, authAmt: Double?, isCCEdit: Boolean) {
        profile = when {
            (profile?.custId ?: -1) >= 0 -> {
                AppState.setCurrentProfile(activity, profile)
                profile
            }
            else -> AppState.getCurrentProfile(activity, true)
        }

        // Edit mode builds the payment from the form fields; otherwise it is built from the
        // gateway's token response.
        val ccPayment = run {
            when {
                isCCEdit -> getCCEditPaymentObj(editCCPaymentObj)
                else -> getPaymentObj(payrixObj)
            }
        }

        // Only a positive amount marks the payment as awaiting amount verification; null, 0 and
        // negative amounts leave the payment unchanged.
        authAmt?.let { amtPayment ->
            if (amtPayment > 0) {
                ccPayment.authAmt = amtPayment
                ccPayment.isCcAuthAmtVerificationPending = true
            }
        }

        profile?.let { userProfile ->
            PaymentUtils.savePayment(
                activity,
                userProfile.custId,
                ccPayment,
                object : PaymentUtils.SavePaymentCallback {
                    override fun onSuccess(
                        result: Ws_SavePaymentResult,
                    ) {
                        // Runs in order: hide progress, flag a refresh, forward fraud status,
                        // store locally, log analytics, then choose between verification and
                        // success.
                        showProgressBar(false)
                        isRefreshNeeded = true
                        invokeFraudStatusToReactJs(result.ccFraudStatus)
                        // The local record uses id -1 and is keyed by the server's fopSeqNum,
                        // which onCCSaved later uses to read it back.
                        val paymentObj = PaymentObj(
                            -1,
                            result.paymentType,
                            result.isDefault,
                            result.fopSeqNum.toLong(),
                            result.displayStr
                        )
                        // Kept so a following JsOnCCAmtToVerify or JsOnVerifyNow targets this
                        // newly saved payment.
                        currentFopSeq = result.fopSeqNum.toLong()

                        val db = DbProvider(activity)
                        db.savePayment(userProfile.custId, paymentObj)

                        if (context != null) {
                            AnalyticUtils.logEvent(context, EventType.ADD_CREDIT_CARD,
                                hashMapOf(AnalyticUtils.ADD_CREDIT_CARD_RESULT to "Success"))
                        }

                        // Either flag from the server sends the user to the verification screen;
                        // the success screen is shown only when neither is set.
                        if (result.isCcAuthAmtVerificationPending || result.isVerificationAuthExists) {
                            invokeCCAuthAmtVerificationIsRequiredToReactJs(
                                lastFourDigits = result.lastFourStr ?: result.displayStr.extractCC4Digit(),
                                verificationAuthExists = result.isVerificationAuthExists,
                                paymentType = result.paymentType ?: ""
                            )
                        } else {
                            onCCSaved(db, userProfile, result.fopSeqNum, false)
                        }
                    }

                    // Clears the page's card fields before showing the error, so a retry starts
                    // with an empty form.
                    override fun onError(msg: String) {
                        showProgressBar(false)
                        invokeJavascriptCall("window.clearPayFields()")
                        displayAndLogError(msg, true)
                    }
                })
        }
    }

    /**
     * The success type is "verified" after an amount check and "added" otherwise, with closeFrame
     * true. IFOPActivity and ProfileActivity hosts stop after the page is told. Other hosts get
     * the stored payment, marked as a business card when a business account was injected, through
     * the activity callback.
     */
    private fun onCCSaved(
        db: DbProvider,
        userProfile: Ws_Profile,
        fopSeqNum: Int,
        isAmtVerificationPerformed: Boolean,
    ) {
        val ccSuccessObj = CCSuccessObj(
            type = if (isAmtVerificationPerformed) "verified" else "added",
            closeFrame =  true
        )
        val successData = gson.toJson(ccSuccessObj)
        val script = "window.showSuccess($successData)"
        invokeJavascriptCall(script)

        if (activity is IFOPActivity || activity is ProfileActivity) {
            return
        }

        val payment = db.getPayment(userProfile.custId, fopSeqNum)

        businessAccount?.let { business ->
            payment.parentAcctDispId = business.accountDispId
            payment.compId = business.compId
            payment.isBusinessCard = true
        }


        // getCallback falls back to a no-op callback, so a host without the callback interface
        // simply receives nothing.
        getCallback()?.onCreditCardSaved(payment)

    }

    /**
     * Every call logs a "Fail" result. The failure message is added to the analytics only when it
     * is non-empty. The error object's flag is true only when the message equals the
     * exhausted-attempts text exactly.
     */
    private fun displayAndLogError(message: String, displayPaymentForError: Boolean) {
        val params = hashMapOf(AnalyticUtils.ADD_CREDIT_CARD_RESULT to "Fail")
        if (message.isNotEmpty()) {
            params[AnalyticUtils.ADD_CREDIT_CARD_FAIL_MSG] = message
        }
        if (context != null) {
            AnalyticUtils.logEvent(context, EventType.ADD_CREDIT_CARD, params)
        }

        val ccError = CCErrorObj(message,
            message == "Unfortunatelly, you have exhausted all of your attempts. Please try another card!"
        )
        val showError = gson.toJson(ccError)
        val script = "window.showError($showError)"
        invokeJavascriptCall(script)
    }

    /**
     * The outcome depends on the reply. A reply with an error text shows that error. A reply with
     * isCcTransSuccess shows the "second" verification screen. Any other successful reply only
     * hides the progress bar. JsonRpcState.Error also just hides it.
     */
    @Throws(JSONException::class)
    private fun checkIfCCTransactionIsSuccessFull() {
        val profile = AppState.getCurrentProfile(activity, false)
        val wsProfileParam = Ws_GetProfileInfoParam(
            DeviceUtils.getDeviceId(requireContext()),
            profile.custId
        )
        // The sequence number comes from currentFopSeq, falling back to the verification request;
        // either way the server checks the payment the user is working with.
        ccVerificationUtil.verifyCCAmt(
            VerifyCreditCardAmtObj(
                custId = wsProfileParam.custId,
                deviceId = wsProfileParam.deviceId!!,
                fopSeqNum = this.currentFopSeq ?: ccAmtVerifyObj?.fopSequencNum
            )
        ) {
            when(it) {
                is JsonRpcState.Success -> {
                    showProgressBar(false)
                    val response = it.data
                    if (response.error.isNotEmpty()) {
                        displayAndLogError(response.error, false)
                        return@verifyCCAmt
                    }

                    if (response.isCcTransSuccess) {
                        showProgressBar(false)
                        val verify = ccAmtVerifyObj
                        showVerificationScreen(
                            lastFourDigits = verify?.lastFourStr ?: "",
                            paymentType = ccAmtVerifyObj?.paymentType ?: "",
                            response.isCcTransSuccess
                        )
                    }
                }
                is JsonRpcState.Error -> {
                    showProgressBar(false)
                }
                else -> {}
            }
        }
    }

    /**
     * seq is captured before the request so the success branch reports the same payment that was
     * checked.
     */
    @Throws(JSONException::class)
    private fun processVerifyAmt(ccAuthAmt: Double?) {
        val profile = AppState.getCurrentProfile(activity, false)
        val seq = this.currentFopSeq ?: ccAmtVerifyObj?.fopSequencNum
        val wsProfileParam = Ws_GetProfileInfoParam(
            DeviceUtils.getDeviceId(requireContext()),
            profile.custId
        )
        ccVerificationUtil.verifyCCAmt(
            VerifyCreditCardAmtObj(
                custId = wsProfileParam.custId,
                deviceId = wsProfileParam.deviceId!!,
                verifyAmt = ccAuthAmt,
                fopSeqNum = seq
            )
        ) {
            when(it) {
                is JsonRpcState.Success -> {
                    showProgressBar(false)
                    val response = it.data
                    if (response.error.isNotEmpty()) {
                        displayAndLogError(response.error, false)
                        return@verifyCCAmt
                    }

                    // Both flags must be true. Example: with seq 12, the result is onCCSaved(db,
                    // profile, 12, true) and the "verified" success screen. If either flag is
                    // false, or seq is null, only the progress bar is hidden.
                    if (response.isCcTransSuccess && response.isAmtVerified) {
                        val db = DbProvider(activity)
                        seq?.let { fopSeq ->
                            onCCSaved(db, profile, fopSeq.toInt(), true)
                        }
                    }
                }
                is JsonRpcState.Error -> {
                    showProgressBar(false)
                }
                else -> {}
            }
        }
    }

    /**
     * Every field comes from the first data entry. An empty list makes first() throw, and
     * JsOnGetPayrixResult's catch turns that into hiding the progress bar. A missing payment
     * method becomes -1 before the card type lookup.
     */
    private fun getPaymentObj(payrixInfoObj: PayrixInfoObj?): Ws_Payment {
        val payment = Ws_Payment()

        payment.creditCardInfo = Ws_CreditCardInfo()
        val method = payrixInfoObj?.data?.first()?.token?.payment?.method ?: -1
        val cardType = CardType.getCardType(method)
        val number = payrixInfoObj?.data?.first()?.token?.payment?.number ?: ""
        val tokenValue = payrixInfoObj?.data?.first()?.token?.token ?: ""
        val token = tokenizedNumber(cardType,number, tokenValue)
        payment.creditCardInfo.tokenId = payrixInfoObj?.data?.first()?.token?.id
        payment.creditCardInfo?.fopId = payrixInfoObj?.data?.first()?.token?.payment?.id
        payment.creditCardInfo.number = token
        val expirationDate = payrixInfoObj?.data?.first()?.expiration ?: ""
        payment.creditCardInfo.expire = getExpirationDate(expirationDate)
        // Example: a token number of "1111" is displayed as "***1111"; a missing number leaves
        // just "***".
        payment.creditCardInfo.displayNumber = "***" + (payrixInfoObj?.data?.first()?.token?.payment?.number ?: "")
        // Top-level names win over the token's customer names. Example: first "Ann" with no last
        // name anywhere gives "Ann " with a trailing space.
        val firstName = payrixInfoObj?.data?.first()?.first ?: payrixInfoObj?.data?.first()?.token?.customer?.first ?: ""
        val lastName = payrixInfoObj?.data?.first()?.last ?: payrixInfoObj?.data?.first()?.token?.customer?.last ?: ""
        val name = "$firstName $lastName"
        payment.creditCardInfo.name = name
        payment.creditCardInfo.phoneNum = payrixInfoObj?.data?.first()?.phone ?: payrixInfoObj?.data?.first()?.token?.customer?.phone ?: ""
        payment.creditCardInfo.type = CardType.getCardType(method)
        payment.isDefault = true
        // The new payment is always marked default, and it keeps the edited payment's seq, or 0
        // when this is a new card.
        payment.seq = wsPaymentObj?.seq ?: 0
        payment.type = CardType.getCardType(method)

        //  ADDRESS
        val address = Ws_Address()
        address.zip = payrixInfoObj?.data?.first()?.zip ?: ""
        address.address = payrixInfoObj?.data?.first()?.address1 ?: ""
        address.city = payrixInfoObj?.data?.first()?.city ?: ""
        address.state = payrixInfoObj?.data?.first()?.state ?: ""
        payment.address = address

        return payment
    }

    /**
     * The card type comes from the existing payment when it has one, otherwise from the form's
     * paymentType, with "" as the last fallback. isValidateCard is set so the server validates the
     * edited card.
     */
    private fun getCCEditPaymentObj(editPaymentObj: EditCCPaymentObj?): Ws_Payment {
        val payment = Ws_Payment()
        payment.creditCardInfo = Ws_CreditCardInfo()

        val type = if (wsPaymentObj?.creditCardInfo?.type.isNullOrEmpty()) {
            editPaymentObj?.paymentType ?: ""
        } else {
            wsPaymentObj?.creditCardInfo?.type
        } ?: ""

        payment.creditCardInfo.let {
            it.number = editPaymentObj?.cardNum
            // Example: expirationMonth "04" and expirationYear "27" produce "04/27".
            it.expire = "${editPaymentObj?.expirationMonth}/${editPaymentObj?.expirationYear}"
            it.cvv = editPaymentObj?.cvv
            it.name = editPaymentObj?.nameOnCard
            it.type = type
        }

        payment.let {
            it.isDefault = true
            it.seq = wsPaymentObj?.seq ?: 0
            it.type = wsPaymentObj?.creditCardInfo?.type
            it.isValidateCard = true
        }

        payment.address = Ws_Address().apply {
            address = editPaymentObj?.address
            city = editPaymentObj?.city
            state = editPaymentObj?.state
            zip = editPaymentObj?.zipCode
        }

        return payment
    }

    /**
     * Returns the activity when it implements the callback interface, otherwise the no-op
     * DEFAULT_CALLBACK, so the result is never null in practice.
     */
    private fun getCallback(): CCEditorFragment.CCEditorFragmentCallback? {
        val callback = if (activity is CCEditorFragment.CCEditorFragmentCallback) activity as CCEditorFragment.CCEditorFragmentCallback else DEFAULT_CALLBACK
        return callback
    }

    private inner class PayrixWebviewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // Marks the page as loaded for testCallJavaScriptFunction.
            isWebViewLoaded = true
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Returning true cancels every navigation the page requests, so the WebView stays on
            // the form URL.
            return true
        }
    }

    enum class TestBtType {
        JAVASCRIPT,
        CARD_SCAN
    }

    /**
     * Called from JavaScript callbacks and network callbacks, so the visibility change is posted
     * to the UI thread.
     */
    private fun showProgressBar(isLoading: Boolean) {
        activity?.runOnUiThread {
            if (isLoading) {
                binding.fragmentPayrixProgressBarId.loadingOverlay.visibility = View.VISIBLE
            } else {
                binding.fragmentPayrixProgressBarId.loadingOverlay.visibility = View.GONE
            }
        }
    }

}
