/*
 * Carries one document's reply: reply and document ids, a comment, a status code and the reviewer,
 * as nullable fields with plain accessors. WsReviewLog holds the same data, with the comment field
 * named replyCmmt instead.
 */
package com.sellarel.tripslink.wsobj.fleet;

public class WsSubmitReplyDocReqResp {

	/**
	 * Boxed Integer ids stay null until set, so unboxing them without a check throws
	 * NullPointerException.
	 */
	private Integer submitReplyId;
	private Integer docId;
	private String replyComment;
	private String submitReplyDocStatCd;
	private String reviewBy; 
	
	public Integer getSubmitReplyId() {
		return submitReplyId;
	}
	public void setSubmitReplyId(Integer submitReplyId) {
		this.submitReplyId = submitReplyId;
	}
	public Integer getDocId() {
		return docId;
	}
	public void setDocId(Integer docId) {
		this.docId = docId;
	}
	public String getReplyComment() {
		return replyComment;
	}
	public void setReplyComment(String replyComment) {
		this.replyComment = replyComment;
	}
	public String getSubmitReplyDocStatCd() {
		return submitReplyDocStatCd;
	}
	public void setSubmitReplyDocStatCd(String submitReplyDocStatCd) {
		this.submitReplyDocStatCd = submitReplyDocStatCd;
	}
	public String getReviewBy() {
		return reviewBy;
	}
	public void setReviewBy(String reviewBy) {
		this.reviewBy = reviewBy;
	}

}
