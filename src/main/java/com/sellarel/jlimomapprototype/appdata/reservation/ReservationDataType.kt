/*
 * Kinds of reservation data items, such as payment, passenger, luggage, comment and coupon.
 */
package com.sellarel.jlimomapprototype.appdata.reservation

enum class ReservationDataType {
    PAYMENT, PU_ADDR, DO_ADDR, STOP_ADDR, PASSENGER, LUGGAGE, COMMENT, REQ_DTM, MISC_CHRG, COUPON, CAR_CLASS, DRIVER_PICTURE, COMPANION_COUNT, PCA_COUNT, ADDRESSES_ANY, PICKUPON, CVV_REQUIRED
}
