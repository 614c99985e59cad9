/*
 * Groups filter items under an id, a display type and a label. addFilterItem adds items one at a
 * time and creates the list on first use, while setItems replaces the whole list.
 */
package com.sellarel.ws.obj.filter;

import java.util.ArrayList;

public class FilterItemGrp {
    private String grpId;
    private FilterItemGrpType grpType;
    private String grpLabel;
    /**
     * Stays null until the first addFilterItem or setItems call, so getItems returns null for a
     * group that never received an item.
     */
    private ArrayList<FilterItem> items;

    public FilterItemGrp() {
    }

    public FilterItemGrp(String grpId, FilterItemGrpType grpType) {
        this.grpId = grpId;
        this.grpType = grpType;
    }

    public String getGrpId() {
        return grpId;
    }

    public void setGrpId(String grpId) {
        this.grpId = grpId;
    }

    public FilterItemGrpType getGrpType() {
        return grpType;
    }

    public void setGrpType(FilterItemGrpType grpType) {
        this.grpType = grpType;
    }

    public String getGrpLabel() {
        return grpLabel;
    }

    public void setGrpLabel(String grpLabel) {
        this.grpLabel = grpLabel;
    }

    public ArrayList<FilterItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<FilterItem> items) {
        this.items = items;
    }

    /**
     * A null item is ignored without error. Duplicates are not checked, so adding the same item
     * twice stores it twice, in the order added.
     */
    public void addFilterItem(FilterItem filterItem) {
        if (filterItem == null) {
            return;
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(filterItem);
    }
}
