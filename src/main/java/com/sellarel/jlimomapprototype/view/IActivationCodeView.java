package com.sellarel.jlimomapprototype.view;

/**
 * Activation code entry as seen by dialogs and wizard pages; {@link ActivationCodeView} is the view.
 */
public interface IActivationCodeView {

    void setCallback(ActivationCodeViewListener callback);

    void setDescription(String description);

    void refresh();

    void activationFailed();

    void setViewMode(ActivationCodeView.ViewMode mode);

    void resume();

    void activationCodeHasBeenSend();

    void setActivationCodeDescriptionTrText(String text);

    void setVisibility(int visibility);

    int getVisibility();

    interface ActivationCodeViewListener {
        void showProgressBar();

        void hideProgressBar();

        void onActivate(String code);

        void onResendCode();
    }
}
