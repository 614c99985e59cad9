/*
 * Lists ETA display modes; parse matches by exact constant name and returns DEFAULT for null or
 * unknown names.
 */
package com.sellarel.api.redis.entity;

public enum EtaDisplayType {
	DEFAULT, MINUTES, BRACKETS, DISPLAY_STRING;

	public static EtaDisplayType parse(String next) {
		try {
			return EtaDisplayType.valueOf(next);
		} catch (NullPointerException | IllegalArgumentException e) {
			return DEFAULT;
		}
	}
}
