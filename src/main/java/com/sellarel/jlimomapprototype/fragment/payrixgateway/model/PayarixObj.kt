/*
 * Carries gateway connection settings and statement name; only isVerificationOnly can change after
 * construction.
 */
package com.sellarel.jlimomapprototype.fragment.payrixgateway.model

data class PayarixObj(
    val PAYRIX_URL: String,
    val PAYRIX_API_KEY: String,
    val PAYRIX_MERCHANT: String,
    val COMP_NAME_ON_CC_STATEMENT: String,
    var isVerificationOnly: Boolean = false,
    val token: String = "",
)
