/*
 * Declares the two outcomes a payment view reports: a chosen reservation or a cancel.
 */
package com.sellarel.jlimomapprototype.fragment.reservation

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation

interface IPayrixPaymentViewAction {
    fun onPaymentSelected(reservation: Reservation)
    fun onCancel()
}
