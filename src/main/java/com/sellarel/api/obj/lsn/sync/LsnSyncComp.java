/*
 * Carries one company's sync record and a result message packed into a single string. The three
 * initUpdateMsg methods write a result code optionally followed by a bracketed detail, and the two
 * parse methods split it back into code and detail. Parsing splits at the first opening bracket,
 * so a detail that itself contains brackets still comes back whole.
 */
package com.sellarel.api.obj.lsn.sync;

public class LsnSyncComp {

    private String  sysComp;
    private String  compId;
    private String  compName;
    private String  urlJlimoApi;
    private String  lsnApiKey;
    private Boolean enabled;

    private Integer homeNodeBlngId;

    private String updateMsg; // comp update result: 'inSync' / 'updated' /
                              // 'error', optionally followed by [detail message]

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


    public String getCompName() {
        return compName;
    }


    public void setCompName(String compName) {
        this.compName = compName;
    }


    public String getUrlJlimoApi() {
        return urlJlimoApi;
    }


    public void setUrlJlimoApi(String urlJlimoApi) {
        this.urlJlimoApi = urlJlimoApi;
    }


    public String getLsnApiKey() {
        return lsnApiKey;
    }


    public void setLsnApiKey(String lsnApiKey) {
        this.lsnApiKey = lsnApiKey;
    }


    public Boolean getEnabled() {
        return enabled;
    }


    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }


    public Integer getHomeNodeBlngId() {
        return homeNodeBlngId;
    }


    public void setHomeNodeBlngId(Integer homeNodeBlngId) {
        this.homeNodeBlngId = homeNodeBlngId;
    }


    public String getUpdateMsg() {
        return updateMsg;
    }


    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }
    
    /**
     * A null msg gives the bare code "inSync"; an empty one gives "inSync[]", whose parsed detail
     * is also empty.
     */
    public void initUpdateMsg_InSync(String msg) {
        this.updateMsg = "inSync" + (msg==null ? "" : ("["+msg+"]"));
    }

    public void initUpdateMsg_Updated(String msg) {
        this.updateMsg = "updated" + (msg==null ? "" : ("["+msg+"]"));
    }

    public void initUpdateMsg_Error(String msg) {
        this.updateMsg = "error" + (msg==null ? "" : ("["+msg+"]"));
    }

    /**
     * Returns the text before the first "[" when it sits past index 0, the bare code when
     * updateMsg is exactly one of the three codes, and "???" otherwise; for example
     * "error[timeout]" gives "error" and a string starting with "[" gives "???".
     */
    public String parseUpdateMsgResultCd() {
        if (updateMsg == null) {
            return null;
        }
        int i = updateMsg.indexOf("[");
        if (i > 0) {
            return this.updateMsg.substring(0, i);
        } else if ("inSync".equals(this.updateMsg) || "updated".equals(this.updateMsg) || "error".equals(this.updateMsg)) {
            return this.updateMsg;
        } else {
            return "???";
        }
    }

    /**
     * Mirrors parseUpdateMsgResultCd: with a bracket past index 0 it returns everything between
     * that bracket and the final character, which the init methods set to "]", so "updated[a[b]]"
     * gives "a[b]"; a bare code gives an empty string and any other text is returned unchanged.
     */
    public String parseUpdateMsgDetail() {
        if (updateMsg == null) {
            return null;
        }
        int i = updateMsg.indexOf("[");
        if (i > 0) {
            return this.updateMsg.substring(i+1, this.updateMsg.length()-1);
        } else if ("inSync".equals(this.updateMsg) || "updated".equals(this.updateMsg) || "error".equals(this.updateMsg)) {
            return "";
        } else {
            return this.updateMsg;
        }
    }

}
