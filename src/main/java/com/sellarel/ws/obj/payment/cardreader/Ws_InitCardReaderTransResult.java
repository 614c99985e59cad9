/*
 * Carries the outcome of starting a card reader transaction back to the caller: a reference
 * number, a reader status code and an info text. These sit on top of whatever the class inherits
 * from Ws_Base.
 */
package com.sellarel.ws.obj.payment.cardreader;

import com.sellarel.ws.obj.Ws_Base;

public class Ws_InitCardReaderTransResult extends Ws_Base {
	 
	/**
	 * Nothing in this class fills these strings; each stays null until a caller sets it.
	 */
	private String referenceNum;
	private String cardReaderStatusCode;
	private String infoTxt;

	public String getReferenceNum() {
		return referenceNum;
	}
	public void setReferenceNum(String referenceNum) {
		this.referenceNum = referenceNum;
	}
	public String getCardReaderStatusCode() {
		return cardReaderStatusCode;
	}
	public void setCardReaderStatusCode(String cardReaderStatusCode) {
		this.cardReaderStatusCode = cardReaderStatusCode;
	}
	public String getInfoTxt() {
		return infoTxt;
	}
	public void setInfoTxt(String infoTxt) {
		this.infoTxt = infoTxt;
	}
	
	
}
