/*
 * Bundles a timestamp, a nullable read flag and two lists of WsMsgObj entries, one filed as base
 * messages and one as user messages. The accessors do no merging, sorting or copying.
 */
package com.sellarel.tripslink.wsobj.fleet;

import java.time.LocalDateTime;
import java.util.List;

public class WsMessage {
	private LocalDateTime dtm;
	private List<WsMsgObj> baseMessages;
	private List<WsMsgObj> userMessages;
	private Boolean isRead;
	
	public LocalDateTime getDtm() {
		return dtm;
	}
	public void setDtm(LocalDateTime dtm) {
		this.dtm = dtm;
	}
	public List<WsMsgObj> getUserMessages() {
		return userMessages;
	}
	public void setUserMessages(List<WsMsgObj> userMessages) {
		this.userMessages = userMessages;
	}
	public List<WsMsgObj> getBaseMessages() {
		return baseMessages;
	}
	public void setBaseMessages(List<WsMsgObj> baseMessages) {
		this.baseMessages = baseMessages;
	}
	/**
	 * Boxed Boolean, so it may be null; unboxing that into a boolean throws NullPointerException.
	 */
	public Boolean getIsRead() {
		return isRead;
	}
	public void setIsRead(Boolean isRead) {
		this.isRead = isRead;
	}

}
