/*
 * Carries lookup keys for a submission request as nullable Integers plus a type code string. It
 * nests SubmitType, which maps that string to a constant.
 */
package com.sellarel.tripslink.wsobj.fleet;

public class WsGetSubmitReq {
	private Integer submitReqId;
	private Integer lsnId;
	private String submitType;
	private Integer docTypeId;
	private Integer docId;
	private Integer drvrId;

	public Integer getLsnId() {
		return lsnId;
	}
	public void setLsnId(Integer lsnId) {
		this.lsnId = lsnId;
	}
	public Integer getSubmitReqId() {
		return submitReqId;
	}
	public void setSubmitReqId(Integer submitReqId) {
		this.submitReqId = submitReqId;
	}
	public String getSubmitType() {
		return submitType;
	}
	public void setSubmitType(String submitType) {
		this.submitType = submitType;
	}
	public Integer getDocId() {
		return docId;
	}
	public void setDocId(Integer docId) {
		this.docId = docId;
	}
	public Integer getDocTypeId() {
		return docTypeId;
	}
	public void setDocTypeId(Integer docTypeId) {
		this.docTypeId = docTypeId;
	}
	public Integer getDrvrId() {
		return drvrId;
	}
	public void setDrvrId(Integer drvrId) {
		this.drvrId = drvrId;
	}
	
	/**
	 * Each constant stores a code equal to its own name.
	 */
	public static enum SubmitType {
		DRVRAPP("DRVRAPP"),
		DOCREVIEW("DOCREVIEW");
		
		private String submitTypeCd;
		
		SubmitType(String submitTypeCd) {
			this.submitTypeCd = submitTypeCd;
		}
		/**
		 * Scans the constants in declaration order and compares codes case-sensitively:
		 * parse("DOCREVIEW") gives DOCREVIEW, while "docreview", an unknown code or null gives
		 * null, so callers must check the result before use.
		 */
		public static SubmitType parse(String submitTypeCd) {

			for (SubmitType t : values()) {

				if (t.getSubmitTypeCd().equals(submitTypeCd)) {

					return t;
				}
			}

			return null;
		}
		public String getSubmitTypeCd() {
			return submitTypeCd;
		}
		
	}
}
