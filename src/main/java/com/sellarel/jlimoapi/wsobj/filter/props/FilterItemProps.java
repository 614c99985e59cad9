/*
 * Copies the id and type out of a FilterItem into a plain mutable holder. The no-argument
 * constructor leaves both null for filling through setters.
 */
package com.sellarel.jlimoapi.wsobj.filter.props;

import com.sellarel.ws.obj.filter.FilterItem;
import com.sellarel.ws.obj.filter.FilterItemType;

public class FilterItemProps {
	private String itemId;
	private FilterItemType itemType;

	public FilterItemProps(){}

	/**
	 * Reads item at once, so a null item throws NullPointerException.
	 */
	public FilterItemProps(FilterItem item) {
		setItemId(item.getItemId());
		setItemType(item.getItemType());
	}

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
