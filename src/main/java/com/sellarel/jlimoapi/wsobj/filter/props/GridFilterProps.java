/*
 * Holds a grid's filter options: a date range flag, item group properties, column properties, the
 * ids of the filter tabs and the active tab id. Every list is null until set, and none is created
 * here.
 */
package com.sellarel.jlimoapi.wsobj.filter.props;

import java.util.ArrayList;

public class GridFilterProps {

	/**
	 * Defaults to false; FilterResp.initProps sets it to true.
	 */
	private boolean useDateTameRange = false;
	private ArrayList<FilterItemGrpProps> filterItemGroups;
	private ArrayList<GridColumnProps> gridColumns;
	private ArrayList<String> filterTabIds;
	private String activeFilterTabId;
	
	public boolean isUseDateTameRange() {
		return useDateTameRange;
	}
	public void setUseDateTameRange(boolean useMinMaxDate) {
		this.useDateTameRange = useMinMaxDate;
	}
	public ArrayList<FilterItemGrpProps> getFilterItemGroups() {
		return filterItemGroups;
	}
	public void setFilterItemGroups(ArrayList<FilterItemGrpProps> filterItemGroups) {
		this.filterItemGroups = filterItemGroups;
	}
	public ArrayList<GridColumnProps> getGridColumns() {
		return gridColumns;
	}
	public void setGridColumns(ArrayList<GridColumnProps> gridColumns) {
		this.gridColumns = gridColumns;
	}
	public ArrayList<String> getFilterTabIds() {
		return filterTabIds;
	}
	public void setFilterTabIds(ArrayList<String> filterTabIds) {
		this.filterTabIds = filterTabIds;
	}
	public String getActiveFilterTabId() {
		return activeFilterTabId;
	}
	public void setActiveFilterTabId(String activeFilterTabId) {
		this.activeFilterTabId = activeFilterTabId;
	}
	
	
}
