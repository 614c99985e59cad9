/*
 * Handles the reply to the Apple token request on OkHttp's callback thread. A failed call, or a
 * JSON reply with an "error" field, shows a toast. Otherwise the access token is stored on the
 * activity and the refresh token is saved through DeviceUtils. The id token's payload is decoded
 * only to log the user id. Last, on the activity's handler, the id token goes to
 * connectSocial2Cust when there is a current customer, or to singleSignIn with the email given at
 * construction.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1

import android.util.Base64
import android.widget.Toast
import com.sellarel.jlimomapprototype.appdata.AppState
import com.sellarel.jlimomapprototype.utils.DeviceUtils
import com.sellarel.ws.obj.OAuthProviderType
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import timber.log.Timber
import java.io.IOException

class ProfileActivityAppleWebViewClientRequestForAccessTokenClosure(
    private val activity: ProfileActivity,
    private val email: String
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        activity.handler.post { Toast.makeText(activity, "Apple Post Failed", Toast.LENGTH_SHORT).show() }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        try {
            val tokenResponse = JSONTokener(response.body()!!.string()).nextValue() as JSONObject
            if (tokenResponse.has("error")) {
                val error = tokenResponse.getString("error")
                activity.handler.post { Toast.makeText(activity, error, Toast.LENGTH_LONG).show() }
            } else {
                activity.appleAccessToken = tokenResponse.getString("access_token")
                Timber.i("access_token received")
                val refreshToken = tokenResponse.getString("refresh_token")
                Timber.i("refresh token received")
                val expiresIn = tokenResponse.getInt("expires_in")
                Timber.i("expires in: $expiresIn")
                val idToken = tokenResponse.getString("id_token")
                Timber.i("id token received")
                // The id token is a JWT; its second part holds the user claims
                val tokenParts =
                    idToken.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Index 1 is the payload: for "h.p.s" the parts are h, p and s.
                val encodedUserId = tokenParts[1]
                Timber.i("encodedUserId: $encodedUserId")
                val userIdPayload = JSONObject(
                    String(
                        Base64.decode(encodedUserId, Base64.DEFAULT),
                        Charsets.UTF_8
                    )
                )
                val userIdStr = userIdPayload.getString("sub")
                Timber.i("Apple user ID: $userIdStr")
                DeviceUtils.setAppleRefreshToken(activity.applicationContext, refreshToken)

                activity.handler.post {
                    // A profile with custId above zero counts as a current customer. For example,
                    // custId 42 links the account, while 0 or no profile signs in.
                    if (AppState.getCurrentProfile(false) != null && AppState.getCurrentProfile(
                            false
                        ).custId > 0
                    ) {
                        activity.connectSocial2Cust(idToken, OAuthProviderType.APPLE)
                    } else {
                        activity.singleSignIn(
                            email,
                            idToken,
                            OAuthProviderType.APPLE
                        )
                    }
                }
            }
        } catch (e: JSONException) {
            // Any missing key, such as an absent refresh_token, ends here, so neither a sign-in
            // step nor a message follows.
            e.printStackTrace()
        }
    }
}
