package com.sellarel.jlimomapprototype.view.addressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.adapter.autocomplete.ItemFilter;
import com.sellarel.jlimomapprototype.utils.IconUtils;

/**
 * Tabs above the address autocomplete list: all results, airports only, or picking the address on
 * the map. The selected tab is marked as selected; a tap reports the pick through the callback.
 */
public class AutocompleteAddressViewFilterPanel extends LinearLayout {
    /**
     * Height of the panel in dp; the address bar leaves this much room above the list.
     */
    public static final int FILTER_VIEW_HEIGHT = 40;

    public interface FilterAddressAutocompleteViewInterface {
        void onAutocompleteFilterTypePicked(ItemFilter.FilterType filterType);

        void openMapClicked();
    }

    private ItemFilter.FilterType filterType = ItemFilter.FilterType.ALL;
    private FilterAddressAutocompleteViewInterface callback;
    private View allButton;
    private View airportsButton;

    public AutocompleteAddressViewFilterPanel(Context context) {
        super(context);
        init();
    }

    public AutocompleteAddressViewFilterPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.autocomplite_address_view_filter_panel, this);
        allButton = root.findViewById(R.id.address_bar_filter_item_button_all);
        airportsButton = root.findViewById(R.id.address_bar_filter_item_button_airports);
        View mapButton = root.findViewById(R.id.address_bar_filter_item_button_map);
        ((ImageView) root.findViewById(R.id.airport_icon_filter_address_bar)).setImageDrawable(IconUtils.recolorIcon(getContext(), "airport.png"));
        ((ImageView) root.findViewById(R.id.map_icon_filter_address_bar)).setImageDrawable(IconUtils.recolorIcon(getContext(), "pin.png"));

        allButton.setOnClickListener(v -> pick(ItemFilter.FilterType.ALL));
        airportsButton.setOnClickListener(v -> pick(ItemFilter.FilterType.AIRPORT));
        mapButton.setOnClickListener(v -> {
            if (callback != null) callback.openMapClicked();
        });
        setFilterType(ItemFilter.FilterType.ALL);
    }

    private void pick(ItemFilter.FilterType type) {
        setFilterType(type);
        if (callback != null) callback.onAutocompleteFilterTypePicked(type);
    }

    public void setCallback(FilterAddressAutocompleteViewInterface callback) {
        this.callback = callback;
    }

    public ItemFilter.FilterType getFilterType() {
        return filterType;
    }

    /**
     * Changes the marked tab only; the callback is not told.
     */
    public void setFilterType(ItemFilter.FilterType filterType) {
        this.filterType = filterType;
        allButton.setSelected(filterType == ItemFilter.FilterType.ALL);
        airportsButton.setSelected(filterType == ItemFilter.FilterType.AIRPORT);
    }
}
