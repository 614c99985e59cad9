/*
 * Middle level of the sync tree: a company named by affOutSysComp and affOutCompId, with its
 * SyncAffInvObj invoices. Invoices are appended through addInv, which creates the list on first
 * use.
 */
package com.sellarel.jlimoapi.wsobj.sync;

import java.util.ArrayList;

public class SyncAffOutObj {
	private String affOutSysComp;
	private String affOutCompId;
	private ArrayList<SyncAffInvObj> invList;
	
	public SyncAffOutObj() {
	}
	
	public SyncAffOutObj(String affOutSysComp, String affOutCompId) {
		this.affOutSysComp = affOutSysComp;
		this.affOutCompId = affOutCompId;
	}
	
	public String getAffOutSysComp() {
		return affOutSysComp;
	}
	
	public void setAffOutSysComp(String affOutSysComp) {
		this.affOutSysComp = affOutSysComp;
	}
	
	public String getAffOutCompId() {
		return affOutCompId;
	}
	
	public void setAffOutCompId(String affOutCompId) {
		this.affOutCompId = affOutCompId;
	}

	public ArrayList<SyncAffInvObj> getInvList() {
		return invList;
	}
	public void setInvList(ArrayList<SyncAffInvObj> invList) {
		this.invList = invList;
	}
	public void addInv(SyncAffInvObj inv){
		if (invList == null){
			invList = new ArrayList<>();
		}
		invList.add(inv);
	}

	/**
	 * Clears each invoice before emptying the list, then nulls both ids and the list, so a later
	 * addInv starts a fresh list.
	 */
	public void clear() {
		if (invList != null) {
			for (SyncAffInvObj affInvObj : invList) {
				affInvObj.clear();
			}
			invList.clear();
		}
		affOutSysComp = null;
		affOutCompId = null;
		invList = null;
	}
}
