/*
 * Builds the properties of one filter item group: its id, its type and its item list. It is made
 * either from two values or by copying a FilterItemGrp, with each item wrapped in FilterItemProps.
 */
package com.sellarel.jlimoapi.wsobj.filter.props;

import com.sellarel.ws.obj.filter.FilterItem;
import com.sellarel.ws.obj.filter.FilterItemGrp;
import com.sellarel.ws.obj.filter.FilterItemGrpType;

import java.util.ArrayList;

public class FilterItemGrpProps {
	private String grpId;
	private FilterItemGrpType grpType;
	private ArrayList<FilterItemProps> items;	
	
	public FilterItemGrpProps(){}
	
	public FilterItemGrpProps(String grpId, FilterItemGrpType grpType){
		this.grpId = grpId;
		this.grpType = grpType;
	}

	/**
	 * itemGrp must be non-null. items stays null when the source has no items or an empty list,
	 * because the list is created only by the first addItem call.
	 */
	public FilterItemGrpProps(FilterItemGrp itemGrp) {
		setGrpId(itemGrp.getGrpId());
		setGrpType(itemGrp.getGrpType());	
		if (itemGrp.getItems()!=null){
			for (FilterItem item: itemGrp.getItems()){
				addItem(new FilterItemProps(item));
			}
		}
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
	public ArrayList<FilterItemProps> getItems() {
		return items;
	}
	public void setItems(ArrayList<FilterItemProps> collections) {
		this.items = collections;
	}

	public void addItem(FilterItemProps item) {
		// Null items are skipped, and the list is created on first use.
		if (item==null) return;
		if (items==null) {
			items = new  ArrayList<>();
		}
		items.add(item);
	}
	
	
	
	
	
}
