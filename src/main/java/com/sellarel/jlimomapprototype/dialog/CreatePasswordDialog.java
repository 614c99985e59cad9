/*
 * Shows a modal form that asks for a password twice, and optionally a username, then reports the
 * outcome through a Callback. The constructor inflates the layout and attaches every listener
 * once, so one instance can be shown again and again. Each show call stores the caller's callback
 * and the username flag in fields. The show listener, the buttons and the cancel listener read
 * those fields later. The OK path forwards values only after the validation chain passes;
 * otherwise it opens an error dialog for the first rule that fails.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.ValidationUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public class CreatePasswordDialog {
    public static final String TAG = "com.sellarel.jlimomapprototype.dialog.CreatePasswordDialog";

    private final Context context;

    protected Context getContext() {
        return context;
    }

    private TrButton yesButton;
    private TrButton noButton;
    private TrEditText etUsername, etPassword, etConfirmPassword;
    private boolean isUsernameReq;
    private ImageView ivPassword, ivConfirmPassword, ivUsername;
    private TrRobotoTextView descTextView;
    private LinearLayout usernameLayout;

    private Dialog dialog;
    private Callback callback;

    /**
     * The views and listeners are built right away, so the context passed in must be able to
     * inflate layouts and host a Dialog.
     */
    public CreatePasswordDialog(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        // The layout is inflated with no parent because the dialog window becomes its container,
        // and the root of that layout must be a RelativeLayout or this cast throws.
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.create_password_dialog, null);
        yesButton = (TrButton) root.findViewById(R.id.cp_dlg_yes_btn);
        noButton = (TrButton) root.findViewById(R.id.cp_dlg_no_btn);
        etPassword = (TrEditText) root.findViewById(R.id.cp_password_et);
        etConfirmPassword = (TrEditText) root.findViewById(R.id.cp_confirm_passwork_et);
        etUsername = (TrEditText) root.findViewById(R.id.cp_username_et);
        ivPassword = (ImageView) root.findViewById(R.id.cp_password_imageview);
        ivConfirmPassword = (ImageView) root.findViewById(R.id.cp_confirm_password_imageview);
        ivUsername = (ImageView) root.findViewById(R.id.cp_username_imageview);
        descTextView = (TrRobotoTextView) root.findViewById(R.id.description_text_view);
        // The description row starts hidden, and only the three-argument show reveals it. Nothing
        // hides it again, so later two-argument shows keep the text and the Skip and Save labels.
        descTextView.setVisibility(View.GONE);

        usernameLayout = (LinearLayout) root.findViewById(R.id.cp_username_layout);

        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // Swapping in a transparent background removes the window's default background, so only
        // what the inflated layout draws is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This runs on a cancel such as the back key, and it reports onCancel before dismissing.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                callback.onCancel();
                if (CreatePasswordDialog.this.dialog != null) {
                    CreatePasswordDialog.this.dialog.dismiss();
                }
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Username visibility is applied on each show because isUsernameReq can change
                // between calls, so the row is shown or hidden to match the current request.
                usernameLayout.setVisibility(isUsernameReq ? View.VISIBLE : View.GONE);
                setImageViewIcons();
            }
        });
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAllProfileFieldsValid()) {
                    // The username is passed untrimmed, or as null when it is not required, while
                    // the password is trimmed.
                    callback.onOk(isUsernameReq ? etUsername.getText().toString() : null, etPassword.getText().toString().trim());
                    dialog.dismiss();
                }
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onCancel();
                dialog.dismiss();
            }
        });
    }

    public void show(boolean isUsernameReq, Callback callback) {
        if (dialog != null) {
            // A null callback is replaced by SimpleCallback, so the listeners can call the
            // callback without checking it.
            this.callback = callback != null ? callback : new SimpleCallback();
            this.isUsernameReq = isUsernameReq;
            dialog.show();
            Point size = new Point();
            // The window size is set after show(), stretching it to the full display width while
            // the height wraps the content. For example, a display 1080 px wide gives a window
            // 1080 px wide.
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
            dialog.getWindow().setLayout(size.x, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
    }
    public void show(String descMessage,boolean isUsernameReq, Callback callback) {
        if (dialog != null) {
            this.callback = callback != null ? callback : new SimpleCallback();
            this.isUsernameReq = isUsernameReq;
            dialog.show();
            Point size = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
            dialog.getWindow().setLayout(size.x, RelativeLayout.LayoutParams.WRAP_CONTENT);
            descTextView.setTrText(descMessage);
            descTextView.setVisibility(View.VISIBLE);
            noButton.setTrText("Skip");
            yesButton.setTrText("Save");
        }
    }
    /*************************
     * Validation
     ******************************************/
    private Boolean isAllProfileFieldsValid() {

        // The checks run in a fixed order and stop at the first failure, so only one message
        // appears. If both password fields are empty, only "Password can not be empty" is shown.
        if (isUsernameReq && etUsername.getText().toString().trim().isEmpty()) {
            showMsg("Username can not be empty");
            return false;

        }
        if ((etPassword.getText().toString().trim().isEmpty())) {
            showMsg("Password can not be empty");
            return false;
        }
        if ((etConfirmPassword.getText().toString().trim().isEmpty())) {
            showMsg("Confirm Password can not be empty");
            return false;
        }
        // Both values are trimmed before they are compared, so "abc " and "abc" count as matching.
        if (!ValidationUtils.isPasswordMatching(etPassword.getText().toString().trim(), etConfirmPassword.getText().toString().trim())) {
            showMsg("Passwords do not match");

            return false;
        }
        return true;
    }

    private void showMsg(String msg) {
        // Null or blank messages are dropped, so no empty error dialog opens.
        if (msg == null || msg.trim().isEmpty()) return;
        new MessageDialog(getContext()).show("Error", msg);
    }

    private void setImageViewIcons() {
        if (getContext() == null) return;

        // The icons are loaded from asset files at 35dp square; at a density of 2.0 that is 70x70
        // px. When a load returns null, the code falls back to recolored drawable resources, and
        // one bitmap serves both password rows.
        Bitmap passwordIcon = IconUtils.loadIcon(getContext(), "password_icon.png", (int) DisplayUtils.dp2pixel(getContext(), 35), (int) DisplayUtils.dp2pixel(getContext(), 35), IconUtils.ScaleMode.EXACTLY);
        Bitmap usernameIcon = IconUtils.loadIcon(getContext(), "user_icon.png", (int) DisplayUtils.dp2pixel(getContext(), 35), (int) DisplayUtils.dp2pixel(getContext(), 35), IconUtils.ScaleMode.EXACTLY);
        if (passwordIcon != null) {
            ivPassword.setImageBitmap(passwordIcon);
            ivConfirmPassword.setImageBitmap(passwordIcon);
        } else {
            ivPassword.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.password_icon));
            ivConfirmPassword.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.password_icon));
        }
        if (usernameIcon != null) {
            ivUsername.setImageBitmap(usernameIcon);
        } else {
            ivUsername.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.user_icon));
        }
    }

    /**
     * Being an inner class lets this default callback reach the enclosing dialog, and both methods
     * just dismiss it.
     */
    public class SimpleCallback implements Callback {

        @Override
        public void onOk(String username, String password) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void onCancel() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * onOk receives a null username when none was requested, and the password already trimmed.
     */
    public interface Callback {
        void onOk(String username, String password);

        void onCancel();
    }
}
