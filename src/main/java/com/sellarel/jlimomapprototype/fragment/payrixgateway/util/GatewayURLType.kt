/*
 * Enum naming the two gateway URL types, BETA and PROD.
 */
package com.sellarel.jlimomapprototype.fragment.payrixgateway.util

enum class GatewayURLType {

    BETA,
    PROD

}
