/*
 * Immutable pair holding a type string and a closeFrame flag.
 */
package com.sellarel.jlimomapprototype.fragment.payrixgateway.model

data class CCSuccessObj constructor(
        val type: String,
        val closeFrame: Boolean
)
