/*
 * Shows a dialog that activates the current profile with a code the user types, then hands the
 * refreshed profile to a caller's callback. The constructor inflates the layout and wires every
 * listener once through init(), and show() sets the callback and displays the dialog. Tapping
 * activate sends the code with the profile from AppState; on success the profile info is fetched
 * again, and resend asks the server for a new code. showProgress() switches between the input and
 * the spinner by posting to the handler, and a successful run ends in a dismiss followed by
 * callback.onOk.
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
import android.widget.Toast;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRepeatedActionButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.profile.Ws_Profile;

public class ActivateProfileDlg {
    /**
     * onOk receives the activated profile and is called after the dialog has been dismissed;
     * onCancel fires when the user cancels the dialog.
     */
    public interface Callback {
        void onOk(Ws_Profile profile);
        void onError(String msg);
        void onCancel();
    }

    /**
     * Fallback used by show() when no callback is given; as an inner class it reaches the outer
     * dialog, and each of its methods only dismisses it.
     */
    public class SimpleCallback implements Callback {
        @Override
        public void onOk(Ws_Profile profile) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void onError(String msg) {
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

    private Callback callback;
    private Ws_Profile profile;
    private Dialog dialog;
    private TrEditText activationCode;
    /**
     * Created in the constructor, so it posts to the looper of the thread that built the dialog;
     * showProgress() relies on it for every view change.
     */
    private Handler handler;
    private final Context context;
    private TrButton activateButton;
    private ProgressBar progressBar;
    private TrRobotoTextView acTv, title;
    private TrRepeatedActionButton resendCodeButton;

    public ActivateProfileDlg(final Context context) {
        handler = new Handler();
        this.context = context;
        init();
    }

    protected Context getContext() {
        return context;
    }

    private void init() {
        // Inflated without a parent; the view is handed to the dialog by setContentView further
        // down.
        RelativeLayout dlg_view = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_activate_profile, null);

        resendCodeButton = dlg_view.findViewById(R.id.ap_dlg_resend_code_btn);
        activateButton = dlg_view.findViewById(R.id.ap_dlg_activate_btn);
        activationCode = dlg_view.findViewById(R.id.ap_first_name_et);
        progressBar = dlg_view.findViewById(R.id.ap_dlg_progressbar);
        acTv = (TrRobotoTextView) dlg_view.findViewById(R.id.ap_dlg_fn_tv);
        title = (TrRobotoTextView) dlg_view.findViewById(R.id.ap_dlg_title);

        // Starts in input mode, with the spinner hidden and the code field and both buttons shown.
        showProgress(false);

        activateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only whitespace counts as empty, so "   " shows the toast and sends nothing; the
                // code sent further down is the untrimmed text.
                if (activationCode.getText().toString().trim().isEmpty() ) {
                    if (getContext() != null) {
                        ToastUtils.showError(getContext(), "Enter valid data", Toast.LENGTH_SHORT);
                    }
                } else {
                    showProgress(true);
                    String code = activationCode.getText().toString();
                    // The phone number of this profile object is normalized before the request,
                    // e.g. "+1 (555) 010-2030" becomes "+15550102030".
                    final Ws_Profile curProfile = AppState.getCurrentProfile(getContext(), false);
                    // keep only digits and '+' in the phone number
                    curProfile.setPhoneNumber(curProfile.getPhoneNumber().replaceAll("[^0-9+]", ""));
                    // On success the profile is loaded again by customer id so the caller gets the
                    // server's copy; on failure the dialog stays open for another try.
                    ProfileUtils.activateProfile(getContext(), curProfile, code, new ProfileUtils.ActivateProfileCallback() {
                        @Override
                        public void onSuccess() {
                            if ((getContext() != null) && (curProfile != null)) {
                                ProfileUtils.getProfileInfo(getContext(), curProfile.getCustId(), new ProfileUtils.CheckProfileInfoCallback() {
                                    @Override
                                    public void onSuccess(Ws_Profile profile) {
                                        showProgress(false);
                                        // callback is non-null here because show() sets it before
                                        // the only dialog.show() call.
                                        dialog.dismiss();
                                        callback.onOk(profile);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        showProgress(false);
                                        dialog.dismiss();
                                        // Activation has already succeeded, so a failed reload
                                        // still reports success: the local profile is marked
                                        // active, phone number included, and passed to onOk.
                                        if (curProfile != null) {
                                            curProfile.setActive(true);
                                            curProfile.setPhoneNumberActive(true);
                                            callback.onOk(curProfile);
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            showProgress(false);
                            // The dialog stays open: the server message replaces the label text
                            // and the field is cleared for a new attempt.
                            acTv.setTrText(msg);
                            activationCode.setText("");
                            title.setTrText("Enter activation code again");
                        }
                    });
                }
            }
        });

        resendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() != null) {
                    // Uses the current profile from AppState as it is; its phone number is not
                    // normalized here the way it is before activation.
                    ProfileUtils.reqProfileActivation(getContext(), AppState.getCurrentProfile(getContext(), false), new ProfileUtils.ReqProfileActivationCallback() {
                        @Override
                        public void onSuccess(boolean isActive, boolean activationCodeSent) {
                            // There are three outcomes: an already active profile shows a message
                            // dialog, a newly sent code shows a toast, and otherwise nothing is
                            // shown. The activation dialog stays open in each case.
                            if (isActive) {
                                MessageDialog md = new MessageDialog(getContext());
                                md.show("Activation", "Profile is already activated.");
                            } else if (activationCodeSent) {
                                if (getContext() != null) {
                                    ToastUtils.showNotification(getContext(), "New activation code has been sent", Toast.LENGTH_LONG);
                                }
                            }
                        }

                        @Override
                        public void onError(String msg, Ws_Base.ErrorType errorType) {
                            // The error type is ignored, and every failure shows the server
                            // message in a separate dialog.
                            MessageDialog md = new MessageDialog(getContext());
                            md.show("Error", msg);
                        }
                    });
                }
            }
        });

        dialog = new Dialog(getContext());
        // Must come before setContentView, since window features have to be requested before any
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dlg_view);

        // The transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dpi) {
            }
        });
        // Fires only when the user cancels, such as with the back key; dismissals from code reach
        // no callback here.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        // Clears the field on each show, so a reopened dialog never shows the previous code.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                activationCode.setText("");
            }
        });
    }

    /**
     * Does nothing when profile is null; a null callback is replaced with SimpleCallback.
     */
    public void show(Ws_Profile profile, Callback callback) {
        if (dialog != null && profile != null) {
            this.callback = callback != null ? callback : new SimpleCallback();
            this.profile = profile;
            dialog.show();
        }
    }

    public boolean isOnScreen() {
        if (dialog != null) {
            return dialog.isShowing();
        } else {
            return false;
        }
    }

    /**
     * Posting through the handler means calls from any thread update the views on the handler's
     * thread; each run also hides the soft keyboard tied to the code field.
     */
    private void showProgress(final boolean show) {
        handler.post(new Runnable() {
            public void run() {
                if (show) {
                    progressBar.setVisibility(View.VISIBLE);
                    activateButton.setEnabled(false);
                    activationCode.setVisibility(View.GONE);
                    activateButton.setVisibility(View.GONE);
                    acTv.setVisibility(View.GONE);
                    title.setTrText("Activation profile");
                    resendCodeButton.setVisibility(View.GONE);
                } else {
                    resendCodeButton.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    activateButton.setEnabled(true);
                    activateButton.setVisibility(View.VISIBLE);
                    activationCode.setVisibility(View.VISIBLE);
                    acTv.setVisibility(View.VISIBLE);
                    title.setTrText("Enter activation code");
                }

                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activationCode.getWindowToken(), 0);
            }
        });
    }

    /**
     * A plain dismiss does not trigger the cancel listener, so callback.onCancel is not called.
     */
    public void dismissActivationDialog() {
        dialog.dismiss();
    }
}
