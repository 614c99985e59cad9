/*
 * Holds a single constant string used as a test tag.
 */
package com.sellarel.jlimomapprototype.utils.testtags

object TestTags {

    const val GIFF_TAG = "giff_tag"

}
