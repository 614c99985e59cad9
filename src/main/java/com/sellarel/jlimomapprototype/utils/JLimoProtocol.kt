/*
 * Groups JSON-RPC method names, each paired with the key under which its serialized argument
 * object is sent.
 */
package com.sellarel.jlimomapprototype.utils

object JLimoProtocol {
    object GetCCFraudStatus {
        const val METHOD = "GetCCFraudStatus"
        const val ARGS = "params"
    }
    object GetEHailProfile {
        const val METHOD = "GetEhailProfile"
        const val ARGS = "params"
    }

    object DeleteProfile {
        const val METHOD = "DeleteProfile"
        const val ARGS = "params"
    }

    object VerifyCCAmt {
        const val METHOD = "CCAmtVerify"
        const val ARGS = "params"
    }
}
