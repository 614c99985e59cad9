/*
 * Options for paying by typed-in card details: an amount, a transaction type id and optional form
 * settings, each kept as set.
 */
package com.sellarel.api.obj.lsnetwork.v2.payment.card;

public class LsnCardPaymentManualEntryProcessing {

    private LsnCardPaymentAmount amount;

    /**
     * LsnCardPaymentTransactionType.fromId maps 1 to SALE and 2 to AUTHORIZATION. It maps any
     * other value, or null, to null.
     */
    private Integer transaction_type_id;

    /**
     * (Optional) Form processing options.
     */
    private LsnCardPaymentGwtFormProcessing gwt;

    public LsnCardPaymentAmount getAmount() {
        return amount;
    }

    public void setAmount(LsnCardPaymentAmount amount) {
        this.amount = amount;
    }

    public Integer getTransaction_type_id() {
        return transaction_type_id;
    }

    public void setTransaction_type_id(Integer transaction_type_id) {
        this.transaction_type_id = transaction_type_id;
    }

    public LsnCardPaymentGwtFormProcessing getGwt() {
        return gwt;
    }

    public void setGwt(LsnCardPaymentGwtFormProcessing gwt) {
        this.gwt = gwt;
    }

}
