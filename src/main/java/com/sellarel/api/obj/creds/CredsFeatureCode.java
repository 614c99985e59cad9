/*
 * Defines the credential feature codes, which fall into ETA, directions, geocode and places
 * families by prefix. Switch statements answer family and role questions for each code.
 * getDefaultPrimaryUrl and getDefaultSecondaryUrl pick the default endpoint host for a code, and
 * initEffectiveGeocodeFeature maps any code onto the geocode code it should use.
 */
package com.sellarel.api.obj.creds;

public enum CredsFeatureCode {
	
	ETA_TEST,
	ETA_BID,
	ETA_BID_LIST,
	ETA_JOB,
	ETA_AUTO_DISP,
	ETA_PRICING,
	ETA_HEATMAP_FETCH,
	DIRS_TEST,
	DIRS_HEATMAP,
	DIRS_MOBILE,
	DIRS_PRICING,
	DIRS_DEFAULT,
	GEOCODE_TEST,
	GEOCODE_MATRIX,
	GEOCODE_PRICING,
	GEOCODE_DEFAULT,
	PLACES_TEST,
	PLACES_SERVICE,
	PLACES_GUI;
	

	
	/**
	 * The match is exact and case-sensitive on the constant name, so "eta_bid" and null both
	 * return null rather than throwing.
	 */
	public static CredsFeatureCode parse(String featureCd) {
		for(CredsFeatureCode cd : CredsFeatureCode.values()) {
			if(cd.name().equals(featureCd))
				return cd;
		}
		return null;
	}
	
	public boolean isForEta() {
		
		switch(this) {
		case ETA_TEST:
		case ETA_AUTO_DISP:
		case ETA_BID:
		case ETA_BID_LIST:
		case ETA_JOB:
		case ETA_PRICING:
		case ETA_HEATMAP_FETCH:
			return true;
		default:
			return false;
		}
	}
	
	public boolean isForPlaces() {
		
		switch(this) {
		case PLACES_TEST:
		case PLACES_SERVICE:
		case PLACES_GUI:
			return true;
		default:
			return false;
		}
	}
	
	public boolean isForGeocode() {
		
		switch(this) {
		case GEOCODE_TEST:
		case GEOCODE_MATRIX:
		case GEOCODE_PRICING:
		case GEOCODE_DEFAULT:
			return true;
		default:
			return false;
		}
	}
	
	/**
	 * Returns true for a subset of the ETA family: only the two bid codes.
	 */
	public boolean isDriverApp() {
		switch(this) {
		case ETA_BID_LIST:
		case ETA_BID:
			return true;
		default:
			return false;
		}
	}
	
	public boolean isForDirections() {
		switch(this) {
		case DIRS_PRICING:
		case DIRS_DEFAULT:
		case DIRS_TEST:
		case DIRS_HEATMAP:
		case DIRS_MOBILE:
			return true;
		default:
			return false;
		}
	}
	
	/**
	 * Returns true only for DIRS_MOBILE, which is also counted as a directions code.
	 */
	public boolean isForCustMobileApp() {
		switch(this) {
		case DIRS_MOBILE:
			return true;
		default:
			return false;
		}
	}
	
	/**
	 * Returns null for the three heatmap or matrix codes, meaning they have no default host. Only
	 * GEOCODE_PRICING and DIRS_PRICING get the pricing host. ETA_PRICING is not in that case, so
	 * it falls through to the matrix host.
	 */
	public String getDefaultPrimaryUrl()  {
		
		switch(this) {
		case ETA_HEATMAP_FETCH:
		case GEOCODE_MATRIX:
		case DIRS_HEATMAP:
			return null;
		case GEOCODE_PRICING:
		case DIRS_PRICING:
			return "https://pricing2023.primary.example";
		default:
			return "https://matrix2023.primary.example";	
		}

	}
	
	/**
	 * Uses the same case split as getDefaultPrimaryUrl, so a code's primary and secondary hosts
	 * always come from the same pair.
	 */
	public String getDefaultSecondaryUrl()  {
		
		switch(this) {
		case ETA_HEATMAP_FETCH:
		case GEOCODE_MATRIX:
		case DIRS_HEATMAP:
			return null;
		case GEOCODE_PRICING:
		case DIRS_PRICING:
			return "https://pricing2023.secondary.example";
		default:
			return "https://matrix2023.secondary.example";
		}
		
	}
		
	public boolean isForPricing() {
		
		switch(this) {
		case ETA_PRICING:
		case GEOCODE_PRICING:
		case DIRS_PRICING:
			
			return true;
		
		default:
			return false;
		
		}
	}

	/**
	 * The pricing check must come first because ETA_PRICING is both pricing and ETA. In this order
	 * it gives GEOCODE_PRICING rather than GEOCODE_MATRIX. For example, ETA_BID gives
	 * GEOCODE_MATRIX and PLACES_GUI gives GEOCODE_DEFAULT.
	 */
	public CredsFeatureCode initEffectiveGeocodeFeature() {
		
		if(isForPricing())
			return GEOCODE_PRICING;
		
		if(isForEta()) {
			return GEOCODE_MATRIX;
		}
		
		return GEOCODE_DEFAULT;		
	}
	
}
