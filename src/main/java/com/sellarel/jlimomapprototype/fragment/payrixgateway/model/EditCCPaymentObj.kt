/*
 * Holds card, billing-address and payment-type entries as plain strings, with no parsing or
 * validation applied.
 */
package com.sellarel.jlimomapprototype.fragment.payrixgateway.model

data class EditCCPaymentObj(
    val cardNum: String,
    val expirationMonth: String,
    val expirationYear: String,
    val cvv: String,
    val nameOnCard: String,
    val address: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val paymentType: String,
)
