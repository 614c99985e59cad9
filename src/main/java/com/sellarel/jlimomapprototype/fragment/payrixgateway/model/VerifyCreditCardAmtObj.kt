/*
 * Device and customer ids; amount and sequence number default to null.
 */
package com.sellarel.jlimomapprototype.fragment.payrixgateway.model

data class VerifyCreditCardAmtObj(
    val deviceId: String,
    val custId : Int,
    val verifyAmt : Double?=null,
    val fopSeqNum : Long?=null
)
