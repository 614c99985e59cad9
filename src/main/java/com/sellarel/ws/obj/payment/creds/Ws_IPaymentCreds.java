/*
 * Defines one credential contract, so callers can hold any gateway's credentials as a single type.
 * It declares a getter and setter pair for every field either gateway group needs. Both classes in
 * this package store only their own group and turn the other group's accessors into empty setters
 * and null-returning getters.
 */
package com.sellarel.ws.obj.payment.creds;

public interface Ws_IPaymentCreds {

	/**
	 * Gateway code and URL are stored by both implementing classes shown.
	 */
	public void setGatewayCode(String gatewayCode);
	public String getGatewayCode();
	
	public void setGatewayUrl(String gatewayUrl);
	public String getGatewayUrl();
	
	
	//Element
	public void setAcceptorId(String  acceptorId);
	public String getAcceptorId();
	
	public void setAccountId(String accountId);
	public String getAccountId();
	
	public void setAccountToken(String accountToken);
	public String getAccountToken();
	
	public void setDefaultTerminalId(String terminalId);
	public String getDefaultTerminalId();
	
	public void setStoreCardId(String  storeCardId);
	public String getStoreCardId();

	public void setStoreCardPassword(String  storeCardPassword);
	public String getStoreCardPassword();
	
	public void setApplicationId(String  applicationId);
	public String getApplicationId();
	
	public void setApplicationName(String  applicationName);
	public String getApplicationName();
	
	public void setApplicationVersion(String  applicationVersion);
	public String getApplicationVersion();
	
	/**
	 * Both classes in this package store transTypeCode, unlike the gateway-specific groups above
	 * and below it.
	 */
	public void setTransTypeCode(String transTypeCode);
	public String getTransTypeCode();
	
	//Payrix 
	public void setApiKey( String apiKey);
	public String getApiKey();
	
	public void setMerchantId( String  merchantId);
	public String getMerchantId();
	
	
	
	
}
