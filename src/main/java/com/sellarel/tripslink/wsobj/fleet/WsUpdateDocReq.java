/*
 * Names one document within a submission request and an action on it, where the action is one of
 * two enum constants rather than free text.
 */
package com.sellarel.tripslink.wsobj.fleet;

public class WsUpdateDocReq {
	private int submitReqId;
	private int docId;
	/**
	 * Starts null until set, while the int ids start at 0.
	 */
	private UpdateType updateType;

	public int getSubmitReqId() {
		return submitReqId;
	}
	public void setSubmitReqId(int submitReqId) {
		this.submitReqId = submitReqId;
	}
	public int getDocId() {
		return docId;
	}
	public void setDocId(int docId) {
		this.docId = docId;
	}
	public UpdateType getUpdateType() {
		return updateType;
	}
	public void setUpdateType(UpdateType updateType) {
		this.updateType = updateType;
	}

	/**
	 * Only APPROVE and REJECT exist, so valueOf on any other name throws IllegalArgumentException.
	 */
	public static enum UpdateType {
		APPROVE,
		REJECT;
	}
}
