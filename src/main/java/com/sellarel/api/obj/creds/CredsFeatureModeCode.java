/*
 * Defines the feature modes, each bound to the provider it must use, or to null when no single
 * provider applies. isValidLsApiMatrixMode and canFetch sort the modes into classes, and parse
 * maps a configured name onto a constant.
 */
package com.sellarel.api.obj.creds;

public enum CredsFeatureModeCode {
	
	Unknown(null),
	LsApi_Local(CredsProvider.LsApi),
	LsApi_Google(CredsProvider.Google),
	LsApi_MapBox(CredsProvider.MapBox),
	LsApi_Apple(CredsProvider.Apple),
	LsApi_TomTom(CredsProvider.TomTom),
	LsApi_Bing(CredsProvider.Bing),
	LsApi_NextBillion(CredsProvider.NextBillion),
	JLimo_Google(CredsProvider.Google),
	JLimo_MapBox(CredsProvider.MapBox),
	JLimo_Apple(CredsProvider.Apple),
	JLimo_TomTom(CredsProvider.TomTom),
	JLimo_Bing(CredsProvider.Bing),
	JLimo_NextBillion(CredsProvider.NextBillion),
	UseBidListEta(null),
	LegacyCredentials(null),
	JLimoFallback(null);

	/**
	 * This is null for Unknown, UseBidListEta, LegacyCredentials and JLimoFallback.
	 */
	private CredsProvider validProvider;
	
	CredsFeatureModeCode(CredsProvider validProvider) {
		this.validProvider = validProvider;
	}
	
	public boolean isValidLsApiMatrixMode() {
	
		switch(this) {
		case LsApi_Apple:
		case LsApi_Bing:
		case LsApi_Google:
		case LsApi_Local:
		case LsApi_MapBox:
		case LsApi_NextBillion:
		case LsApi_TomTom:
			return true;
		default:
			return false;			
		}
	}
	
	/**
	 * The LsApi cases fall through into JLimoFallback, so those six modes and JLimoFallback return
	 * true. LsApi_Local and all JLimo_ modes return false.
	 */
	public boolean canFetch() {
		
		switch(this) {
		case LsApi_Apple:
		case LsApi_Bing:
		case LsApi_Google:
		case LsApi_MapBox:
		case LsApi_NextBillion:
		case LsApi_TomTom:
			
		case JLimoFallback: 
			
			return true;
			
		default:
			return false;
			
		}
	}
		

	
	public CredsProvider getValidProvider() {
		return validProvider;
	}

	/**
	 * Never returns null; null, empty, unmatched or wrongly cased names such as "lsapi_google"
	 * give Unknown.
	 */
	public static CredsFeatureModeCode parse(String sCfgName) {
		
		if(sCfgName == null || sCfgName.isEmpty()) return CredsFeatureModeCode.Unknown;
		
		for(CredsFeatureModeCode f : CredsFeatureModeCode.values()) {
			if(f.name().equals(sCfgName)) {
				return f;
			}
		}
		
		return CredsFeatureModeCode.Unknown;
	}
	
}
