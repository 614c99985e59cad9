/*
 * Holds a zone rule for one lsn id: an area code, an optional zoning id, a label and description,
 * and a list of zone rule details. Each detail goes either into zoneRuleDetails or, for the
 * client, into zoneRuleDetailsJs as a [detail id, detail] pair. Each list is created on its first
 * add.
 */
package com.sellarel.ws.lsn.share;

import com.sellarel.ws.utils.WsObjUtils;

import java.util.ArrayList;
import java.util.List;

public class WsLsnZoneRule {

	private int zoneRuleId;
	private int lsnId;
	private String areaCd;
	/**
	 * Integer, so it may be null, unlike the int ids.
	 */
	private Integer zoningId;
	private List<WsLsnZoneRuleDtl> zoneRuleDetails;
	private List<List<Object>> zoneRuleDetailsJs;
	private String label;
	private String desc;
	
	
	public int getZoneRuleId() {
		return zoneRuleId;
	}
	public void setZoneRuleId(int zoneRuleId) {
		this.zoneRuleId = zoneRuleId;
	}
	public int getLsnId() {
		return lsnId;
	}
	public void setLsnId(int lsnId) {
		this.lsnId = lsnId;
	}
	public String getAreaCd() {
		return areaCd;
	}
	public void setAreaCd(String areaCd) {
		this.areaCd = areaCd;
	}
	public Integer getZoningId() {
		return zoningId;
	}
	public void setZoningId(Integer zoningId) {
		this.zoningId = zoningId;
	}
	public List<WsLsnZoneRuleDtl> getZoneRuleDetails() {
		return zoneRuleDetails;
	}
	public void setZoneRuleDetails(List<WsLsnZoneRuleDtl> zoneRuleDetails) {
		this.zoneRuleDetails = zoneRuleDetails;
	}
	
    /**
     * A null detail is skipped. With asJs true the detail goes only into zoneRuleDetailsJs, so the
     * plain list and the pair list can hold different details.
     */
    public void addZoneRuleDetail(WsLsnZoneRuleDtl zoneRuleDetail,boolean asJs) {
        if (zoneRuleDetail==null) return;
        
        if (asJs) {
            //receiving client is React-TypeScript.  Need to get it in the array tuple form, index 0 will be the key.
            if (this.zoneRuleDetailsJs == null) this.zoneRuleDetailsJs = new ArrayList<>();
            List<Object> arrList = new ArrayList<>();
            arrList.add(zoneRuleDetail.getZoneRuleDtlId()); //key, index 0
            arrList.add(zoneRuleDetail); //index 1
            this.zoneRuleDetailsJs.add(arrList);
        } else addZoneRuleDetail(zoneRuleDetail);
        
        
    }
	
	/**
	 * Appends in call order and keeps duplicates, since nothing is checked before adding.
	 */
	public void addZoneRuleDetail(WsLsnZoneRuleDtl zoneRuleDetail) {
	    if (zoneRuleDetail==null) return;
		if (this.zoneRuleDetails==null) this.zoneRuleDetails = new ArrayList<>();
		this.zoneRuleDetails.add(zoneRuleDetail);
	}

	
	
	public List<List<Object>> getZoneRuleDetailsJs() {
        return zoneRuleDetailsJs;
    }
    public void setZoneRuleDetailsJs(List<List<Object>> zoneRuleDetailsJs) {
        this.zoneRuleDetailsJs = zoneRuleDetailsJs;
    }
    
    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public String getDesc() {
        return desc;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }
    
    /**
     * Compares lsn id, label, description, area code and zoning id. zoneRuleId and both detail
     * lists are not compared, so rules whose details differ still count as the same. A null
     * argument throws NullPointerException.
     */
    public boolean isSameValues(WsLsnZoneRule curZoneRule) {
        if ( WsObjUtils.isSame(this.getLsnId(), curZoneRule.getLsnId())            
                && WsObjUtils.isSame(this.getLabel(), curZoneRule.getLabel()) 
                && WsObjUtils.isSame(this.getDesc(), curZoneRule.getDesc()) 
                && WsObjUtils.isSame(this.getAreaCd(), curZoneRule.getAreaCd()) 
                && WsObjUtils.isSame(this.getZoningId(), curZoneRule.getZoningId())                
            ) {
                return true;
        } else {
            return false;
        }
    }
}
