/*
 * Builds a change-password dialog once and reuses it. show stores the callback and empties the
 * three fields. OK runs isAllFieldsValid and, only if every check passes, sends the trimmed new
 * and current passwords to the callback and closes. A failed check opens a separate error dialog
 * and leaves this one open with its input intact. Cancel closes without any callback, and the
 * forgot-password link calls back without closing.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.ValidationUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

/**
 * Asks for the current password and a new one typed twice. OK reports the new and the current
 * password once all three are filled and the new ones match; "Forgot password" is passed on.
 */
public class ChangePasswordDlg {
    public static final String TAG = "com.sellarel.jlimomapprototype.dialog.ChangePasswordDlg";

    public interface Callback {
        /**
         * Receives the new password first and the current one second, both already trimmed.
         */
        void onOk(String password, String prevPassword);

        void onForgetPasswordPressed();
    }

    private final Context context;
    private Dialog dialog;
    private Callback callback;
    private TrEditText etCurrentPassword, etPassword, etConfirmPassword;

    public ChangePasswordDlg(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_change_password, null);
        etCurrentPassword = (TrEditText) root.findViewById(R.id.cp_current_password_et);
        etPassword = (TrEditText) root.findViewById(R.id.cp_password_et);
        etConfirmPassword = (TrEditText) root.findViewById(R.id.cp_confirm_passwork_et);
        TrRobotoTextView forgotPasswordTv = (TrRobotoTextView) root.findViewById(R.id.forgot_password_tv);
        TrButton yesButton = (TrButton) root.findViewById(R.id.cp_dlg_yes_btn);
        TrButton noButton = (TrButton) root.findViewById(R.id.cp_dlg_no_btn);
        ((TrRobotoTextView) root.findViewById(R.id.cp_dlg_title)).setTrText("Change Password");
        etCurrentPassword.setTrHint("Current Password");
        etPassword.setTrHint("New Password");
        etConfirmPassword.setTrHint("Confirm Password");
        forgotPasswordTv.setTrText("Forgot password?");
        // The same password drawable, recoloured through IconUtils, is set on all three field
        // icons.
        ImageView[] icons = {(ImageView) root.findViewById(R.id.cp_current_password_imageview),
                (ImageView) root.findViewById(R.id.cp_password_imageview),
                (ImageView) root.findViewById(R.id.cp_confirm_password_imageview)};
        for (ImageView icon : icons) {
            icon.setImageDrawable(IconUtils.recolorIcon(context, R.drawable.password_icon));
        }

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        yesButton.setOnClickListener(v -> {
            if (isAllFieldsValid()) {
                // The dialog is dismissed only after the callback returns, and only when the input
                // is valid.
                callback.onOk(etPassword.getText().toString().trim(), etCurrentPassword.getText().toString().trim());
                dialog.dismiss();
            }
        });
        noButton.setOnClickListener(v -> dialog.dismiss());
        // Unlike OK, this leaves the dialog open. Closing it is left to the callback, for example
        // through dismiss().
        forgotPasswordTv.setOnClickListener(v -> callback.onForgetPasswordPressed());
    }

    /**
     * The fields are cleared on each show, so an earlier attempt's passwords are not kept.
     */
    public void show(Callback callback) {
        if (dialog == null || callback == null) {
            return;
        }
        this.callback = callback;
        etCurrentPassword.setText("");
        etPassword.setText("");
        etConfirmPassword.setText("");
        dialog.show();
        Point size = new Point();
        DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
        dialog.getWindow().setLayout(size.x, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Lets a caller close the dialog, for instance from onForgetPasswordPressed. It does nothing
     * when no dialog was built.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Checks run in field order and stop at the first failure, so each tap shows at most one
     * error. For example, an empty current password is reported even if the new passwords also
     * differ. Input made only of spaces counts as empty, because every value is trimmed.
     */
    private boolean isAllFieldsValid() {
        if (etCurrentPassword.getText().toString().trim().isEmpty()) {
            showMsg("Current Password can not be empty");
            return false;
        }
        if (etPassword.getText().toString().trim().isEmpty()) {
            showMsg("Password can not be empty");
            return false;
        }
        if (etConfirmPassword.getText().toString().trim().isEmpty()) {
            showMsg("Confirm Password can not be empty");
            return false;
        }
        // Only the trimmed values are compared, so leading or trailing spaces in either field play
        // no part.
        if (!ValidationUtils.isPasswordMatching(etPassword.getText().toString().trim(), etConfirmPassword.getText().toString().trim())) {
            showMsg("Passwords do not match");
            return false;
        }
        return true;
    }

    private void showMsg(String msg) {
        // Each error opens a new MessageDialog on top of this one.
        new MessageDialog(context).show("Error", msg);
    }
}
