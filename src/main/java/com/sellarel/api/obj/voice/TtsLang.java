/*
 * Maps locale tags to enum constants; parse matches the tag exactly and case-sensitively, and
 * falls back to EN_US for any unmatched or null tag.
 */
package com.sellarel.api.obj.voice;

public enum TtsLang {

	EN_US("en-US"),
	ES_ES("es-ES"),
	RU_RU("ru-RU");

	private String id;

	TtsLang(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public static TtsLang parse(String id) {
		for (TtsLang ttsLang : TtsLang.values()) {
			if (ttsLang.getId().equals(id)) {
				return ttsLang;
			}
		}
		return EN_US;
	}
}
