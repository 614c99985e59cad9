/*
 * Pairs a phone number string with its token string.
 */
package com.sellarel.jlimomapprototype.data.model

data class SmsTokenObj(
    val phoneNum: String,
    val token: String
)
