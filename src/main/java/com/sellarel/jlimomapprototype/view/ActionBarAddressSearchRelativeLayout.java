/*
 * Action bar for address search with a back button and two buttons, one marked at a time, that
 * switch between address and airport search. All three clicks go through one click listener: back
 * goes straight to the Listener, while the mode buttons set searchMode, re-mark the buttons and
 * then notify the Listener with cleanTextString true. The listener field is never null, because a
 * no-op default stands in until setListener supplies one.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.SearchMode;

public class ActionBarAddressSearchRelativeLayout extends RelativeLayout {

    /**
     * Shared no-op listener. SimpleListener is public and non-final, so it can be extended to
     * override just one callback.
     */
    private static final Listener DEFAULT_LISTENER = new SimpleListener();
    public static class SimpleListener implements Listener {
        @Override
        public void onBackBtn() {
            // Nothing
        }

        @Override
        public void onSearchModeChanged(SearchMode searchMode, boolean cleanTextString) {
            // Nothing
        }
    }

    private IconButton backBtn;
    private MarkedButton searchBtn, airportBtn;

    /**
     * Starts as ADDRESS, matching init, which marks the search button without notifying the
     * listener.
     */
    private SearchMode searchMode = SearchMode.ADDRESS;

    private Listener listener = DEFAULT_LISTENER;


    public ActionBarAddressSearchRelativeLayout(Context context) {
        super(context);
        init();
    }

    public ActionBarAddressSearchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ActionBarAddressSearchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The click listener field is already set here, because instance field initializers run after
     * super() and before the constructor calls init.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.action_bar_address_search_full_layout, this);

        backBtn = (IconButton) relativeLayout.findViewById(R.id.ab_addr_search_back_btn);
        backBtn.setIcon("ic_back.png");
        searchBtn = (MarkedButton) relativeLayout.findViewById(R.id.ab_addr_search_search_btn);
        airportBtn = (MarkedButton) relativeLayout.findViewById(R.id.ab_addr_search_airport_btn);

        searchBtn.setOnClickListener(actionBarBtnListener);
        searchBtn.setMarked(true);

        airportBtn.setOnClickListener(actionBarBtnListener);

        backBtn.setOnClickListener(actionBarBtnListener);

        searchBtn.setFirst(true);
        airportBtn.setLast(true);
    }

    public SearchMode getSearchMode() {
        return searchMode;
    }

    private View.OnClickListener actionBarBtnListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Dispatches by view id, so one listener serves all three buttons; other ids are
            // ignored.
            int id = view.getId();
            if (id == R.id.ab_addr_search_back_btn) {
                listener.onBackBtn();
            } else if (id == R.id.ab_addr_search_airport_btn) {
                setSearchMode(SearchMode.AIRPORT, true);
            } else if (id == R.id.ab_addr_search_search_btn) {
                setSearchMode(SearchMode.ADDRESS, true);
            }
        }
    };

    /**
     * Marks the buttons before notifying, so the listener sees them updated. Setting the same mode
     * again still notifies.
     */
    public void setSearchMode(SearchMode searchMode, boolean cleanTextString) {
        this.searchMode = searchMode;
        updateButtons();
        listener.onSearchModeChanged(searchMode, cleanTextString);
    }

    private void updateButtons() {
        searchBtn.setMarked(searchMode == SearchMode.ADDRESS);
        airportBtn.setMarked(searchMode == SearchMode.AIRPORT);
    }

    /**
     * Passing null restores the no-op default.
     */
    public void setListener(Listener listener) {
        this.listener = listener == null ? DEFAULT_LISTENER : listener;
    }

    public interface Listener {
        void onBackBtn();

        void onSearchModeChanged(SearchMode searchMode, boolean cleanTextString);
    }
}
