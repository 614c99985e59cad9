/*
 * Forwards a Payrix security object to the reservation map fragment so that it opens the payment
 * view.
 */
package com.sellarel.jlimomapprototype.utils.reservation

import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.PayricAdditionalSecurityObj
import com.sellarel.jlimomapprototype.fragment.reservation.IReservationMapFragment

class PayrixPaymentController {

    fun triggerPayrixPaymentView(fragment: IReservationMapFragment?, securityObj: PayricAdditionalSecurityObj){
        // A null fragment makes this call do nothing.
        fragment?.launchPayrixPaymentView(securityObj)
    }

}
