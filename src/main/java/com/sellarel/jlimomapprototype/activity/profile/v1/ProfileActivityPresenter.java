/*
 * Decides which profile screen the view shows: the profile editor in a chosen mode, the account
 * registration or charge-agreement screen, or a login start screen. Both init and processProfile
 * lead into processRequiredFragment, which reads the profile back from userDataSource rather than
 * taking it as an argument, so processProfile must store the profile before it routes. The view
 * and the two data sources, set in the constructor, are the only state, and the lifecycle and
 * back-button hooks do nothing.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1;

import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.ProfileEditorFragment;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.ws.obj.profile.Ws_Profile;

import javax.inject.Inject;

public class ProfileActivityPresenter implements ProfileActivityContract.Presenter {

    //============================= Variables ====================================================//
    UserDataSource userDataSource;
    private final ProfileActivityContract.View view;
    private final AppLocalDataSource appLocalDataSource;

    //=========================== Constructors ===================================================//
    @Inject
    public ProfileActivityPresenter(ProfileActivityContract.View view, UserDataSource userDataSource, AppLocalDataSource appLocalDataSource) {
        this.view = view;
        this.userDataSource = userDataSource;
        this.appLocalDataSource = appLocalDataSource;
    }


    //============================ Presenter Methods =========================================================//
    @Override
    public void init(boolean launchScreenInDefaultMode, boolean openEditProfileToEditPhoneNumber) {
        // init passes fromSignIn as false, so the editor opens only as READ_ONLY or EDIT_PROFILE,
        // never CONTINUE_SIGN_IN_PROCESS; passing launchScreenInDefaultMode as true goes straight
        // to a login start screen even when a valid profile is stored.
        processRequiredFragment(false, launchScreenInDefaultMode, openEditProfileToEditPhoneNumber);
    }

    @Override
    public void processProfile(Ws_Profile profile) {
        // The profile is stored before routing because processRequiredFragment reads it through
        // fetchUserProfile, not from this parameter.
        this.userDataSource.setUserProfile(profile);
        this.view.setSignInSignUpSuccess();

        // Check if we need to 1st direct user to the phone number editor screen
        if(StringUtils.isNullOrEmpty(profile.getPhoneNumber())){
            // A null or empty phone number sets openEditProfileToEditPhoneNumber, which outranks
            // fromSignIn and gives EDIT_PROFILE; with a phone number the sign-in flag gives
            // CONTINUE_SIGN_IN_PROCESS. launchScreenInDefaultMode is false on both paths, so a
            // stored profile with a positive customer id reaches the editor or a prerequisite
            // screen.
            processRequiredFragment(true, false, true);
        }
        else
            processRequiredFragment(true, false, false);
    }

    @Override
    public void onResume() {}

    @Override
    public void onPause() { }

    @Override
    public boolean onBackButtonPressed() {
        return false;
    }

    //======================================================== PRIVATE METHODS =======================================//
    private void processRequiredFragment(boolean fromSignIn, boolean launchScreenInDefaultMode, boolean openEditProfileToEditPhoneNumber){
        // A null profile, a customer id of 0 or less, or launchScreenInDefaultMode set to true all
        // lead to the login branch; for example, a non-null profile with custId 0 still shows a
        // login start screen.
        Ws_Profile profile = this.userDataSource.fetchUserProfile();
        //# 2 If we have a valid customer id
        if (profile != null && profile.getCustId() > 0 && !launchScreenInDefaultMode) {
            //# 3 Access-A-Ride needs more processing
            if (this.appLocalDataSource.isAccessARide()) {
                //# 4 Check profile info completeness
                if (!this.userDataSource.isProfileInfoComplete(profile)) {
                    // Each prerequisite screen returns early, so the editor is never opened in the
                    // same call; completeness is checked before the charge agreement.
                    this.view.openRegisterAccountView(profile);
                    return;
                }
                //# 5 Profile is complete but the charge agreement still has to be accepted
                if (!profile.isChargeAgree()) {
                    this.view.showChargeAgreeView(profile);
                    return;
                }
            }

            // Open the Profile Editor Fragment
            ProfileEditorFragment.ProfileEditorState profileEditorMode = ProfileEditorFragment.ProfileEditorState.READ_ONLY;
            // Mode precedence is openEditProfileToEditPhoneNumber, then fromSignIn, then
            // READ_ONLY. For example, init(false, false) with a valid profile gives READ_ONLY, and
            // processProfile with a phone number gives CONTINUE_SIGN_IN_PROCESS.
            if(openEditProfileToEditPhoneNumber){
                profileEditorMode = ProfileEditorFragment.ProfileEditorState.EDIT_PROFILE;
            }
            else if(fromSignIn){
                profileEditorMode = ProfileEditorFragment.ProfileEditorState.CONTINUE_SIGN_IN_PROCESS;
            }

            this.view.openEditProfileViewForMode(profileEditorMode);
        } else {
            // Progress is hidden only on this branch, not before the editor or prerequisite
            // screens are opened.
            this.view.hideProgress();

            // Build the welcome page
            // Access-A-Ride has its own login screen
            if (this.appLocalDataSource.isAccessARide())
                this.view.openStartMTALoginView();
            else
                this.view.openStartLoginView();
        }
    }


  }
