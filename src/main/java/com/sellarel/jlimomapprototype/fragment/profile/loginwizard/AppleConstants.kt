/*
 * Holds the Apple sign-in endpoints and request values; the client id and return URL are read from
 * the app's init parameters once, the first time this object is accessed.
 */
package com.sellarel.jlimomapprototype.fragment.profile.loginwizard

import com.sellarel.jlimomapprototype.JLimoMapPrototype
import com.sellarel.jlimomapprototype.appdata.AppState

object AppleConstants {
    val CLIENT_ID = AppState.getInitParameters(JLimoMapPrototype.getContext()).mobileAppleClientIdForAndroid
    val RETURN_URL = AppState.getInitParameters(JLimoMapPrototype.getContext()).mobileAppleRedirectUriForAndroid

    val REDIRECT_URI = "$RETURN_URL/appleauthreturn"

    /**
     * Already percent-encoded (a space between name and email), so it can go into a URL query as
     * is.
     */
    val SCOPE = "name%20email"

    val AUTHURL = "https://appleid.apple.com/auth/authorize"

    val TOKENURL = "https://appleid.apple.com/auth/token"
}
