/*
 * Resets a password in two requests: it first gets an SMS token for the restore info, then sends a
 * rebuilt restore request carrying that token and the configured company id. Failures are returned
 * as NetworkResult.Error values rather than thrown, with a message taken from the server's JSON
 * error body when one exists.
 */
package com.sellarel.jlimomapprototype.data.remote

import com.sellarel.jlimomapprototype.Config
import com.sellarel.jlimomapprototype.data.model.ForgotPasswordObj
import com.sellarel.jlimomapprototype.data.model.ForgotPasswordRes
import com.sellarel.jlimomapprototype.data.model.NetworkResult
import com.sellarel.jlimomapprototype.data.model.SmsTokenObj
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class JlimoRepoImpl @Inject constructor(
    private val jlimoApiService: JlimoApiService
) : IJlimoRepo {

    override suspend fun forgotPassword(passwordObj: ForgotPasswordObj): NetworkResult<ForgotPasswordRes> {
        try {
            // An SMS token is requested first and then sent along with the restore request
            val smsTokenResult: NetworkResult<SmsTokenObj> = try {
                // The restore info is used as the phone number in the token request path.
                val smsTokenObj = jlimoApiService.generateSmsToken(passwordObj.restoreInfo)
                NetworkResult.Success(smsTokenObj)
            } catch (e: Exception) {
                // Only an HttpException carries a response body; other failures, such as no
                // network, leave it null and end as "Unknown error".
                val errorBody = (e as? HttpException)?.response()?.errorBody()?.string()
                val errorMessage = parseErrorMessage(errorBody)
                NetworkResult.Error(errorMessage)
            }
            // The inner try assigns only Success or Error, so the cast in this branch holds.
            if (smsTokenResult !is NetworkResult.Success) {
                return NetworkResult.Error((smsTokenResult as NetworkResult.Error).message)
            }

            // Only restoreInfo and restoreType come from the caller's object; the company id comes
            // from Config and the token from the first response.
            val forgotPasswordObj = ForgotPasswordObj(
                passwordObj.restoreInfo,
                passwordObj.restoreType,
                Config.getCompanyId(),
                smsTokenResult.data.token
            )
            return try {
                val forgotPasswordRes = jlimoApiService.forgotPassword(forgotPasswordObj)
                NetworkResult.Success(forgotPasswordRes)
            } catch (e: Exception) {
                val errorBody = (e as? HttpException)?.response()?.errorBody()?.string()
                val errorMessage = parseErrorMessage(errorBody)
                NetworkResult.Error(errorMessage)
            }
        } catch (e: Exception) {
            // Reached by exceptions outside the two inner catches, such as one raised while
            // building forgotPasswordObj; the message is fixed whatever the cause.
            return NetworkResult.Error("Failed to generate SMS token")
        }
    }

    /**
     * For example, {"message":"Invalid phone"} gives "Invalid phone", {"code":5} gives "Unknown
     * error", and a non-JSON body gives "Error parsing error message".
     */
    private fun parseErrorMessage(errorBody: String?): String {
        return try {
            if (errorBody != null) {
                val jsonObject = JSONObject(errorBody)
                if (jsonObject.has("message")) {
                    jsonObject.getString("message")
                } else {
                    "Unknown error"
                }
            } else {
                "Unknown error"
            }
        } catch (e: JSONException) {
            "Error parsing error message"
        }
    }
}
