/*
 * Defines the tweak codes, each with an optional array of allowed method strings. parse finds a
 * code by its exact name, and validateMethod passes a method through only if it is in that array.
 */
package com.sellarel.api.obj.creds;

public enum CredsFeatureTweakCode {
	
	DIRS_Shortest_Check_Highways_Excluded,
	DIRS_Strategy(new String[] {"default","shortest", "fastest", "best", "param"}),
	DIRS_LsApi_Use_v2024(new String[] {"yes","no"}),
	DIRS_Log(new String[] {"ghOld", "gh2024", "ghOld,gh2024", "google", "gh2024,google", "ghOld,gh2024,google"});
	
	
	/**
	 * This is null for codes built with the no-argument constructor. getTweakMethods returns this
	 * array itself, not a copy.
	 */
	String[] tweakMethods;
	
	CredsFeatureTweakCode() {
		
	}
	
	CredsFeatureTweakCode(String[] tweakMethods) {
		this.tweakMethods = tweakMethods;
	}
	
	/**
	 * Returns null for null or unmatched names.
	 */
	public static CredsFeatureTweakCode parse(String tweakCd) {
		
		if(tweakCd != null) {
		
			for(CredsFeatureTweakCode fcd: CredsFeatureTweakCode.values()) {
				
				if(fcd.name().equals(tweakCd)) {
					return fcd;
				}
			}
		}
		return null;
	}

	public String[] getTweakMethods() {
		return tweakMethods;
	}

	
	// Returns the method if it is one of this tweak's allowed methods, otherwise ""
	public String validateMethod(CredsFeatureModeCode credsMode, String tweakMethod) {
		
		if(tweakMethod == null || tweakMethods == null) {
			tweakMethod = "";
		} else {
			
			boolean isValid = false;
			for(int i=0; i < tweakMethods.length; i++ ) {		
				// The match is exact on the whole string, so "ghOld,gh2024" is accepted but
				// "gh2024,ghOld" gives "".
				if(tweakMethods[i].equals(tweakMethod)) {
					isValid = true;
					break;
				}	
			}
			
			if(!isValid) {
				tweakMethod = "";
			}
			
		}
		
		
		return tweakMethod;
		
	}
}
