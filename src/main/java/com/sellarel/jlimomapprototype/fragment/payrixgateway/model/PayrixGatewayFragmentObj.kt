/*
 * Groups five nullable values (profile, account, fraud-check result, amount check and payment)
 * into one immutable object.
 */
package com.sellarel.jlimomapprototype.fragment.payrixgateway.model

import com.sellarel.ws.obj.payment.Ws_CCFraudStatusResult
import com.sellarel.ws.obj.payment.Ws_Payment
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount
import com.sellarel.ws.obj.profile.Ws_Profile

/**
 * Any field may be null, so readers must check each before use.
 */
data class PayrixGatewayFragmentObj(
        val profile : Ws_Profile?,
        val account : Ws_MobileAccount?,
        val ccFraudStatusResult: Ws_CCFraudStatusResult?,
        val ccAmtVerify: CCAmtVerify?,
        val wsPayment: Ws_Payment?
)
