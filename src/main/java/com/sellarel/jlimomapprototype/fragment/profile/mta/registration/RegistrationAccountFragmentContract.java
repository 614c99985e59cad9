/*
 * The presenter receives each field's text as it changes, plus the continue and back presses. The
 * view answers with progress, a missing-field error for each of client id, first name, last name
 * and phone number, a clearErrors reset, and the outcome, which is either a profile or a failed
 * verification.
 */
package com.sellarel.jlimomapprototype.fragment.profile.mta.registration;

import com.sellarel.jlimomapprototype.IBasePresenter;
import com.sellarel.ws.obj.profile.Ws_Profile;

/**
 * Contract between the account registration form of the profile flow and its presenter.
 */
public interface RegistrationAccountFragmentContract {

    interface View {
        void hideProgress();
        void showProgress(String progressMessage);
        void processProfile(Ws_Profile profile);
        void verificationFailed();
        void setPhoneNumberSkipCallback(String phoneNumber);
        void clearErrors();
        void showClientIdMissing();
        void showFirstNameMissing();
        void showLastNameMissing();
        void showPhoneNumberMissing();
    }

    interface Presenter extends IBasePresenter {
        void onClientIdTextChanged(String text);
        void onFirstNameTextChanged(String text);
        void onLastNameTextChanged(String text);
        void onPhoneNumberTextChanged(String text);
        void onContinueButtonClicked();
        boolean onBackButtonPressed();
    }
}
