package com.sellarel.jlimomapprototype.activity.autocompleteweb;

import com.sellarel.jlimomapprototype.IBasePresenter;

/**
 * Contract between the web autocomplete host screen and its presenter.
 */
public interface AutocompleteWebActivityContract {
    interface View {
        void showAutocompletePage(String url);

        /**
         * Ends the screen with no address, so the caller keeps the one it has.
         */
        void closeWithoutAddress();
    }

    interface Presenter extends IBasePresenter {
        void init(String url);
    }
}
