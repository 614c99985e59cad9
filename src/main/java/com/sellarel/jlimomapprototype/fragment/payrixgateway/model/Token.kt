/*
 * Immutable token record holding its customer, payment, status and created or modified audit
 * fields.
 */
package com.sellarel.jlimomapprototype.fragment.payrixgateway.model

/**
 * No property is nullable, so every field, even one typed Any, must get a value.
 */
data class Token(
        val authTokenCustomer: Any,
        val created: String,
        val creator: String,
        val custom: Any,
        val customer: Customer,
        val description: Any,
        val expiration: String,
        val frozen: Int,
        val id: String,
        val inactive: Int,
        val modified: String,
        val modifier: String,
        val name: Any,
        val payment: Payment,
        val status: String,
        val token: String
)
