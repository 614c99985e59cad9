/*
 * The page is requested only while a connection is available, and isPageRequested records whether
 * it was, which is what onResume checks. Agreeing reads the stored profile, sets the charge
 * agreement on that same object and saves it through ProfileUtils. On success the callback hides
 * progress and forwards a profile unless the page has paused. On failure it clears the flag again.
 * isPaused is flipped by onPause and onResume and is read only by the save's success callback.
 */
package com.sellarel.jlimomapprototype.fragment.profile.privacypolicy;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.profile.Ws_Profile;

import javax.inject.Inject;

/**
 * Loads the terms page and, on agreement, saves the stored profile with the charge agreement set
 * and hands it back to the profile flow; declining or going back closes the page unchanged.
 */
public class PrivacyPolicyFragmentPresenter implements PrivacyPolicyFragmentContract.Presenter {

    private final PrivacyPolicyFragmentContract.View view;
    private final UserDataSource userDataSource;
    private final AppLocalDataSource appLocalDataSource;
    /**
     * True after a load was handed to the view, false after a load found no connection. Nothing
     * else resets it, so once it is true onResume no longer reloads.
     */
    private boolean isPageRequested = false;
    /**
     * True between onPause and onResume; a save that succeeds while it is set hides progress but
     * does not pass the profile on.
     */
    private boolean isPaused = false;

    @Inject
    public PrivacyPolicyFragmentPresenter(PrivacyPolicyFragmentContract.View view,
                                          UserDataSource userDataSource,
                                          AppLocalDataSource appLocalDataSource) {
        this.view = view;
        this.userDataSource = userDataSource;
        this.appLocalDataSource = appLocalDataSource;
    }

    @Override
    public void init() {
        // init always attempts a load, whatever isPageRequested holds.
        loadPage();
    }

    @Override
    public void onResume() {
        isPaused = false;
        // A page that could not be requested before (no connection) is tried again on return.
        if (!isPageRequested) {
            loadPage();
        }
    }

    @Override
    public void onPause() {
        isPaused = true;
        // Progress is hidden on pause even when a save is still running; the save's callback hides
        // it again when the save ends.
        view.hideProgress();
    }

    @Override
    public void onRefreshClicked() {
        // A refresh loads again even when the page was already requested.
        loadPage();
    }

    @Override
    public void onAgreeButtonClicked() {
        Ws_Profile profile = userDataSource.fetchUserProfile();
        // A null Context is refused as well as a missing profile, because the save below is given
        // view.getContext(); in either case the error is shown and nothing is changed.
        if (profile == null || view.getContext() == null) {
            view.showError("Can not find profile");
            return;
        }
        // The flag is set on the stored profile object before saving, so onError has to clear it
        // again if the save fails.
        profile.setChargeAgree(true);
        view.showProgress("Saving Profile");
        ProfileUtils.saveProfile(view.getContext(), profile, null, new ProfileUtils.SaveProfileCallback() {
            @Override
            public void onSuccess(Ws_Profile savedProfile, String message) {
                // Progress is hidden first, even when paused. The saved profile is used only when
                // it is non-null with a customer id above 0. A reply of null, or one with id 0,
                // falls back to the local profile whose flag was just set.
                view.hideProgress();
                // A paused page drops the result: the save has succeeded, but processProfile is
                // not called.
                if (isPaused) {
                    return;
                }
                // The flow goes on with the saved profile, which now carries the agreement.
                view.processProfile(savedProfile != null && savedProfile.getCustId() > 0 ? savedProfile : profile);
            }

            @Override
            public void onError(String message, Ws_Base.ErrorType errorType) {
                // Clears the flag that was set before the save, so the next agree starts from the
                // same state. A null or empty message falls back to the fixed text.
                profile.setChargeAgree(false);
                view.hideProgress();
                view.showError(message != null && !message.isEmpty() ? message : "Can not update profile on server. Please try again later");
            }
        });
    }

    @Override
    public void onDeclineButtonClicked() {
        // Declining only closes the page; the stored profile is not touched.
        view.closePrivacyPolicyView();
    }

    @Override
    public boolean onBackButtonPressed() {
        // Back counts as declining, so the page is never left with the terms half accepted.
        view.closePrivacyPolicyView();
        // Always returns true.
        return true;
    }

    /**
     * Called from init, refresh and onResume. Whether anything is requested depends only on the
     * connection check at that moment.
     */
    private void loadPage() {
        // For example, when the page is opened offline it shows the no-connection view and
        // isPageRequested stays false. On the next onResume with a connection it loads the privacy
        // policy URI and sets the flag, and later resumes do not reload.
        if (appLocalDataSource.isInternetConnectionAvailable()) {
            isPageRequested = true;
            view.showPrivacyPolicyPageWithPath(appLocalDataSource.getPrivacyPolicyUri());
        } else {
            isPageRequested = false;
            view.showNoInternetConnection();
        }
    }
}
