/*
 * Declares the two sides of the profile screen. The presenter is set up through init with two
 * launch flags and receives a Ws_Profile through processProfile. The view offers the pages the
 * presenter can open: login, registration, charge agreement or the profile editor in a given mode.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1;

import com.sellarel.jlimomapprototype.IBasePresenter;
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.ProfileEditorFragment;
import com.sellarel.ws.obj.profile.Ws_Profile;

/**
 * Contract between the profile screen and its presenter, which picks the page to show.
 */
public interface ProfileActivityContract {
    interface View {
        void setSignInSignUpSuccess();

        void openRegisterAccountView(Ws_Profile profile);

        void showChargeAgreeView(Ws_Profile profile);

        void openEditProfileViewForMode(ProfileEditorFragment.ProfileEditorState mode);

        void hideProgress();

        void openStartMTALoginView();

        void openStartLoginView();
    }

    /**
     * Implementations must also provide whatever IBasePresenter declares.
     */
    interface Presenter extends IBasePresenter {
        void init(boolean launchScreenInDefaultMode, boolean openEditProfileToEditPhoneNumber);

        void processProfile(Ws_Profile profile);
    }
}
