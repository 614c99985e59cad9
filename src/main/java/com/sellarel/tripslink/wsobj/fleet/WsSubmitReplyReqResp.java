/*
 * Forms the top of a nested reply structure. Besides request and reply ids, a time, author,
 * comment, status and type strings, it holds a list of WsReviewLog per-document reviews and a list
 * of WsMessage entries, each of which holds WsMsgObj lists. The accessors store and return list
 * references as given, so this object shares those lists with whoever built it.
 */
package com.sellarel.tripslink.wsobj.fleet;

import java.time.LocalDateTime;
import java.util.List;

public class WsSubmitReplyReqResp {
	private Integer submitReqId;
	private Integer submitReplyId;
	private LocalDateTime submitReplyDtm;
	private String replyBy;
	private String replyComment;
	private String replyStat;
	private String submitType;
	private List<WsReviewLog> docReviews;
	/**
	 * Boxed Boolean set on its own; nothing here derives it from submitReplyId or docReviews, so
	 * it may disagree with them or be null.
	 */
	private Boolean hasReply;
	private List<WsMessage> messages;

	public Integer getSubmitReqId() {
		return submitReqId;
	}
	public void setSubmitReqId(Integer submitReqId) {
		this.submitReqId = submitReqId;
	}
	public Integer getSubmitReplyId() {
		return submitReplyId;
	}
	public void setSubmitReplyId(Integer submitReplyId) {
		this.submitReplyId = submitReplyId;
	}
	public LocalDateTime getSubmitReplyDtm() {
		return submitReplyDtm;
	}
	public void setSubmitReplyDtm(LocalDateTime submitReplyDtm) {
		this.submitReplyDtm = submitReplyDtm;
	}
	public String getReplyBy() {
		return replyBy;
	}
	public void setReplyBy(String replyBy) {
		this.replyBy = replyBy;
	}
	public String getReplyComment() {
		return replyComment;
	}
	public void setReplyComment(String replyComment) {
		this.replyComment = replyComment;
	}
	public String getReplyStat() {
		return replyStat;
	}
	public void setReplyStat(String replyStat) {
		this.replyStat = replyStat;
	}
	public String getSubmitType() {
		return submitType;
	}
	public void setSubmitType(String submitType) {
		this.submitType = submitType;
	}
	public List<WsReviewLog> getDocReviews() {
		return docReviews;
	}
	public void setDocReviews(List<WsReviewLog> docReviews) {
		this.docReviews = docReviews;
	}
	public Boolean getHasReply() {
		return hasReply;
	}
	public void setHasReply(Boolean hasReply) {
		this.hasReply = hasReply;
	}
	public List<WsMessage> getMessages() {
		return messages;
	}
	public void setMessages(List<WsMessage> messages) {
		this.messages = messages;
	}


}
