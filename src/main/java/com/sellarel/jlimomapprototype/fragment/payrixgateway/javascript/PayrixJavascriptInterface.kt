/*
 * Forwards calls from JavaScript running in a WebView to Kotlin code. Each @JavascriptInterface
 * method becomes callable from page scripts once an instance is added to a WebView, and it hands
 * off directly to the matching callback on the listener given to the constructor. The class keeps
 * no state besides that listener. It parses nothing, so strings from the page reach the listener
 * unchanged.
 */
package com.sellarel.jlimomapprototype.fragment.payrixgateway.javascript

import android.webkit.JavascriptInterface
import org.json.JSONException

/**
 * WebView calls these methods on its own background thread, not the main thread, so listener
 * implementations must post any UI work to the main thread themselves.
 */
class PayrixJavascriptInterface constructor(private var listenerPayRix: PayRixJavaScriptListener) {

    @JavascriptInterface
    fun onGetPayrixResult(payrixResponse: String) {
        listenerPayRix.JsOnGetPayrixResult(payrixResponse)
    }

    @JavascriptInterface
    fun showReactForm() {
        listenerPayRix.JsOnShowReactForm()
    }

    @JavascriptInterface
    fun requestPayrixInfo() {
        listenerPayRix.JsOnRequestPayrixInfo()
    }

    @JavascriptInterface
    fun scanCreditCard() {
        print("Scan")
        listenerPayRix.JsOnScanCreditCard()
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun reportPayrixAmount(amount: String) {
        listenerPayRix.JsOnCCAmtToVerify(amount)
    }

    @JavascriptInterface
    fun onClickCancelPayrixForm(value: String) {
        listenerPayRix.JsOnCancelled()
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun verifyNow(value: String) {
        listenerPayRix.JsOnVerifyNow()
    }

    @JavascriptInterface
    fun onGetReactFormData(value: String) {
        listenerPayRix.onGetReactFormData(value)
    }


    interface PayRixJavaScriptListener {
        fun JsOnGetPayrixResult(payrixResponse: String)
        fun JsOnShowReactForm()
        fun JsOnRequestPayrixInfo()
        fun JsOnScanCreditCard()
        @Throws(JSONException::class)
        fun JsOnCCAmtToVerify(amount: String)
        fun JsOnCancelled()
        @Throws(JSONException::class)
        fun JsOnVerifyNow()
        fun onGetReactFormData(value: String)
    }
}
