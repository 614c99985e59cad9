/*
 * Wraps a list of Result values as one response object.
 */
package com.sellarel.jlimomapprototype.data.model

data class SaveProfileResObj(
    val results: List<Result>
)
