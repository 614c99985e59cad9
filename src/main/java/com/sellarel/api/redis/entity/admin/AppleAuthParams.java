/*
 * Plain mutable holder for a team id, token id and private key, which CredentialsConfigObj stores
 * as appleAuth. All three stay null until set, and nothing here checks them.
 */
package com.sellarel.api.redis.entity.admin;

public class AppleAuthParams {
	
	private String teamId;
	private String tokenId;
	private String privateKey;

	public AppleAuthParams() {
	}

	public String getTeamId() {
		return teamId;
	}

	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}

	public String getTokenId() {
		return tokenId;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

	public String getPrivateKey() {
		return privateKey;
	}

	public void setPrivateKey(String privateKey) {
		this.privateKey = privateKey;
	}
}
