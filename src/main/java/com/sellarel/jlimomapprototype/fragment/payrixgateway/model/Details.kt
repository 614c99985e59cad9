/*
 * Wraps a single integer request id as an immutable value.
 */
package com.sellarel.jlimomapprototype.fragment.payrixgateway.model

data class Details(
    val requestId: Int
)
