/*
 * Pairs a status code with a notification type string; both start null, and the accessors add no
 * checks or mapping.
 */
package com.sellarel.tripslink.wsobj.fleet;

public class WsNotificationType {
	private String statusCd;
	private String notificationType;
	
	public String getNotificationType() {
		return notificationType;
	}
	public void setNotificationType(String notificationType) {
		this.notificationType = notificationType;
	}
	public String getStatusCd() {
		return statusCd;
	}
	public void setStatusCd(String statusCd) {
		this.statusCd = statusCd;
	}
	

}
