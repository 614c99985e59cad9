/*
 * Wraps an ActivationCodeView in a full-width dialog and relays its events to an
 * ActivationDialogCallback. The view, set to dialog mode, handles code entry. Its activate and
 * resend events go to the current callback, as do the dialog's own show, cancel and dismiss
 * events. show() picks the callback, resumes the view and sizes the window, and activationFailed()
 * lets the caller report a rejected code back to the view.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.view.ActivationCodeView;
import com.sellarel.jlimomapprototype.view.IActivationCodeView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public class ActivateProfileDlg_v2 {

    public interface ActivationDialogCallback {
        void onActivate(String activationCode);
        void onCancel();
        void onResendCode();
        void onDismiss();
        void onShow();
    }

    /**
     * No-op fallback used by show(), so callback is non-null from the first show onward.
     */
    private ActivationDialogCallback DEFAULT_CALLBACK = new ActivationDialogCallback() {

        @Override
        public void onActivate(String activationCode) {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onResendCode() {

        }

        @Override
        public void onDismiss() {

        }

        @Override
        public void onShow() {

        }

    };

    private ActivationDialogCallback callback;

    private Dialog dialog;

    private final Context context;

    private IActivationCodeView activationCodeView;

    private TrTextView titleTv;

    protected Context getContext() {
        return context;
    }

    public ActivateProfileDlg_v2(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        RelativeLayout dlg_view = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_activate_profile_v2, null);
        activationCodeView = (ActivationCodeView) dlg_view.findViewById(R.id.activation_dialog_activation_view);
        activationCodeView.setViewMode(ActivationCodeView.ViewMode.DIALOG);
        // These forward without null checks; show() sets callback before the dialog, and with it
        // this view, appears.
        activationCodeView.setCallback(new IActivationCodeView.ActivationCodeViewListener() {
            @Override
            public void onActivate(String activationCode) {
                callback.onActivate(activationCode);
            }

            @Override
            public void onResendCode() {
                callback.onResendCode();
            }

            @Override
            public void showProgressBar() {

            }

            @Override
            public void hideProgressBar() {

            }
        });
        titleTv = dlg_view.findViewById(R.id.activation_dialog_title);
        titleTv.setTrText("Enter activation code");

        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dlg_view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Fires for every dismissal, including dismiss() and a user cancel, so a cancel reaches
        // both onCancel and onDismiss.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dpi) {
                if(callback != null) {
                    callback.onDismiss();
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if(callback != null) {
                    callback.onCancel();
                }
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if(callback != null) {
                    callback.onShow();
                }
            }
        });
    }

    public void show(ActivationDialogCallback cb) {
        if(dialog != null) {
            // A null argument falls back to DEFAULT_CALLBACK, replacing any callback from an
            // earlier show.
            callback = (cb != null) ? cb : DEFAULT_CALLBACK;
            dialog.show();
            if(activationCodeView != null) {
                // The view is resumed each time the dialog is shown, after dialog.show().
                activationCodeView.resume();
            }
            // stretch the dialog to the full display width
            Point size = new Point();
            // The display size is written into size; for example, a display 1080 pixels wide gives
            // a window 1080 px wide whose height still wraps its content.
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
            int w = size.x;
            int h = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(w, h);
        }
    }

    /**
     * Forwards the rejection to the view; the dialog itself stays open for another attempt.
     */
    public void activationFailed() {
        activationCodeView.activationFailed();
    }

    /**
     * This also runs the dismiss listener, so the callback's onDismiss fires.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isOnScreen() {
        if (dialog != null) {
            return dialog.isShowing();
        } else {
            return false;
        }
    }

}
