/*
 * Lists the options offered at sign up. Each constant carries a code, an input type and a display
 * title, fixed at construction and read only through getters.
 */
package com.sellarel.ws.obj.profile;

public enum Ws_SignUpOptionRef {

	REFERRAL("referral","text", "Referral Code");

	private String code;
	private String type;
	private String title;

	Ws_SignUpOptionRef(String code,String type, String title) {
		this.code=code;
		this.type=type;
		this.title=title;
	}
	
	public String getCode() {
		return code;
	}

 

	public String getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	
 
}
