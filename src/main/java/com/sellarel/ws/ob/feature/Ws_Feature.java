/*
 * Carries one shuttle bus URL setting, which starts as an empty string rather than null.
 */
package com.sellarel.ws.ob.feature;

public class Ws_Feature {

	private String shuttleBusUrl = "";

	public String getShuttleBusUrl() {
		return shuttleBusUrl;
	}

	public void setShuttleBusUrl(String shuttleBusUrl) {
		this.shuttleBusUrl = shuttleBusUrl;
	}

}
