/*
 * Response holding the active filter tab, paging info, a date-time range and grid properties
 * derived from the tab. Callers set activeTab first, then call initProps, which builds a
 * GridFilterProps from that tab and stores it in props.
 */
package com.sellarel.jlimoapi.wsobj.filter;

import com.sellarel.jlimoapi.wsobj.filter.props.FilterItemGrpProps;
import com.sellarel.jlimoapi.wsobj.filter.props.GridFilterProps;
import com.sellarel.ws.obj.filter.FilterDateTimeRange;
import com.sellarel.ws.obj.filter.FilterItemGrp;
import com.sellarel.ws.obj.filter.FilterPageInfo;
import com.sellarel.ws.obj.filter.FilterTab;

import java.util.ArrayList;

public class FilterResp {

	private FilterTab activeTab;	
	private FilterPageInfo pageInfo;
	private FilterDateTimeRange dtmRange;
	
	private GridFilterProps props;

	public FilterTab getActiveTab() {
		return activeTab;
	}

	public void setActiveTab(FilterTab tripsTab) {
		this.activeTab = tripsTab;
	}

	public FilterPageInfo getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(FilterPageInfo pageInfo) {
		this.pageInfo = pageInfo;
	}

	public FilterDateTimeRange getDtmRange() {
		return dtmRange;
	}

	public void setDtmRange(FilterDateTimeRange dateTimeRange) {
		this.dtmRange = dateTimeRange;
	}


	public GridFilterProps getProps() {
		return props;
	}

	public void setProps(GridFilterProps props) {
		this.props = props;
	}
	
	// Convenient method to creat all prop for GRID
	public void initProps(){
		// props
		GridFilterProps props = new GridFilterProps();
		// Each call builds a new GridFilterProps, so any props set earlier are replaced. The date
		// range flag is switched on even when there is no active tab.
		props.setUseDateTameRange(true);
		//tabs
		FilterTab activeTab = getActiveTab();
		// With no active tab, the props carry only that flag; the tab id, item groups, grid
		// columns and tab id list all stay null.
		if (activeTab!=null){
			props.setActiveFilterTabId(activeTab.getTabId());
			// all items from active tap
			ArrayList<FilterItemGrp> filterItems = activeTab.getFilterItemGroups();
			// A null group list leaves filterItemGroups null, while an empty list yields an empty
			// list. Each group is copied through the FilterItemGrpProps constructor, so three
			// groups give three props in the same order.
			if (filterItems!=null){
				ArrayList<FilterItemGrpProps> filterItemsGrpProps = new ArrayList<FilterItemGrpProps>();
				for (FilterItemGrp itemGrp: filterItems){
					FilterItemGrpProps itGrpProp = new FilterItemGrpProps(itemGrp);
					filterItemsGrpProps.add(itGrpProp);
				}
				props.setFilterItemGroups(filterItemsGrpProps);				
			}
		}
		setProps(props);				
	}

}
