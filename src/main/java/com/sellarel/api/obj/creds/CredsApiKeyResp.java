/*
 * Response bean holding CredsApiKey entries; addCredsComp ignores null and creates the list on
 * first add, so the getter returns null until something is added or set.
 */
package com.sellarel.api.obj.creds;

import java.util.ArrayList;
import java.util.List;

public class CredsApiKeyResp {

    private List<CredsApiKey> credsCompList;

    public List<CredsApiKey> getCredsCompList() {
        return credsCompList;
    }
    public void setCredsCompList(List<CredsApiKey> credsCompList) {
        this.credsCompList = credsCompList;
    }
    public void addCredsComp(CredsApiKey credsComp) {
        if (credsComp==null) return;
        if (this.credsCompList == null) this.credsCompList = new ArrayList<>();
        this.credsCompList.add(credsComp);
    }
}
