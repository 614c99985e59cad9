/*
 * Shows a dialog for changing a customer's first name, last name and phone number and reports the
 * result through a ChangeCustomerInfoCallback. init builds the dialog once. show stores the
 * starting values and the callback, and the show listener copies them into the fields and loads
 * the icons. On confirm, checkInfo first asks the callback's checkDebugMode, which refuses the
 * input when it returns true, then checks each field and toasts the first problem; only if all
 * checks pass does onInfoChanged run and the dialog close. Every dismissal calls onCancel.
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils.ScaleMode;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.jlimomapprototype.view.PhoneNumberView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public class CustomerInfoDialog {

    /**
     * If checkDebugMode returns true, checkInfo rejects the input without showing any message.
     */
    public static interface ChangeCustomerInfoCallback {
        void onInfoChanged(String firstName, String lastName, String phoneNumber);

        void onCancel();

        boolean checkDebugMode(String name, String last);
    }

    public static final String TAG = CustomerInfoDialog.class.getCanonicalName();

    private TrRobotoTextView dialogTitleTv;

    private ImageView ivFirstName, ivLastName;

    private PhoneNumberView phoneNumberET;
    private TrEditText etFirstName, etLastName;

    private TrButton changeInfoButton, cancelButton;

    private Dialog dialog;
    private ChangeCustomerInfoCallback callback;

    /**
     * Values from the last show call, applied by the show listener. A null value leaves that
     * field's current text in place.
     */
    private String firstName, lastName, phoneNumber;

    public CustomerInfoDialog(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.change_cust_info_dialog_layout, null);

        ivFirstName = (ImageView) root.findViewById(R.id.vf_firstname_imageview);
        ivLastName = (ImageView) root.findViewById(R.id.vf_lastname_imageview);

        phoneNumberET = (PhoneNumberView) root.findViewById(R.id.vg_phone_number_view);

        etFirstName = (TrEditText) root.findViewById(R.id.vf_first_name_et);
        etLastName = (TrEditText) root.findViewById(R.id.vf_last_name_et);

        changeInfoButton = (TrButton) root.findViewById(R.id.vf_dlg_yes_btn);
        cancelButton = (TrButton) root.findViewById(R.id.vf_dlg_no_btn);


        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogTitleTv = (TrRobotoTextView) root.findViewById(R.id.cust_info_dialog_title);

        // Fires on any dismissal, including the one after a successful confirm, so in that case
        // onCancel follows onInfoChanged.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                callback.onCancel();
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Runs after show has stored the values, so it fills the fields with the latest
                // arguments.
                setAllCompanyIcons();
                if (firstName != null) {
                    etFirstName.setText(firstName);
                }

                if (lastName != null) {
                    etLastName.setText(lastName);
                }

                if (phoneNumber != null) {
                    phoneNumberET.setPhoneNumber(phoneNumber);
                }

                if (dialogTitleTv != null) {
                    dialogTitleTv.setTrText("Change Customer Information");
                }

                if (changeInfoButton != null) {
                    changeInfoButton.setTrText("Confirm");
                }

                if (cancelButton != null) {
                    cancelButton.setTrText("Cancel");
                }
            }
        });

        changeInfoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The dialog stays open when checkInfo fails, so the user can correct the input.
                if (checkInfo()) {
                    callback.onInfoChanged(etFirstName.getText().toString(), etLastName.getText().toString(), phoneNumberET.getPhoneNumber());
                    dialog.dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private boolean checkInfo() {
        // The callback's check comes before any field check and can refuse the input on its own.
        if (callback.checkDebugMode(etFirstName.getText().toString(), etLastName.getText().toString())) {
            return false;
        } else {
            String errorMsg = null;

            // Checks run in a fixed order and only the first failure is reported: empty first
            // name, then empty last name, then an invalid phone number.
            if (etFirstName.getText() == null || "".equals(etFirstName.getText().toString())) {
                errorMsg = "Name can not be empty.";
            } else if (etLastName.getText() == null || "".equals(etLastName.getText().toString())) {
                errorMsg = "Last name can not be empty.";
            } else if (!phoneNumberET.isValidPhoneNumber()) {
                errorMsg = "Phone number is invalid";
            }

            // The toast is skipped when there is no context, but the input is still rejected.
            if ((errorMsg != null) && (getContext() != null)) {
                ToastUtils.showError(getContext(), errorMsg, Toast.LENGTH_SHORT);
            }

            return (errorMsg == null);
        }
    }

    protected Context getContext() {
        return context;
    }

    private final Context context;

    /**
     * Used when show gets a null callback. Because its checkDebugMode returns true, confirm never
     * saves or closes with it, and the dialog closes through cancel or other dismissal.
     */
    public ChangeCustomerInfoCallback DEFAULT_CALLBACK = new ChangeCustomerInfoCallback() {

        @Override
        public void onInfoChanged(String firstname, String lastName, String phonenumber) {
        }

        @Override
        public void onCancel() {

        }

        @Override
        public boolean checkDebugMode(String name, String last) {
            return true;
        }
    };

    /**
     * Stores the callback and values before dialog.show(), because the show and dismiss listeners
     * read them. It then stretches the window to the full display width.
     */
    public void show(String firstName, String lastName, String phoneNumber, ChangeCustomerInfoCallback callback) {
        if (dialog != null) {
            this.callback = (callback == null ? DEFAULT_CALLBACK : callback);
            this.phoneNumber = phoneNumber;
            this.lastName = lastName;
            this.firstName = firstName;

            dialog.show();
            Point point = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), point);
            dialog.getWindow().setLayout(point.x, LayoutParams.WRAP_CONTENT);
        }
    }

    private void setAllCompanyIcons() {
        setSpecificIcon(ivFirstName, "user_icon.png");
        setSpecificIcon(ivLastName, "user_icon.png");
    }

    /**
     * Loads the named icon at 35dp square. If loading gives null, it falls back to the recoloured
     * user_icon drawable. Views other than the two name icons are left unchanged.
     */
    private void setSpecificIcon(ImageView view, String iconImage) {
        Bitmap bitmap = IconUtils.loadIcon(getContext(), iconImage, (int) DisplayUtils.dp2pixel(getContext(), 35.0F), (int) DisplayUtils.dp2pixel(getContext(), 35.0F), ScaleMode.EXACTLY);
        int id = view.getId();

        if (id == R.id.vf_firstname_imageview) {
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            } else {
                view.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.user_icon));
            }
        } else if (id == R.id.vf_lastname_imageview) {
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            } else {
                view.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.user_icon));
            }
        }
    }

    /**
     * True only while the dialog exists and is showing.
     */
    public boolean isOnScreen() {
        if (dialog != null && dialog.isShowing()) {
            return true;
        } else {
            return false;
        }
    }


    private void showMsg(String msg) {
        // Null, empty or whitespace-only messages produce no dialog.
        if ((msg != null) && (!msg.trim().isEmpty())) {
            new MessageDialog(getContext()).show("Error", msg);
        }
    }
}
