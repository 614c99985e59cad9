/*
 * Groups a list of WsEmail entries with an id and two company strings, all through plain
 * accessors.
 */
package com.sellarel.tripslink.wsobj.fleet;

import java.util.List;

public class WsEmailRule {
	private Integer lsnId;
	private String sysComp;
	private String compId;
	private List<WsEmail> emails;
	
	/**
	 * Maps a null field to 0, so a fresh object reports 0 instead of throwing on unboxing; once
	 * the int setter has run, the field is never null again.
	 */
	public int getLsnId() {
		return lsnId == null ? 0 : lsnId;
	}
	public void setLsnId(int lsnId) {
		this.lsnId = lsnId;
	}
	public String getSysComp() {
		return sysComp;
	}
	public void setSysComp(String sysComp) {
		this.sysComp = sysComp;
	}
	public String getCompId() {
		return compId;
	}
	public void setCompId(String compId) {
		this.compId = compId;
	}
	public List<WsEmail> getEmails() {
		return emails;
	}
	public void setEmails(List<WsEmail> emails) {
		this.emails = emails;
	}


}
