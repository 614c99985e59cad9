/*
 * Holds immutable card amount-verification details. Only lastFourStr may be null; every other
 * field is required.
 */
package com.sellarel.jlimomapprototype.fragment.payrixgateway.model

data class CCAmtVerify constructor(
        val isVerificationRequired: Boolean,
        val compId: String,
        val displayStr: String,
        val fopSequencNum: Long,
        val verificationAuthExists: Boolean,
        val paymentType: String,
        val lastFourStr: String?
)
