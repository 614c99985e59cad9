/*
 * Mutable bean pairing sysComp and compId with an API key string. The two-argument constructor
 * leaves credsApiKey null, which CredsApiKeyCacheObj.hasNonBlankApiKey reports as no key;
 * accessors store and return values unchanged.
 */
package com.sellarel.api.obj.creds;

public class CredsApiKey {

    private String sysComp;
    private String compId;
    private String credsApiKey;

    public CredsApiKey() {}

    public CredsApiKey(String sysComp, String compId) {
        this.sysComp=sysComp;
        this.compId=compId;
    }
    public CredsApiKey(String sysComp, String compId, String credsApiKey) {
        this.sysComp=sysComp;
        this.compId=compId;
        this.credsApiKey=credsApiKey;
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
    public String getCredsApiKey() {
        return credsApiKey;
    }
    public void setCredsApiKey(String credsApiKey) {
        this.credsApiKey = credsApiKey;
    }
}
