/*
 * Holds the settings to reach a payment gateway: its URL, merchant id, API key and the company
 * name shown on card statements. Fields come from the four-argument constructor or setters; the
 * no-argument constructor leaves all four null.
 */
package com.sellarel.ws.obj.payment;

public class Ws_PayrixGatewayInfo {
    private String gatewayUrl;
    private String merchantId;
    private String apiKey;
    private String compNameOnCcStatement;


    public Ws_PayrixGatewayInfo() {
    }

    /**
     * Takes values in field order; all four are strings, so swapping two arguments still compiles.
     */
    public Ws_PayrixGatewayInfo(String gatewayUrl, String merchantId, String apiKey, String compNameOnCcStatement) {
        this.gatewayUrl = gatewayUrl;
        this.merchantId = merchantId;
        this.apiKey = apiKey;
        this.compNameOnCcStatement = compNameOnCcStatement;
    }

    public String getGatewayUrl() {
        return gatewayUrl;
    }

    public void setGatewayUrl(String gatewayUrl) {
        this.gatewayUrl = gatewayUrl;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getCompNameOnCcStatement() {
        return compNameOnCcStatement;
    }

    public void setCompNameOnCcStatement(String compNameOnCcStatement) {
        this.compNameOnCcStatement = compNameOnCcStatement;
    }
}
