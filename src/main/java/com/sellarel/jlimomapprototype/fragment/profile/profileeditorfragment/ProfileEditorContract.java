/*
 * Defines the two halves of the profile editor screen: a View that exposes the values typed into
 * its fields and the widgets it can show, hide, fill or flag, and a Presenter that the view drives
 * with clicks and lifecycle calls. The presenter reads input through the View getters and checks a
 * profile with checkProfileInfo. That check yields InputErrorType values that can go straight back
 * to the view through showUIInputProblems. The screen mode is a
 * ProfileEditorFragment.ProfileEditorState that the presenter sets and reports.
 */
package com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment;

import android.content.Context;

import com.sellarel.jlimomapprototype.IBasePresenter;
import com.sellarel.jlimomapprototype.activity.PermissionActivity;
import com.sellarel.jlimomapprototype.dialog.ProfileConfirmFieldsDialog;
import com.sellarel.jlimomapprototype.fragment.IBaseFragment;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.profile.Ws_EhailProfile;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.util.List;
import java.util.Map;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface ProfileEditorContract {

    interface View extends IBaseFragment {

        /**
         * Each constant carries in msg the text to show the user for that input problem, so a list
         * of constants is enough to describe every problem found.
         */
        enum InputErrorType {
            FIRST_NAME("Please enter first name"),
            LAST_NAME("Please enter last name"),
            PHONE_NUM("Phone number is invalid"),
            EMAIL_EMPTY("Email can not be empty"),
            EMAIL_INVALID("Email is invalid"),
            USERNAME("Username can not be empty"),
            CONF_PASSWORD("Password and confirm password do not match"),
            PASSWORD_EMPTY("Password can not be empty"),
            PASSWORD_TOO_SHORT("Password is too short (not less than 5 characters)"),
            CONF_PASSWORD_EMPTY("Confirm Password can not be empty");

            /**
             * msg is public and not final, so any code can replace the text of a constant. Enum
             * constants are single instances, so such a change is seen everywhere that constant is
             * used.
             */
            public String msg;

            InputErrorType(String msg) {
                this.msg = msg;
            }
        }

        Ws_Profile getCashedProfile();

        Context getContext();

        String getFirstName();

        String getLastName();

        String getPhoneNumber();

        String getEmailAddress();

        String getPassword();

        String getConfirmationPassword();

        String getUserName();


        boolean isActivationViewOnScreen();

        boolean isOptionsFragmentOnScreen();

        boolean isValidPhoneNumber();

        void showActivateProfileButton(boolean on);

        void showDebugView(Ws_Profile profile);

        void showCreateUpdateButton(boolean on);

        void hideProgressBar();

        void setFirstName(String firstName);

        void setLastName(String lastName);

        void setPhoneNumber(String phoneNumber);

        void setEmailAddress(String emailAddress);

        void enableFirstLastNameViewEditorMode(boolean on);

        void enablePhoneNumberViewEditorMode(boolean on);

        void enableEmailViewEditorMode(boolean on);

        void enableUsernameViewEditorMode(boolean on);

        void showPasswordConfirmPassword(boolean on);

        void showPhoneNumberViewError(String errorMsg);

        void showEmailViewError(String errorMsg);

        /**
         * Takes the whole list at once so the view can flag several fields in one pass;
         * clearAllInputFieldsErrors is the matching call that removes the flags.
         */
        void showUIInputProblems(List<InputErrorType> inputErrorTypes);

        void activationFailed();

        void activationCodeHasBeenSent();

        void finishProfileActivity();

        void storeEhailProfile(Ws_EhailProfile ehailProfile);

        void openAddCreditCardFragment();

        void openSignInPhoneNumberFragment(Ws_Profile profile);

        void clearAllInputFieldsErrors();

        void showOptionsMenu(boolean on);

        void showToastMessage(String msg, int duration);

        void hideCreateUpdateEditButton(boolean on);

        /**
         * percentGratuityOptions holds the whole-number percentages on offer and
         * currentPercentGratuity the one to preselect; isEnabled turns the control on or off.
         */
        void setupGratuityView(boolean isEnabled, int[] percentGratuityOptions, int currentPercentGratuity);

        void showGratuityView(boolean on);

        void showProfileActivationCodeView(boolean on);

        PermissionActivity getPermissionActivity();

        void setTitle(String title);

        void showPasswordConfirmPasswordViews(boolean on);

        void showProgressBar(String msg);

        void showUsernameView(boolean on);

        void setUserName(String s);

        void setPassword(String password);

        void setConfirmationPassword(String confirmationPassword);

        void cacheProfile(Ws_Profile wsProfile);

        void showProfileInfo(boolean on);

        void setCreateUpdateButtonTitle(String title);

        /**
         * The listener is how the user's answer in the confirmation dialog reaches the caller, so
         * the update can wait on that answer.
         */
        void showProfileConfirmFieldsDialog(Ws_Profile profileForUpdate, ProfileConfirmFieldsDialog.ProfileConfirmDialogListener profileConfirmDialogListener);

        void showDialogMessage(String title, String msg);

        void showAgreementDialog(Ws_Profile profile, ProfileEditorFragment.UserAgreementDialogListener userAgreementDialogListener);

        void showCancelButton(boolean on);

        void setCancelEditorButtonTitle(String title);

        Map<String, String> getAdditionalSignUpOptions();
    }

    interface Presenter extends IBasePresenter {

        /**
         * Gratuity arrives here as a double, while setupGratuityView works with int percentages,
         * so a caller moving values between the two has to convert them.
         */
        void changeGratuity(double gratuity);

        void setCustPhoneNumber(String phoneNumber);

        void setCustEmail(String email);

        void setAcctDispName(String displayName);

        void setAcctVerificationCode(String acctVerificationCode);

        void sendActivationCode(Ws_Profile profile, String verificationCode);

        void showProfileActivationView(boolean on);

        /**
         * Changes only the editor state and keeps whatever profile and init parameters were set
         * before.
         */
        void setProfileFragmentState(ProfileEditorFragment.ProfileEditorState state);

        /**
         * Sets the state together with the profile and init parameters that the state applies to.
         */
        void setProfileFragmentState(Ws_Profile profile, ProfileEditorFragment.ProfileEditorState state, Ws_InitParam initParam);

        ProfileEditorFragment.ProfileEditorState getProfileEditorFragmentState();

        void setDebugMode(boolean on);


        void onCancelButtonClick();

        void setInitialModeEdit();



        void onResumeFragment();

        /**
         * Returns View.InputErrorType values, the same type showUIInputProblems accepts, so the
         * result can be handed to the view unchanged.
         */
        List<View.InputErrorType> checkProfileInfo(Ws_Profile profile);

        void createUpdateButtonClick();
    }
}
