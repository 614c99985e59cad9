/*
 * Holds a static text check for callers and keeps no state.
 */
package com.sellarel;

public class StringUtils {

	/**
	 * True for null, empty or whitespace-only text.
	 */
	public static boolean isBlankString(String str) {
		return str == null || str.trim().isEmpty();
	}
}
