/*
 * Declares the Retrofit endpoints for SMS token generation and password recovery, each a suspend
 * call that returns the parsed body and throws on failure.
 */
package com.sellarel.jlimomapprototype.data.remote

import com.sellarel.jlimomapprototype.data.model.ForgotPasswordObj
import com.sellarel.jlimomapprototype.data.model.ForgotPasswordRes
import com.sellarel.jlimomapprototype.data.model.SmsTokenObj
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface JlimoApiService {
    /**
     * Both paths start with "/", so Retrofit resolves them from the host root and drops any path
     * in the base URL.
     */
    @Headers("Content-Type: application/json")
    @POST("/JLimoApi/profile/generateSmsToken/{phone_num}")
    suspend fun generateSmsToken(@Path("phone_num") phoneNumber: String): SmsTokenObj

    @Headers("Content-Type: application/json")
    @POST("/JLimoApi/profile/forgotPassword")
    suspend fun forgotPassword(
        @Body body: ForgotPasswordObj
    ): ForgotPasswordRes
}
