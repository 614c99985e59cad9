/*
 * Mutable bean pairing an address string with a type string; both start null and change only
 * through the setters.
 */
package com.sellarel.jlimoapi.ext;

public class EmailObj {

	private String emailAddr;
	private String emailType;
	
	public String getEmailAddr() {
		return emailAddr;
	}
	public void setEmailAddr(String emailAddr) {
		this.emailAddr = emailAddr;
	}
	public String getEmailType() {
		return emailType;
	}
	public void setEmailType(String emailType) {
		this.emailType = emailType;
	}

	
	
}
