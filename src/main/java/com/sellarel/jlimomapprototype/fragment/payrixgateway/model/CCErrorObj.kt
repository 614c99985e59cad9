/*
 * Immutable pair holding an error message and a disable flag.
 */
package com.sellarel.jlimomapprototype.fragment.payrixgateway.model

data class CCErrorObj constructor(
        val errorMsg: String,
        val disable: Boolean)
