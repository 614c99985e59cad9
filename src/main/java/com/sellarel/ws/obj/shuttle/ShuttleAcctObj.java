/*
 * Holds a shuttle account's company id, billing id, account name and debug flag as a plain mutable
 * bean. It is filled either field by field after the no-arg constructor or all at once by the
 * four-argument constructor.
 */
package com.sellarel.ws.obj.shuttle;

public class ShuttleAcctObj {

	private String compId;
	private int blngId;
	private String shuttleAcctName;
	private boolean isDebug;

	public ShuttleAcctObj() {

	}

	/**
	 * Sets every field in one call, whereas the no-arg constructor leaves blngId at 0, isDebug
	 * false and both strings null.
	 */
	public ShuttleAcctObj(String compId, int blngId, String shuttleAcctName, boolean isDebug) {
		this.compId = compId;
		this.blngId = blngId;
		this.shuttleAcctName = shuttleAcctName;
		this.isDebug = isDebug;
	}

	public String getCompId() {
		return compId;
	}

	public void setCompId(String compId) {
		this.compId = compId;
	}

	public int getBlngId() {
		return blngId;
	}

	public void setBlngId(int blngId) {
		this.blngId = blngId;
	}

	public String getShuttleAcctName() {
		return shuttleAcctName;
	}

	public void setShuttleAcctName(String shuttleAcctName) {
		this.shuttleAcctName = shuttleAcctName;
	}

	public boolean isDebug() {
		return isDebug;
	}

	public void setDebug(boolean isDebug) {
		this.isDebug = isDebug;
	}

}
