/*
 * The presenter gets the raw phone number text as it is typed, a start request, the entered
 * activation code and back presses. The view answers with progress, errors, the activation code
 * field (shown, hidden or refreshed), a phone number hint request and the resulting profile.
 * isActivationFieldVisible lets the presenter read that field's state.
 */
package com.sellarel.jlimomapprototype.fragment.profile.mta.start;

import com.sellarel.jlimomapprototype.IBasePresenter;
import com.sellarel.ws.obj.profile.Ws_Profile;

/**
 * Contract between the phone number step of the profile flow and its presenter.
 */
public interface StartProfileFragmentContract {

    interface View {
        void hideProgress();
        void showProgress(String progressMessage);
        void refreshEnterActivationCodeView();
        void processProfile(Ws_Profile profile);
        void setPhoneNumberSkipCallback(String phoneNumber);
        void showEnterActivationCodeView(boolean isVisible);
        boolean isActivationFieldVisible();
        void showError(String errorMessage);
        void requestPhoneNumberHint();
    }

    interface Presenter extends IBasePresenter {
        boolean onBackButtonPressed();
        void onPhoneNumberTextChanged(String phoneNumberRaw);
        void onStartPhoneNumberActivation();
        void verifyPhoneNumberWithActivationCode(String activationCode);
    }
}
