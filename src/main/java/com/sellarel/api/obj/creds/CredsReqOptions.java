/*
 * Carries the options for one credentials request: whether to include provider keys, whether to
 * force a refresh, a home-node key, and a JLimo cache flag. Unset options default to false or
 * null.
 */
package com.sellarel.api.obj.creds;

public class CredsReqOptions {
	
	private boolean includeProviderKeys;
	private boolean forceRefresh;

	private String homeNodeLsnApiKey;
	/**
	 * A Boolean wrapper, so null means "unset". Unboxing a null value into a boolean throws a
	 * NullPointerException.
	 */
	private Boolean isForJLimoCredsCache;

	
	public CredsReqOptions() {}
	
	/**
	 * All other options keep their defaults.
	 */
	public CredsReqOptions(boolean includeProviderKeys) {
		this.includeProviderKeys = includeProviderKeys;
	}
	
	public boolean isIncludeProviderKeys() {
		return includeProviderKeys;
	}
	public void setIncludeProviderKeys(boolean includeProviderKeys) {
		this.includeProviderKeys = includeProviderKeys;
	}

	public boolean isForceRefresh() {
		return forceRefresh;
	}

	public void setForceRefresh(boolean forceRefresh) {
		this.forceRefresh = forceRefresh;
	}

	public String getHomeNodeLsnApiKey() {
		return homeNodeLsnApiKey;
	}

	public void setHomeNodeLsnApiKey(String homeNodeLsnApiKey) {
		this.homeNodeLsnApiKey = homeNodeLsnApiKey;
	}

	public Boolean getIsForJLimoCredsCache() {
		return isForJLimoCredsCache;
	}

	public void setIsForJLimoCredsCache(Boolean isForJLimoCredsCache) {
		this.isForJLimoCredsCache = isForJLimoCredsCache;
	}
	
	

}
