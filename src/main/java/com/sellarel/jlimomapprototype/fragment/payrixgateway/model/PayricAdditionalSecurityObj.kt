/*
 * Pairs a Ws_Payment with three independent flags; no combination of them is checked here.
 */
package com.sellarel.jlimomapprototype.fragment.payrixgateway.model

import com.sellarel.ws.obj.payment.Ws_Payment

data class PayricAdditionalSecurityObj(
    val wsPayment: Ws_Payment,
    val isVerificationRequired: Boolean,
    val continueReservationProcess: Boolean,
    val isVerificationAuthExists: Boolean,
)
