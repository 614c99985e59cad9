/*
 * Request parameters for a sync: the company named by affOutSysComp and affOutCompId, cutoff times
 * for invoice creation, transaction creation and trip date, and an excludedFop string. It can be
 * filled through setters, the two-id constructor or the nested builder.
 */
package com.sellarel.jlimoapi.wsobj.sync;

import java.time.LocalDateTime;

public class SyncAffReq {
	private String affOutSysComp;
	private String affOutCompId;
	/**
	 * All three cutoff fields are null until set, and nothing here checks how they relate to each
	 * other.
	 */
	private LocalDateTime afterInvCreateDtm;
	private LocalDateTime afterTransCreateDtm;
	private LocalDateTime beforeTripDtm;
	private String excludedFop;
	
	public SyncAffReq() {
	}
	
	public SyncAffReq(String affOutSysComp, String affOutCompId) {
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
	
	public LocalDateTime getAfterInvCreateDtm() {
		return afterInvCreateDtm;
	}

	public void setAfterInvCreateDtm(LocalDateTime afterInvCreateId) {
		this.afterInvCreateDtm = afterInvCreateId;
	}

	public LocalDateTime getAfterTransCreateDtm() {
		return afterTransCreateDtm;
	}

	public void setAfterTransCreateDtm(LocalDateTime afterTransCreateDtm) {
		this.afterTransCreateDtm = afterTransCreateDtm;
	}

	public LocalDateTime getBeforeTripDtm() {
		return beforeTripDtm;
	}

	public void setBeforeTripDtm(LocalDateTime beforeTripDtm) {
		this.beforeTripDtm = beforeTripDtm;
	}

	public String getExcludedFop() {
		return excludedFop;
	}

	public void setExcludedFop(String excludedFop) {
		this.excludedFop = excludedFop;
	}

	/**
	 * Fluent builder around one SyncAffReq, created in the builder's constructor; each setter
	 * writes into it and returns the builder for chaining.
	 */
	public static class SyncAffReqBuilder {
		private SyncAffReq syncAffReq;
		
		public SyncAffReqBuilder() {
			syncAffReq = new SyncAffReq();
		}
		
		/**
		 * Returns the same instance every time rather than a copy. Setters called after build
		 * therefore still change the returned request, and two build calls give one shared object.
		 */
		public SyncAffReq build () {
			return syncAffReq;
		}
		
		public SyncAffReqBuilder setAffOutSysComp(String affOutSysComp) {
			syncAffReq.setAffOutSysComp(affOutSysComp);
			return this;
		}
		
		public SyncAffReqBuilder setAffOutCompId(String affOutCompId) {
			syncAffReq.setAffOutCompId(affOutCompId);
			return this;
		}

		/**
		 * Writes the field directly instead of through the request's setter, with the same result,
		 * since that setter only assigns.
		 */
		public SyncAffReqBuilder setAfterInvCreateDtm(LocalDateTime afterInvCreateDtm) {
			syncAffReq.afterInvCreateDtm = afterInvCreateDtm;
			return this;
		}

		public SyncAffReqBuilder setAfterTransCreateDtm(LocalDateTime afterTransCreateDtm) {
			syncAffReq.afterTransCreateDtm = afterTransCreateDtm;
			return this;
		}

		public SyncAffReqBuilder setBeforeTripDtm(LocalDateTime beforeTripDtm) {
			syncAffReq.beforeTripDtm = beforeTripDtm;
			return this;
		}

		public SyncAffReqBuilder setExcludedFop(String excludedFop) {
			syncAffReq.excludedFop = excludedFop;
			return this;
		}
	}
}
