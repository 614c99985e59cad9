package com.sellarel.jlimomapprototype.activity.reservation;

/**
 * The reservation screen's thin progress bar over its toolbar, in the company or white colour.
 * Each showProgress needs its hideProgress; hideProgress(true) hides it whatever is still pending.
 */
public interface IProgressActivity2 {
    void showProgress();

    void hideProgress();

    void hideProgress(boolean force);

    void setProgressCompanyColor();

    void setProgressWhiteColor();
}
