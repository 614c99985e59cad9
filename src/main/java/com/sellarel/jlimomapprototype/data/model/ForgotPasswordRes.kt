/*
 * Pairs a server message with a boolean success flag.
 */
package com.sellarel.jlimomapprototype.data.model

data class ForgotPasswordRes(
    val serverMessage: String,
    val success: Boolean
)
