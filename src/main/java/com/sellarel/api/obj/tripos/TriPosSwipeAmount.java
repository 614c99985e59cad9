package com.sellarel.api.obj.tripos;

/**
 * Note: All POST requests for this Swipe Amount API must include the following headers as JSON:
 * Content-Type: application/json
 * Authorization: <token_type> <token>
 */


public class TriPosSwipeAmount {


    /**
     * Amount is a nullable Double; unset means the value is absent rather than zero.
     */
    private Double amount;                                      //    Required Amount of the transaction
    /**
     * Callers must set the constant V themselves, since no default is assigned.
     */
    private String trans_type_code;                             //    Required Constant V – this is a Non-encrypted Swipe V Request

    private TriPosSwipeProcessing swipe_processing;              //    Required Container object with URL information for the payment process

    /**
     * May be left null, because device configuration is optional for this request.
     */
    private TriPosDeviceConfiguration configuration;            //    Optional Container object with configuration information for the device


    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getTrans_type_code() {
        return trans_type_code;
    }

    public void setTrans_type_code(String trans_type_code) {
        this.trans_type_code = trans_type_code;
    }

    public TriPosSwipeProcessing getSwipe_processing() {
        return swipe_processing;
    }

    public void setSwipe_processing(TriPosSwipeProcessing swipe_processing) {
        this.swipe_processing = swipe_processing;
    }

    public TriPosDeviceConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(TriPosDeviceConfiguration configuration) {
        this.configuration = configuration;
    }
}
