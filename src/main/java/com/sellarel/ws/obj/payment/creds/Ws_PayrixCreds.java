/*
 * Holds credentials for a gateway that uses an API key and merchant id, plus the gateway code, URL
 * and transaction type shared with the other credential class. It implements Ws_IPaymentCreds and
 * stubs every accessor from the interface's other group: those getters always return null and
 * those setters ignore their argument. A caller switching between credential classes through the
 * interface gets null rather than an error when it asks for a field this class does not keep.
 */
package com.sellarel.ws.obj.payment.creds;

public class Ws_PayrixCreds implements Ws_IPaymentCreds {
	
	private String  gatewayCode;
	private String  gatewayUrl;

	/**
	 * These two fields are returned through getApiKey and getMerchantId as stored, with no masking
	 * or encoding.
	 */
	private String apiKey;
	private String merchantId;
	
	private String transTypeCode;
	
	@Override
	public void setGatewayCode(String gatewayCode) {
		this.gatewayCode=gatewayCode;
	}
	@Override
	public String getGatewayCode() {
		return gatewayCode;
	}
	
	@Override
	public void setGatewayUrl(String gatewayUrl) {
		this.gatewayUrl=gatewayUrl;
	}
	@Override
	public String getGatewayUrl() {
		return gatewayUrl;
	}
	
	@Override
	public void setMerchantId(String merchantId) {
		this.merchantId=merchantId;
	}
	@Override
	public String getMerchantId() {
		return merchantId;
	}
	
	@Override
	public void setApiKey(String apiKey) {
		this.apiKey=apiKey;
	}
	@Override
	public String getApiKey() {
		return apiKey;
	}
	
	
	
	@Override
	public void setTransTypeCode(String  transTypeCode) {
		this.transTypeCode=transTypeCode;
	}
	@Override
	public String getTransTypeCode() {
		return transTypeCode;
	}
	
	/**
	 * Returns null whatever was passed to setAcceptorId, because that setter keeps nothing; each
	 * stub getter below behaves the same way.
	 */
	@Override
	public String getAcceptorId() {
		return null;
	}
	@Override
	public String getAccountId() {
		return null;
	}
	@Override
	public String getAccountToken() {
		return null;
	}
	@Override
	public String getApplicationId() {
		return null;
	}
	@Override
	public String getApplicationName() {
		return null;
	}
	@Override
	public String getApplicationVersion() {
		return null;
	}
	@Override
	public String getDefaultTerminalId() {
		return null;
	}
	@Override
	public String getStoreCardId() {
		return null;
	}
	@Override
	public String getStoreCardPassword() {
		return null;
	}
	/**
	 * Discards the value, since this class has no field to hold it; the same applies to each empty
	 * setter that follows.
	 */
	@Override
	public void setAcceptorId(String acceptorId) {
		
	}
	@Override
	public void setAccountId(String accountId) {
		
	}
	@Override
	public void setAccountToken(String accountToken) {
		
	}
	@Override
	public void setApplicationId(String applicationId) {
		
	}
	@Override
	public void setApplicationName(String applicationName) {
		
	}
	@Override
	public void setApplicationVersion(String applicationVersion) {
		
	}
	@Override
	public void setDefaultTerminalId(String terminalId) {
		
	}
	@Override
	public void setStoreCardId(String storeCardId) {
		
	}
	@Override
	public void setStoreCardPassword(String storeCardPassword) {
		
	}
	 
	
}
