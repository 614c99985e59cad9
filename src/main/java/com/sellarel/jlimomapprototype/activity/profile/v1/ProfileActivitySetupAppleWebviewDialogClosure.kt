/*
 * Logs each WebView console message through Timber with its line number and source; other
 * WebChromeClient behaviour stays default.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1

import android.webkit.WebChromeClient
import timber.log.Timber

class ProfileActivitySetupAppleWebviewDialogClosure : WebChromeClient() {
    override fun onConsoleMessage(message:String, lineNumber:Int, sourceID: String){
        Timber.i(message + " -- From line " + lineNumber + " of " + sourceID)
    }
}
