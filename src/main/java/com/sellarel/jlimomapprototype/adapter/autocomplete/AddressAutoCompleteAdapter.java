/*
 * Backs an autocomplete dropdown with SearchAdapterItemWrapper items, each drawn as one text row
 * showing its address string. Two list references are kept: the full data and the list currently
 * shown. Both start as the same list, and setData resets them together. setFilteredData replaces
 * only the shown list. Count and item lookup read the shown list and treat a null list as empty.
 */
package com.sellarel.jlimomapprototype.adapter.autocomplete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

import java.util.List;

public class AddressAutoCompleteAdapter extends BaseAdapter implements Filterable {

	public static final String TAG = AddressAutoCompleteAdapter.class.getName();

	private final Context context;
	private List<SearchAdapterItemWrapper> dataList;
	/**
	 * Read by getCount, getItem and getView; after construction or setData it is the same list
	 * object as dataList.
	 */
	private List<SearchAdapterItemWrapper> filteredList;
	private AddressAutoCompleteItemFilter filter = new AddressAutoCompleteItemFilter(this);
	private LayoutInflater inflater;
	private String highLightStr = null;

	private class ViewHolder {
		public TrRobotoTextView addressTV;

		public ViewHolder(TrRobotoTextView v) {
			addressTV = v;
		}
	}

	public AddressAutoCompleteAdapter(final Context context, List<SearchAdapterItemWrapper> dataList) {
		this.context = context;
		this.dataList = dataList;
		this.filteredList = dataList;
		this.inflater = LayoutInflater.from(getContext());
	}

	protected Context getContext() {
		return context;
	}

	@Override
	public int getCount() {
		return filteredList == null ? 0 : filteredList.size();
	}

	@Override
	public SearchAdapterItemWrapper getItem(int position) {
		// A position outside the shown list throws IndexOutOfBoundsException; null comes back only
		// when the list itself is null.
		return filteredList == null ? null : filteredList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TrRobotoTextView addressTV;
		// The holder stored in the row's tag lets a recycled row reach its text view without
		// another findViewById.
		if (convertView == null) {
			// it's the first time this view is being created
			convertView = inflater.inflate(R.layout.autocomplete_text_item, null);
			addressTV = (TrRobotoTextView) convertView.findViewById(R.id.autocomplete_text_item);
			ViewHolder viewHolder = new ViewHolder(addressTV);
			convertView.setTag(viewHolder);
		} else {
			// the view has already been created. We can recycle it
			addressTV = ((ViewHolder) convertView.getTag()).addressTV;
		}
		SearchAdapterItemWrapper t = getItem(position);
		// A null item leaves a recycled row showing whatever text it had before.
		if (t != null) {
			addressTV.setTrText(t.getAddrString());
		}
		return convertView;
	}

	@Override
	public Filter getFilter() {
		return filter;
	}

	public synchronized void setData(List<SearchAdapterItemWrapper> data) {
		this.dataList = data;
		this.filteredList = data;
	}

	public void setHighlightString(String text) {
		// text must not be null, since equals is called on it; an empty string clears the
		// highlight to null.
		if (text.equals("")) {
			highLightStr = null;
		} else {
			highLightStr = text;
		}
	}

	public List<SearchAdapterItemWrapper> getFullData() {
		return dataList;
	}

	public synchronized void setFilteredData(List<SearchAdapterItemWrapper> data) {
		filteredList = data;
	}

	/**
	 * Refills the existing dataList object in place instead of swapping the reference, so
	 * filteredList sees the new items too while both point to the same list.
	 */
	public synchronized void replaceData(final List<SearchAdapterItemWrapper> input) {
		dataList.clear();
		for (final SearchAdapterItemWrapper t : input) {
			dataList.add(t);
		}
	}
}
