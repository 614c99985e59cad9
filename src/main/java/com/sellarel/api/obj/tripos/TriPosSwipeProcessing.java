package com.sellarel.api.obj.tripos;

/**
 * URLs and the authorization value the device uses to run a swipe. None of them is validated here.
 */
public class TriPosSwipeProcessing {


    /**
     * Each URL is stored as a raw String, so formatting and encoding are the caller's job.
     */
    private String device_configuration_url;                    //   Required URL for the device configuration service.

    private String start_transaction_url;                       //    Required URL to the endpoint to start processing the transaction by putting a session on the device

    /**
     * This is the POST-back target that later receives the transaction completion result.
     */
    private String complete_transaction_url;                    //    Required URL or POST-back URL to the service to complete the process and notify the client

    /**
     * Passed on exactly as set. Changing case or whitespace would change the Authorization header
     * the device sends.
     */
    private String authorization;                               //   Required String that you must pass in exact format to the receiving device as an Authorization header

    public String getDevice_configuration_url() {
        return device_configuration_url;
    }

    public void setDevice_configuration_url(String device_configuration_url) {
        this.device_configuration_url = device_configuration_url;
    }

    public String getStart_transaction_url() {
        return start_transaction_url;
    }

    public void setStart_transaction_url(String start_transaction_url) {
        this.start_transaction_url = start_transaction_url;
    }

    public String getComplete_transaction_url() {
        return complete_transaction_url;
    }

    public void setComplete_transaction_url(String complete_transaction_url) {
        this.complete_transaction_url = complete_transaction_url;
    }

    public String getAuthorization() {
        return authorization;
    }

    /**
     * No trimming is done, so the value must already be in its final header form.
     */
    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }
}
