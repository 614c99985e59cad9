/*
 * The view loads the terms page from a path or shows a no-connection state instead, shows progress
 * and errors, passes on the profile once the terms are accepted, and closes itself. Because the
 * view extends IBaseFragment, the presenter can also ask it for a Context.
 */
package com.sellarel.jlimomapprototype.fragment.profile.privacypolicy;

import com.sellarel.jlimomapprototype.IBasePresenter;
import com.sellarel.jlimomapprototype.fragment.IBaseFragment;
import com.sellarel.ws.obj.profile.Ws_Profile;

/**
 * Contract between the terms and conditions page of the profile flow and its presenter.
 */
public interface PrivacyPolicyFragmentContract {

    interface View extends IBaseFragment {
        void hideProgress();
        void processProfile(Ws_Profile profile);
        void showError(String errorText);
        void showProgress(String progressText);
        void showPrivacyPolicyPageWithPath(String url);
        void showNoInternetConnection();
        void closePrivacyPolicyView();
    }

    interface Presenter extends IBasePresenter {
        void init();
        void onRefreshClicked();
        void onAgreeButtonClicked();
        void onDeclineButtonClicked();
        boolean onBackButtonPressed();
    }
}
