/*
 * Immutable holder of five non-null strings; data-class equality compares all five fields.
 */
package com.sellarel.jlimomapprototype.fragment.payrixgateway.model

data class CCVerificationObj constructor(
        val companyPhone: String,
        val companyName: String,
        val lastFourDigits: String,
        val paymentType: String,
        val screen: String
)
