package com.sellarel.api.obj.lsnetwork.v2.payment.card;

import com.sellarel.api.obj.lsnetwork.v2.LsnTrip;

/**
 * Object used in quote card payment request.
 * 
 */
public class LsnQuoteCardPayment {

    /**
     * The trip wrapped here is the one that a quote card payment request is priced from.
     */
    private LsnTrip trip;

    public LsnTrip getTrip() {
        return trip;
    }

    public void setTrip(LsnTrip trip) {
        this.trip = trip;
    }

}
