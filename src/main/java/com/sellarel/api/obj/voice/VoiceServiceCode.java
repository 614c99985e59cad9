/*
 * Converts between a set of voice-call flags and one string made of their short codes joined
 * together. toString appends the codes, and parseCodes finds them again by substring search.
 */
package com.sellarel.api.obj.voice;

import java.util.EnumSet;
import java.util.Set;

public enum VoiceServiceCode {

	MaskedCallDriverDisabled("M-"),
	MaskedCallPassengerDisabled("m-"),
	MaskedCallPassengerNoCallBase("m~"),
	MaskedCallPassengerSayDrvrPhoneNum("m#");

	private String code;
	
	VoiceServiceCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public static Set<VoiceServiceCode> parseCodes(String code) {
		// A null input returns this empty set rather than null.
		Set<VoiceServiceCode> result = EnumSet.noneOf(VoiceServiceCode.class);
		if (code != null) {
			for (VoiceServiceCode voiceServiceCode : VoiceServiceCode.values()) {
				// This is a substring test, so order and position don't matter: "M-m#" yields
				// MaskedCallDriverDisabled and MaskedCallPassengerSayDrvrPhoneNum.
				if(code.contains(voiceServiceCode.getCode())){
					result.add(voiceServiceCode);
				}
			}	
		}
		return result;
	}

	public static String toString(Set<VoiceServiceCode> voiceServiceCodes) {
		StringBuilder sb = new StringBuilder();
		// Codes are appended in the set's iteration order, which is declaration order when the set
		// is an EnumSet.
		for (VoiceServiceCode voiceServiceCode : voiceServiceCodes) {
			sb.append(voiceServiceCode.getCode());
		}
		return sb.toString();
	}
}
