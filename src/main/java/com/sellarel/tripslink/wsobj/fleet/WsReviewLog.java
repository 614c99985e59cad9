/*
 * Records one reviewer reply for a document: ids, reply time, document name, reviewer, status code
 * and comment. It holds the same reply fields as WsSubmitReplyDocReqResp plus a time and a
 * document name, but keeps the comment under replyCmmt rather than replyComment, so copying
 * between the two needs that rename; WsSubmitReplyReqResp gathers these in its docReviews list.
 */
package com.sellarel.tripslink.wsobj.fleet;

import java.time.LocalDateTime;

public class WsReviewLog {
	private Integer docId;
	private LocalDateTime replyDtm;
	private Integer submitReplyId;
	private String docName;
	private String reviewBy;
	private String submitReplyDocStatCd;
	private String replyCmmt;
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
	public LocalDateTime getReplyDtm() {
		return replyDtm;
	}
	public void setReplyDtm(LocalDateTime replyDtm) {
		this.replyDtm = replyDtm;
	}
	public String getDocName() {
		return docName;
	}
	public void setDocName(String docName) {
		this.docName = docName;
	}
	public String getReviewBy() {
		return reviewBy;
	}
	public void setReviewBy(String reviewBy) {
		this.reviewBy = reviewBy;
	}
	public String getSubmitReplyDocStatCd() {
		return submitReplyDocStatCd;
	}
	public void setSubmitReplyDocStatCd(String submitReplyDocStatCd) {
		this.submitReplyDocStatCd = submitReplyDocStatCd;
	}
	public String getReplyCmmt() {
		return replyCmmt;
	}
	public void setReplyCmmt(String replyCmmt) {
		this.replyCmmt = replyCmmt;
	}

}
