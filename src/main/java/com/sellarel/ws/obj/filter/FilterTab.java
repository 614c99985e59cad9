/*
 * Represents one filter tab: an id, its filter item groups in order, paging info and an acctBlngId
 * string. addFilterItemGroup adds groups and creates the list on first use, the same way
 * FilterItemGrp collects its items.
 */
package com.sellarel.ws.obj.filter;

import java.util.ArrayList;

public class FilterTab {
    private String tabId;
    private ArrayList<FilterItemGrp> itemGroups;
    private FilterPageInfo pageInfo;
    /**
     * This field is initialised here, while the other fields start as null. setAcctBlngId can
     * still store null.
     */
    private String acctBlngId = "";

    public FilterTab() {
    }

    public FilterTab(String tabId) {
        this.tabId = tabId;
    }

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public ArrayList<FilterItemGrp> getFilterItemGroups() {
        return itemGroups;
    }

    public void setFilterItemGroups(ArrayList<FilterItemGrp> itemGroups) {
        this.itemGroups = itemGroups;
    }

    /**
     * A null group is dropped without error. Groups keep the order in which they were added, and
     * duplicates are not checked.
     */
    public void addFilterItemGroup(FilterItemGrp itemGrp) {
        if (itemGrp == null) {
            return;
        }
        if (itemGroups == null) {
            itemGroups = new ArrayList<>();
        }
        itemGroups.add(itemGrp);
    }

    public FilterPageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(FilterPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public String getAcctBlngId() {
        return acctBlngId;
    }

    public void setAcctBlngId(String acctBlngId) {
        this.acctBlngId = acctBlngId;
    }
}
