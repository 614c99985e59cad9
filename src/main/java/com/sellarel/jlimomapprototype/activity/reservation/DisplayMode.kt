/*
 * The two modes the reservation screen switches between.
 */
package com.sellarel.jlimomapprototype.activity.reservation

enum class DisplayMode {
    RIDER,
    SHUTTLE
}
