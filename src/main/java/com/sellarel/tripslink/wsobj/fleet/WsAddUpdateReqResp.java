/*
 * Carries one submission request's ids, an update type code, a status code and a list of document
 * forms as a mutable bean. No method validates or converts any value, and every field starts as
 * null until its setter runs.
 */
package com.sellarel.tripslink.wsobj.fleet;

import com.sellarel.tripslink.wsobj.docform.WsDocForm;

import java.util.List;

public class WsAddUpdateReqResp {
	private Integer submitReqId;
	private Integer lsnId;
	private String updateType;
	private String submitReqStatCd;
	private List<WsDocForm> docs;

	public Integer getSubmitReqId() {
		return submitReqId;
	}

	public void setSubmitReqId(Integer submitReqId) {
		this.submitReqId = submitReqId;
	}

	public Integer getLsnId() {
		return lsnId;
	}

	public void setLsnId(Integer lsnId) {
		this.lsnId = lsnId;
	}

	public String getSubmitReqStatCd() {
		return submitReqStatCd;
	}

	public void setSubmitReqStatCd(String submitReqStatCd) {
		this.submitReqStatCd = submitReqStatCd;
	}

	public List<WsDocForm> getDocs() {
		return docs;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through
	 * getDocs.
	 */
	public void setDocs(List<WsDocForm> docs) {
		this.docs = docs;
	}

	public String getUpdateType() {
		return updateType;
	}

	public void setUpdateType(String updateType) {
		this.updateType = updateType;
	}
}
