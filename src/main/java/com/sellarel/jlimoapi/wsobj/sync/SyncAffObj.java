/*
 * Top of a sync tree: names a company by affSysComp and affCompId and holds its SyncAffOutObj
 * entries, each of which holds invoices. clear walks down that tree and clears every entry before
 * dropping it.
 */
package com.sellarel.jlimoapi.wsobj.sync;

import java.util.ArrayList;

public class SyncAffObj {
	private String affSysComp;
	private String affCompId;
	private ArrayList<SyncAffOutObj> affOutList;
	
	public SyncAffObj() {
	}
	
	public SyncAffObj(String affSysComp, String affCompId) {
		this.affSysComp = affSysComp;
		this.affCompId = affCompId;
	}
	
	public String getAffSysComp() {
		return affSysComp;
	}
	
	public void setAffSysComp(String affSysComp) {
		this.affSysComp = affSysComp;
	}
	
	public String getAffCompId() {
		return affCompId;
	}
	
	public void setAffCompId(String affCompId) {
		this.affCompId = affCompId;
	}

	public ArrayList<SyncAffOutObj> getAffOutList() {
		return affOutList;
	}

	public void setAffOutList(ArrayList<SyncAffOutObj> affOutList) {
		this.affOutList = affOutList;
	}

	public void addAffOut(SyncAffOutObj affOut){
		if (affOutList == null){
			affOutList = new ArrayList<>();
		}
		affOutList.add(affOut);
	}
	
	/**
	 * Each entry's clear runs before the list is emptied, reaching invoices and their trips.
	 * Afterwards both ids and the list reference are null, so addAffOut will create a new list.
	 */
	public void clear() {
		if (affOutList != null) {
			for (SyncAffOutObj affOutObj : affOutList) {
				affOutObj.clear();
			}
			affOutList.clear();
		}
		affSysComp = null;
		affCompId = null;
		affOutList = null;
	}
}
