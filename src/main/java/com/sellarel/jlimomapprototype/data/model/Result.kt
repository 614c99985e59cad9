package com.sellarel.jlimomapprototype.data.model

/** One entry of a JLimo API "results" array: its data, or an error code with a message. */
data class Result(
    val error: Int?,
    val message: String?,
    val data: Any?,
    val comps: Any?
)
