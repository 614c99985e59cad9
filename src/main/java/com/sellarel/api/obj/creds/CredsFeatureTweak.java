/*
 * Stores one tweak setting: a tweak code string, the company or group id it was configured at, a
 * status code and a requested method. The six-argument constructor also stores validatedMethod,
 * the requested method filtered against the tweak code's allowed list. validatedMethod is computed
 * only in that constructor; setters for method or tweakCode do not refresh it.
 */
package com.sellarel.api.obj.creds;

public class CredsFeatureTweak {

	private String tweakCode;
	private Integer credsCompId;
	private Integer credsGrpId;
	private String tweakStatusCd;
	private String method;
	
	/**
	 * This stays null only when the no-argument constructor is used or when it is set directly.
	 */
	private String validatedMethod;
	
	public CredsFeatureTweak() {
		super();
	}
	
	/**
	 * Copies validatedMethod as stored instead of recomputing it.
	 */
	public CredsFeatureTweak(CredsFeatureTweak tweak) {
		setTweakCode(tweak.getTweakCode());
		setCredsCompId(tweak.getCredsCompId());
		setCredsGrpId(tweak.getCredsGrpId());
		setTweakStatusCd(tweak.getTweakStatusCd());
		setMethod(tweak.getMethod());
		setValidatedMethod(tweak.getValidatedMethod());
	}
	
	public CredsFeatureTweak (CredsFeatureModeCode credsMode, String tweakCode, Integer credsCompId, Integer credsGrpId, String tweakStatusCd, String method) {
		this.tweakCode = tweakCode;
		this.credsCompId = credsCompId;
		this.credsGrpId = credsGrpId;
		this.tweakStatusCd = tweakStatusCd;
		this.method = method;
		this.validatedMethod = calcValidatedMethod(credsMode);
	}



	/**
	 * Never returns null. A null method or an unknown tweak code gives "", and otherwise the
	 * result is whatever validateMethod returns. For example, DIRS_Strategy with "fastest" gives
	 * "fastest", with "slow" gives "", and DIRS_Shortest_Check_Highways_Excluded gives "" for any
	 * method because it has no allowed list.
	 */
	public String calcValidatedMethod(CredsFeatureModeCode credsMode) {
		

		String validatedMethod = null;
		if(method != null) {
			CredsFeatureTweakCode fTweak = CredsFeatureTweakCode.parse(tweakCode);
			if(fTweak == null) {
				validatedMethod = "";
			} else {
				validatedMethod  = fTweak.validateMethod(credsMode, method);
			}
		}
		return (validatedMethod == null) ? "" : validatedMethod;

	}
	
	public String getTweakCode() {
		return tweakCode;
	}
	public void setTweakCode(String tweakCode) {
		this.tweakCode = tweakCode;
	}
	public Integer getCredsCompId() {
		return credsCompId;
	}
	public void setCredsCompId(Integer credsCompId) {
		this.credsCompId = credsCompId;
	}
	public Integer getCredsGrpId() {
		return credsGrpId;
	}
	public void setCredsGrpId(Integer credsGrpId) {
		this.credsGrpId = credsGrpId;
	}
	public String getTweakStatusCd() {
		return tweakStatusCd;
	}
	public void setTweakStatusCd(String tweakStatusCd) {
		this.tweakStatusCd = tweakStatusCd;
	}
	public String getMethod() {
		return method;
	}
	public void setMethod(String method) {
		this.method = method;
	}

	public String getValidatedMethod() {
		return validatedMethod;
	}

	public void setValidatedMethod(String validatedMethod) {
		this.validatedMethod = validatedMethod;
	}
	
	

}
