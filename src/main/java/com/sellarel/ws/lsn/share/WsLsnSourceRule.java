/*
 * Holds a source rule for one lsn id: codes named default, mobile, web and jlimo, plus a label and
 * description. isSameValues compares content only, so two rows that differ just in id can be
 * treated as equal.
 */
package com.sellarel.ws.lsn.share;

import com.sellarel.ws.utils.WsObjUtils;

public class WsLsnSourceRule {
 
	private int sourceRuleId;
	private int lsnId;
	private String defaultCd;
	private String mobileCd;
	private String webCd;
	private String jlimoCd;
	private String label;
	private String desc;
	
	public int getSourceRuleId() {
		return sourceRuleId;
	}
	public void setSourceRuleId(int sourceRuleId) {
		this.sourceRuleId = sourceRuleId;
	}
	public int getLsnId() {
		return lsnId;
	}
	public void setLsnId(int lsnId) {
		this.lsnId = lsnId;
	}
	public String getDefaultCd() {
		return defaultCd;
	}
	public void setDefaultCd(String defaultCd) {
		this.defaultCd = defaultCd;
	}
	public String getMobileCd() {
		return mobileCd;
	}
	public void setMobileCd(String mobileCd) {
		this.mobileCd = mobileCd;
	}
	public String getWebCd() {
		return webCd;
	}
	public void setWebCd(String webCd) {
		this.webCd = webCd;
	}
	public String getJlimoCd() {
		return jlimoCd;
	}
	public void setJlimoCd(String jlimoCd) {
		this.jlimoCd = jlimoCd;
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
	 * Compares lsn id, label, description and the four codes through WsObjUtils.isSame and leaves
	 * out sourceRuleId. Any one difference returns false, and a null argument throws
	 * NullPointerException when its getters are called.
	 */
	public boolean isSameValues(WsLsnSourceRule curSourceRule) {
	        if ( WsObjUtils.isSame(this.getLsnId(), curSourceRule.getLsnId())            
	                && WsObjUtils.isSame(this.getLabel(), curSourceRule.getLabel()) 
	                && WsObjUtils.isSame(this.getDesc(), curSourceRule.getDesc()) 
	                && WsObjUtils.isSame(this.getDefaultCd(), curSourceRule.getDefaultCd()) 
	                && WsObjUtils.isSame(this.getMobileCd(), curSourceRule.getMobileCd()) 
	                && WsObjUtils.isSame(this.getWebCd(), curSourceRule.getWebCd()) 
	                && WsObjUtils.isSame(this.getJlimoCd(), curSourceRule.getJlimoCd()) 
	            ) {
	                return true;
	        } else {
	            return false;
	        }
    }
}
