/*
 * Wraps one sale for a notification; the type field is final and set to PAYMENTS_SALE with no
 * setter, so every instance reports that same type.
 */
package com.sellarel.api.obj.lsnetwork.payments;

import com.sellarel.api.obj.lsnetwork.notifier.LSNType;

public class LSNPaymentsSaleNotifyObj {

    private LSNPaymentsCreateSale sale;
    private final  LSNType type = LSNType.PAYMENTS_SALE;



    public LSNPaymentsCreateSale getSale() {
        return sale;
    }

    public void setSale(LSNPaymentsCreateSale sale) {
        this.sale = sale;
    }

    public LSNType getType() {
        return type;
    }
}
