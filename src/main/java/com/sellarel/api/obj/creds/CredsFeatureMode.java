/*
 * Holds one configured feature mode: its mode code, provider, key identity, traffic, unit and
 * display settings, and a list of tweaks. Codes are stored as raw strings and parsed into enums
 * only on demand. validateLsApiMatrixMode checks that the mode and the provider agree.
 * parseEffectiveTweaks merges company-level and group-level tweaks into one entry per tweak code.
 * The tweak list is created lazily by addTweak, so it stays null until the first tweak is added.
 */
package com.sellarel.api.obj.creds;

import com.sellarel.api.redis.entity.EtaDisplayType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

public class CredsFeatureMode {

	private String featureModeCd;
	private String providerCd;
	private Integer providerKeyId;
	private String providerApiKey;
	
	private String providerKeyNickname;
	private String keySource;
	private Integer priority;
	private String trafficMode;
	/**
	 * Defaults to false when no setter or copy sets it.
	 */
	private boolean isMetricUnits = false;

	private String etaDisplayType;
	private Long trafficAdjPolicyId;

	private List<CredsFeatureTweak> tweaks;
	
	/**
	 * Copies every field except providerApiKey, providerClientId and providerChannel, which stay
	 * null in the copy. Each tweak is copied through the CredsFeatureTweak copy constructor, so
	 * the copy never shares tweak objects with the source. A null source list leaves the copy's
	 * list null.
	 */
	public CredsFeatureMode (CredsFeatureMode  cfMode) {
		setFeatureModeCd(cfMode.getFeatureModeCd());
		setProviderCd(cfMode.getProviderCd());
		
		setTrafficMode(cfMode.getTrafficMode());
		setMetricUnits(cfMode.isMetricUnits());
		setEtaDisplayType(cfMode.getEtaDisplayType());
		setTrafficAdjPolicyId(cfMode.getTrafficAdjPolicyId());
	
		setProviderKeyId(cfMode.getProviderKeyId());
		setKeySource(cfMode.getKeySource());
		setProviderKeyNickname(cfMode.getProviderKeyNickname());
		setPriority(cfMode.getPriority());
		
		if(cfMode.getTweaks() != null) {
			for(CredsFeatureTweak tweak : cfMode.getTweaks()) {
				addTweak(new CredsFeatureTweak(tweak));
			}
		}
		

	}

	public CredsFeatureMode() {
		
	}
	
	public CredsFeatureMode(String featureModeCd) {
		this.featureModeCd = featureModeCd;
	}
	
	
		
	public String getFeatureModeCd() {
		return featureModeCd;
	}
	public void setFeatureModeCd(String featureModeCd) {
		this.featureModeCd = featureModeCd;
	}
	public String getProviderCd() {
		return providerCd;
	}
	public void setProviderCd(String providerCd) {
		this.providerCd = providerCd;
	}
	public Integer getProviderKeyId() {
		return providerKeyId;
	}
	public void setProviderKeyId(Integer providerKeyId) {
		this.providerKeyId = providerKeyId;
	}
	public String getProviderApiKey() {
		return providerApiKey;
	}
	public void setProviderApiKey(String providerApiKey) {
		this.providerApiKey = providerApiKey;
	}
	public String getProviderKeyNickname() {
		return providerKeyNickname;
	}
	public void setProviderKeyNickname(String providerKeyNickname) {
		this.providerKeyNickname = providerKeyNickname;
	}
	public String getKeySource() {
		return keySource;
	}
	public void setKeySource(String keySource) {
		this.keySource = keySource;
	}
	
	public Integer getPriority() {
		return priority;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public String getTrafficMode() {
		return trafficMode;
	}


	public void setTrafficMode(String trafficMode) {
		this.trafficMode = trafficMode;
	}
	
	public CredsTrafficMode parseTrafficMode() {
		return CredsTrafficMode.parse(trafficMode);
	}
	/**
	 * Never returns null: null, empty or unrecognised codes give Unknown.
	 */
	public CredsFeatureModeCode parseFeatureModeCd() {
		return CredsFeatureModeCode.parse(featureModeCd);
	}

	public String getEtaDisplayType() {
		return etaDisplayType;
	}


	public void setEtaDisplayType(String etaDisplayType) {
		this.etaDisplayType = etaDisplayType;
	}



	/**
	 * Returns null when providerCd is null or is not an exact constant name.
	 */
	public CredsProvider parseProvider() {
		return CredsProvider.parse(providerCd);
		
	}
	
	public EtaDisplayType parseEtaDisplayType() {
		return EtaDisplayType.parse(etaDisplayType);
	}

	
	/**
	 * The checks run in a fixed order: mode, then provider presence, then provider match. fm
	 * cannot be null, because parse falls back to Unknown, and Unknown fails the first check. For
	 * example, LsApi_Google with providerCd "MapBox" passes the first two checks and throws at the
	 * third, while LsApi_Local with "LsApi" passes all three.
	 */
	public void validateLsApiMatrixMode() throws Exception {
		
		CredsFeatureModeCode fm = parseFeatureModeCd();
		
		if(!fm.isValidLsApiMatrixMode()) {
			throw new Exception("featureMode[" + 
					featureModeCd + "] is not valid for LsApi Matrix request");
		}
		
		CredsProvider provider = parseProvider();
		
		if(provider == null) {
			throw new Exception("missing provider for featureMode[" + 
					featureModeCd + "]");
			
		}
		
		// Enum constants compare by identity, so != tests that the parsed provider is exactly the
		// provider bound to the mode.
		if(fm.getValidProvider() != null && 
				fm.getValidProvider() !=  provider) {
			throw new Exception("invalid provider[" + 
					provider + "] for featureMode[" + 
					featureModeCd + "]");
		}
		
	}

	public boolean isMetricUnits() {
		return isMetricUnits;
	}

	public void setMetricUnits(boolean isMetricUnits) {
		this.isMetricUnits = isMetricUnits;
	}

	public String getProviderClientId() {
		return providerClientId;
	}


	public void setProviderClientId(String providerClientId) {
		this.providerClientId = providerClientId;
	}


	public String getProviderChannel() {
		return providerChannel;
	}


	public void setProviderChannel(String providerChannel) {
		this.providerChannel = providerChannel;
	}


	/**
	 * These two fields are not carried over by the copy constructor.
	 */
	private String providerClientId;
	private String providerChannel;

	public Long getTrafficAdjPolicyId() {
		return trafficAdjPolicyId;
	}


	public void setTrafficAdjPolicyId(Long trafficAdjPolicyId) {
		this.trafficAdjPolicyId = trafficAdjPolicyId;
	}


	/**
	 * A null or empty tweak code is dropped silently. validatedMethod is computed here from
	 * credsMode and is fixed for the life of the tweak.
	 */
	public void addTweak(CredsFeatureModeCode credsMode, String tweakCode, Integer credsCompId, Integer credsGrpId, String tweakStatusCd, String method) {
		
		if(tweakCode == null || tweakCode.isEmpty()) {
			return;
		}
		
		if(tweaks == null) {
			tweaks = new ArrayList<>();
		}
		
		tweaks.add(new CredsFeatureTweak(credsMode, tweakCode, credsCompId, credsGrpId, tweakStatusCd, method));
	}
	
	/**
	 * A null code is dropped. Otherwise the constant's name is passed on, so the stored tweak
	 * holds the same string the string overload would.
	 */
	public void addTweak(CredsFeatureModeCode credsMode, CredsFeatureTweakCode tweak, Integer credsCompId, Integer credsGrpId, String tweakStatusCd, String method) {
		
		if(tweak == null) {
			return;
		}
		
		addTweak(credsMode, tweak.name(), credsCompId, credsGrpId, tweakStatusCd, method);
	}
	
	
	/**
	 * Adds the tweak as given, with no duplicate check and no method validation.
	 */
	public void addTweak(CredsFeatureTweak tweak) {
		
		if(tweaks == null) {
			tweaks = new ArrayList<>();
		}
		
		tweaks.add(tweak);
		
	}
	/**
	 * Returns the live list, or null if no tweak has ever been added.
	 */
	public List<CredsFeatureTweak> getTweaks() {
		return tweaks;
	}


	public void setTweaks(List<CredsFeatureTweak> tweaks) {
		this.tweaks = tweaks;
	}
	
	
	// Company-level tweaks win; a company-level "D" status suppresses the group-level tweak of the same code
	public Hashtable<CredsFeatureTweakCode, CredsFeatureTweak> parseEffectiveTweaks() {
		
		Hashtable<CredsFeatureTweakCode, CredsFeatureTweak> tweakTbl = new Hashtable<>();
		
		// With no tweaks, the result is an empty table, never null.
		if(tweaks == null || tweaks.isEmpty()) {
			return tweakTbl;
		}
		
		// Collects the codes that a company-level tweak marked "D"; group-level tweaks with these
		// codes are skipped.
		Set<CredsFeatureTweakCode> stkd = new HashSet<>();
		
		// The first pass looks only at company-level tweaks. A later "A" for the same code
		// replaces an earlier one, and statuses other than "A" and "D" are ignored.
		for(CredsFeatureTweak tweak : tweaks) {
			
			if(tweak.getCredsCompId() == null) {
				continue;
			}
			
			CredsFeatureTweakCode tweakCd = CredsFeatureTweakCode.parse(tweak.getTweakCode());
			
			if(tweakCd == null) {
				continue;
			}
			
			if("A".equals(tweak.getTweakStatusCd())) {
				tweakTbl.put(tweakCd, tweak);
			} else if("D".equals(tweak.getTweakStatusCd())) {
				stkd.add(tweakCd);
			}
			
		}
		
		// The second pass looks at group-level tweaks. A tweak that carries both ids is seen in
		// both passes. For example, a company "A" and a group "A" for DIRS_Strategy keep the
		// company one; a company "D" with a group "A" for DIRS_Log leave no entry; a group "A" for
		// DIRS_Log alone is kept.
		for(CredsFeatureTweak tweak : tweaks) {
			if(tweak.getCredsGrpId() == null) {
				continue;
			} 
			
			CredsFeatureTweakCode tweakCd = CredsFeatureTweakCode.parse(tweak.getTweakCode());
			
			if(tweakCd == null ||
					stkd.contains(tweakCd)) {
				continue;
			}
			
			// The containsKey test keeps company entries and lets the first matching group tweak
			// win over later ones.
			if("A".equals(tweak.getTweakStatusCd()) && !tweakTbl.containsKey(tweakCd)) {
				tweakTbl.put(tweakCd, tweak);
			}				
		}
		
		return tweakTbl;
	}


}
