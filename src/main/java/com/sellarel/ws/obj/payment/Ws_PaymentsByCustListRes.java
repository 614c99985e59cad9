/*
 * Maps each Integer key to its own Ws_Payments. The map is stored and returned by reference and is
 * null until set.
 */
package com.sellarel.ws.obj.payment;

import com.sellarel.ws.obj.Ws_Base;
import java.util.Map;

public class Ws_PaymentsByCustListRes extends Ws_Base {
    private Map<Integer, Ws_Payments> paymentMap;

    public Map<Integer, Ws_Payments> getPaymentMap() {
        return paymentMap;
    }

    public void setPaymentMap(Map<Integer, Ws_Payments> paymentMap) {
        this.paymentMap = paymentMap;
    }
}
