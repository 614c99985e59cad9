/*
 * Drives the profile editor screen: it renders the view in one of four modes (new, edit,
 * read-only, continue sign-in), validates what the user typed, builds and saves the profile, then
 * runs a chain of follow-up steps. After a successful save or activation, control goes from
 * checkPassword to an optional username/password save, then addCompanyAccount, loadPayments,
 * checkProfileActivation and checkMissingFields. That chain ends by finishing the activity,
 * offering a credit card, or showing field errors. Each step is started from the previous step's
 * callback, so they run strictly in order. The mutable fields are shared across these callbacks
 * and the view's lifecycle calls: the current profile, the mode, the progress label and values
 * waiting for the next resume.
 */
package com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment;

import android.content.pm.PermissionInfo;
import android.os.Handler;
import android.widget.Toast;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.JLimoMapPrototype;
import com.sellarel.jlimomapprototype.activity.PermissionActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.dialog.CreatePasswordDialog;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.dialog.MessageOkDialog;
import com.sellarel.jlimomapprototype.dialog.ProfileConfirmFieldsDialog;
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg;
import com.sellarel.jlimomapprototype.utils.AnalyticUtils;
import com.sellarel.jlimomapprototype.utils.CompanyAccountUtils;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.EHailProfileUtil;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.ValidationUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.jlimomapprototype.utils.state.JsonRpcState;
import com.sellarel.ws.obj.EventType;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.param.Ws_GetProfileInfoParam;
import com.sellarel.ws.obj.payment.Ws_Payments;
import com.sellarel.ws.obj.profile.Ws_EhailProfile;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter behind ProfileEditorContract; every UI effect goes through the view, and server work
 * goes through the static ProfileUtils, PaymentUtils and CompanyAccountUtils helpers with
 * callbacks.
 */
public class ProfileEditorPresenter implements ProfileEditorContract.Presenter {

    /**
     * Most async callbacks check view.getContext() against null before touching the UI, so results
     * that arrive when the view has no context are dropped or only partly applied.
     */
    private final ProfileEditorContract.View view;

    /**
     * Used only to decide whether the read-only screen hides the create/update/edit button
     * entirely.
     */
    private final AppLocalDataSource appLocalDataSource;

    @Inject
    public ProfileEditorPresenter(
            ProfileEditorContract.View view,
            AppLocalDataSource localDataSource) {

        this.view = view;
        this.appLocalDataSource = localDataSource;

    }

    /**
     * Filled lazily from the view's cached profile by getCurrentProfile, and replaced after a
     * successful save or a server reload.
     */
    private Ws_Profile currentProfile;
    /**
     * Current editor mode; null until a setter runs. getProfileFragmentState and
     * getProfileEditorFragmentState both return this same field.
     */
    private ProfileEditorFragment.ProfileEditorState profileFragmentState;
    private boolean isDebugModeOn;
    /**
     * Starts at -1 and is reset to the init-parameter default each time NEW_PROFILE is rendered.
     * It is copied into the profile only when a new profile is prepared.
     */
    private double gratuityPercent = -1;
    /**
     * Phone number waiting to be shown: onResumeFragment writes it into the view once and clears
     * it, and NEW_PROFILE rendering uses it instead of querying the device.
     */
    private String custPhoneNumber = null;
    /**
     * Email waiting to be shown; onResumeFragment consumes it once, clears it and relabels the
     * button for profile creation.
     */
    private String email = null;
    /**
     * Makes findPhoneNumber query the device at most once for the life of this presenter, whether
     * or not the query succeeded.
     */
    private boolean phoneNumberPermissionAsked = false;

    /**
     * Account display name and verification code are copied into the profile in prepareProfile,
     * and only when they are non-empty.
     */
    private String acctDispName = null;
    private String acctVrfctCd = null;

    /**
     * Set by setInitialModeEdit. While true, EDIT_PROFILE shows validation errors as soon as it is
     * rendered, and Cancel finishes the activity instead of returning to read-only. A successful
     * save clears it.
     */
    private boolean highlightErrorsOnFirstLoad = false;

    /**
     * Label chosen in saveProfile and reused by every later step of the post-save chain, so the
     * progress text stays "Saving" or "Updating" throughout.
     */
    private String progressMessage = "Saving profile";

    /**
     * If the view has no cached profile this returns null and retries on the next call, so callers
     * that dereference it need the cache filled first.
     */
    public Ws_Profile getCurrentProfile() {
        if (currentProfile == null)
            currentProfile = view.getCashedProfile();

        return currentProfile;
    }

    public void setCurrentProfile(Ws_Profile profile) {
        currentProfile = profile;
    }

    /**
     * Turns the configured default into a fraction: a default of 15 gives 0.15.
     */
    private double getGratuityPrc(Ws_InitParam ip) {
        return ip.getCustMobAppDefaultGratuity() / 100f;
    }

    /**
     * Needs a profile with a phone number and a positive custId, otherwise it returns silently. On
     * success the normal post-save chain resumes from checkPassword; on failure the view is told
     * activation failed.
     */
    @Override
    public void sendActivationCode(Ws_Profile curProfile, String activationCode) {

        if (curProfile == null || curProfile.getPhoneNumber() == null ||
                curProfile.getCustId() <= 0)
            return;

        // Keeps only digits and plus signs, e.g. "+1 (212) 555-0100" becomes "+12125550100",
        // before it is sent with the code.
        curProfile.setPhoneNumber(curProfile.getPhoneNumber().replaceAll("[^0-9+]", ""));

        ProfileUtils.activateProfile(view.getContext(), curProfile, activationCode,
                new ProfileUtils.ActivateProfileCallback() {
                    @Override
                    public void onSuccess() {
                        // The toast and the rest of the chain are skipped when the view has no
                        // context by the time the server answers.
                        if (view.getContext() != null) {
                            view.showToastMessage("Profile has been activated", Toast.LENGTH_SHORT);
                            checkPassword(curProfile);
                        }
                    }

                    @Override
                    public void onError(String errorDescription) {
                        view.activationFailed();
                    }
                });
    }

    /**
     * Picks the progress label from custId: -1 gives "Saving profile", a positive id such as 42
     * gives "Updating profile". It then submits the profile and continues the chain on success.
     */
    private void saveProfile(Ws_Profile profile) {
        progressMessage = profile.getCustId() <= 0 ? "Saving profile" : "Updating profile";
        view.showProgressBar(progressMessage);

        ProfileUtils.saveProfile(view.getContext(), profile, null, new ProfileUtils.SaveProfileCallback() {
            @Override
            public void onSuccess(Ws_Profile profile, String addInfo) {
                // A null profile on success ends the flow here: nothing is cached and the chain
                // does not start.
                if (profile != null) {
                    view.cacheProfile(profile);

                    setCurrentProfile(profile);

                    // The profile now exists on the server, so later edit renders and Cancel
                    // presses no longer act as a first-load fix-up.
                    highlightErrorsOnFirstLoad = false;

                    // save sign up analytic
                    HashMap<String, String> params = new HashMap<>();
                    // The sign-up event is logged on every successful save through this method,
                    // updates included, whenever a context is present.
                    params.put(AnalyticUtils.SIGN_UP_TYPE, AnalyticUtils.SignInUpTypes.DEFAULT.typeName);
                    if (view.getContext() != null)
                        AnalyticUtils.logEvent(view.getContext(), EventType.PROFILE_SIGN_UP, params);

                    // The mode is stored first so that the following call, which reads
                    // getProfileFragmentState, renders the read-only layout.
                    setProfileFragmentState(ProfileEditorFragment.ProfileEditorState.READ_ONLY);
                    setProfileFragmentState(profile, getProfileFragmentState(), AppState.getInitParameters(view.getContext()));

                    // Starts the post-save chain: optional password prompt, company account,
                    // payments, activation check, missing fields.
                    checkPassword(profile);
                }
            }

            @Override
            public void onError(String errorDescription, Ws_Base.ErrorType errorType) {
                view.hideProgressBar();
                // On a duplicate activated phone number the user chooses. onOk resaves the same
                // profile with the existence check turned off so it is not rejected again for this
                // reason. onCancel hands the profile to the sign-in-by-phone screen.
                if (errorType != null && errorType == Ws_Base.ErrorType.PHONE_NUMBER_ALREADY_EXIST_AND_ACTIVATED) {
                    QuestionYesNoDlg dlg = new QuestionYesNoDlg(view.getContext());
                    dlg.show("Profile", "Phone number already exists in the system. Do you want to sign in with this phone number?",
                            true, "New Profile", "Sign In", new QuestionYesNoDlg.Callback() {
                                @Override
                                public void onOk() {
                                    profile.setCheckIfProfileAlreadyExist(false);
                                    saveProfile(profile);
                                }

                                @Override
                                public void onCancel() {
                                    view.openSignInPhoneNumberFragment(profile);
                                }
                            });
                } else {
                    // Any other failure shows the server's description after a fixed prefix and
                    // leaves the editor as it was.
                    view.showDialogMessage("Error", "Can not save profile on server. " + errorDescription);
                }
            }

        });
    }

    /**
     * Runs on each resume of the fragment and does nothing while the options fragment covers it.
     * It applies pending email and phone values once, refreshes the profile from the server when
     * appropriate, rebuilds the gratuity picker, and forces NEW_PROFILE when the current profile
     * has no server id.
     */
    @Override
    public void onResumeFragment() {
        if (view.getContext() == null || view.isOptionsFragmentOnScreen()) {
            return;
        }

        if (!StringUtils.isNullOrEmpty(email)) {
            // The pending email is cleared right after use, so a later resume does not overwrite
            // what the user typed.
            view.setEmailAddress(email);
            this.email = null;
            view.setCreateUpdateButtonTitle("Create profile");
        }

        if (custPhoneNumber != null && !custPhoneNumber.isEmpty()) {
            view.setPhoneNumber(custPhoneNumber);
            custPhoneNumber = null;
        }

        // reload the profile from the server unless the activation view is shown
        if (!view.isActivationViewOnScreen()) {
            // A NEW_PROFILE has no server record to reload, nor has the placeholder profile left
            // after a sign-out (custId -1), as in loadPayments.
            if (getProfileFragmentState() != ProfileEditorFragment.ProfileEditorState.NEW_PROFILE) {
                // Uses the app-wide stored profile rather than currentProfile to pick the id to
                // reload.
                Ws_Profile profile = AppState.getCurrentProfile(view.getContext(), false);
                if (profile.getCustId() > 0)
                    updateProfileFromServer(profile.getCustId());
            }
        }

        Ws_InitParam ip = AppState.getInitParameters(view.getContext());

        // The gratuity choices come from init parameters as one string and are parsed into ints.
        // When parsing yields null, setupGratuityView is skipped.
        int[] gratuityArray = StringUtils.stringWithIntValuesListedByCommaToIntArray(
                AppState.getInitParameters(view.getContext())
                        .getMobileApplicationGratuityValues());

        // This if governs only the setupGratuityView call below it, despite the blank line.
        if (gratuityArray != null)

            view.setupGratuityView(!ip.isCustMobAppDisableChangeOfGratuityAndUseDefaultValue(),
                    gratuityArray,
                    ip.getCustMobAppDefaultGratuity());

        // custId <= 0 means no server record, so the screen is re-rendered as a new profile on
        // every such resume.
        if (getCurrentProfile().getCustId() <= 0)
            setProfileFragmentState(getCurrentProfile(), ProfileEditorFragment.ProfileEditorState.NEW_PROFILE, AppState.getInitParameters(view.getContext()));
    }

    @Override
    public ProfileEditorFragment.ProfileEditorState getProfileEditorFragmentState() {
        return profileFragmentState;
    }

    /**
     * Validates the view's current field contents, not the profile's fields. The profile supplies
     * only its custId and existing username. All problems are collected rather than stopping at
     * the first one. An empty list means valid, and it is also what comes back when there is no
     * context or no profile.
     */
    @Override
    public List<ProfileEditorContract.View.InputErrorType> checkProfileInfo(Ws_Profile profile) {

        List<ProfileEditorContract.View.InputErrorType> inputErrors = new ArrayList<>();

        if (view.getContext() == null || profile == null)
            return inputErrors;

        Ws_InitParam ip = AppState.getInitParameters(view.getContext());

        // first name
        if (view.getFirstName().toString().trim().isEmpty()) {
            inputErrors.add(ProfileEditorContract.View.InputErrorType.FIRST_NAME);
        }

        // last name
        if (view.getLastName().toString().trim().isEmpty()) {
            inputErrors.add(ProfileEditorContract.View.InputErrorType.LAST_NAME);
        }
        // phone number
        if (!view.isValidPhoneNumber()) {
            inputErrors.add(ProfileEditorContract.View.InputErrorType.PHONE_NUM);
        }

        // email
        if (view.getEmailAddress().toString().trim().isEmpty()) {
            // An empty email is an error only when init parameters require one; a non-empty email
            // must also pass format validation.
            if (ip.isEmailReq()) {
                inputErrors.add(ProfileEditorContract.View.InputErrorType.EMAIL_EMPTY);
            }
        } else if (!ValidationUtils.isEmailValid(view.getEmailAddress().toString())) {
            inputErrors.add(ProfileEditorContract.View.InputErrorType.EMAIL_INVALID);
        }

        // validate login fields only for a new profile
        if (profile.getCustId() <= 0) {
            // With email as login a password is mandatory and needs at least 5 characters: "abcd"
            // gives PASSWORD_TOO_SHORT. The confirmation must match it exactly.
            if (ip.isUseEmailAsLogin()) {
                // password
                if (view.getPassword().toString().isEmpty()) {
                    inputErrors.add(ProfileEditorContract.View.InputErrorType.PASSWORD_EMPTY);
                } else if (view.getPassword().toString().length() < 5) {
                    inputErrors.add(ProfileEditorContract.View.InputErrorType.PASSWORD_TOO_SHORT);
                }

                // password confirmation
                if (view.getConfirmationPassword().toString().isEmpty()) {
                    inputErrors.add(ProfileEditorContract.View.InputErrorType.CONF_PASSWORD_EMPTY);
                } else {
                    if (!view.getPassword().toString().equals(view.getConfirmationPassword().toString())) {
                        inputErrors.add(ProfileEditorContract.View.InputErrorType.CONF_PASSWORD);
                    }
                }
            } else {
                // With username login, credentials are optional and validated only once any of the
                // three fields has text. For example, typing password "secret1" with a blank
                // username and blank confirmation yields USERNAME and CONF_PASSWORD_EMPTY.
                if ((view.getUserName() != null && !view.getUserName().toString().isEmpty()) ||
                        (view.getPassword() != null && !view.getPassword().toString().isEmpty()) ||
                        (view.getConfirmationPassword() != null && !view.getConfirmationPassword().toString().isEmpty())) {

                    // username
                    if ((profile.getUsername() == null || profile.getUsername().isEmpty()) && (
                            (!view.getPassword().toString().isEmpty()) ||
                                    (!view.getConfirmationPassword().toString().isEmpty()) ||
                                    (!view.getUserName().toString().isEmpty()))
                            && !AppState.getInitParameters(view.getContext()).isUseEmailAsLogin() && (view.getUserName().toString().isEmpty())) {
                        inputErrors.add(ProfileEditorContract.View.InputErrorType.USERNAME);
                    }

                    // password
                    if (view.getPassword().toString().isEmpty()) {
                        inputErrors.add(ProfileEditorContract.View.InputErrorType.PASSWORD_EMPTY);
                    } else if (view.getPassword().toString().length() < 5) {
                        inputErrors.add(ProfileEditorContract.View.InputErrorType.PASSWORD_TOO_SHORT);
                    }

                    // password confirmation
                    if (view.getConfirmationPassword().toString().isEmpty()) {
                        inputErrors.add(ProfileEditorContract.View.InputErrorType.CONF_PASSWORD_EMPTY);
                    } else {
                        if (!view.getPassword().toString().equals(view.getConfirmationPassword().toString())) {
                            inputErrors.add(ProfileEditorContract.View.InputErrorType.CONF_PASSWORD);
                        }
                    }
                }
            }
        }

        return inputErrors;
    }

    @Override
    public void setAcctDispName(String acctDispName) {
        // Held until prepareProfile copies it into the profile being saved.
        this.acctDispName = acctDispName;
    }

    @Override
    public void setAcctVerificationCode(String acctVerificationCode) {
        // Held until prepareProfile copies it into the profile as the account verification code.
        this.acctVrfctCd = acctVerificationCode;
    }

    /**
     * Reloads the profile by id and, in parallel, requests the eHail profile, storing it in the
     * view when that request succeeds. It then normalises the phone, caches the profile, makes it
     * current and re-renders in the current mode. Errors show a dialog with the server text.
     */
    private void updateProfileFromServer(int custId) {
        if (view.getContext() != null) {

            // A new helper is created for each reload; the eHail request is fired and not awaited,
            // so its result can arrive before or after the re-render below.
            EHailProfileUtil eHailProfileUtil = new EHailProfileUtil();

            view.showProgressBar("Loading Profile");
            ProfileUtils.getProfileInfo(view.getContext(), custId, new ProfileUtils.CheckProfileInfoCallback() {
                @Override
                public void onSuccess(Ws_Profile profile) {
                    // The device id for the eHail request is read through the application-wide
                    // context, not the view's.
                    if (profile != null && JLimoMapPrototype.getContext() != null) {

                        Ws_GetProfileInfoParam param = new Ws_GetProfileInfoParam(
                                DeviceUtils.getDeviceId(JLimoMapPrototype.getContext()),
                                profile.getCustId()
                        );

                        eHailProfileUtil.getEHailProfile(param, jsonRpcState -> {
                            if (jsonRpcState instanceof JsonRpcState.Success) {
                                Ws_EhailProfile ehailProfile = (Ws_EhailProfile) ((JsonRpcState.Success) jsonRpcState).getData();
                                view.storeEhailProfile(ehailProfile);
                            } else if (jsonRpcState instanceof JsonRpcState.Error) {
                                JsonRpcState.Error errorState = (JsonRpcState.Error) jsonRpcState;
                                String error = errorState.getThrowable().getMessage();
                            }
                            // The callback's required return value; nothing is returned to the
                            // caller.
                            return null;
                        });

                        // Same digit-and-plus normalisation as before activation, so the view
                        // shows the number without formatting.
                        if (profile.getPhoneNumber() != null)
                            profile.setPhoneNumber(profile.getPhoneNumber().replaceAll("[^0-9+]", ""));

                        view.hideProgressBar();

                        if (view.getContext() != null) {

                            // if "enable use email as login" is selected but profile has no email then show profile editor
                            boolean useEmailAsLogin = AppState.getInitParameters(view.getContext()).isUseEmailAsLogin();
                            // With email as login and no email on record, the mode is forced to
                            // EDIT_PROFILE before the re-render below, so the user has to supply
                            // one.
                            if (useEmailAsLogin && (profile.getEmail() == null || profile.getEmail().isEmpty())) {
                                setProfileFragmentState(ProfileEditorFragment.ProfileEditorState.EDIT_PROFILE);
                            }
                        }
                        view.cacheProfile(profile);

                        setCurrentProfile(profile);
                        // Renders with whatever mode is current, which may be the EDIT_PROFILE
                        // just forced above.
                        setProfileFragmentState(profile, getProfileFragmentState(), AppState.getInitParameters(view.getContext()));
                    }
                }

                @Override
                public void onError(String errorDescription) {
                    view.hideProgressBar();
                    view.showDialogMessage("Error", errorDescription);
                }
            });
        }
    }

    /**
     * Fills the phone field from the device, asking for the needed permission through the hosting
     * permission activity when required.
     */
    private void findPhoneNumber() {

        if (!phoneNumberPermissionAsked) {
            DeviceUtils.getDevicePhoneNumber(view.getContext(), new DeviceUtils.GetDevicePhoneNumberCallback() {
                @Override
                public void onSuccess(String phoneNumber) {
                    // A whitespace-only number is shown as an empty field.
                    view.setPhoneNumber(phoneNumber.trim().isEmpty() ? "" : phoneNumber);
                }

                @Override
                public void onPermissionRequired(String permission) {
                    String[] permissions = {permission};

                    view.getPermissionActivity().onRequestPermissions(permissions, new PermissionActivity.RequestPermissionsCallback() {
                        @Override
                        public void onPermissionsGranted() {
                            // After the grant the number is read again without another permission
                            // check; a null or blank result clears the field.
                            String phoneNumber = DeviceUtils.getDevicePhoneNumberNoPermissionsCheck(view.getContext());
                            view.setPhoneNumber(phoneNumber == null || phoneNumber.trim().isEmpty() ? "" : phoneNumber);
                        }

                        @Override
                        public void onPermissionsRejected(List<PermissionInfo> rejectedPermissions) {
                        }
                    });
                }
            });

            // Set as soon as the request is issued, before any callback runs, so repeated
            // NEW_PROFILE renders never trigger a second query.
            phoneNumberPermissionAsked = true;
        }
    }

    /**
     * Stores the mode and then renders it. The mode is still stored when there is no context, but
     * nothing is rendered. CONTINUE_SIGN_IN_PROCESS starts the post-save chain and is then
     * rendered as READ_ONLY. NEW_PROFILE sets up an empty form with gratuity. Every other mode
     * copies the profile into the fields and then chooses between the read-only and edit layouts.
     */
    @Override
    public void setProfileFragmentState(Ws_Profile profile, ProfileEditorFragment.ProfileEditorState state, Ws_InitParam ip) {
        setProfileFragmentState(state);

        if (view.getContext() == null)
            return;

        // when continuing the sign in process, check the password and switch to the read only screen
        if (state == ProfileEditorFragment.ProfileEditorState.CONTINUE_SIGN_IN_PROCESS) {
            // The chain starts before the screen is redrawn; its callbacks run later, after this
            // render completes.
            checkPassword(profile);
            setProfileFragmentState(ProfileEditorFragment.ProfileEditorState.READ_ONLY);
            state = ProfileEditorFragment.ProfileEditorState.READ_ONLY;
        }

        if (state == ProfileEditorFragment.ProfileEditorState.NEW_PROFILE) {
            // The title set here is replaced a few lines below, so a new profile's button ends up
            // reading "Save Profile".
            view.setCreateUpdateButtonTitle("Create profile");
            view.setTitle("New profile");

            // The pending phone is used but not cleared here; onResumeFragment does the clearing.
            if (getCustPhoneNumber() != null && !getCustPhoneNumber().isEmpty())
                view.setPhoneNumber(custPhoneNumber);
            else
                findPhoneNumber();

            // Resetting to the default here replaces any gratuity chosen earlier through
            // changeGratuity.
            gratuityPercent = getGratuityPrc(ip);
            view.showGratuityView(!ip.isCustMobAppDisableChangeOfGratuityAndUseDefaultValue());
            view.setCreateUpdateButtonTitle("Save Profile");

        } else {
            // Null profile fields are skipped, so the view keeps whatever text it already shows
            // for them.
            if (profile.getNameFirst() != null)
                view.setFirstName(profile.getNameFirst());

            if (profile.getNameLast() != null)
                view.setLastName(profile.getNameLast());

            if (profile.getPhoneNumber() != null)
                view.setPhoneNumber(profile.getPhoneNumber());

            if (profile.getEmail() != null)
                view.setEmailAddress(profile.getEmail());

            view.showGratuityView(false);

            // A username is displayed, and locked, only under username login when the profile
            // already has one.
            if (!isUseEmailAsLogin(ip) && profile.getUsername() != null && !profile.getUsername().isEmpty()) {
                view.setUserName(profile.getUsername());
                view.showUsernameView(true);
                view.enableUsernameViewEditorMode(false);
            } else {
                view.showUsernameView(false);
            }

            view.showPasswordConfirmPasswordViews(false);
            view.showPasswordConfirmPassword(false);

            // Read only mode
            if (state == ProfileEditorFragment.ProfileEditorState.READ_ONLY) {

                view.setTitle("Profile Details");
                // When the local data source reports Access-A-Ride, the button is hidden instead
                // of being relabelled "Edit profile".
                if (appLocalDataSource.isAccessARide())
                    view.hideCreateUpdateEditButton(true);
                else
                    view.setCreateUpdateButtonTitle("Edit profile");
                view.showCancelButton(false);

                view.clearAllInputFieldsErrors();

                view.showOptionsMenu(true);

                view.enableFirstLastNameViewEditorMode(false);
                view.enableEmailViewEditorMode(false);
                view.enablePhoneNumberViewEditorMode(false);

                // The activate button appears when the profile is inactive, or when phone login is
                // enabled and the phone is not yet active, e.g. an active profile with an
                // unverified phone under phone login.
                if (!profile.isActive() || (ip.isEnablePhoneNumLogin() && !profile.isPhoneNumberActive())) {
                    view.showActivateProfileButton(true);

                } else {
                    view.showActivateProfileButton(false);
                }

                // Debug details are shown only in read-only mode and only after
                // setDebugMode(true).
                if (isDebugModeOn)
                    view.showDebugView(profile);
            } else {

                view.setTitle("Edit profile");

                view.setCreateUpdateButtonTitle("Save changes");
                view.showActivateProfileButton(false);
                view.showCancelButton(true);
                view.showOptionsMenu(false);

                view.enableFirstLastNameViewEditorMode(true);
                view.enablePhoneNumberViewEditorMode(true);

                // Email stays locked only when it is the login and one is already on record. When
                // the field is empty and email is required, the screen switches to a "Sign In" /
                // "Save and Continue" form with no Cancel button.
                if (!ip.isUseEmailAsLogin() || profile.getEmail() == null || profile.getEmail().isEmpty()) {
                    if (view.getEmailAddress().toString().isEmpty() && ip.isEmailReq()) {
                        view.showEmailViewError("Email address required");
                        view.setCreateUpdateButtonTitle("Save and Continue");
                        view.showCancelButton(false);
                        view.setTitle("Sign In");
                    }
                    view.enableEmailViewEditorMode(true);
                }

                // Flags an empty phone field as soon as edit mode opens.
                if (view.getPhoneNumber() == null || view.getPhoneNumber().isEmpty())
                    view.showPhoneNumberViewError("Invalid phone number");
            }
        }

        // Email-as-login hides the username field in every mode, overriding the branch above.
        if (isUseEmailAsLogin(ip))
            view.showUsernameView(false);

        // Reads the stored mode, which after CONTINUE_SIGN_IN_PROCESS is READ_ONLY, so errors are
        // pre-highlighted only for a real edit render.
        if (highlightErrorsOnFirstLoad && getProfileFragmentState() == ProfileEditorFragment.ProfileEditorState.EDIT_PROFILE) {
            view.showUIInputProblems(checkProfileInfo(getCurrentProfile()));
            view.setCancelEditorButtonTitle("Exit");
        }
    }

    private boolean isUseEmailAsLogin(Ws_InitParam ip) {
        return ip.isUseEmailAsLogin();
    }

    @Override
    public void setCustPhoneNumber(String phoneNumber) {
        this.custPhoneNumber = phoneNumber;
    }

    @Override
    public void setCustEmail(String email) {
        this.email = email;
    }

    /**
     * In read-only mode the button only switches to edit mode. Otherwise it validates the fields
     * and either shows the problems or moves on to prepareProfile. When the profile has not agreed
     * to charges, the agreement dialog comes first.
     */
    @Override
    public void createUpdateButtonClick() {
        if (getProfileEditorFragmentState() == ProfileEditorFragment.ProfileEditorState.READ_ONLY) {
            // switch to edit mode
            setProfileFragmentState(getCurrentProfile(), ProfileEditorFragment.ProfileEditorState.EDIT_PROFILE, AppState.getInitParameters(view.getContext()));

        } else {
            List<ProfileEditorContract.View.InputErrorType> inputErrors = checkProfileInfo(getCurrentProfile());

            // Save goes ahead only with no validation errors.
            if (inputErrors == null || inputErrors.size() == 0) {
                if (!getCurrentProfile().isChargeAgree()) {
                    view.showAgreementDialog(getCurrentProfile(), new ProfileEditorFragment.UserAgreementDialogListener() {
                        @Override
                        public void onOk(Ws_Profile profile) {
                            // The dialog hands back the profile to prepare; cancelling it leaves
                            // the editor unchanged and saves nothing.
                            prepareProfile(profile);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    prepareProfile(getCurrentProfile());
                }
            } else {
                view.showUIInputProblems(inputErrors);
            }
        }
    }

    @Override
    public void setInitialModeEdit() {
        // Must be called before the first edit render for the errors to be highlighted on load.
        this.highlightErrorsOnFirstLoad = true;
    }

    @Override
    public void onCancelButtonClick() {
        // When the screen was opened to fix missing data, Cancel leaves the activity rather than
        // showing a read-only profile.
        if (highlightErrorsOnFirstLoad) {
            view.finishProfileActivity();
        } else {
            setProfileFragmentState(getCurrentProfile(), ProfileEditorFragment.ProfileEditorState.READ_ONLY, AppState.getInitParameters(view.getContext()));
        }
    }

    @Override
    public void changeGratuity(double gratuity) {
        // Stored as given; prepareProfile copies it into the profile only for NEW_PROFILE.
        this.gratuityPercent = gratuity;
    }

    /**
     * Swaps between the activation-code view and the profile view. Hiding the activation view
     * restores the info and menu at once, and the create/update and activate buttons after a 30 ms
     * delay.
     */
    @Override
    public void showProfileActivationView(boolean isShow) {
        if (isShow) {
            view.showProfileInfo(false);
            view.showCreateUpdateButton(false);
            view.showActivateProfileButton(false);
            view.showProfileActivationCodeView(true);
            view.showOptionsMenu(false);
        } else {
            view.showProfileInfo(true);
            view.showOptionsMenu(true);
            view.showProfileActivationCodeView(false);

            // The no-argument Handler posts to the calling thread's looper, so this must run on a
            // looper thread such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.showCreateUpdateButton(true);
                    view.showActivateProfileButton(true);
                }
            }, 30);

            // in case if we pop-up activation screen in the stage of sign in process
            if (getProfileEditorFragmentState() == ProfileEditorFragment.ProfileEditorState.CONTINUE_SIGN_IN_PROCESS) {
                setProfileFragmentState(getCurrentProfile(), ProfileEditorFragment.ProfileEditorState.READ_ONLY, AppState.getInitParameters(view.getContext()));
            }
        }
    }

    private String getCustPhoneNumber() {
        return custPhoneNumber;
    }

    @Override
    public void setDebugMode(boolean enable) {
        this.isDebugModeOn = enable;
    }

    /**
     * Resolves the company id from the profile, falling back to the configured one. It counts a
     * password as present if the profile or any linked profile has one. When that company asks for
     * a password at sign-in and none exists, it prompts; otherwise it goes straight to
     * addCompanyAccount.
     */
    private void checkPassword(Ws_Profile profile) {
        if (view.getContext() == null)
            return;

        String compId = profile.getCompId();
        if (compId == null || compId.isEmpty())
            compId = com.sellarel.jlimomapprototype.Config.getCompanyId();

        Ws_InitParam ip = AppState.getInitParameters(view.getContext());

        // Without parameters for this company id the prompt is skipped and the chain continues
        // directly.
        if (ip.getCompParameters() != null && ip.getCompParameters().get(compId) != null) {
            boolean askToCreatePasswordOnSignIn = ip.getCompParameters().get(compId).isAskToCreatePasswordOnSingIn();
            boolean hasPassword = false;
            if (profile.getLinkedProfiles() != null)
                for (Ws_Profile p : profile.getLinkedProfiles()) {
                    if (p.isHasPassword()) {
                        hasPassword = true;
                    }
                }

            hasPassword = profile.isHasPassword() || hasPassword;

            if (askToCreatePasswordOnSignIn && !hasPassword) {
                String message;
                // The second argument to show asks the dialog for a username only when the
                // username, not the email, is the login.
                if (!ip.isUseEmailAsLogin()) {
                    message = "* if you will save profile username and password, next time you will be able to sign in just using your password and username";
                } else
                    message = "* if you will save profile password, next time you will be able to sign in just using your password and email";

                new CreatePasswordDialog(view.getContext()).show(message, !ip.isUseEmailAsLogin(), new CreatePasswordDialog.Callback() {
                    @Override
                    public void onOk(String username, String password) {
                        // No previous password is passed, because this path creates credentials
                        // rather than changing them.
                        saveUsernameAndPassword(username, password, null, profile);
                    }

                    @Override
                    public void onCancel() {
                        addCompanyAccount(profile);
                    }
                });
                // Returning here keeps addCompanyAccount from running twice; the dialog callbacks
                // continue the chain.
                return;
            }
        }
        addCompanyAccount(profile);
    }

    /**
     * Saves login credentials for the profile. The login name is the profile's email under email
     * login, otherwise the typed username. Both success and failure continue the chain once the
     * result dialog is dismissed. A null profile ends the chain silently.
     */
    private void saveUsernameAndPassword(String username, String password, String prevPassword, Ws_Profile profile) {
        if (profile != null) {
            view.showProgressBar(progressMessage);
            String name;
            if (AppState.getInitParameters(view.getContext()).isUseEmailAsLogin())
                name = profile.getEmail();
            else name = username;

            ProfileUtils.saveUsernamePassword(view.getContext(), profile, name, password, prevPassword, new ProfileUtils.SaveUsernamePasswordCallback() {
                @Override
                public void onSuccess(String addInfoMessage) {
                    if (view.getContext() != null) {
                        view.hideProgressBar();
                        // The chain continues from onDismiss, not onOk, so closing the dialog in
                        // any way moves on.
                        new MessageOkDialog(view.getContext())
                                .setDialogTitle("Success")
                                .setDialogMessage("Password saved")
                                .setDialogOkButtonText("Ok")
                                .show(new MessageOkDialog.Callback() {
                                    @Override
                                    public void onOk() {
                                    }

                                    @Override
                                    public void onDismiss() {
                                        addCompanyAccount(profile);
                                    }
                                });
                    }
                }

                @Override
                public void onError(final String errorDesc) {
                    view.hideProgressBar();
                    // Without a context no dialog is shown and the chain stops here.
                    if (view.getContext() != null) {
                        new MessageOkDialog(view.getContext())
                                .setDialogTitle("Error")
                                .setDialogMessage(errorDesc)
                                .setDialogOkButtonText("Ok")
                                .show(new MessageOkDialog.Callback() {
                                    @Override
                                    public void onOk() {
                                    }

                                    @Override
                                    public void onDismiss() {
                                        addCompanyAccount(profile);
                                    }
                                });
                    }
                }
            });
        }
    }

    /**
     * Only a Legend app with a valid account stored on the device links that account to the
     * profile. On success it becomes the default payment and the stored account is replaced with
     * an empty holder so it is not linked again. Either outcome, and every other case, moves on to
     * loadPayments.
     */
    private void addCompanyAccount(Ws_Profile profile) {
        if (AppState.getInitParameters(view.getContext()).isLegend()) {
            PaymentUtils.AccountHolder account = DeviceUtils.getAccount(view.getContext());
            if (account.isValid()) {
                CompanyAccountUtils.addCompanyAccount(view.getContext(), profile.getCompId(), profile.getCustId(), account.accountId, account.password, true, new CompanyAccountUtils.AddCompanyAccountCallback() {
                    @Override
                    public void onSuccess() {
                        new DbProvider(view.getContext()).setDefaultPayment(profile.getCustId(), account.accountId);
                        DeviceUtils.setAccount(view.getContext(), new PaymentUtils.AccountHolder());
                        loadPayments(profile);
                    }

                    @Override
                    public void onError(String errorDesc) {
                        loadPayments(profile);
                    }
                });
                // Returning keeps loadPayments from being called both here and by the async
                // callbacks.
                return;
            }
        }
        loadPayments(profile);
    }

    /**
     * Stops the chain, with no activation check, when the app-wide stored profile is missing or
     * has no server id. Otherwise it loads and caches payments and always proceeds to
     * checkProfileActivation.
     */
    private void loadPayments(Ws_Profile profile) {
        if ((AppState.getCurrentProfile(view.getContext(), false) == null) || AppState.getCurrentProfile(view.getContext(), false).getCustId() <= 0)
            return;

        view.showProgressBar(progressMessage);

        PaymentUtils.loadAndCachePayments(view.getContext(), new PaymentUtils.LoadPaymentsCallback() {
            @Override
            public void onSuccess(final Map<Integer, Ws_Payments> paymentsMap, String addInfoMessage) {
                // A non-empty info message is shown first, and the activation check waits until
                // that dialog is dismissed.
                if (StringUtils.isNullOrEmpty(addInfoMessage)) {
                    checkProfileActivation(profile);
                } else {
                    view.hideProgressBar();
                    new MessageDialog(view.getContext()).show("Payments", addInfoMessage, new MessageDialog.Callback() {
                        @Override
                        public void onDismiss() {
                            checkProfileActivation(profile);
                        }
                    });
                }
            }

            @Override
            public void onError(String errorDescription) {
                // A payment load failure only shows a toast; the chain still goes on to the
                // activation check.
                if (view.getContext() != null) {
                    ToastUtils.showError(view.getContext(), "Can not load payments from server", Toast.LENGTH_SHORT);
                }
                checkProfileActivation(profile);
            }
        });
    }

    /**
     * Asks the server whether the profile is activated. When it is not, the activation-code view
     * is shown and the user resumes through sendActivationCode. When it is, missing fields are
     * checked. On error a toast is shown and the chain ends.
     */
    private void checkProfileActivation(Ws_Profile profile) {
        view.showProgressBar(progressMessage);
        ProfileUtils.reqProfileActivation(view.getContext(), profile, new ProfileUtils.ReqProfileActivationCallback() {
            @Override
            public void onSuccess(boolean isActivated, boolean activationCodeSent) {
                if (!isActivated) {
                    view.hideProgressBar();
                    // Tells the view a code was sent only when the server reports sending one; the
                    // activation view opens either way.
                    if (activationCodeSent)
                        view.activationCodeHasBeenSent();

                    showProfileActivationView(true);
                } else {
                    checkMissingFields(profile);
                }
            }

            @Override
            public void onError(String errorDescription, Ws_Base.ErrorType errorType) {
                if (view.getContext() != null) {
                    ToastUtils.showError(view.getContext(), "Couldn't check profile for activation", Toast.LENGTH_SHORT);
                }
                view.hideProgressBar();
            }
        });
    }

    /**
     * Hides the activation view, then validates the view's fields against currentProfile rather
     * than the argument. Valid input finishes the activity, or first offers to add a card. Invalid
     * input stays on screen with its errors marked.
     */
    private void checkMissingFields(Ws_Profile profile) {
        if (profile == null || view.getContext() == null)
            return;

        showProfileActivationView(false);

        List<ProfileEditorContract.View.InputErrorType> inputErrors = checkProfileInfo(getCurrentProfile());

        if (inputErrors == null || inputErrors.size() == 0) {
            if (isOpenCCFragmentAfterSignInUp()) {
                DbProvider dbProvider = new DbProvider(view.getContext());
                // The card offer is made only when the local database has no saved card for this
                // customer id; otherwise the activity just finishes.
                boolean custHasCCSaved = dbProvider.custHasCCSaved(profile.getCustId());

                // offer to add a credit card if none is saved
                if (!custHasCCSaved) {
                    view.hideProgressBar();
                    QuestionYesNoDlg dlg = new QuestionYesNoDlg(view.getContext());
                    dlg.show("Payments", "Do you want to add Credit Card to your profile?", new QuestionYesNoDlg.Callback() {
                        @Override
                        public void onOk() {
                            // On accept the activity is left open so the add-card screen can take
                            // over; declining finishes it.
                            view.openAddCreditCardFragment();
                        }

                        @Override
                        public void onCancel() {
                            view.finishProfileActivity();
                        }
                    });
                } else {
                    view.finishProfileActivity();
                }
            } else {
                view.finishProfileActivity();
            }
        } else {
            view.hideProgressBar();
            view.showUIInputProblems(inputErrors);
        }
    }

    /**
     * Both the open-after-sign-in and the credit-card payment flags must be on; without a context
     * the answer is false.
     */
    private boolean isOpenCCFragmentAfterSignInUp() {
        if (view.getContext() != null) {
            boolean openPaymentsFragment = AppState.getInitParameters(view.getContext()).isOpenCCFragmentOnSignInSignUp();
            boolean enableCCFOPInCustApp = AppState.getInitParameters(view.getContext()).isEnableCCFOP();
            return openPaymentsFragment && enableCCFOPInCustApp;
        }
        return false;
    }

    @Override
    public boolean onBackButtonPressed() {
        // Always returns false.
        return false;
    }

    public ProfileEditorFragment.ProfileEditorState getProfileFragmentState() {
        return profileFragmentState;
    }

    @Override
    public void setProfileFragmentState(ProfileEditorFragment.ProfileEditorState profileFragmentState) {
        // Only stores the mode; the three-argument overload is the one that redraws the view.
        this.profileFragmentState = profileFragmentState;
    }

    /**
     * Copies the form into the profile and sends it to saveProfile, after a confirmation dialog in
     * a Mirage app. It does nothing when the application context or the profile is null.
     */
    private void prepareProfile(Ws_Profile profile) {
        if (profile == null || JLimoMapPrototype.getContext() == null)
            return;

        Ws_InitParam ip = AppState.getInitParameters(view.getContext());

        if (getProfileEditorFragmentState() == ProfileEditorFragment.ProfileEditorState.NEW_PROFILE) {
            // New profiles are forced to custId -1 so the server creates one, and they take the
            // chosen gratuity.
            profile.setCustId(-1);
            profile.setDefaultGratuityPct(gratuityPercent);
        }

        // Falls back to the configured company id only when the profile has none.
        if (StringUtils.isNullOrEmpty(profile.getCompId()) && com.sellarel.jlimomapprototype.Config.getCompanyId() != null)
            profile.setCompId(com.sellarel.jlimomapprototype.Config.getCompanyId());

        // fill profile with all information entered in fields
        profile.setNameFirst(view.getFirstName().toString().trim());
        profile.setNameLast(view.getLastName().toString().trim());
        profile.setEmail(view.getEmailAddress().toString().trim());
        // Unlike the name and email, the phone number is stored exactly as the view returns it,
        // without trimming.
        profile.setPhoneNumber(view.getPhoneNumber());

        // additional registration options
        if (!view.getAdditionalSignUpOptions().isEmpty())
            profile.setAdditionalFields(view.getAdditionalSignUpOptions());

        if (acctDispName != null && !acctDispName.isEmpty())
            profile.setAcctDispName(acctDispName);

        if (acctVrfctCd != null && !acctVrfctCd.isEmpty())
            profile.setAcctVrfctCd(acctVrfctCd);

        // sign up password and username
        if (profile.getCustId() <= 0) {
            // Under email login the email field doubles as the username.
            CharSequence username = ip.isUseEmailAsLogin() ? view.getEmailAddress() : view.getUserName();
            String username1 = username.toString();
            String password = view.getPassword().toString();

            // Credentials are set only when both are non-empty: username "jdoe" with an empty
            // password sets neither.
            if (username1 != null && !username1.isEmpty() && !password.isEmpty() && profile.getCustId() <= 0) {
                profile.setUsername(username1);
                profile.setPassword(password);
            }
        }

        // set it to true to check profile if it already exist in the system
        if (ip.isEnablePhoneNumLogin())
            profile.setCheckIfProfileAlreadyExist(true);

        // A profile becomes its own master, so a new profile gets -1 here because of the reset
        // above.
        if (ip.isEnableMultipleProfiles())
            profile.setMasterProfileCustId(profile.getCustId());

        // Cancelling the confirmation dialog leaves the profile unsaved; the filled-in fields stay
        // on it.
        if (ip.isMirageApp()) {
            view.showProfileConfirmFieldsDialog(profile, new ProfileConfirmFieldsDialog.ProfileConfirmDialogListener() {
                @Override
                public void onOk() {
                    saveProfile(profile);
                }

                @Override
                public void onCancel() {
                }
            });
        } else
            saveProfile(profile);
    }

    /**
     * Left empty; the refresh work runs from onResumeFragment instead.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }
}
