/*
 * Lists the two outcomes of a sale, each paired with the lowercase string getId returns.
 */
package com.sellarel.api.obj.lsnetwork.payments;

public enum LSNPaymentsSaleStatus {
    APPROVED ("approved"),
    FAILED ("failed");

    private String id;

    LSNPaymentsSaleStatus(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
