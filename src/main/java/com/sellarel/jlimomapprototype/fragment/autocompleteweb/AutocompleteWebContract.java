/*
 * Pairs the web address picker view with its presenter: the presenter receives the page's raw JSON
 * and back presses, and the view receives the parsed address.
 */
package com.sellarel.jlimomapprototype.fragment.autocompleteweb;

import com.sellarel.jlimomapprototype.IBasePresenter;
import com.sellarel.ws.obj.Ws_Address;

/**
 * Contract between the web address autocomplete page and its presenter.
 */
public interface AutocompleteWebContract {

    interface View {
        /**
         * The address may be null or partly filled when the page's place could not be read.
         */
        void onAddressSelected(Ws_Address address);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Takes the JSON exactly as the page posted it; the presenter does the parsing.
         */
        void onAddressSelected(String addressJsonString);

        /**
         * True when the presenter consumed back, in which case the view skips its own handling.
         */
        boolean onBackButtonPressed();
    }
}
