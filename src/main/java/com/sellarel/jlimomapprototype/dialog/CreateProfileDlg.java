/*
 * Builds a dialog with two modes, chosen by a radio group: creating a profile from first name,
 * last name, phone number and optional email, or signing in with a username and password. The
 * constructor inflates the layout and wires all listeners once. show(Callback) stores the callback
 * and opens the dialog at full display width. Pressing OK checks the fields of the active mode,
 * switches the dialog to a busy state through showProgress, and calls ProfileUtils; results go to
 * the callback, which also supplies the activity used to request the phone permission. Each time
 * the dialog is shown, it clears the name fields, prefills the phone number from the device where
 * possible, and reloads the field icons.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PermissionInfo;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.PermissionActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.DeviceUtils.GetDevicePhoneNumberCallback;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.jlimomapprototype.utils.ProfileUtils.ProfileSignInCallback;
import com.sellarel.jlimomapprototype.utils.ProfileUtils.SaveProfileCallback;
import com.sellarel.jlimomapprototype.utils.ValidationUtils;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.jlimomapprototype.view.PhoneNumberView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.util.List;

/**
 * One Dialog instance is kept for the whole life of this object, so it can be shown more than once
 * and the onShow listener runs on every showing.
 */
@Deprecated
public class CreateProfileDlg {

    private final Context context; // context to parent activity
    private Dialog dialog;
    /**
     * Assigned in show before the dialog opens; the OK handler and the onShow listener call it
     * with no null check, so show must be the way the dialog is opened.
     */
    private Callback callback;
    private TrButton okButton; // ok button
    private TrEditText firstName; // for first name
    private TrEditText lastName; // for last name
    private PhoneNumberView phoneNumber; // for phone number
    private TrEditText email; // for email
    private ProgressBar progressBar; // for loading animation
    private TrRobotoTextView title; // for dialog title
    private CheckBox chargeAgreementCb; // checkbox for charge agreement
    private TrTextView readChargeAgreementTV; // to read charge agreement
    private LinearLayout layoutUsernamePassword; // to sign in using username and password
    private LinearLayout layoutNewProfile; // to create new profile
    private TrEditText usernameET; // username edit text
    private TrEditText passwordET; // password edit text
    private RadioGroup radioGroup; // to set mode
    private ImageView emailIV; // email logo
    private ImageView firstNameIV; // first name logo
    private ImageView lastNameIV; // last name logo
    private ImageView passwordIV; // password logo
    private ImageView usernameIV; // username logo
    private ImageView phoneNumberIV; // phone number logo

    /**
     * Created on the constructing thread, so whatever thread calls showProgress, the view changes
     * it posts run on that thread's looper.
     */
    private Handler handler = new Handler();


    /**
     * Creates CreateProfileDlg instance
     *
     * @param context parent activity
     */
    public CreateProfileDlg(Context context) {
        this.context = context;
        // All view fields and the dialog are assigned inside init, so show and every listener
        // depend on this call having completed.
        init();
    }

    /**
     * Returns parent activity context
     *
     * @return parent activity
     */
    protected Context getContext() {
        return context;
    }

    /**
     * Initializes dialog
     */
    @SuppressLint("InflateParams")
    private void init() {
        // Inflated with no parent, so the root's layout params are ignored; show sets the window
        // width instead.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_create_profile, null);
        okButton = (TrButton) layout.findViewById(R.id.cp_dlg_ok_btn);
        firstName = (TrEditText) layout.findViewById(R.id.cp_first_name_et);
        lastName = (TrEditText) layout.findViewById(R.id.cp_last_name_et);
        phoneNumber = (PhoneNumberView) layout.findViewById(R.id.cp_phone_num_et);
        email = (TrEditText) layout.findViewById(R.id.cp_email_et);
        progressBar = (ProgressBar) layout.findViewById(R.id.cp_dlg_progressbar);
        title = (TrRobotoTextView) layout.findViewById(R.id.cp_dlg_title);
        chargeAgreementCb = (CheckBox) layout.findViewById(R.id.cp_phone_num_cb);
        readChargeAgreementTV = (TrTextView) layout.findViewById(R.id.cp_dlg_charges_agreement_tv);
        // Without LinkMovementMethod the anchor built in onShow would be drawn but taps on it
        // would do nothing.
        readChargeAgreementTV.setMovementMethod(LinkMovementMethod.getInstance());
        usernameET = (TrEditText) layout.findViewById(R.id.cp_dlg_username_et);
        passwordET = (TrEditText) layout.findViewById(R.id.cp_dlg_password_et);
        radioGroup = (RadioGroup) layout.findViewById(R.id.cp_radio_group);
        layoutUsernamePassword = (LinearLayout) layout.findViewById(R.id.cp_dlg_body_username);
        layoutNewProfile = (LinearLayout) layout.findViewById(R.id.cp_dlg_body);
        firstNameIV = (ImageView) layout.findViewById(R.id.cp_firstname_imageview);
        lastNameIV = (ImageView) layout.findViewById(R.id.cp_last_name_imageview);
        phoneNumberIV = (ImageView) layout.findViewById(R.id.cp_phone_num_imageview);
        usernameIV = (ImageView) layout.findViewById(R.id.cp_username_imageview);
        passwordIV = (ImageView) layout.findViewById(R.id.cp_password_imageview);
        emailIV = (ImageView) layout.findViewById(R.id.cp_email_imageview);
        // The text is translated here; onShow puts it in a link to the terms document.
        readChargeAgreementTV.setTrText(String.valueOf(Html.fromHtml("<a href=\"" + Config.getTermsFileUrl() + "\">Read charges agreement</a>")));
        // Switching modes swaps the visible panel and relabels the OK button to match.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                setPanelVisibility(id);
            }
        });
        // Starts idle: progress hidden, OK enabled, radio group and the panel for the checked
        // button visible, default title.
        showProgress(false);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read on every click, so the current init parameters decide whether email is
                // required for each attempt.
                boolean emailReq = AppState.getInitParameters(getContext()).isEmailReq();
                if (radioGroup.getCheckedRadioButtonId() == R.id.cp_radio_create_profile) {
                    // Checks run in order and stop at the first failure (names, then phone, then
                    // email), so one message is shown per press; names made only of spaces count
                    // as empty.
                    if (firstName.getText().toString().trim().isEmpty() || lastName.getText().toString().trim().isEmpty()) {
                        if (getContext() != null)
                            ToastUtils.showNotification(getContext(), "Enter first and last name", Toast.LENGTH_SHORT);

                        return;
                    } else if (phoneNumber.getPhoneNumber() == null || phoneNumber.getPhoneNumber().isEmpty()) {
                        if (getContext() != null)
                            ToastUtils.showNotification(getContext(), "Enter phone number", Toast.LENGTH_SHORT);

                        return;
                    } else if ((emailReq && (email.getText().toString().trim().isEmpty() || !ValidationUtils.isEmailValid(email.getText().toString().trim()))) || (!email.getText().toString().trim().isEmpty() && !ValidationUtils.isEmailValid(email.getText().toString().trim()))) {
                        if (getContext() != null)
                            ToastUtils.showError(getContext(), "Email required or invalid", Toast.LENGTH_SHORT);

                        return;
                    }

                    showProgress(true);
                    final Ws_Profile profileInfo = new Ws_Profile(0);
                    profileInfo.setPhoneNumber(phoneNumber.getPhoneNumber());
                    // Names are sent untrimmed, while email is trimmed and set only when
                    // non-blank, so a blank field leaves the profile's email unset.
                    profileInfo.setNameFirst(firstName.getText().toString());
                    profileInfo.setNameLast(lastName.getText().toString());
                    profileInfo.setChargeAgree(chargeAgreementCb.isChecked());
                    if (!email.getText().toString().trim().isEmpty()) {
                        profileInfo.setEmail(email.getText().toString().trim());
                    }
                    // On success the callback gets the profile returned by the server and the
                    // dialog is dismissed while still in its busy state; on error the form is
                    // restored and the callback decides how to report the failure.
                    ProfileUtils.saveProfile(getContext(), profileInfo, null, new SaveProfileCallback() {
                        @Override
                        public void onSuccess(Ws_Profile res, String msg) {
                            showProgress(true);
                            callback.onOk(res);
                            dialog.dismiss();
                        }

                        @Override
                        public void onError(String error, Ws_Base.ErrorType errorType) {
                            showProgress(false);
                            callback.onError(error, errorType);
                        }
                    });


                } else if (radioGroup.getCheckedRadioButtonId() == R.id.cp_radio_sign_in) {
                    // The check trims both fields, but the values sent below are the untrimmed
                    // text.
                    if (usernameET.getText().toString().trim().isEmpty() || passwordET.getText().toString().trim().isEmpty()) {
                        if (getContext() != null)
                            ToastUtils.showError(getContext(), "Enter valid data", Toast.LENGTH_SHORT);

                        return;
                    }
                    showProgress(true);
                    final String x_deviceId = DeviceUtils.getDeviceId(getContext());
                    final String x_username = usernameET.getText().toString();
                    final String x_password = passwordET.getText().toString();
                    final boolean x_ignoreOtherProfile = false;
                    // getCurrentProfile must return a profile here, because getCustId is called on
                    // it directly; its customer id is sent along with the credentials.
                    Integer custId = AppState.getCurrentProfile(getContext(), false).getCustId();
                    ProfileUtils.ProfileSignIn(getContext(), x_deviceId, x_username, x_password, x_ignoreOtherProfile, custId, new ProfileSignInCallback() {
                        @Override
                        public void onSuccess(Ws_Profile response) {
                            showProgress(false);
                            callback.onOk(response);
                            dialog.dismiss();
                        }

                        @Override
                        public void onError(String error) {
                            // Sign-in failures are shown only as a toast and are not passed to
                            // callback.onError, so the dialog stays open for another try.
                            if (getContext() != null)
                                ToastUtils.showError(getContext(), "Couldn't sign in", Toast.LENGTH_SHORT);

                            showProgress(false);
                        }
                    });
                }
            }
        });

        // FEATURE_NO_TITLE has to be requested before setContentView, since Android rejects
        // feature requests once content is added; the transparent window background lets the
        // layout's own background show.
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Posted, so it runs after the view is attached (attaching a TrTextView sets plain
                // text); a tap on the translated text then opens the terms document.
                readChargeAgreementTV.post(() -> readChargeAgreementTV.setText(Html.fromHtml("<a href=\"" + Config.getTermsFileUrl() + "\">" + readChargeAgreementTV.getText() + "</a>")));
                // Only the name fields are reset on each showing; email, username and password
                // keep their earlier text.
                firstName.setText("");
                lastName.setText("");
                DeviceUtils.getDevicePhoneNumber(getContext(), new GetDevicePhoneNumberCallback() {
                    @Override
                    public void onSuccess(String deviceNumber) {
                        // A null or blank number from the device is passed on as null rather than
                        // as whitespace.
                        phoneNumber.setPhoneNumber(deviceNumber == null || deviceNumber.trim().isEmpty() ? null : deviceNumber);
                    }

                    @Override
                    public void onPermissionRequired(String permissionId) {
                        // With no PermissionActivity, as with SimpleCallback, no permission is
                        // requested and the phone field keeps its current value.
                        if (callback.getPermissionActivity() != null) {
                            callback.getPermissionActivity().onRequestPermissions(new String[]{permissionId}, new PermissionActivity.RequestPermissionsCallback() {
                                @Override
                                public void onPermissionsGranted() {
                                    // Runs only after the grant, so the lookup that skips the
                                    // permission check can now read the number.
                                    String deviceNumberNoPermissionsCheck = DeviceUtils.getDevicePhoneNumberNoPermissionsCheck(getContext());
                                    phoneNumber.setPhoneNumber(deviceNumberNoPermissionsCheck == null || deviceNumberNoPermissionsCheck.trim().isEmpty() ? null : deviceNumberNoPermissionsCheck);
                                }

                                @Override
                                public void onPermissionsRejected(List<PermissionInfo> rejected) {
                                }
                            });
                        }
                    }
                });
                // Icons are reloaded on every showing, not once in init.
                setAllCompanyIcons();
            }
        });
    }

    /**
     * Pairs each icon view with an asset file name; setSpecificIcon chooses the bundled fallback
     * drawable from the view's id.
     */
    private void setAllCompanyIcons() {
        setSpecificIcon(firstNameIV, "user_icon.png");
        setSpecificIcon(lastNameIV, "user_icon.png");
        setSpecificIcon(phoneNumberIV, "phonenumber_icon.png");
        setSpecificIcon(usernameIV, "user_icon.png");
        setSpecificIcon(passwordIV, "password_icon.png");
        setSpecificIcon(emailIV, "email_icon.png");
    }

    /**
     * Shows the dialog
     */
    public void show(Callback callback) {
        if (dialog != null) {
            // A null callback is replaced by SimpleCallback, so the later unguarded callback calls
            // always have a target.
            this.callback = callback == null ? new SimpleCallback() : callback;
            dialog.show();
            Point size = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
            // Sets the window to the full display width reported by DisplayUtils, with height
            // following the content.
            dialog.getWindow().setLayout(size.x, LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Displays progress bar if true given, hides progress bar if false given
     *
     * @param show display progress bar
     */
    @SuppressLint("MissingPermission")
    private void showProgress(final boolean show) {
        // Posted to the handler so the view changes run on its thread, in the order the calls were
        // made, even when the call comes from a ProfileUtils callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (show) {
                    // set progress bar visible
                    progressBar.setVisibility(View.VISIBLE);
                    okButton.setEnabled(false);
                    // While busy, the radio group and both panels are hidden so the inputs cannot
                    // change during the request; the title names the action that matches the
                    // checked mode.
                    radioGroup.setVisibility(View.GONE);
                    layoutUsernamePassword.setVisibility(View.GONE);
                    layoutNewProfile.setVisibility(View.GONE);
                    if (radioGroup.getCheckedRadioButtonId() == R.id.cp_radio_create_profile) {
                        title.setTrText("Creating profile");
                    } else if (radioGroup.getCheckedRadioButtonId() == R.id.cp_radio_sign_in) {
                        title.setTrText("Signing in");
                    }
                } else {
                    // set progress bar gone
                    progressBar.setVisibility(View.GONE);
                    okButton.setEnabled(true);
                    radioGroup.setVisibility(View.VISIBLE);
                    // Restores the panel for the checked button; when nothing is checked,
                    // setPanelVisibility changes nothing and both panels stay hidden.
                    setPanelVisibility(radioGroup.getCheckedRadioButtonId());
                    title.setTrText("Enter customer info or sign in");
                }
                // hide keyboard
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard in both the busy and idle states, using the window
                // tokens of the text inputs.
                imm.hideSoftInputFromWindow(firstName.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(lastName.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(phoneNumber.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(usernameET.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(passwordET.getWindowToken(), 0);
            }
        });
    }

    /**
     * Fallback used by show when no callback is given. It dismisses the dialog on success or error
     * and returns no PermissionActivity, so the phone permission is never requested.
     */
    public class SimpleCallback implements Callback {

        @Override
        public void onOk(Ws_Profile profile) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public PermissionActivity getPermissionActivity() {
            return null;
        }

        @Override
        public void onError(String msg, Ws_Base.ErrorType errorType) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Callback for CreateProfileDlg
     */
    public interface Callback {

        /**
         * Returns PermissionActivity
         */
        PermissionActivity getPermissionActivity();

        /**
         * Calls when creating or signing in profile succeeded
         *
         * @param profile profile obtained from server
         */
        void onOk(Ws_Profile profile);

        /**
         * Calls when creating or signing in profile failed
         *
         * @param error server error message
         */
        void onError(String error, Ws_Base.ErrorType errorType);
    }

    /**
     * The null checks cover calls made before init has looked up the panels. Any id other than the
     * two mode buttons, including -1 when no button is checked, leaves the visibility and button
     * text as they were.
     */
    private void setPanelVisibility(int id) {
        if (layoutUsernamePassword != null && layoutNewProfile != null) {
            if (id == R.id.cp_radio_create_profile) { // create profile mode
                layoutUsernamePassword.setVisibility(View.GONE);
                layoutNewProfile.setVisibility(View.VISIBLE);
                okButton.setTrText("Create Profile");
            } else if (id == R.id.cp_radio_sign_in) { // sign in mode
                layoutUsernamePassword.setVisibility(View.VISIBLE);
                layoutNewProfile.setVisibility(View.GONE);
                okButton.setTrText("Sign in");
            }
        }
    }


    /**
     * Tries to load the named asset scaled to exactly 35 dp on each side; if that returns null, it
     * uses a recolored bundled drawable chosen by the view's id.
     */
    private void setSpecificIcon(ImageView iv, String fileName) {
        Bitmap iconBitmap = null;
        iconBitmap = IconUtils.loadIcon(getContext(), fileName, (int) DisplayUtils.dp2pixel(getContext(), 35), (int) DisplayUtils.dp2pixel(getContext(), 35), IconUtils.ScaleMode.EXACTLY);
        switch (iv.getId()) {

            case R.id.cp_firstname_imageview:
                if (iconBitmap != null) {
                    iv.setImageBitmap(iconBitmap);
                } else {
                    iv.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.user_icon));
                }
                break;
            case R.id.cp_last_name_imageview:
                if (iconBitmap != null) {
                    iv.setImageBitmap(iconBitmap);
                } else {
                    iv.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.user_icon));
                }
                break;

            case R.id.cp_phone_num_imageview:
                if (iconBitmap != null) {
                    iv.setImageBitmap(iconBitmap);
                } else {
                    iv.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.phonenumber_icon));
                }
                break;

            case R.id.cp_username_imageview:
                if (iconBitmap != null) {
                    iv.setImageBitmap(iconBitmap);
                } else {
                    iv.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.user_icon));
                }
                break;

            case R.id.cp_password_imageview:
                if (iconBitmap != null) {
                    iv.setImageBitmap(iconBitmap);
                } else {
                    iv.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.password_icon));
                }
                break;


            case R.id.cp_email_imageview:
                if (iconBitmap != null) {
                    iv.setImageBitmap(iconBitmap);
                } else {
                    iv.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.email_icon));
                }
                break;

            // An id not listed here gets no image, even when the asset loaded.
            default:

                break;
        }
    }

}
