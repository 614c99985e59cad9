/*
 * Collects a four-digit numeric activation code in a row of single-character fields that are built
 * when the view is inflated, and hands the code to an ActivationCodeViewListener. Typing into a
 * field moves focus to the next field. Filling the last field while all four characters are
 * present disables input, shows progress and, 1300 ms later, calls onActivate with the joined
 * code. The host answers through activationFailed, which empties the fields with a fail background
 * and shows an error toast, or through refresh. How progress is shown depends on viewMode and
 * isShowInternalProgressBar, and both resend buttons call onResendCode and reset the fields.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActivationCodeView extends RelativeLayout implements IActivationCodeView {

    /**
     * Number of digit fields. It is also the text length at which one field's content is spread
     * over all fields, and the length nextFocus requires of the joined code.
     */
    private static final int FIELD_COUNT = 4;

    public enum ViewMode {
        DIALOG,
        VIEW
    }

    private LinearLayout firstActivationFieldWrapper;
    private RelativeLayout progressBarWrapper;
    private TrRobotoTextView labelTv;
    private TrRepeatedActionButton requestCodeBtn;
    private TrRepeatedActionButton requestCodeBtnDialog;
    private TrTextView tipTextView;

    private IActivationCodeView.ActivationCodeViewListener callback;
    /**
     * Chooses which resend button hideProgress and showProgress change; it is set only through
     * setViewMode.
     */
    private ViewMode viewMode = ViewMode.VIEW;
    /**
     * Fields in on-screen order; each field's tag holds its index in this list, which nextFocus
     * uses to find the next field.
     */
    private List<EditText> listOfEditTexts = new ArrayList<>();
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * When false, showProgress and hideProgress only notify the callback and leave this view's own
     * progress panel, fields and buttons as they are.
     */
    private boolean isShowInternalProgressBar = true;

    /**
     * Bound to the constructing thread's looper; used to delay onActivate and to defer showing the
     * keyboard.
     */
    private final Handler handler = new Handler();

    /**
     * Entering a field resets its look and empties it, so moving back into a filled field replaces
     * its digit instead of appending a second one.
     */
    private OnFocusChangeListener focusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                EditText et = ((EditText) v);
                et.setBackgroundDrawable(ContextCompat.getDrawable(getContext(),  R.drawable.activation_code_tv_shape));
                // Clearing the text reaches onTextChanged with count 0, which does not move focus.
                et.setText("");
            }
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // a whole code entered into one field is spread over all fields
            if (s.length() == FIELD_COUNT) {
                for (int i = 0; i < s.length(); i++) {
                    listOfEditTexts.get(i).setText(s.subSequence(i,  i + 1));
                }
            }

            // count is the number of inserted characters, so deletions and clears do not advance
            // focus.
            if (count >= 1) {
               nextFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tapping any field wipes all fields and restarts entry at the first one.
            if (v instanceof EditText) {
                clearAllFields(false);
            }
        }
    };

    /**
     * Shared by both resend buttons: asks the host for a new code and restarts entry with the
     * normal background.
     */
    private OnClickListener resendCodeOnClickListener = view -> {
        getCallback().onResendCode();
        clearAllFields(false);
    };


    public ActivationCodeView(Context context) {
        super(context);
        init();
    }

    public ActivationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ActivationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void setCallback(ActivationCodeViewListener callback) {
        this.callback = callback;
    }

    /**
     * Lazily installs a no-op listener so every caller can invoke the callback without a null
     * check, including after setCallback(null).
     */
    private ActivationCodeViewListener getCallback() {
        if (callback == null) {
            callback = new ActivationCodeViewListener() {
                @Override
                public void showProgressBar() {
                }

                @Override
                public void hideProgressBar() {
                }

                @Override
                public void onActivate(String code) { }

                @Override
                public void onResendCode() {

                }
            };
        }
        return callback;
    }

    @Override
    public void setDescription(String description) {
        // A null or empty description falls back to the default label text.
        if (description != null && !description.isEmpty()) {
            labelTv.setTrText(description);
        } else {
            labelTv.setTrText("Enter Activation Code");
        }
    }

    @Override
    public void refresh() {
        // Only restores the progress state; field contents and any disabled state set by
        // setBlockUIforWebRequest stay as they are.
        hideProgress();
    }



    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout to this view and returns this view,
        // so the cast to RelativeLayout holds.
        RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.activation_code_fragment, this);

        firstActivationFieldWrapper = (LinearLayout) rootView.findViewById(R.id.first_activation_tv_wrapper);

        labelTv = (TrRobotoTextView) rootView.findViewById(R.id.activation_view_label_tv);
        labelTv.setTrText("Enter Activation Code");

        requestCodeBtnDialog = (TrRepeatedActionButton) rootView.findViewById(R.id.request_new_code_btn_dialog);
        requestCodeBtnDialog.setTrText("Request new activation code");
        requestCodeBtnDialog.setOnClickListener(resendCodeOnClickListener);

        requestCodeBtn = (TrRepeatedActionButton) rootView.findViewById(R.id.request_new_code_btn);
        requestCodeBtn.setTrText("Request new activation code");
        requestCodeBtn.setOnClickListener(resendCodeOnClickListener);

        tipTextView = (TrTextView) rootView.findViewById(R.id.activation_code_tip);
        tipTextView.setTrText(" * Please check your text messages and enter the activation code. You can always request a new activation code if current is invalid or you don't have any.");
        progressBarWrapper = (RelativeLayout) rootView.findViewById(R.id.progress_bar);
        progressBarWrapper.setVisibility(GONE);

        Point displaySize = DisplayUtils.getDisplaySize(getContext());
        // Each field gets 80% of the screen width split into six, and its side margins are a tenth
        // of that. On a 1080 px wide screen: 1080 * 0.8 / 6 = 144 px square fields with 14 px
        // margins.
        int field_width = (int) (displaySize.x * 0.80f / 6f);
        int margin = (int) (0.1f * field_width);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(field_width, field_width);
        param.setMargins(margin, 0, margin, 0);

        param.gravity = Gravity.CENTER;

        // A short 3 dp by 1 dp dash drawn between neighbouring fields.
        LinearLayout.LayoutParams lineParam = new LinearLayout.LayoutParams((int) DisplayUtils.dp2pixel(getContext(), 3f), (int) DisplayUtils.dp2pixel(getContext(), 1f));
        lineParam.gravity = Gravity.CENTER_VERTICAL;


        for (int i = 0; i < FIELD_COUNT; i++) {
            EditText et_tmp = new EditText(getContext());
            et_tmp.setText("");
            et_tmp.setGravity(Gravity.CENTER);
            et_tmp.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.activation_code_tv_shape));
            et_tmp.setTextColor(ContextCompat.getColor(getContext(), R.color.company_primary));
            et_tmp.setLayoutParams(param);
            et_tmp.addTextChangedListener(textWatcher);
            et_tmp.setOnFocusChangeListener(focusChangeListener);
            // Each new field takes focus in turn; after the loop, focus is moved back to the first
            // field.
            et_tmp.requestFocus();
            et_tmp.setOnClickListener(onClickListener);
            et_tmp.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Index tag that nextFocus reads to find the following field.
            et_tmp.setTag(i);

            // A dash goes before every field except the first, so four fields get three dashes.
            if (i > 0) {
                View line = new View(getContext());
                line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.company_primary));
                line.setLayoutParams(lineParam);
                firstActivationFieldWrapper.addView(line);
            }

            firstActivationFieldWrapper.addView(et_tmp);
            listOfEditTexts.add(et_tmp);
        }
        listOfEditTexts.get(0).requestFocus();
    }

    /**
     * Acts on whichever field holds focus: marks it filled, then either passes focus to the field
     * whose index is one higher or, on the last field, checks the code.
     */
    private void nextFocus() {
        for (EditText editText : listOfEditTexts) {
            if (editText.hasFocus()) {
                int currentFocus = (int) editText.getTag() + 1;
                editText.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.activation_code_tv_shape_active));
                if (currentFocus >= listOfEditTexts.size()) {
                    String code = getCode(listOfEditTexts);
                    // Compares the joined character count with the field count. With "1", "", "3",
                    // "4" the code "134" has three characters, so all fields are cleared instead
                    // of submitted.
                    if (code.length() == listOfEditTexts.size()) {
                        setBlockUIforWebRequest(true);
                        // With no scheduler given, subscribing runs processCode right here on the
                        // calling thread.
                        Observable.fromCallable(() -> processCode(getCode(listOfEditTexts)))
                                .throttleFirst(500, TimeUnit.MILLISECONDS)
                                .subscribe();
                    } else {
                        clearAllFields(false);
                    }
                } else {
                    listOfEditTexts.get(currentFocus).requestFocus();
                }
                break;
            }
        }
    }

    /**
     * Passing true disables every field and the regular resend button while the code is being
     * checked; activationFailed passes false to enable them again.
     */
    private void setBlockUIforWebRequest(boolean mode) {
        for (EditText editText : listOfEditTexts) {
            editText.setEnabled(!mode);
        }
        requestCodeBtn.setEnabled(!mode);
    }

    private void hideProgress() {
        // The callback is notified even when the internal progress display is switched off.
        getCallback().hideProgressBar();
        if (isShowInternalProgressBar == false) return;
        if (viewMode == ViewMode.DIALOG) {
            requestCodeBtnDialog.setVisibility(View.VISIBLE);
        } else {
            requestCodeBtn.setVisibility(View.VISIBLE);
        }

        firstActivationFieldWrapper.setVisibility(View.VISIBLE);
        progressBarWrapper.setVisibility(View.GONE);
    }

    private void showProgress() {
        getCallback().showProgressBar();
        if (isShowInternalProgressBar == false) return;
        if (viewMode == ViewMode.DIALOG) {
            requestCodeBtnDialog.setVisibility(View.VISIBLE);
        } else {
            requestCodeBtn.setVisibility(View.INVISIBLE);
        }
        firstActivationFieldWrapper.setVisibility(View.GONE);
        progressBarWrapper.setVisibility(View.VISIBLE);
    }

    /**
     * Shows progress and schedules onActivate on the handler 1300 ms later; the boolean result
     * only satisfies the Callable given to fromCallable.
     */
    private boolean processCode(final String code) {
        showProgress();

        handler.postDelayed(() -> getCallback().onActivate(code), 1300);

        return true;
    }

    @Override
    public void activationFailed() {

        hideProgress();
        setBlockUIforWebRequest(false);
        clearAllFields(true);
        ToastUtils.showError(getContext(), "Invalid Activation Code", Toast.LENGTH_SHORT);
    }

    /**
     * Concatenates the field texts in list order; a field holding several characters adds all of
     * them.
     */
    private String getCode(List<EditText> listOfEditTexts) {
        String code = "";
        for (EditText editText : listOfEditTexts) {
            code += editText.getText();
        }
        return code;
    }

    /**
     * failed selects the fail background instead of the normal one. Either way every field is
     * emptied, progress is hidden, focus returns to the first field and the keyboard is requested.
     */
    private void clearAllFields(boolean failed) {
        for (EditText editText : listOfEditTexts) {
            if (failed) {
                editText.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.activation_code_tv_shape_fail));
            } else {
                editText.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.activation_code_tv_shape));
            }
            editText.setText("");
        }
        hideProgress();
        listOfEditTexts.get(0).requestFocus();
        showKeyBoard();
    }

    @Override
    public void setVisibility(int visibility) {
        // Becoming visible restarts entry with empty fields and the keyboard shown; any other
        // value only changes visibility.
        if (visibility == VISIBLE) {
            showKeyBoard();
            clearAllFields(false);
        }
        super.setVisibility(visibility);
    }

    @Override
    public void setViewMode(ViewMode mode) {
        // Any mode other than DIALOG gets the full layout with label, tip and the regular resend
        // button; DIALOG keeps only the fields and the dialog resend button.
        if (mode != ViewMode.DIALOG) {
            requestCodeBtn.setVisibility(View.VISIBLE);
            requestCodeBtnDialog.setVisibility(View.GONE);

            labelTv.setVisibility(View.VISIBLE);
            tipTextView.setVisibility(View.VISIBLE);
        } else {
            requestCodeBtn.setVisibility(View.GONE);
            requestCodeBtnDialog.setVisibility(View.VISIBLE);

            labelTv.setVisibility(View.GONE);
            tipTextView.setVisibility(View.GONE);
        }

        this.viewMode = mode;
    }

    @Override
    public void resume() {
        showKeyBoard();
    }

    @Override
    public void activationCodeHasBeenSend() {
        requestCodeBtn.setLastClickedTime();
        requestCodeBtnDialog.setLastClickedTime();
    }

    @Override
    public void setActivationCodeDescriptionTrText(String text) {
        if (text != null) {
            tipTextView.setTrText(text);
        }
    }

    private void showKeyBoard() {
        // Posted rather than run at once, so the request runs on a later pass of the handler's
        // looper; it always targets the first field.
        handler.post(() -> {
            if (getContext() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(listOfEditTexts.get(0), 0);
            }
        });
    }

    public void setShowInternalProgressBar(boolean showInternalProgressBar) {
        this.isShowInternalProgressBar = showInternalProgressBar;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases whatever the composite holds when the view leaves the window.
        disposable.dispose();
    }
}
