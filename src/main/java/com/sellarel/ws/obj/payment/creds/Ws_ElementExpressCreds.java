/*
 * Holds one gateway's credentials in the shape Ws_IPaymentCreds defines: gateway code and URL,
 * acceptor, account and terminal identifiers, store card login, application identity and
 * transaction type. Each accessor for those fields is a plain store or read. The interface's API
 * key and merchant id accessors are no-ops here: the setters discard the value and the getters
 * always return null. Code reading credentials through the interface therefore gets null for those
 * two on this class.
 */
package com.sellarel.ws.obj.payment.creds;

public class Ws_ElementExpressCreds implements Ws_IPaymentCreds {
	private String  gatewayCode;
	private String  gatewayUrl;
	
	private String  acceptorId;
	private String  accountId;
	private String accountToken;
	private String defaultTerminalId;
	
	private String  storeCardId;
	private String storeCardPassword;
	private String  applicationId;
	private String applicationName;
	private String  applicationVersion;
	/**
	 * This is held per credential set, separately from the transTypeCode on the card reader
	 * transaction parameters; nothing here links them.
	 */
	private String  transTypeCode;
	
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
	public void setAcceptorId(String acceptorId) {
		this.acceptorId=acceptorId;
	}
	@Override
	public String getAcceptorId() {
		return acceptorId;
	}
	@Override
	public void setAccountId(String  accountId) {
		this.accountId=accountId;
	}
	@Override
	public String getAccountId() {
		return accountId;
	}
	@Override
	public void setAccountToken(String  accountToken) {
		this.accountToken=accountToken;
	}
	@Override
	public String getAccountToken() {
		return accountToken;
	}
	/**
	 * The parameter is named terminalId but the value lands in defaultTerminalId, matching the
	 * interface's setDefaultTerminalId.
	 */
	@Override
	public void setDefaultTerminalId(String  terminalId) {
		this.defaultTerminalId=terminalId;
	}
	@Override
	public String getDefaultTerminalId() {
		return defaultTerminalId;
	}
	
	@Override
	public void setStoreCardId(String storeCardId) {
		this.storeCardId=storeCardId;
	}
	@Override
	public String getStoreCardId() {
		return storeCardId;
	}
	
	@Override
	public void setStoreCardPassword(String storeCardPassword) {
		this.storeCardPassword=storeCardPassword;
	}
	@Override
	public String getStoreCardPassword() {
		return storeCardPassword;
	}
	
	@Override
	public void setApplicationId(String  applicationId) {
		this.applicationId=applicationId;
	}
	@Override
	public String getApplicationId() {
		return applicationId;
	}
	@Override
	public void setApplicationName(String  applicationName) {
		this.applicationName=applicationName;
	}
	@Override
	public String getApplicationName() {
		return applicationName;
	}
	@Override
	public void setApplicationVersion(String  applicationVersion) {
		this.applicationVersion=applicationVersion;
	}
	@Override
	public String getApplicationVersion() {
		return applicationVersion;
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
	 * Drops the key, so a later getApiKey on this object still returns null.
	 */
	@Override
	public void setApiKey(String apiKey) {
		
	}
	@Override
	public String getApiKey() {
		return null;
	}
	/**
	 * Drops the id, so a later getMerchantId on this object still returns null.
	 */
	@Override
	public void setMerchantId(String merchantId) {
		
	}
	@Override
	public String getMerchantId() {
		return null;
	}
	 
	 
	
	
}
