/*
 * Extends Ws_Base with a map from string keys to Ws_IPaymentCreds entries; the map starts empty
 * rather than null, though setPaymentCredsMap can replace it with null.
 */
package com.sellarel.ws.obj.payment;

import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.payment.creds.Ws_IPaymentCreds;

import java.util.HashMap;

public class Ws_PaymentCredsResult extends Ws_Base {
    private HashMap<String,Ws_IPaymentCreds> paymentCredsMap = new HashMap<>();

    public Ws_PaymentCredsResult() {
    }


    public HashMap<String, Ws_IPaymentCreds> getPaymentCredsMap() {
        return paymentCredsMap;
    }

    public void setPaymentCredsMap(HashMap<String, Ws_IPaymentCreds> paymentCredsMap) {
        this.paymentCredsMap = paymentCredsMap;
    }

}
