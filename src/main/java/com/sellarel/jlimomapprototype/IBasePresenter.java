package com.sellarel.jlimomapprototype;

/** Lifecycle calls a screen forwards to its presenter. */
public interface IBasePresenter {
    void onResume();

    void onPause();

    /** @return true when the presenter consumed the back press. */
    boolean onBackButtonPressed();
}
