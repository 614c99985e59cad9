package com.sellarel.jlimomapprototype.activity;

/**
 * A host activity with one main fragment container and a toolbar back button.
 */
public interface IFragmentContainerActivity {
    int getMainFragmentId();

    void showBackButton(boolean visible);
}
