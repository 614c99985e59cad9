package com.sellarel.api.obj.lsnetwork.v2.payment.card;

import com.sellarel.api.obj.lsnetwork.v2.LsnFare;

/**
 * Manual card entry payment submission.
 *
 */

public class LsnCardPaymentManualEntrySubmission {
    /**
     * Passenger’s Total(Tip Included)
     * 
     * @TODO:require
     */
    private LsnCardPaymentAmount amount;

    /**
     * (Optional) TransactionTypeID handled in the transaction 1: Sale (immediate payment).
     * 2: Authorization (charge the passenger at a later time).
     * 
     * @TODO:require
     */
    private Integer              transaction_type_id;

    /**
     * 
     * @TODO:require
     */
    private LsnCardPaymentCard   card;

    /**
     * This fare sits next to the amount, but nothing in this class ties the two together.
     */
    private LsnFare              fare;

    public LsnCardPaymentAmount getAmount() {
        return amount;
    }

    public void setAmount(LsnCardPaymentAmount amount) {
        this.amount = amount;
    }

    /**
     * Use LsnCardPaymentTransactionType.fromId to read this value. It returns null for null and
     * for any id other than 1 or 2.
     */
    public Integer getTransaction_type_id() {
        return transaction_type_id;
    }

    public void setTransaction_type_id(Integer transaction_type_id) {
        this.transaction_type_id = transaction_type_id;
    }

    public LsnCardPaymentCard getCard() {
        return card;
    }

    public void setCard(LsnCardPaymentCard card) {
        this.card = card;
    }

    public LsnFare getFare() {
        return fare;
    }

    public void setFare(LsnFare fare) {
        this.fare = fare;
    }

}
