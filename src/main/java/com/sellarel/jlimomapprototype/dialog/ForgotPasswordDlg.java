/*
 * Builds a dialog for recovering a password or user name by email, user name or phone number, and
 * hands the chosen value with its restore type to a Callback. The constructor runs init once: it
 * inflates the layout, hides fields according to the email-as-login init parameter, starts a
 * device phone number lookup and wires the listeners. show must be called afterwards to set the
 * callback and open the dialog at display width. The forgot-username toggle and the focus
 * listeners keep two flags that, together with field visibility, decide which input
 * isInformationValid checks and which one the OK button submits.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.sellarel.ws.obj.param.Ws_ForgotPasswordParam;

import java.util.List;

public class ForgotPasswordDlg {

    public static final String TAG = ForgotPasswordDlg.class.getCanonicalName();

    /**
     * Supplies the activity used for runtime permission requests and receives the submitted value;
     * show substitutes SimpleCallback when it is given null.
     */
    public interface Callback {
        PermissionActivity getPermissionActivity();

        void onOk(String value, Ws_ForgotPasswordParam.RestorType restorType);
    }

    private final Context context;
    /**
     * Set only by show and null until then, which is why onPermissionRequired checks it before
     * use.
     */
    private Callback callback;
    private Dialog dialog;

    /**
     * The visibility of these three layouts is the state that the OK handler and
     * isInformationValid read to decide which field is in play.
     */
    LinearLayout emailLayout;
    LinearLayout usernameLayout;
    LinearLayout phoneNumberLayout;
    private TrEditText etEmail;
    private TrEditText etUserName;
    private PhoneNumberView phoneNumberET;
    private TrButton yesButton;
    private TrRobotoTextView titleTv;
    private TrRobotoTextView forgetPasswordLabelTv;
    private TrButton forgotUsernameButton;
    private TrRobotoTextView orDividerTv;
    private ImageView ivEmail;
    private ImageView ivUserName;
    private ImageView ivPhone;

    protected Context getContext() {
        return context;
    }

    public ForgotPasswordDlg(Context context) {
        this.context = context;
        init();
    }

    /**
     * False means password mode; the forgot-username button flips it to user-name mode, which
     * shows phone entry and, when email is not the login, email entry.
     */
    private boolean isforgotUsernameOn = false;
    /**
     * Set true when the phone field gains focus and false when the email field gains focus, so
     * that when email and phone are both visible only the last focused one is validated and
     * submitted.
     */
    private boolean isPhoneNumberActive = false;

    private void init() {
        RelativeLayout rl = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_forgot_password, null);

        emailLayout = (LinearLayout) rl.findViewById(R.id.fp_email_layout);
        etEmail = (TrEditText) rl.findViewById(R.id.fp_email_et);
        ivEmail = (ImageView) rl.findViewById(R.id.fp_email_icon);
        // In password mode, email and user name are mutually exclusive: email shows only when
        // email is the login, and user name only when it is not.
        if (!AppState.getInitParameters(context).isUseEmailAsLogin())
            emailLayout.setVisibility(View.GONE);

        usernameLayout = (LinearLayout) rl.findViewById(R.id.fp_user_name_layout);
        etUserName = (TrEditText) rl.findViewById(R.id.fp_user_name_et);
        ivUserName = (ImageView) rl.findViewById(R.id.fp_user_name_icon);
        if (AppState.getInitParameters(context).isUseEmailAsLogin())
            usernameLayout.setVisibility(View.GONE);

        phoneNumberLayout = (LinearLayout) rl.findViewById(R.id.fp_phone_number_layout);
        phoneNumberET = (PhoneNumberView) rl.findViewById(R.id.fp_phonenum_view);
        ivPhone = (ImageView) rl.findViewById(R.id.fp_phone_number_icon);

        // The field starts blank; the lookup below may fill it in, either directly or after a
        // permission grant.
        phoneNumberET.setPhoneNumber("");
        // The callback can fire before show() has set callback. At that point onPermissionRequired
        // skips the permission request.
        DeviceUtils.getDevicePhoneNumber(context, new DeviceUtils.GetDevicePhoneNumberCallback() {
            @Override
            public void onSuccess(String number) {
                phoneNumberET.setPhoneNum(number);
            }

            @Override
            public void onPermissionRequired(String lackingPermission) {
                if (callback != null && callback.getPermissionActivity() != null) {
                    callback.getPermissionActivity().onRequestPermissions(new String[]{lackingPermission},
                            new PermissionActivity.RequestPermissionsCallback() {
                                @Override
                                public void onPermissionsGranted() {
                                    // After the grant the number is read again without a
                                    // permission check, and a blank result becomes null before it
                                    // is set.
                                    String number = DeviceUtils.getDevicePhoneNumberNoPermissionsCheck(getContext());
                                    if (number == null || number.trim().isEmpty())
                                        number = null;
                                    phoneNumberET.setPhoneNumber(number);
                                }

                                @Override
                                public void onPermissionsRejected(List<PermissionInfo> rejectedPermissions) {
                                }
                            });
                }
            }
        });
        // Phone entry stays hidden in password mode; only the toggle shows it.
        phoneNumberLayout.setVisibility(View.GONE);

        yesButton = (TrButton) rl.findViewById(R.id.fp_dlg_yes_btn);
        titleTv = (TrRobotoTextView) rl.findViewById(R.id.fp_dlg_title);
        forgetPasswordLabelTv = (TrRobotoTextView) rl.findViewById(R.id.cp_forgot_password_label);
        forgotUsernameButton = (TrButton) rl.findViewById(R.id.fp_forgot_username);

        // With this login flag the user-name field takes an email address and the toggle is
        // hidden, so the dialog cannot leave password mode.
        if(AppState.getInitParameters(getContext()).isUseAlephLogin()){
            forgotUsernameButton.setVisibility(View.GONE);
            etUserName.setTrHint("Enter email address");
        }

        forgetPasswordLabelTv.setTrText("Fill required fields to retrieve Password");

        orDividerTv = (TrRobotoTextView) rl.findViewById(R.id.fp_or_tv);
        orDividerTv.setVisibility(View.GONE);
        // Focusing email deselects the phone field, so a later OK click validates and submits the
        // email.
        etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus)
                    isPhoneNumberActive = false;
            }
        });
        phoneNumberET.setOnPhoneNumberFieldFocusedCallback(new PhoneNumberView.OnPhoneNumberFieldFocusedInterface() {
            @Override
            public void gotFocusOnPhoneNumberField() {
                isPhoneNumberActive = true;
            }
        });

        // The dialog has no title bar and a transparent window background, so only the inflated
        // layout is visible.
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rl);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Icons are set on every show rather than once in init.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                setImageViewIcons();
            }
        });
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isInformationValid()) {
                    if (usernameLayout.getVisibility() == View.VISIBLE) {
                        callback.onOk(etUserName.getText().toString().trim(), Ws_ForgotPasswordParam.RestorType.BY_USERNAME);
                    } else if (emailLayout.getVisibility() == View.VISIBLE && !etEmail.getText().toString().trim().isEmpty() && !isPhoneNumberActive) {
                        callback.onOk(etEmail.getText().toString().trim(), Ws_ForgotPasswordParam.RestorType.BY_EMAIL);
                    } else if (phoneNumberLayout.getVisibility() == View.VISIBLE && !phoneNumberET.getPhoneNumber().toString().trim().isEmpty()) {
                        callback.onOk(phoneNumberET.getPhoneNumber().toString().trim(), Ws_ForgotPasswordParam.RestorType.BY_PHONE_NUMBER);
                    }
                    // Runs after whichever branch fired, so the dialog closes once input passes
                    // validation.
                    dialog.dismiss();
                }
            }
        });
        forgotUsernameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isforgotUsernameOn = !isforgotUsernameOn;

                forgotUsernameButton.setTrText(isforgotUsernameOn ? "Forgot Password?" : "Forgot User Name?");
                titleTv.setTrText(isforgotUsernameOn ? "Forgot User Name?" : "Forgot Password?");
                forgetPasswordLabelTv.setTrText("Fill required fields to retrieve " + (isforgotUsernameOn ? "username" : "password"));

                // User-name mode hides the user-name field, always shows phone, and shows email
                // and the 'or' divider only when email is not the login.
                if (isforgotUsernameOn) {
                    emailLayout.setVisibility(AppState.getInitParameters(context).isUseEmailAsLogin() ? View.GONE : View.VISIBLE);
                    orDividerTv.setVisibility(AppState.getInitParameters(context).isUseEmailAsLogin() ? View.GONE : View.VISIBLE);
                    phoneNumberLayout.setVisibility(View.VISIBLE);
                    usernameLayout.setVisibility(View.GONE);
                } else {
                    if (AppState.getInitParameters(context).isUseEmailAsLogin()) {
                        emailLayout.setVisibility(View.VISIBLE);
                        usernameLayout.setVisibility(View.GONE);
                    } else {
                        usernameLayout.setVisibility(View.VISIBLE);
                        emailLayout.setVisibility(View.GONE);
                    }
                    phoneNumberLayout.setVisibility(View.GONE);
                    orDividerTv.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Does nothing if no dialog was built. The window width is set after dialog.show() to the
     * display width from DisplayUtils, with wrap-content height.
     */
    public void show(Callback cb) {
        if (dialog == null) return;
        // A null callback becomes SimpleCallback, so onOk and getPermissionActivity can be called
        // without null checks.
        callback = cb == null ? new SimpleCallback() : cb;

        dialog.show();
        Point p = new Point();
        DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), p);
        dialog.getWindow().setLayout(p.x, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * The default used by show: onOk only dismisses, and a null permission activity makes the
     * phone-number permission request skip.
     */
    public class SimpleCallback implements Callback {

        @Override
        public void onOk(String email, Ws_ForgotPasswordParam.RestorType restorType) {
            if (dialog != null)
                dialog.dismiss();
        }

        @Override
        public PermissionActivity getPermissionActivity() {
            return null;
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows an error MessageDialog. Email
     * rules apply when email is visible and either the phone field was not focused last or phone
     * is hidden. The phone rule applies when phone is visible and either email is hidden or phone
     * was focused last. Example: in user-name mode with phone focused last, '12345' trims to
     * length 5, which is less than 6, so the phone error shows and false is returned.
     */
    private Boolean isInformationValid() {
        if (emailLayout.getVisibility() == View.VISIBLE && etEmail.getText().toString().trim().isEmpty() && (!isPhoneNumberActive || phoneNumberLayout.getVisibility() == View.GONE)) {
            showMsg("Email can not be empty.");
            return false;
        }
        // The empty check runs first, so a blank email gets its own message instead of this one.
        if (emailLayout.getVisibility() == View.VISIBLE && !ValidationUtils.isEmailValid(etEmail.getText().toString().trim()) && (!isPhoneNumberActive || phoneNumberLayout.getVisibility() == View.GONE)) {
            showMsg("Email not valid.");
            return false;
        }
        // A trimmed phone number shorter than 6 characters fails.
        if (phoneNumberLayout.getVisibility() == View.VISIBLE && phoneNumberET.getPhoneNumber().toString().trim().length() < 6 && ((emailLayout.getVisibility() == View.GONE) || isPhoneNumberActive)) {
            showMsg("Phone number is invalid.");
            return false;
        }
        if (usernameLayout.getVisibility() == View.VISIBLE && etUserName.getText().toString().trim().isEmpty()) {
            showMsg("User Name can not be empty.");
            return false;
        }

        return true;
    }

    /**
     * Null or blank messages are dropped; every other call opens a new MessageDialog with the
     * title 'Error'.
     */
    private void showMsg(String msg) {
        if (msg == null || msg.trim().isEmpty())
            return;

        MessageDialog msgDlg = new MessageDialog(getContext());
        msgDlg.show("Error", msg);
    }

    private void setImageViewIcons() {
        setIconForImageViewWithIconNameOrId(ivUserName, "user_icon.png", R.drawable.user_icon);
        setIconForImageViewWithIconNameOrId(ivEmail, "email_icon.png", R.drawable.email_icon);
        setIconForImageViewWithIconNameOrId(ivPhone, "call_dispatcher_icon.png", R.drawable.call_dispatcher_icon);
    }

    /**
     * Both bounds are 35dp converted to pixels and scaled with ScaleMode.EXACTLY, so the loaded
     * bitmap matches the view size across densities.
     */
    private void setIconForImageViewWithIconNameOrId(ImageView ivameView, final String iconName, final int iconId) {
        // try to load the named icon, otherwise use the recolored local drawable
        Bitmap iconBmp = IconUtils.loadIcon(getContext(), iconName, (int) DisplayUtils.dp2pixel(getContext(), 35), (int) DisplayUtils.dp2pixel(getContext(), 35), IconUtils.ScaleMode.EXACTLY);
        if (iconBmp != null)
            ivameView.setImageBitmap(iconBmp);
        else
            ivameView.setImageDrawable(IconUtils.recolorIcon(getContext(), iconId));
    }
}
