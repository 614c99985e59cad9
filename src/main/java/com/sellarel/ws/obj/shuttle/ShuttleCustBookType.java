/*
 * Lists four booking states, each carrying a readable description in bookType.
 */
package com.sellarel.ws.obj.shuttle;

public enum ShuttleCustBookType {

	B("booked at current stop"), S("booked at another stop"), A("available to be booked"),
	F("fully booked");

	public final String bookType;

	private ShuttleCustBookType(String bookType) {
		this.bookType = bookType;
	}
}
