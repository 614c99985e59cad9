/*
 * Runs the adapter's address filtering. performFiltering records the highlight text and builds the
 * matching list from the adapter's full data. publishResults then installs that list as the
 * filtered data and notifies the adapter, and convertResultToString makes a chosen item fill the
 * text field with its address.
 */
package com.sellarel.jlimomapprototype.adapter.autocomplete;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the adapter's items whose address text contains the typed text, ignoring case; an empty
 * constraint shows the whole list again.
 */
class AddressAutoCompleteItemFilter extends Filter {

    private final AddressAutoCompleteAdapter adapter;

    AddressAutoCompleteItemFilter(AddressAutoCompleteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Trimming and lowering the text once here means " NY " and "ny" match the same items; a
        // null constraint acts like an empty one.
        String filter = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.US);
        adapter.setHighlightString(filter);
        List<SearchAdapterItemWrapper> result = new ArrayList<>();
        List<SearchAdapterItemWrapper> fullData = adapter.getFullData();
        if (fullData != null) {
            // Iterates over a copy of the full list, so changes to the adapter's list during the
            // loop do not disturb the iteration.
            for (SearchAdapterItemWrapper item : new ArrayList<>(fullData)) {
                if (filter.isEmpty() || (item != null && item.getAddrString() != null
                        && item.getAddrString().toLowerCase(Locale.US).contains(filter))) {
                    result.add(item);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = result;
        results.count = result.size();
        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.setFilteredData((List<SearchAdapterItemWrapper>) results.values);
        // An empty result invalidates the data set instead of only reporting a change.
        if (results.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        if (resultValue instanceof SearchAdapterItemWrapper) {
            return ((SearchAdapterItemWrapper) resultValue).getAddrString();
        }
        return super.convertResultToString(resultValue);
    }
}
