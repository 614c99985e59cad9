/*
 * A variant of the confirmation form. The phone input is a PhoneNumberView filled from the device,
 * the charges checkbox is hidden, and charges are accepted by agreeing to a terms page instead. On
 * each show, it asks DeviceUtils for the device phone number; if a permission is needed, it
 * requests it through the callback's PermissionActivity and reads the number again once it is
 * granted. OK validates the fields, opens a terms dialog whose body is a WebView loading Config's
 * terms URL, and dismisses this form at once. The caller's onOk is invoked from the terms dialog's
 * onOk handler with isChargesAccepted set to true. Declining the terms shows an error, and the
 * cancel button dismisses without calling back.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PermissionInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.PermissionActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.ValidationUtils;
import com.sellarel.jlimomapprototype.view.PhoneNumberView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

import java.util.List;

public class VerifyFacebookDlg2 {    
    public static final String TAG = "com.sellarel.jlimomapprototype.dialog.VerifyFacebookDlg2";
    private final Context context;
    private Dialog                  dialog;        
    private ImageView               ivFirstName;
    private ImageView               ivLastName;
    private ImageView               ivEmail;
    private PhoneNumberView         phoneNumberET;
    private TrRobotoTextView        titleTv;
    private TrEditText              etFirstName;
    private TrEditText              etLastName;
    private TrEditText              etEmail;
    private CheckBox                cbAgreement;

    private TrButton                yesButton;
    private TrButton                noButton;
    /**
     * Set by show before the dialog appears, so the permission handler inside the show listener
     * always finds it non-null.
     */
    private Callback                callback;
    private String                  first_name;
    private String                  last_name;
    private String                  email;

    public VerifyFacebookDlg2(Context context) {
        this.context = context;
        init();
    }

    protected Context getContext() {
        return context;
    }

    private void init() {
        final RelativeLayout rootView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_verify_facebook2, null);
        this.ivFirstName = (ImageView) rootView.findViewById(R.id.vf_firstname_imageview);
        this.ivLastName = (ImageView) rootView.findViewById(R.id.vf_lastname_imageview);
        this.ivEmail = (ImageView) rootView.findViewById(R.id.vf_email_imageview);
        this.phoneNumberET = (PhoneNumberView) rootView.findViewById(R.id.vf_phone_number_view);
        this.titleTv = (TrRobotoTextView) rootView.findViewById(R.id.vf_dlg_title);
        // The title is fixed in code and is the same on every show.
        this.titleTv.setTrText("Verify Information");
        this.etFirstName = (TrEditText) rootView.findViewById(R.id.vf_first_name_et);
        this.etLastName = (TrEditText) rootView.findViewById(R.id.vf_last_name_et);
        this.etEmail = (TrEditText) rootView.findViewById(R.id.vf_email_et);
        this.cbAgreement = (CheckBox) rootView.findViewById(R.id.vf_future_charges_cb);
        // The checkbox is hidden and never read here. Acceptance comes from the terms dialog
        // instead.
        this.cbAgreement.setVisibility(View.GONE);

        this.yesButton = (TrButton) rootView.findViewById(R.id.vf_dlg_yes_btn);
        this.noButton = (TrButton) rootView.findViewById(R.id.vf_dlg_no_btn);

        this.dialog = new Dialog(getContext());
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(rootView);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                // Runs on every show. A number delivered to onSuccess replaces whatever the phone
                // view held, and a null or blank number is passed on as null rather than as a
                // blank string.
                DeviceUtils.getDevicePhoneNumber(VerifyFacebookDlg2.this.getContext(), new DeviceUtils.GetDevicePhoneNumberCallback() {
                    @Override
                    public void onSuccess(String phoneNumber) {
                        phoneNumberET.setPhoneNumber((phoneNumber == null || phoneNumber.trim().isEmpty()) ? null : phoneNumber);
                    }

                    @Override
                    public void onPermissionRequired(String permission) {
                        // With SimpleCallback, or any callback that returns null here, no
                        // permission is requested and the phone view is left as it is.
                        if (callback.getPermissionActivity() != null) {
                            callback.getPermissionActivity().onRequestPermissions(new String[]{permission}, new PermissionActivity.RequestPermissionsCallback() {
                                @Override
                                public void onPermissionsGranted() {
                                    // Runs only after the permission has been granted, so it reads
                                    // the number without repeating the check. It applies the same
                                    // null-or-blank-to-null mapping as onSuccess.
                                    String phoneNumber = DeviceUtils.getDevicePhoneNumberNoPermissionsCheck(VerifyFacebookDlg2.this.getContext());
                                    phoneNumberET.setPhoneNumber((phoneNumber == null || phoneNumber.trim().isEmpty()) ? null : phoneNumber);
                                }

                                // If the permission is rejected, the phone view is not changed,
                                // and the user must type the number.
                                @Override
                                public void onPermissionsRejected(List<PermissionInfo> rejectedPermissionInfo) {
                                }
                            });
                        }
                    }
                });

                // Icons and prefills do not wait for the phone lookup. They touch only the name
                // and email views, not the phone view.
                setAllCompanyIcons();
                setupAllViewsAndValues();
            }
        });
        this.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new WebView is built on each valid tap, loading the terms URL from Config with
                // JavaScript enabled in its settings.
                if (isAllProfileFieldsValid()) {
                    WebView tv = new WebView(getContext());
                    String url = Config.getTermsFileUrl();
                    tv.loadUrl(url);
                    tv.getSettings().setJavaScriptEnabled(true);

                    new OneButtonViewBodyQuestionDlg(getContext()).show("Terms and conditions", "I agree", tv, new OneButtonViewBodyQuestionDlg.Callback() {
                        @Override
                        public void onOk() {
                            // terms were accepted in this dialog, so charges count as accepted
                            callback.onOk(
                                    etFirstName.getText().toString().trim(),
                                    etLastName.getText().toString().trim(),
                                    phoneNumberET.getPhoneNumber().toString().trim(),
                                    etEmail.getText().toString().trim(),
                                    true
                            );
                        }

                        @Override
                        public void onCancel() {
                            // The form has already been dismissed by then, so retrying means
                            // calling show again. The typed values are still in the reused views.
                            new MessageDialog(getContext()).show("Error", "You must agree with service Terms and Conditions to proceed with ride");
                        }

                        @Override
                        public void onDismiss() {
                        }
                    });

                    // Dismisses as soon as the terms dialog is opened, without waiting for the
                    // answer. The onOk handler reads the field values later from these views,
                    // which keep their text after dismissal.
                    dialog.dismiss();
                }
            }
        });
        this.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void show(Callback _callback, String _first_name, String _last_name, String _email) {
        if (this.dialog != null) {
            this.callback = (_callback != null) ? _callback : new SimpleCallback();
            this.first_name = _first_name;
            this.last_name = _last_name;
            this.email = _email;
            this.dialog.show();
            Point size = new Point();
            DisplayUtils.getDisplaySize(this.dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
            this.dialog.getWindow().setLayout(size.x, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Runs in this order: first name, last name, phone present, phone valid by PhoneNumberView's
     * own rule, then email. Email is always required here and must pass ValidationUtils. Checking
     * for emptiness before validity gives an empty phone field its own message.
     */
    private Boolean isAllProfileFieldsValid() {
        AppState.getInitParameters(getContext()).isEmailReq();
        //1. First Name
        if (etFirstName.getText().toString().trim().isEmpty()) {
            showMsg("First Name can not be empty");
            return false;
        }
        //2. Last NAme
        if (etLastName.getText().toString().trim().isEmpty()) {
            showMsg("Last Name can not be empty");
            return false;
        }
        //3.Phone Number
        if (this.phoneNumberET.getPhoneNumber().toString().trim().isEmpty()) {
            showMsg("Phone Number can not be empty");
            return false;
        }
        if (!this.phoneNumberET.isValidPhoneNumber()) {
            showMsg("Phone Number is invalid");
            return false;
        }
        //4. Email
        final String email = etEmail.getText().toString().trim();
        if (email.isEmpty() || !ValidationUtils.isEmailValid(email)) {
            showMsg("Email Address required but it is empty or invalid");
            return false;
        }
        if (!email.isEmpty() && !ValidationUtils.isEmailValid(email)) {
            showMsg("Email address is invalid");
            return false;
        }

        return true;
    }

    /**
     * Fills only names and email. The phone value comes from the device lookup instead, and null
     * or empty prefills leave a field untouched.
     */
    private void setupAllViewsAndValues() {
        //1.Email
        if (this.email != null && !this.email.equals("")) {
            this.etEmail.setText(this.email);
        }
        //2.First Name
        if (this.first_name != null && !this.first_name.equals("")) {
            this.etFirstName.setText(this.first_name);
        }
        //3.Last Name
        if (this.last_name != null && !this.last_name.equals("")) {
            this.etLastName.setText(this.last_name);
        }
    }

    /**
     * company icons
     */
    private void setAllCompanyIcons() {
        // Sets three icons; the phone view receives none from this method.
        this.setSpecificIcon(this.ivFirstName, "user_icon.png");
        this.setSpecificIcon(this.ivLastName, "user_icon.png");
        this.setSpecificIcon(this.ivEmail, "email_icon.png");
    }

    /**
     * Same loading as the three-field form: a 35dp bitmap from the named asset, or a recolored
     * drawable picked by the view's id. An unmatched id gets no image.
     */
    private void setSpecificIcon(ImageView iv, String attrCompanyIconName) {
        Bitmap bm = IconUtils.loadIcon(getContext(), attrCompanyIconName, (int) DisplayUtils.dp2pixel(getContext(), 35.0F),
                (int) DisplayUtils.dp2pixel(getContext(), 35.0F), IconUtils.ScaleMode.EXACTLY);
        int viewId = iv.getId();
        if (viewId == R.id.vf_firstname_imageview) {
            if (bm != null) {
                iv.setImageBitmap(bm);
            } else {
                iv.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.user_icon));
            }
        } else if (viewId == R.id.vf_lastname_imageview) {
            if (bm != null) {
                iv.setImageBitmap(bm);
            } else {
                iv.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.user_icon));
            }
        } else if (viewId == R.id.vf_email_imageview) {
            if (bm != null) {
                iv.setImageBitmap(bm);
            } else {
                iv.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.email_icon));
            }
        }
    }

    /**
     * A null or blank message is ignored. Otherwise a new error dialog opens on each call.
     */
    private void showMsg(String msg) {
        if (msg != null && !msg.trim().isEmpty()) {
            MessageDialog msgDlg = new MessageDialog(getContext());
            msgDlg.show("Error", msg);
        }
    }

    /**
     * getPermissionActivity is consulted only when reading the device phone number needs a runtime
     * permission. Returning null skips the request.
     */
    public interface Callback {
        void onOk(String first_name, String last_name, String phone_number, String email, boolean isChargesAccepted);
        PermissionActivity getPermissionActivity();
    }
    /**
     * Its onOk only dismisses, and because getPermissionActivity returns null, no permission
     * prompt is ever shown.
     */
    public class SimpleCallback implements Callback {
        @Override
        public void onOk(String first_name, String last_name, String phone_number, String email, boolean isChargesAccepted) {
            if (VerifyFacebookDlg2.this.dialog != null) {
                VerifyFacebookDlg2.this.dialog.dismiss();
            }
        }

        @Override
        public PermissionActivity getPermissionActivity() {
            return null;
        }
    }
}
