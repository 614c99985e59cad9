/*
 * Required data list, plus nullable details and an untyped errors list.
 */
package com.sellarel.jlimomapprototype.fragment.payrixgateway.model

data class PayrixInfoObj(
    val `data`: List<Data>,
    val details: Details?,
    val errors: List<Any>?
)
