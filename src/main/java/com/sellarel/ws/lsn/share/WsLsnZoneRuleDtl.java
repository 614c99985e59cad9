/*
 * Holds one detail row of a zone rule: its own id, the parent rule id, a sequence number, area and
 * zone codes and an exclude flag, with accessors and a comparison of its content values.
 */
package com.sellarel.ws.lsn.share;

import com.sellarel.ws.utils.WsObjUtils;

public class WsLsnZoneRuleDtl {

	private int zoneRuleDtlId;

	private int zoneRuleId;

	private int seqNum;
	
	private String areaCd;
		
	private String zoneCd;

	private Boolean isExclude;

	public WsLsnZoneRuleDtl() {
		super();
	}
	
	public int getZoneRuleId() {
		return zoneRuleId;
	}
	
	public void setZoneRuleId(
			int zoneRuleId) {
		this.zoneRuleId = zoneRuleId;
	}

	public int getSeqNum() {
		return seqNum;
	}
	
	public void setSeqNum(int seqNum) {
		this.seqNum = seqNum;
	}

	public String getAreaCd() {
		return areaCd;
	}
	
	public void setAreaCd(
			String areaCd) {
		this.areaCd = areaCd;
	}	

	public String getZoneCd() {
		return zoneCd;
	}
	
	public void setZoneCd(String zoneCd) {
		this.zoneCd = zoneCd;
	}
	
	public Boolean getIsExclude() {
		return isExclude;
	}
	
	public void setIsExclude(
			Boolean isExclude) {
		this.isExclude = isExclude;
	}

	public int getZoneRuleDtlId() {
		return zoneRuleDtlId;
	}

	public void setZoneRuleDtlId(
			int zoneRuleDtlId) {
		this.zoneRuleDtlId = zoneRuleDtlId;
	}
	
	/**
	 * Compares every field except zoneRuleDtlId through WsObjUtils.isSame, so two rows with
	 * different ids but equal content count as the same; the argument must not be null, since its
	 * getters are called directly.
	 */
	public boolean isSameValues(WsLsnZoneRuleDtl curZoneRuleDtlDtl) {
		return (WsObjUtils.isSame(getZoneRuleId(), curZoneRuleDtlDtl.getZoneRuleId()) &&
				WsObjUtils.isSame(getSeqNum(), curZoneRuleDtlDtl.getSeqNum()) &&
				WsObjUtils.isSame(getAreaCd(), curZoneRuleDtlDtl.getAreaCd()) &&
				WsObjUtils.isSame(getZoneCd(), curZoneRuleDtlDtl.getZoneCd()) &&
				WsObjUtils.isSame(getIsExclude(), curZoneRuleDtlDtl.getIsExclude()));
	}
	
	
	
		
}
