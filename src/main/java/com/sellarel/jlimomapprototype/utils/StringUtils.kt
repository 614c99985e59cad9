package com.sellarel.jlimomapprototype.utils

/**
 * Strips a leading run of uppercase letters, e.g. "AB1234" gives "1234".
 */
fun String.extractCC4Digit(): String {
    return this.replaceFirst("^[A-Z]+".toRegex(), "")
}
