/*
 * Shows a read-only confirmation popup of a profile's first name, last name, email and phone
 * number, and reports the user's choice to a listener. The constructor inflates the layout and
 * wires the listeners once. Each show call stores the values and the listener, resets the
 * confirmed flag, and then opens the dialog. The show listener copies the stored values into the
 * disabled fields and sets the row icons. The Yes handler and the dismiss listener share the
 * confirmed flag to decide which listener method runs.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.view.PhoneNumberView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;

public class ProfileConfirmFieldsDialog {
    public static final String TAG = "com.sellarel.jlimomapprototype.dialog.ProfileConfirmFieldsDialog";

    /**
     * Built once in init and reused by every show call.
     */
    private Dialog dialog;
    /**
     * Set by each show call, with SimpleCallback used for a null listener, so the Yes handler and
     * the dismiss listener can call it without a null check.
     */
    private ProfileConfirmDialogListener callback;
    /**
     * True only from a Yes click until the dismissal that follows it; show resets it, so a reused
     * dialog reports onCancel again when it is closed without Yes.
     */
    private boolean confirmed;


    private TrEditText etFirstName;
    private TrEditText etLastName;
    private TrEditText etEmail;
    private PhoneNumberView phoneNumberET;
    private CheckBox cbAgreement;
    private ImageView ivFirstName;
    private ImageView ivLastName;
    private ImageView ivEmail;
    private TrButton yesButton;
    private TrButton noButton;

    private final Context context;
    /**
     * Values from the latest show call, held until the show listener copies them into the fields.
     */
    private String firstName, lastName, phoneNumber, email;


    public interface ProfileConfirmDialogListener {
        void onOk();
        void onCancel();
    }

    protected Context getContext() {
        return context;
    }

    public ProfileConfirmFieldsDialog(Context context) {
        this.context = context;
        init();
    }


    /**
     * Default listener used when show gets null: onOk dismisses the dialog, which the Yes handler
     * then dismisses again, and onCancel does nothing.
     */
    public class SimpleCallback implements ProfileConfirmDialogListener {
        @Override
        public void onOk() {
            if (dialog != null)
                dialog.dismiss();
        }

        @Override
        public void onCancel() {
            // do nothing
        }
    }


    private void init() {
        RelativeLayout  layout  = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.profile_confirm_fields_dialog, null);

        ivFirstName = (ImageView) layout.findViewById(R.id.vf_firstname_imageview);
        ivLastName = (ImageView) layout.findViewById(R.id.vf_lastname_imageview);
        ivEmail = (ImageView) layout.findViewById(R.id.vf_email_imageview);
        phoneNumberET= (PhoneNumberView) layout.findViewById(R.id.vg_phone_number_view);
        etFirstName = (TrEditText) layout.findViewById(R.id.vf_first_name_et);
        etLastName = (TrEditText) layout.findViewById(R.id.vf_last_name_et);
        etEmail = (TrEditText) layout.findViewById(R.id.vf_email_et);
        cbAgreement = (CheckBox) layout.findViewById(R.id.vf_future_charges_cb);
        // The shared layout's agreement checkbox is hidden because this dialog only displays
        // values.
        cbAgreement.setVisibility(View.GONE);
        yesButton = (TrButton) layout.findViewById(R.id.vf_dlg_yes_btn);
        noButton = (TrButton) layout.findViewById(R.id.vf_dlg_no_btn);

        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The fields are disabled so the user can confirm the values but not edit them.
        etFirstName.setEnabled(false);
        etLastName.setEnabled(false);
        etEmail.setEnabled(false);
        phoneNumberET.setEnabled(false);

        // A dismissal reports onCancel unless the Yes button confirmed first.
        // A listener therefore receives only onOk on confirm, and only onCancel on No or
        // back.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!confirmed)
                    callback.onCancel();
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // A null value leaves its field untouched, so text from an earlier showing stays
                // visible when a later call passes null.
                setAllCompanyIcons();
                if (firstName!=null)
                    etFirstName.setText(firstName);
                if (lastName!=null)
                    etLastName.setText(lastName);
                if (email!=null)
                    etEmail.setText(email);
                if (phoneNumber!=null)
                    phoneNumberET.setPhoneNumber(phoneNumber);


            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onOk runs before dismiss. The dismiss listener then skips onCancel.
                confirmed = true;
                callback.onOk();

                dialog.dismiss();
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
     * The values must be stored before dialog.show(), because the show listener reads them when
     * the window opens. After showing, the window is sized to the display width and to its
     * content's height; for a display 1080 px wide the call is setLayout(1080, WRAP_CONTENT).
     */
    public void show(String firstName, String lastName, String phoneNumner, String email,  ProfileConfirmDialogListener listener) {
        if (dialog != null) {
            this.callback = (listener != null) ? listener : new SimpleCallback();
            this.confirmed = false;
            this.firstName=firstName;
            this.lastName=lastName;
            this.phoneNumber=phoneNumner;
            this.email=email;
            dialog.show();
            Point size = new Point();
            Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
            DisplayUtils.getDisplaySize(display, size);
            dialog.getWindow().setLayout(size.x, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
    }




    /**
     * Both name rows use the same image name, and the email row uses its own.
     */
    private void setAllCompanyIcons() {
        setSpecificIcon(ivFirstName, "user_icon.png");
        setSpecificIcon(ivLastName, "user_icon.png");
        setSpecificIcon(ivEmail, "email_icon.png");
    }

    /**
     * Tries to load the named image as a 35 dp square bitmap. If that returns null, it falls back
     * to a recolored bundled drawable chosen by the view's id. A view whose id matches none of the
     * three rows gets no image at all.
     */
    private void setSpecificIcon(ImageView iv, String imgName) {
        Bitmap companyIconBitmap = IconUtils.loadIcon(getContext(), imgName,(int) DisplayUtils.dp2pixel(getContext(), 35),
                (int) DisplayUtils.dp2pixel(getContext(), 35), IconUtils.ScaleMode.EXACTLY);

        if (iv.getId() == R.id.vf_firstname_imageview) {
            if (companyIconBitmap != null) {
                iv.setImageBitmap(companyIconBitmap);
            } else {
                iv.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.user_icon));
            }
        } else if (iv.getId() == R.id.vf_lastname_imageview) {
            if (companyIconBitmap != null) {
                iv.setImageBitmap(companyIconBitmap);
            } else {
                iv.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.user_icon));
            }
        } else if (iv.getId() == R.id.vf_email_imageview) {
            if (companyIconBitmap != null) {
                iv.setImageBitmap(companyIconBitmap);
            } else {
                iv.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.email_icon));
            }
        }
    }


    /**
     * Opens an error message dialog only when the text has non-whitespace content; null, empty or
     * blank text shows nothing.
     */
    private void showMsg(String msg) {
        if (msg != null && !msg.trim().isEmpty()) {
            MessageDialog dlg = new MessageDialog(getContext());
            dlg.show("Error", msg);
        }
    }




}
