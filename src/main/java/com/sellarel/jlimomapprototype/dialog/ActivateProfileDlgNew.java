/*
 * Collects an activation code in a dialog and leaves the actual work to the caller: the activate
 * and resend buttons forward to the Callback set by show(). The constructor builds the dialog and
 * all of its listeners once; each show() replaces the callback, and the show listener resets the
 * input and progress state. Every dismissal and every cancel is reported to the callback as
 * onCancel.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRepeatedActionButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextInputEditText;
import com.sellarel.jlimomapprototype.view.TrTextInputLayout;

public class ActivateProfileDlgNew {

    /**
     * onActivate receives the raw entered code, and the dialog itself stays open; the caller
     * closes it with dismissActivationDialog().
     */
    public interface Callback {
        void onActivate(String activationCode);
        void onResendCode();
        void onCancel();
    }

    private Callback callback;
    private Dialog dialog;
    private TrTextInputEditText activationCode;
    private TrTextInputLayout activationCodeLayout;
    private Handler handler;
    private final Context context;
    private TrButton activateButton;
    private ProgressBar progressBar;
    private TrRobotoTextView title;
    private TrRepeatedActionButton resendCodeButton;

    public ActivateProfileDlgNew(final Context context) {
        handler = new Handler();
        this.context = context;
        init();
    }

    protected Context getContext() {
        return context;
    }

    private void init() {
        RelativeLayout dlg_view = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_activate_profile_new, null);

        resendCodeButton = dlg_view.findViewById(R.id.ap_dlg_resend_code_btn);
        activateButton = dlg_view.findViewById(R.id.ap_dlg_activate_btn);
        activationCode = dlg_view.findViewById(R.id.ap_first_name_et);
        progressBar = dlg_view.findViewById(R.id.ap_dlg_progressbar);
        title = (TrRobotoTextView) dlg_view.findViewById(R.id.ap_dlg_title);
        activationCodeLayout = dlg_view.findViewById(R.id.ap_first_name_et_layout);

        activateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepts four or more characters without trimming, so "123" shows the error and
                // "1234" goes to onActivate; spaces count toward the length.
                if (!activationCode.getText().toString().isEmpty() && activationCode.getText().toString().length() >= 4) {
                    if(callback != null) {
                        callback.onActivate(activationCode.getText().toString());
                    }
                } else {
                    activationCodeLayout.setError("Invalid activation code");
                    activationCodeLayout.setErrorEnabled(true);
                }
            }
        });

        // Resend only notifies the caller, and requesting the new code is left to the callback.
        resendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback != null) {
                    callback.onResendCode();
                }
            }
        });

        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dlg_view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs for every dismissal, including dismissActivationDialog() and the dismisses in
        // SimpleCallback, and reports each one as onCancel.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dpi) {
                if(callback != null) {
                    if(callback != null) {
                        callback.onCancel();
                    }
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
        // Each show starts in input mode with an empty field, whatever state the previous session
        // left behind.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                showProgress(false);
                activationCode.setText("");
            }
        });
    }

    /**
     * A null callback is replaced by SimpleCallback, whose methods each just close the dialog.
     */
    public void show(Callback userCallback) {
        if(dialog != null) {
            callback = (userCallback != null) ? userCallback : new SimpleCallback();
            dialog.show();
        }
    }

    /**
     * Posts to the handler made in the constructor, so the view changes run on that thread; each
     * run also hides the keyboard tied to the code field.
     */
    private void showProgress(final boolean show) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(show) {
                    progressBar.setVisibility(View.VISIBLE);
                    activateButton.setEnabled(false);
                    activationCode.setVisibility(View.GONE);
                    activateButton.setVisibility(View.GONE);
                    title.setTrText("Activation profile");
                    resendCodeButton.setVisibility(View.GONE);
                } else {
                    resendCodeButton.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    activateButton.setEnabled(true);
                    activateButton.setVisibility(View.VISIBLE);
                    activationCode.setVisibility(View.VISIBLE);
                    title.setTrText("Enter activation code");
                }
                InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activationCode.getWindowToken(),0);
            }
        });
    }

    /**
     * This triggers the dismiss listener, so the callback's onCancel runs.
     */
    public void dismissActivationDialog() {
        dialog.dismiss();
    }

    public boolean isOnScreen() {
        if (dialog != null) {
            return dialog.isShowing();
        } else {
            return false;
        }
    }

    /**
     * Default callback: every event dismisses the dialog, and that dismissal then reaches onCancel
     * through the dismiss listener.
     */
    public class SimpleCallback implements Callback {

        @Override
        public void onActivate(String activationCode) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void onResendCode() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void onCancel() {
            if(dialog != null) {
                dialog.dismiss();
            }
        }
    }

}
