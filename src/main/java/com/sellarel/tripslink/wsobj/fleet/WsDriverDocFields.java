/*
 * Holds one document field's id, description, type and code, with its value kept as text, as a
 * date-time or as a WsDriverGeoAddr address. Nothing ties the type field to which value slot is
 * filled, so several slots may be set or all may stay null.
 */
package com.sellarel.tripslink.wsobj.fleet;

import java.time.LocalDateTime;

public class WsDriverDocFields {
	/**
	 * Primitive, so an unset id reads as 0 rather than null.
	 */
	private int docFieldId;
	private String docFieldDesc;
	private String docFieldType;
	private String fieldCd;
	private String stringVal;
	private LocalDateTime dateVal;
	private WsDriverGeoAddr address;
	
	public String getDocFieldDesc() {
		return docFieldDesc;
	}

	public void setDocFieldDesc(String docFieldDesc) {
		this.docFieldDesc = docFieldDesc;
	}

	public String getDocFieldType() {
		return docFieldType;
	}

	public void setDocFieldType(String docFieldType) {
		this.docFieldType = docFieldType;
	}

	public int getDocFieldId() {
		return docFieldId;
	}

	public void setDocFieldId(int docFieldId) {
		this.docFieldId = docFieldId;
	}

	public String getFieldCd() {
		return fieldCd;
	}

	public void setFieldCd(String fieldCd) {
		this.fieldCd = fieldCd;
	}

	/**
	 * Declares a checked Exception, so every caller must catch or rethrow it, even though the body
	 * only returns the stored text.
	 */
	public String getStringVal() throws Exception {
		return stringVal;
	}

	public void setStringVal(String stringVal) {
		this.stringVal = stringVal;
	}


	public LocalDateTime getDateVal() {
		return dateVal;
	}

	public void setDateVal(LocalDateTime dateVal) {
		this.dateVal = dateVal;
	}

	public WsDriverGeoAddr getAddress() {
		return address;
	}

	public void setAddress(WsDriverGeoAddr address) {
		this.address = address;
	}

}
