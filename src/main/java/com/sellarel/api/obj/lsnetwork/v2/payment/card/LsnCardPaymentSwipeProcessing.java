package com.sellarel.api.obj.lsnetwork.v2.payment.card;

import com.sellarel.api.obj.tripos.TriPosSwipeProcessing;

import java.util.List;

public class LsnCardPaymentSwipeProcessing {

    /**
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
     * Friendly ID of devices that should be enabled at swipe processing submission.
     */
    private List<String>         swipe_device_codes;

    /**
     * The tripos field holds the triPOS options, used beside the TRI_POS device code.
     */
    private TriPosSwipeProcessing tripos;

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
    
    /**
     * The list is returned and stored by reference, with no copy. Each code is expected to match
     * one of the LsnSwipeDeviceType codes.
     */
    public List<String> getSwipe_device_codes() {
        return swipe_device_codes;
    }

    public void setSwipe_device_codes(List<String> swipe_device_codes) {
        this.swipe_device_codes = swipe_device_codes;
    }

    public TriPosSwipeProcessing getTripos() {
        return tripos;
    }

    public void setTripos(TriPosSwipeProcessing tripos) {
        this.tripos = tripos;
    }

}
