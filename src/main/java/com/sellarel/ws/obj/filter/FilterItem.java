/*
 * Identifies one filter entry by a string id and a FilterItemType, both null until set; this class
 * does not check that they match.
 */
package com.sellarel.ws.obj.filter;

public class FilterItem {
    private String itemId;
    private FilterItemType itemType;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public FilterItemType getItemType() {
        return itemType;
    }

    public void setItemType(FilterItemType itemType) {
        this.itemType = itemType;
    }
}
