/*
 * Backs an autocomplete dropdown of address suggestions. It keeps a full list (`dataList`) and a
 * displayed list (`filteredList`). `getView` picks an icon and text for each row by its filter
 * type, shortens long addresses and bolds the part matching the highlight string. `replaceData`
 * swaps in the items of one type and re-sorts the full list. `setFilteredData` replaces the
 * displayed list and then notifies the `FilterListener`. The constructor and `setData` make both
 * lists the same object, so the in-place edits in `replaceData` also change what is displayed
 * until `setFilteredData` gives the displayed list its own object.
 */
package com.sellarel.jlimomapprototype.adapter.autocomplete;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrTextView;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class SearchAutocompleteAdapter extends BaseAdapter implements Filterable{

    public final static String TAG = SearchAutocompleteAdapter.class.getCanonicalName();

    private final Context context;
    /**
     * The full list, which `replaceData` edits in place, so it must be a modifiable list.
     */
    private List<SearchAdapterItemWrapper> dataList;
    /**
     * Rows shown by `getCount`, `getItem` and `getView`; it may be the same object as `dataList`.
     */
    private List<SearchAdapterItemWrapper> filteredList;
    private LayoutInflater inflater;
    private final FilterListener filterListener;

    /**
     * Built with this adapter and handed out unchanged by every `getFilter` call.
     */
    private ItemFilter filter = new ItemFilter(this);
    /**
     * A null value turns highlighting off in `getView`; `setHighlightString` stores null for an
     * empty string.
     */
    private String highLightStr = null;

    /**
     * Called by `setFilteredData` right after the displayed list has been swapped.
     */
    public interface FilterListener {
        public void onFiltered();
    }

    /**
     * No-op listener that the constructor uses when it gets null, so `setFilteredData` can call
     * the listener without a null check.
     */
    public static class SimpleFilterListener implements FilterListener{

        @Override
        public void onFiltered() {

        }

    }

    /**
     * Kept as each row's tag so that a recycled row skips the `findViewById` lookups.
     */
    private class ViewHolder{
        public IconView liAddrSearchIV;
        public TrTextView liAddrSearchBuildingStreetTV;

        public ViewHolder(IconView liAddrSearchIV, TrTextView liAddrSearchBuildingStreetTV){
            this.liAddrSearchIV=liAddrSearchIV;
            this.liAddrSearchBuildingStreetTV=liAddrSearchBuildingStreetTV;

        }

    }


    public SearchAutocompleteAdapter(Context context, List<SearchAdapterItemWrapper> data, FilterListener filterListener) {
        this.context =  context;
        this.dataList = data;
        this.filteredList = data;
        // A null listener is replaced by the no-op one, so `filterListener` is never null.
        this.filterListener = filterListener==null ? new SimpleFilterListener() : filterListener;
        inflater = LayoutInflater.from(getContext());
        // Field initializers run before the constructor body, so the `false` set at the field
        // declaration is overwritten here; debug mode is read only once, at construction.
        isDebug = DeviceUtils.isDebugModeOn(context);
    }

    protected Context getContext(){
        return context;
    }
    @Override
    public int getCount() {
        // A null displayed list counts as empty.
        return filteredList==null ? 0 : filteredList.size();
    }

    @Override
    public SearchAdapterItemWrapper getItem(int i) {
        // Out-of-range positions throw from `List.get`; a null list gives null instead.
        return filteredList==null ? null : filteredList.get(i);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when the list is re-sorted or filtered.
        return position;
    }

    private static final String DEBUG_JLIMO_DB_ICON = "addr_location_debug.png";
    private boolean isDebug = false;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v;
        IconView iconView;
        TrTextView textView;
        if (convertView == null) {
            v = inflater.inflate(R.layout.list_item_addr_search_layout, null);
            iconView = (IconView) v.findViewById(R.id.li_addr_search_IV);
            textView = (TrTextView) v.findViewById(R.id.li_addr_search_building_street_TV);
            v.setTag(new ViewHolder(iconView,textView));
        }
        else{
            v = convertView;
            ViewHolder holder = (ViewHolder) v.getTag();
            iconView = holder.liAddrSearchIV;
            textView = holder.liAddrSearchBuildingStreetTV;
        }

        // Icon used when the type matches no case below; in that case the text stays empty.
        iconView.setIcon("addr_location.png");
        String displayString = "";
        SearchAdapterItemWrapper wrapper = getItem(position);
        switch (wrapper.getFilterType()) {
            case AIRPORT:
                iconView.setIcon("airport.png");
                // Gives "code, name, town", and drops the town part when it is null.
                displayString = wrapper.getAirportInfo().getCode() + ", " + wrapper.getAirportInfo().getName() +
                        (wrapper.getAirportInfo().getTown() == null ? "" : ", " + wrapper.getAirportInfo().getTown());
                break;
            case JLIMO:
                // In debug mode, rows of this type get a separate icon so they can be told apart
                // from plain addresses.
                iconView.setIcon(isDebug ? DEBUG_JLIMO_DB_ICON : "addr_location.png");

                displayString = wrapper.getAddrString();
                break;
            case RECENT:
                iconView.setIcon("recent.png");
                displayString = wrapper.getRecentAddress().getLightAddress();
                break;
            case OSM:
                iconView.setIcon("addr_location.png");
                displayString = wrapper.getDisplayString();
                break;
            case AEROWAY:
                iconView.setIcon("airport.png");
                displayString = wrapper.getDisplayString();
                break;
            case STORED:
                // Stored items flagged as airports get the airport icon and not the stored-address
                // one.
                if (wrapper.isAirport()) {
                    iconView.setIcon("airport.png");
                }else{
                    iconView.setIcon("stored_addr.png");
                }
                displayString = wrapper.getDisplayString();
                break;
            case ALL:
                iconView.setIcon("addr_location.png");
                displayString = wrapper.getDisplayString();
                break;
        }

        // keep only the leading parts when the address has more than four comma-separated parts
        String[] split = displayString.split(", ");
        // It keeps length−3 parts. With 6 parts, `take` is 2 and the loop joins parts 0 to 2, so
        // "a, b, c, d, e, f" becomes "a, b, c"; with 4 parts or fewer the text is unchanged.
        int take = split.length-4;

        if (take > 0) {
            displayString = "";
            for (int i = 0; i <= take; i++){
                displayString += (i!=0 ? ", " : "") + split[i];
            }
        }

        boolean ishighLight = false;
        if (highLightStr != null) {
            // Only the display text is lowercased here, so a highlight string that holds an
            // uppercase letter finds no match.
            int index = displayString.toLowerCase(Locale.US).indexOf(highLightStr.trim());
            int len = highLightStr.trim().length();
            if (index != -1) {
                // The slice is taken from the unlowered text, so the bold tag wraps the row's own
                // casing.
                String highlight = displayString.substring(index, index + len);
                ishighLight=true;
                // replace matches the slice as plain text and wraps every occurrence, not just the
                // first.
                displayString = displayString.replace(highlight, "<font color='black'><b>" + highlight + "</b></font>");
            }
        }


        String outV = displayString;
        if (ishighLight){
            // `Html.fromHtml` parses the font and bold tags, and `String.valueOf` turns the result
            // into its plain string form.
            outV = String.valueOf(Html.fromHtml(displayString));
        }


        textView.setTrText(outV);
        return v;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Both references point at the same list afterwards, which clears any earlier filtering.
     */
    public synchronized void setData(List<SearchAdapterItemWrapper> list) {

        dataList = list;
        filteredList = list;
    }

    /**
     * `str` must not be null, because `equals` is called on it.
     */
    public void setHighlightString(String str){
        if (str.equals("")){
            highLightStr = null;
        }else {
            highLightStr = str;
        }
    }

    public List<SearchAdapterItemWrapper> getFullData() {
        return dataList;
    }

    /**
     * The listener call is the only notification made here; the method does not call
     * `notifyDataSetChanged` itself.
     */
    public synchronized void setFilteredData(List<SearchAdapterItemWrapper> list) {
        this.filteredList = list;
        filterListener.onFiltered();
    }

    /**
     * For example, replacing OSM in [RECENT a, OSM b, JLIMO c] with [d] removes b, appends d and
     * sorts to [RECENT a, JLIMO c, OSM d]; `list` must not be null.
     */
    public synchronized void replaceData(ItemFilter.FilterType type, List<SearchAdapterItemWrapper> list) {
        Iterator<SearchAdapterItemWrapper> iterator = dataList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getFilterType() == type) {
                iterator.remove();
            }
        }

        for (SearchAdapterItemWrapper item : list) {
            dataList.add(item);
        }

        sortDataList();
    }

    private void sortDataList(){

        // Only type pairs are ranked. Items of the same type compare as equal, and the stable sort
        // keeps their insertion order. OSM and AEROWAY items tie with each other and come after every other type. The
        // pairwise rules give RECENT, then STORED, then JLIMO, then AIRPORT, then ALL.
        Collections.sort(dataList, new Comparator<SearchAdapterItemWrapper>() {
            @Override
            public int compare(SearchAdapterItemWrapper lhs, SearchAdapterItemWrapper rhs) {

                //airport- jlimo
                if (lhs.getFilterType() == ItemFilter.FilterType.JLIMO
                        && rhs.getFilterType() == ItemFilter.FilterType.AIRPORT) {
                    return -1;
                }

                if (lhs.getFilterType() == ItemFilter.FilterType.AIRPORT
                        && rhs.getFilterType() == ItemFilter.FilterType.JLIMO) {
                    return 1;
                }

                //all-jlimo
                if (lhs.getFilterType() == ItemFilter.FilterType.JLIMO
                        && rhs.getFilterType() == ItemFilter.FilterType.ALL) {
                    return -1;
                }

                if (lhs.getFilterType() == ItemFilter.FilterType.ALL
                        && rhs.getFilterType() == ItemFilter.FilterType.JLIMO) {
                    return 1;
                }


                //recent- jlimo
                if (lhs.getFilterType() == ItemFilter.FilterType.JLIMO
                        && rhs.getFilterType() == ItemFilter.FilterType.RECENT) {
                    return 1;
                }

                if (lhs.getFilterType() == ItemFilter.FilterType.RECENT
                        && rhs.getFilterType() == ItemFilter.FilterType.JLIMO) {
                    return -1;
                }

                //STORED- jlimo
                if (lhs.getFilterType() == ItemFilter.FilterType.STORED
                        && rhs.getFilterType() == ItemFilter.FilterType.JLIMO) {
                    return -1;
                }

                if (lhs.getFilterType() == ItemFilter.FilterType.JLIMO
                        && rhs.getFilterType() == ItemFilter.FilterType.STORED) {
                    return 1;
                }

                //STORED- Airport
                if (lhs.getFilterType() == ItemFilter.FilterType.STORED
                        && rhs.getFilterType() == ItemFilter.FilterType.AIRPORT) {
                    return -1;
                }

                if (lhs.getFilterType() == ItemFilter.FilterType.AIRPORT
                        && rhs.getFilterType() == ItemFilter.FilterType.STORED) {
                    return 1;
                }

                //ALL- STORED
                if (lhs.getFilterType() == ItemFilter.FilterType.STORED
                        && rhs.getFilterType() == ItemFilter.FilterType.ALL) {
                    return -1;
                }

                if (lhs.getFilterType() == ItemFilter.FilterType.ALL
                        && rhs.getFilterType() == ItemFilter.FilterType.STORED) {
                    return 1;
                }

                //Recent- STORED
                if (lhs.getFilterType() == ItemFilter.FilterType.STORED
                        && rhs.getFilterType() == ItemFilter.FilterType.RECENT) {
                    return -1;
                }

                if (lhs.getFilterType() == ItemFilter.FilterType.RECENT
                        && rhs.getFilterType() == ItemFilter.FilterType.STORED) {
                    return 1;
                }

                //.. Recent- airport
                if (lhs.getFilterType() == ItemFilter.FilterType.RECENT
                        && rhs.getFilterType() == ItemFilter.FilterType.AIRPORT) {
                    return -1;
                }

                if (lhs.getFilterType() == ItemFilter.FilterType.AIRPORT
                        && rhs.getFilterType() == ItemFilter.FilterType.RECENT) {
                    return 1;
                }


                ///all - recent
                if (lhs.getFilterType() == ItemFilter.FilterType.RECENT
                        && rhs.getFilterType() == ItemFilter.FilterType.ALL) {
                    return -1;
                }

                if (lhs.getFilterType() == ItemFilter.FilterType.ALL
                        && rhs.getFilterType() == ItemFilter.FilterType.RECENT) {
                    return 1;
                }

                //.. airport - all
                if (lhs.getFilterType() == ItemFilter.FilterType.AIRPORT
                        && rhs.getFilterType() == ItemFilter.FilterType.ALL) {
                    return -1;
                }

                if (lhs.getFilterType() == ItemFilter.FilterType.ALL
                        && rhs.getFilterType() == ItemFilter.FilterType.AIRPORT) {
                    return 1;
                }


                ItemFilter.FilterType lt = lhs.getFilterType();
                ItemFilter.FilterType rt = rhs.getFilterType();

                // Only OSM and AEROWAY count as external here; ties between two externals, or
                // between two non-externals, fall through to 0.
                boolean lExternal = lt == ItemFilter.FilterType.OSM || lt == ItemFilter.FilterType.AEROWAY;
                boolean rExternal = rt == ItemFilter.FilterType.OSM || rt == ItemFilter.FilterType.AEROWAY;
                if (lExternal != rExternal) {
                    return lExternal ? 1 : -1;
                }

                // Any other pair not listed above, including two items of the same type, is treated
                // as equal.
                return 0;
            }
        });

    }
}
