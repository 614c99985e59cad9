/*
 * Treats oldWord as a regular expression, with ^ and $ matching at each line, while newWord is
 * quoted so that $ and \ are kept literally.
 */
package com.sellarel.jlimomapprototype.utils.common

import java.util.regex.Matcher
import java.util.regex.Pattern

class LSStringReplacer {
    fun findAndReplace(sentence: String, oldWord: String, newWord: String): String {
        val p = Pattern.compile(oldWord, Pattern.MULTILINE)
        val m = p.matcher(sentence) // get a matcher object
        return m.replaceAll(Matcher.quoteReplacement(newWord))
    }
}
