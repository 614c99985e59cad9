/*
 * Shows a form that asks the user to confirm first name, last name, email and phone number and to
 * accept future charges, then passes the trimmed values to a caller-supplied callback. The
 * constructor inflates the layout and wires the buttons once, so one instance can be shown many
 * times. show stores the callback and the prefill values, and the show listener then loads the
 * field icons and copies those values into the text fields. The OK button runs validation, which
 * reports the first failing rule in an error dialog; only when every rule passes does it call the
 * callback and dismiss. The cancel button dismisses without calling the callback.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.ValidationUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;

public class VerifyFacebookDlg {
    public static final String TAG = "com.sellarel.jlimomapprototype.dialog.VerifyFacebookDlg";
    private final Context context;    
    private Dialog dialog;
    private ImageView ivFirstName;
    private ImageView ivLastName;
    private ImageView ivEmail;
    private ImageView ivPhoneNumber;
    private TrEditText etFirstName;
    private TrEditText etLastName;
    private TrEditText etEmail;
    private TrEditText etPhoneNumber;
    private CheckBox cbAgreement;
    private TrButton yesButton;
    private TrButton noButton;


    /**
     * Assigned on every show call and never null afterwards, because a null argument is replaced
     * with a SimpleCallback. The buttons can only be tapped while the dialog is visible, which is
     * after show has set it.
     */
    private Callback callback;
    /**
     * Prefill values kept from show until the show listener runs. Only non-null, non-empty values
     * are copied into the fields.
     */
    private String first_name;
    private String last_name;
    private String email;

    public VerifyFacebookDlg(Context context) {
        this.context = context;
        init();
    }



    protected Context getContext() {
        return context;
    }

    /**
     * Runs once per instance. Because the same Dialog and views are reused, text typed or
     * prefilled during an earlier show stays in a field unless a later non-empty prefill
     * overwrites it.
     */
    private void init() {        
        RelativeLayout rootView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_verify_facebook, null);
        ivFirstName = (ImageView) rootView.findViewById(R.id.vf_firstname_imageview);
        ivLastName = (ImageView) rootView.findViewById(R.id.vf_lastname_imageview);
        ivEmail = (ImageView) rootView.findViewById(R.id.vf_email_imageview);
        ivPhoneNumber = (ImageView) rootView.findViewById(R.id.vf_phonenum_imageview);

        etFirstName = (TrEditText) rootView.findViewById(R.id.vf_first_name_et);
        etLastName = (TrEditText) rootView.findViewById(R.id.vf_last_name_et);
        etEmail = (TrEditText) rootView.findViewById(R.id.vf_email_et);
        etPhoneNumber = (TrEditText) rootView.findViewById(R.id.vf_phonenum_et);

        cbAgreement = (CheckBox) rootView.findViewById(R.id.vf_future_charges_cb);

        yesButton = (TrButton) rootView.findViewById(R.id.vf_dlg_yes_btn);
        noButton = (TrButton) rootView.findViewById(R.id.vf_dlg_no_btn);
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        // Replaces the default window background with a transparent one, so only the inflated
        // layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Fires each time the dialog becomes visible, so icons and prefills are applied again on
        // every show, using the values stored just before dialog.show().
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                setAllCompanyIcons();
                setupAllViewsAndValues();
            }
        });
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Invalid input leaves the dialog open with one error message. The callback
                // receives phone before email, matching the parameter order of Callback.onOk.
                // isChargesAccepted is always true here, because validation fails when the box is
                // unchecked.
                if (isAllProfileFieldsValid()) {
                    callback.onOk(
                            etFirstName.getText().toString().trim(),
                            etLastName.getText().toString().trim(),
                            etPhoneNumber.getText().toString().trim(),
                            etEmail.getText().toString().trim(),
                            cbAgreement.isChecked()
                    );
                    dialog.dismiss();
                }                
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();                
            }
        });        
    }

    /**
     * The fields are stored before dialog.show() so the show listener sees the new values. After
     * showing, the window width is set to the display width reported by DisplayUtils and the
     * height wraps the content.
     */
    public void show(Callback _callback, String _first_name, String _last_name, String _email) {
        if (dialog != null) {
            this.callback = (_callback != null) ? _callback : new SimpleCallback();
            this.first_name = _first_name;
            this.last_name = _last_name;
            this.email = _email;
            dialog.show();
            Point size = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
            dialog.getWindow().setLayout(size.x, WindowManager.LayoutParams.WRAP_CONTENT);            
        }
    }
    
    /**
     * Checks run in a fixed order and stop at the first failure, so each tap shows at most one
     * message. Whether email is required is read from the app's init parameters on every call.
     * When email is required, it must be non-empty and pass ValidationUtils. When it is optional,
     * an empty email passes and only a non-empty one is format-checked.
     */
    private Boolean isAllProfileFieldsValid() {
        boolean isEmailReq = AppState.getInitParameters(getContext()).isEmailReq();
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
        if (etPhoneNumber.getText().toString().trim().isEmpty()) {
            showMsg("Phone Number can not be empty");
            return false;
        }
        String email = etEmail.getText().toString().trim();
        if (isEmailReq) {
            if (email.isEmpty() || !ValidationUtils.isEmailValid(email)) {
                showMsg("Email Address required but it empty or invalid");
                return false;
            }            
        } else {
            if (!email.isEmpty() && !ValidationUtils.isEmailValid(email)) {
                showMsg("Email address is invalid");
                return false;
            }
        }
        //4.Agreement
        if (!cbAgreement.isChecked()) {
            showMsg("You must accept future charges agreement");
            return false;
        }
        return true;
    }

    /**
     * A null or empty prefill leaves the field untouched. The phone field is never prefilled.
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
        this.setSpecificIcon(this.ivFirstName, "user_icon.png");
        this.setSpecificIcon(this.ivLastName, "user_icon.png");
        this.setSpecificIcon(this.ivPhoneNumber, "phonenumber_icon.png");
        this.setSpecificIcon(this.ivEmail, "email_icon.png");
    }

    /**
     * Loads the named asset as a 35dp square bitmap. If loading returns null, it falls back to a
     * recolored built-in drawable. The fallback is chosen by the view's id, not by
     * attrCompanyIconName, and a view whose id matches no branch gets no image. Example: 35dp at
     * density 1.5 gives 52.5, which the int cast truncates to 52 pixels.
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
        } else if (viewId == R.id.vf_phonenum_imageview) {
            if (bm != null) {
                iv.setImageBitmap(bm);
            } else {
                iv.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.phonenumber_icon));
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
     * A null or blank message shows nothing. Each call opens a new MessageDialog.
     */
    private void showMsg(String msg) {
        if (msg != null && !msg.trim().isEmpty()) {
            MessageDialog msgDlg = new MessageDialog(getContext());
            msgDlg.show("Error", msg);
        }
    }

    /**
     * Receives values trimmed of surrounding whitespace, with phone before email.
     */
    public interface Callback {
        void onOk(String first_name, String last_name, String phone_number, String email, boolean isChargesAccepted);
    }

    /**
     * An inner, non-static class, so it can reach the enclosing dialog. It ignores the values and
     * only dismisses.
     */
    public class SimpleCallback implements Callback {
        @Override
        public void onOk(String first_name, String last_name, String phone_number, String email, boolean isChargesAccepted) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
