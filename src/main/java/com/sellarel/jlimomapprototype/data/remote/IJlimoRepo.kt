/*
 * Declares the password-recovery contract, which reports failure as a NetworkResult value instead
 * of a thrown exception.
 */
package com.sellarel.jlimomapprototype.data.remote

import com.sellarel.jlimomapprototype.data.model.ForgotPasswordObj
import com.sellarel.jlimomapprototype.data.model.ForgotPasswordRes
import com.sellarel.jlimomapprototype.data.model.NetworkResult

interface IJlimoRepo {
    suspend fun forgotPassword(passwordObj: ForgotPasswordObj) : NetworkResult<ForgotPasswordRes>
}
