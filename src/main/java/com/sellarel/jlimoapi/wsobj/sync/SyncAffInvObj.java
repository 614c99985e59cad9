/*
 * Holds one invoice in a sync payload: ids, dates, payment text, counts, amounts, and its trips
 * and transactions. addTrip and addTrans create their lists on first use.
 * updateMaxTransCreateDtmAfterSync folds transaction creation times into a running maximum, and
 * clear empties the trip list.
 */
package com.sellarel.jlimoapi.wsobj.sync;

import java.time.LocalDateTime;
import java.util.ArrayList;

public class SyncAffInvObj {
	/**
	 * affBlngId and invNum are primitive int, so they read 0 when unset, while the counts and
	 * amounts are nullable wrappers that are stored as given rather than derived from the lists.
	 */
	private int affBlngId;
	private LocalDateTime invDtm;
	private LocalDateTime createDtm;
	private int invNum;
	private String pmtDesc;	
	private Integer tripCount;	
	private Integer transCount;
	private Double dueAmt;
	private Double paidAmt;
	private Double tTripDueAmt;	
	private Double tCreditAmt;	
	private Double tDebitAmt;	
	private ArrayList<SyncAffTripObj> tripList;
	private ArrayList<SyncAffTransObj> transList;
	
	
	public int getInvNum() {
		return invNum;
	}
	public void setInvNum(int invId) {
		this.invNum = invId;
	}
	public int getAffBlngId() {
		return affBlngId;
	}
	public void setAffBlngId(int invNum) {
		this.affBlngId = invNum;
	}
	public LocalDateTime getInvDtm() {
		return invDtm;
	}
	public void setInvDtm(LocalDateTime invDtm) {
		this.invDtm = invDtm;
	}
	public LocalDateTime getCreateDtm() {
		return createDtm;
	}
	public void setCreateDtm(LocalDateTime createDtm) {
		this.createDtm = createDtm;
	}
	public Integer getTripCount() {
		return tripCount;
	}
	public void setTripCount(Integer tripCount) {
		this.tripCount = tripCount;
	}
	public String getPmtDesc() {
		return pmtDesc;
	}
	public void setPmtDesc(String pmtDesc) {
		this.pmtDesc = pmtDesc;
	}
	public ArrayList<SyncAffTripObj> getTripList() {
		return tripList;
	}
	public void setTripList(ArrayList<SyncAffTripObj> tripList) {
		this.tripList = tripList;
	}
	/**
	 * tripList is created on the first call, so getTripList returns null until a trip is added or
	 * a list is set.
	 */
	public void addTrip(SyncAffTripObj trip){
		if (tripList==null){
			tripList = new ArrayList<>();
		}
		tripList.add(trip);
	}
	public Double getDueAmt() {
		return dueAmt;
	}
	public void setDueAmt(Double dueAmt) {
		this.dueAmt = dueAmt;
	}
	public Double getPaidAmt() {
		return paidAmt;
	}
	public void setPaidAmt(Double paidAmt) {
		this.paidAmt = paidAmt;
	}

	public Double gettTripDueAmt() {
		return tTripDueAmt;
	}
	public void settTripDueAmt(Double tTripDueAmt) {
		this.tTripDueAmt = tTripDueAmt;
	}
	public Double gettCreditAmt() {
		return tCreditAmt;
	}
	public void settCreditAmt(Double tCreditAmt) {
		this.tCreditAmt = tCreditAmt;
	}
	public Double gettDebitAmt() {
		return tDebitAmt;
	}
	public void settDebitAmt(Double tDebitAmt) {
		this.tDebitAmt = tDebitAmt;
	}
	
	/**
	 * Calls clear on each trip before emptying tripList. The list object stays attached but empty,
	 * and transList and the other fields are left as they are.
	 */
	public void clear() {
		if(tripList!=null) {
			for(SyncAffTripObj trip:tripList) {
				trip.clear();
			}
			tripList.clear();	
		}
	}

	public ArrayList<SyncAffTransObj> getTransList() {
		return transList;
	}
	public void setTransList(ArrayList<SyncAffTransObj> transList) {
		this.transList = transList;
	}
	public void addTrans(SyncAffTransObj trans){
		if (transList==null){
			transList = new ArrayList<>();
		}
		transList.add(trans);
	}
	
	public Integer getTransCount() {
		return transCount;
	}
	public void setTransCount(Integer transCount) {
		this.transCount = transCount;
	}
	/**
	 * Returns the latest creation time among lastTransCreateDtm and every transaction, skipping
	 * transactions whose createdDtm is null. A null start lets the first dated transaction set the
	 * maximum, and with no transList the input comes back unchanged. For example, starting at
	 * 10:00 with transactions created at 09:00, 11:00 and null, the result is 11:00.
	 */
	public LocalDateTime updateMaxTransCreateDtmAfterSync(LocalDateTime lastTransCreateDtm) {
		if (transList == null){
			return lastTransCreateDtm;
		}
		
		LocalDateTime maxTransCreateDtm = lastTransCreateDtm;
		 
		for(SyncAffTransObj transObj : transList){
			if(transObj.getCreatedDtm() != null) {
				if(maxTransCreateDtm == null || maxTransCreateDtm.isBefore(transObj.getCreatedDtm())) {
					maxTransCreateDtm = transObj.getCreatedDtm();
				}
			}			
		}	
		
		return maxTransCreateDtm;
	}
		
}
