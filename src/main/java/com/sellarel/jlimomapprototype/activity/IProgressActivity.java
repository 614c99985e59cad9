package com.sellarel.jlimomapprototype.activity;

/**
 * A host activity that can cover its content with a progress view while a fragment waits.
 */
public interface IProgressActivity {
    void showProgress(String message);

    void hideProgress();
}
