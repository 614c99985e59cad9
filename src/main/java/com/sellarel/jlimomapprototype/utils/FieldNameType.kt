/*
 * Form fields, each flagged whether isValidForm requires it non-empty.
 */
package com.sellarel.jlimomapprototype.utils

enum class FieldNameType {
    CITY(false),
    STREET(true);

    var isEnabled: Boolean = false

    constructor(enabled: Boolean) {
        this.isEnabled = enabled
    }
}
