package com.sellarel.jlimomapprototype.activity.autocompleteweb;

import javax.inject.Inject;

/**
 * Opens the autocomplete page the caller asked for; with no page to show the screen closes.
 */
public class AutocompleteWebActivityPresenter implements AutocompleteWebActivityContract.Presenter {
    private final AutocompleteWebActivityContract.View view;

    @Inject
    public AutocompleteWebActivityPresenter(AutocompleteWebActivityContract.View view) {
        this.view = view;
    }

    @Override
    public void init(String url) {
        if (url == null || url.trim().isEmpty()) {
            view.closeWithoutAddress();
        } else {
            view.showAutocompletePage(url.trim());
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public boolean onBackButtonPressed() {
        return false;
    }
}
