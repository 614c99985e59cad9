/*
 * Stored payment record whose lastChecked and payment fields are untyped Any values needing casts.
 */
package com.sellarel.jlimomapprototype.fragment.payrixgateway.model

data class Payment(
    val bin: String,
    val id: String,
    val lastChecked: Any,
    val method: Int,
    val number: String,
    val payment: Any,
    val routing: String
)
