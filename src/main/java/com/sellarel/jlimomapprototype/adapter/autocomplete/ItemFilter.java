/*
 * Builds the list a search autocomplete adapter shows, from the typed text and the current filter
 * type. performFiltering, run by the Android Filter framework off the UI thread, lowercases the
 * query and records it as the adapter's highlight. For queries of two or more characters it first
 * adds matching stored addresses from AddressUtils, then appends the adapter's full data, and
 * keeps each item that passes the rules for the active filter type. publishResults runs on the UI
 * thread, hands the kept list to the adapter and tells it to redraw. The filter type is set from
 * outside and defaults to ALL.
 */
package com.sellarel.jlimomapprototype.adapter.autocomplete;

import android.widget.Filter;

import com.sellarel.api.redis.entity.PlacesApi;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.AddressUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.address.PlaceUtils;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.Ws_MobAddrAutocompleteItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ItemFilter extends Filter {

    public static final String TAG = ItemFilter.class.getName();

    public enum FilterType {
        JLIMO,
        STORED,
        ALL,
        AIRPORT,
        AEROWAY,
        RECENT,
        OSM
    }

    /**
     * Only ALL, RECENT and AIRPORT can select anything in performFiltering; with any other value
     * every item is rejected.
     */
    private FilterType filterType = FilterType.ALL;

    private final SearchAutocompleteAdapter adapter;
    private Ws_InitParam ws_initParam;

    ItemFilter(final SearchAutocompleteAdapter adapter) {
        super();
        this.adapter = adapter;
        // Read once here; performFiltering rereads the init parameters for the places order on
        // every call.
        this.ws_initParam = AppState.getInitParameters(adapter.getContext());
    }

    @Override
    protected FilterResults performFiltering(final CharSequence constraint) {
        // constraint must be non-null; lowercasing here makes every text test below ignore case.
        String filterJlimoString = constraint.toString().toLowerCase(Locale.US);
        adapter.setHighlightString(filterJlimoString);
        final FilterResults results = new FilterResults();
        final List<SearchAdapterItemWrapper> tmpDataList = new ArrayList<>();

        if (adapter.getContext() != null) {
            // Stored addresses are searched only for queries of two or more characters, so an
            // empty or one-letter query adds none.
            if (filterJlimoString.length() > 1) {
                List<Ws_MobAddrAutocompleteItem> addrAutocompleteItems = AddressUtils.getStoredAddresses(adapter.getContext());
                if (addrAutocompleteItems != null) {
                    for (Ws_MobAddrAutocompleteItem item : addrAutocompleteItems) {
                        if (item.getSearchOptions().toLowerCase(Locale.getDefault()).contains(filterJlimoString)) {
                            try {
                                Ws_Address address = new Ws_Address(item.getLat(), item.getLon(), item.getBuildingNumber(), item.getStreet(),
                                        item.getCity(), item.getState(), item.getZip());
                                // With forced flight validation on and an airport item, the text
                                // before the first comma of the display string becomes the airport
                                // value, e.g. "North Field, Springfield" gives "North Field".
                                if (ws_initParam != null && ws_initParam.isForceFlightValidation() && item.getIsAirport()) {
                                    String[] temp = item.getDisplayString().split(",");
                                    if (!temp[0].isEmpty()) address.setAirport(temp[0]);
                                }
                                address.setDisplayString(item.getDisplayString());
                                address.setNameOfPlace(item.getPlace());
                                address.setPrecise(true);
                                address.setRemark(item.getRemark());
                                SearchAdapterItemWrapper viewItem = new SearchAdapterItemWrapper(
                                        address,
                                        FilterType.STORED,
                                        item.getAddress(),
                                        item.getDisplayString(),
                                        item.getSearchOptions().toLowerCase(), item.getIsAirport());
                                tmpDataList.add(viewItem);
                            } catch (Throwable t) {
                                Logger.print(TAG, "stored addresses broken, sad :(");
                            }

                        }
                    }
                }
            }
        }

        // Stored matches come first, then the adapter's full data in its own order, and the kept
        // items stay in this order.
        tmpDataList.addAll(adapter.getFullData());


        List<SearchAdapterItemWrapper> resultSet = new ArrayList<SearchAdapterItemWrapper>(tmpDataList.size());
        // kept across iterations: item types without a case reuse the previous value
        String toCheck = "";
        for (int i = 0; i < tmpDataList.size(); i++) {
            final SearchAdapterItemWrapper t = tmpDataList.get(i);

            // AIRPORT items are tested on "code:name", RECENT on the light address plus ", US",
            // STORED on the search options, and ALL on the display string, which falls back to the
            // address string.
            switch (t.getFilterType()) {
                case ALL:
                    toCheck = t.getDisplayString();
                    break;
                case AIRPORT:
                    toCheck = t.getAirportInfo().getCode() + ":" + t.getAirportInfo().getName();
                    break;
                case OSM:
                    toCheck = t.getAddrString();
                    break;
                case RECENT:
                    toCheck = t.getRecentAddress().getLightAddress() + ", US";
                    break;
                case STORED:
                    toCheck = t.getSearchOptions();
                    break;
                case JLIMO:
                    toCheck = t.getAddrString();
                    break;
                default:
                    break;
            }
            Logger.print(TAG, "filter = " + filterJlimoString + ", to check = " + toCheck + ", filterType = " + this.filterType + ", itemType = " + t.getFilterType() + ", from google = " + t.fromGoogle());
            // Items with a non-blank Google place id or from the LS API bypass the text test once
            // the query is non-empty.
            boolean isThereColdStart = t.fromGoogle() || t.fromLsApi();

            boolean isFilterMatch = false;
            if (this.filterType == FilterType.ALL) {
                // With an empty query, ALL mode shows only JLIMO items, AIRPORT items and RECENT
                // items whose address has a street and building; OSM, STORED and other ALL items
                // are left out.
                if (filterJlimoString.length() == 0) {

                    if (t.getFilterType() == FilterType.JLIMO || t.getFilterType() == FilterType.AIRPORT || (t.getFilterType() == FilterType.RECENT &&
                            t.getRecentAddress() != null && !isEmptyAddress(t.getRecentAddress()))) {
                        isFilterMatch = true;
                    }
                } else {
                    // An item passes if it came from Google or the LS API. Otherwise it must match
                    // the text and not be an AIRPORT item, and one more condition must hold: the
                    // places order does not resolve to WS_JSON, or the raw query is under three
                    // characters, or the item is not RECENT, STORED or JLIMO. Under WS_JSON, a
                    // JLIMO item containing "ma" passes for "ma" but is dropped for "mai", while
                    // an OSM item with that text passes both.
                    isFilterMatch = isThereColdStart || (isFilterMatch(toCheck, filterJlimoString)
                            && (PlaceUtils.getPlaceApi(AppState.getInitParameters(adapter.getContext()).getPlacesOrder()) != PlacesApi.WS_JSON
                            || constraint.length() < 3 || (FilterType.RECENT != t.getFilterType()
                            && FilterType.STORED != t.getFilterType() && FilterType.JLIMO != t.getFilterType()))
                            && FilterType.AIRPORT != t.getFilterType());
                }

            } else if (filterType == FilterType.RECENT && t.getFilterType() == FilterType.RECENT) {
                // RECENT mode keeps only RECENT items: all of them for an empty query, otherwise
                // those whose text matches.
                isFilterMatch = (filterJlimoString.length() == 0) || isFilterMatch(toCheck, filterJlimoString);

            } else if (filterType == FilterType.AIRPORT && t.getFilterType() == FilterType.AIRPORT) {
                // AIRPORT mode keeps only AIRPORT items: all of them for an empty query, otherwise
                // those matching on code and name.
                if (filterJlimoString.length() == 0) {
                    isFilterMatch = isFilterMatch || true;
                } else {
                    isFilterMatch = isFilterMatch || isFilterMatch(toCheck, filterJlimoString);
                }
            }
            if (isFilterMatch) {
                Logger.print(TAG, "addding " + toCheck);
                resultSet.add(tmpDataList.get(i));
            } else {
                Logger.print(TAG, "rejecting " + toCheck);
            }
        }

        results.values = resultSet;
        results.count = resultSet.size();

        return results;
    }

    /**
     * A substring test ignoring case and periods, tried four ways: texts as given, periods removed
     * from the checked text, from both, or from the query only. "St. Louis" matches "st louis"
     * once its period is dropped, and "St Louis" matches "st." once the query's period is dropped.
     * Null on either side gives false.
     */
    private boolean isFilterMatch(final String toCheck, final String filter) {
        if (toCheck != null && filter != null) {
            return toCheck.toLowerCase(Locale.US).contains(filter) ||
                    toCheck.toLowerCase(Locale.US).replaceAll("\\.", "").contains(filter.toLowerCase(Locale.US)) ||
                    toCheck.toLowerCase(Locale.US).replaceAll("\\.", "").contains(filter.toLowerCase(Locale.US).replaceAll("\\.", "")) ||
                    toCheck.toLowerCase(Locale.US).contains(filter.toLowerCase(Locale.US).replaceAll("\\.", ""));
        }
        return false;
    }

    /**
     * An address counts as empty when its street or building is null or is just "." after
     * trimming.
     */
    private boolean isEmptyAddress(Ws_Address address) {

        if (address.getStreet() == null || address.getStreet().trim().equals("."))
            return true;
        return address.getBuilding() == null || address.getBuilding().trim().equals(".");
    }

    @Override
    protected void publishResults(final CharSequence constraint, final FilterResults results) {
        // The cast holds because performFiltering always stores an ArrayList in values; the redraw
        // is requested only after the new list is set.
        adapter.setFilteredData((ArrayList<SearchAdapterItemWrapper>) results.values);

        adapter.notifyDataSetChanged();

    }

    public FilterType getFilterType() {
        return filterType;
    }

    public void setFilterType(FilterType filterType) {
        this.filterType = filterType;
    }
}
