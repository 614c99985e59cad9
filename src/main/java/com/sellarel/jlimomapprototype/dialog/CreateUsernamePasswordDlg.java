/*
 * Shows a dialog that asks for a username, a password and a password confirmation. The constructor
 * inflates the layout and wires both buttons; show(Callback) stores the callback and opens the
 * dialog at full display width. Pressing Yes runs isAllProfileFieldsValid, which reports the first
 * problem in a MessageDialog. Only when every check passes are the trimmed username and password
 * handed to callback.onOk and the dialog dismissed. Pressing No only dismisses it.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.ValidationUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;

public class CreateUsernamePasswordDlg {
    public static final String TAG = CreateUsernamePasswordDlg.class.getName();

    private final Context context; // context to parent activity
    private Dialog dialog;
    /**
     * Assigned in show; the Yes handler calls it with no null check, so show must be the way the
     * dialog is opened.
     */
    private Callback callback;
    private TrButton yesButton;
    private TrEditText etPassword;
    private TrEditText etConfirmPassword;
    private TrEditText etUsername;
    private TrButton noButton;
    private ImageView ivConfirmPassword;
    private ImageView ivPassword;
    private ImageView ivUsername;


    protected Context getContext() {
        return context;
    }

    public CreateUsernamePasswordDlg(Context context) {
        this.context = context;
        init();
    }


    @SuppressLint("InflateParams")
    private void init() {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_create_username_password, null);
        yesButton = (TrButton) layout.findViewById(R.id.cup_dlg_yes_btn);
        noButton = (TrButton) layout.findViewById(R.id.cup_dlg_no_btn);
        etPassword = (TrEditText) layout.findViewById(R.id.cup_password_et);
        etConfirmPassword = (TrEditText) layout.findViewById(R.id.cup_confirm_password_et);
        etUsername = (TrEditText) layout.findViewById(R.id.cup_username_et);
        ivPassword = (ImageView) layout.findViewById(R.id.cup_password_imageview);
        ivConfirmPassword = (ImageView) layout.findViewById(R.id.cup_confirm_password_imageview);
        ivUsername = (ImageView) layout.findViewById(R.id.cup_username_imageview);

        // The title feature has to be requested before setContentView, since Android rejects
        // feature requests once content is added.
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Icons are reloaded every time the dialog appears.
                setAllCompanyIcons();
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAllProfileFieldsValid()) {
                    // Values are trimmed before they are passed, so spaces around the password are
                    // dropped; the confirm field serves only for the match check.
                    callback.onOk(etUsername.getText().toString().trim(), (etPassword.getText().toString().trim()));
                    dialog.dismiss();
                }
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels without notifying the callback.
                dialog.dismiss();
            }
        });
    }

    public void show(Callback callback) {
        if (dialog != null) {
            // A null callback becomes SimpleCallback, so the Yes handler always has a target.
            this.callback = callback == null ? new SimpleCallback() : callback;
            dialog.show();
            Point size = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
            dialog.getWindow().setLayout(size.x, LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Callback for CreateUsernamePasswordDlg
     */
    public interface Callback {

        /**
         * Calls when clicked "Yes" button
         *
         */
        void onOk(String username, String password);


    }

    /**
     * Default used by show when no callback is given; its onOk only dismisses the dialog, which
     * the Yes handler then also does.
     */
    public class SimpleCallback implements CreateUsernamePasswordDlg.Callback {

        @Override
        public void onOk(String username, String password) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }


    /**
     * Checks run in order and stop at the first failure, so each press shows at most one message;
     * the match check compares the trimmed password with the trimmed confirmation.
     */
    private Boolean isAllProfileFieldsValid() {
        if (etUsername.getText().toString().trim().isEmpty()) {
            showMsg("Username can not be empty");
            return false;
        } else if (etPassword.getText().toString().trim().isEmpty()) {
            showMsg("Password can not be empty");
            return false;
        } else if (etConfirmPassword.getText().toString().trim().isEmpty()) {
            showMsg("Confirm Password can not be empty");
            return false;
        } else if (!ValidationUtils.isPasswordMatching(etPassword.getText().toString().trim(), etConfirmPassword.getText().toString().trim())) {
            showMsg("Passwords do not match");
            return false;
        }
        return true;
    }

    private void showMsg(String msg) {
        // Blank messages are skipped; each message gets a new MessageDialog titled "Error".
        if (msg != null && !msg.trim().isEmpty()) {
            MessageDialog dlg = new MessageDialog(getContext());
            dlg.show("Error", msg);
        }
    }

    private void setAllCompanyIcons() {
        setSpecificIcon(ivUsername, "user_icon.png");
        setSpecificIcon(ivPassword, "password_icon.png");
        setSpecificIcon(ivConfirmPassword, "password_icon.png");

    }

    /**
     * Loads the named asset at exactly 35 dp square; if that returns null, it falls back to a
     * recolored bundled drawable chosen by the view's id, and an unlisted id gets no image.
     */
    private void setSpecificIcon(ImageView iv, String fileName) {
        Bitmap iconBitmap = null;
        iconBitmap = IconUtils.loadIcon(getContext(), fileName, (int) DisplayUtils.dp2pixel(getContext(), 35), (int) DisplayUtils.dp2pixel(getContext(), 35), IconUtils.ScaleMode.EXACTLY);
        switch (iv.getId()) {

            case R.id.cup_username_imageview:
                if (iconBitmap != null) {
                    iv.setImageBitmap(iconBitmap);
                } else {
                    iv.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.user_icon));
                }
                break;
            case R.id.cup_password_imageview:
                if (iconBitmap != null) {
                    iv.setImageBitmap(iconBitmap);
                } else {
                    iv.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.password_icon));
                }
                break;
            case R.id.cup_confirm_password_imageview:
                if (iconBitmap != null) {
                    iv.setImageBitmap(iconBitmap);
                } else {
                    iv.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.password_icon));
                }
                break;

            default:

                break;
        }
    }
}
