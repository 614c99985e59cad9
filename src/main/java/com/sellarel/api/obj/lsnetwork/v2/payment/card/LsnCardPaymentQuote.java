package com.sellarel.api.obj.lsnetwork.v2.payment.card;

import com.sellarel.api.obj.lsnetwork.v2.LsnFare;

/**
 * @DESC Object contains the information and the fields that are shown to the passenger in
 *       the payment page.
 * 
 */
public class LsnCardPaymentQuote {

    /**
     * @TODO:REQUIRE Passenger’s Total(Tip Included)
     */
    private LsnCardPaymentAmount                    amount;

    /**
     * The passenger fare is kept separate from amount, which is the total including tip.
     */
    private LsnFare                                 passenger_fare;

    /**
     * @TODO:REQUIRE(Required For CTS) Passenger’s Total(Tip Included), With Cash Discount
     */
    private Double                                  cash_discount_amount;

    /**
     * @TODO:REQUIRE(Required For CTS) Options to initiate the payment by reading the
     *               credit card information using a terminal/payment device.
     */
    private LsnCardPaymentSwipeProcessing           swipe_processing;

    /**
     * @TODO:REQUIRE(Required For CTS) Options to initiate the payment by reading the entering your credit card details
     */
    private LsnCardPaymentManualEntryProcessing    manual_entry_processing;

    public LsnCardPaymentAmount getAmount() {
        return amount;
    }

    public void setAmount(LsnCardPaymentAmount amount) {
        this.amount = amount;
    }

    public LsnFare getPassenger_fare() {
        return passenger_fare;
    }

    public void setPassenger_fare(LsnFare passenger_fare) {
        this.passenger_fare = passenger_fare;
    }

    /**
     * This is a boxed Double, so it may be null. A null means no cash-discount total was given,
     * not a discount of zero.
     */
    public Double getCash_discount_amount() {
        return cash_discount_amount;
    }

    public void setCash_discount_amount(Double cash_discount_amount) {
        this.cash_discount_amount = cash_discount_amount;
    }

    /**
     * Swipe processing and manual entry are separate ways to start a payment. Either one may be
     * null when that way is not offered.
     */
    public LsnCardPaymentSwipeProcessing getSwipe_processing() {
        return swipe_processing;
    }

    public void setSwipe_processing(LsnCardPaymentSwipeProcessing swipe_processing) {
        this.swipe_processing = swipe_processing;
    }

    public LsnCardPaymentManualEntryProcessing getManual_entry_processing() {
        return manual_entry_processing;
    }

    public void setManual_entry_processing(LsnCardPaymentManualEntryProcessing manual_entry_processing) {
        this.manual_entry_processing = manual_entry_processing;
    }

}
