/*
 * Maps the integer method codes 1 to 5 to card-type names. getCardType returns the name of the
 * matching constant.
 */
package com.sellarel.jlimomapprototype.fragment.payrixgateway.model

enum class CardType constructor(val method: Int) {

        AE(1),
        VI(2),
        MC(3),
        DC(4),
        DS(5);

        companion object {
        /**
         * Scans values() in declaration order and returns at the first match. For example, 3
         * returns "MC".
         */
        fun getCardType(methods: Int) : String {
            for (type in CardType.values()) {
                if(type.method == methods) return type.name
            }
            // Any code with no match, such as 0 or 6, gives an empty string rather than null or an
            // exception.
            return ""
        }
    }
}
