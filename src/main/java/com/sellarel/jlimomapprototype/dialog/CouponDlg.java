/*
 * Shows a coupon dialog that works in one of two modes, chosen by show() from the coupon it
 * receives. With no usable coupon code, the user can type a code: Add passes the trimmed code to
 * Callback.onOk and Cancel just closes. With an existing coupon, it shows the code, a positive
 * amount and an optional verification code: Continue just closes and Remove calls
 * Callback.onDelete. show() must set the mode and the coupon before opening the dialog, because
 * the OnShowListener reads both to arrange the views. The keyboard is hidden whenever the dialog
 * is dismissed.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.Ws_Coupon;

public class CouponDlg {

    /**
     * NEW_COUPON means the user enters a code; HAS_COUPON means an existing coupon is displayed.
     * The button labels and actions depend on this mode.
     */
    enum CouponCodeState {NEW_COUPON, HAS_COUPON};
    public static final String TAG = "com.sellarel.jlimomapprototype.dialog.CouponDlg";

    private final Context context;
    private Dialog dialog;
    private TrButton yesButton;
    private TrButton noButton;
    private TrEditText etCoupon;
    private Callback callback;
    private ImageView ivCoupon, ivAmount, ivVerification;
    private TrTextView amountTextView;
    private TrTextView co_status_layout;
    private TrTextView couponCodeTv;
    private TrRobotoTextView titleTv;
    private TrTextView couponStatusTv;
    private LinearLayout amountViewsWrapper;
    private LinearLayout couponCodeWrapper;
    private LinearLayout statusWrapper;
    /**
     * Null until the first show(); the show listener and both click handlers switch on it, so the
     * dialog must only be opened through show().
     */
    private CouponCodeState dialogState;
    /**
     * Only read in HAS_COUPON mode, where show() has already made sure it and its code are
     * non-null.
     */
    private Ws_Coupon currentCoupon;

    protected Context getContext() {
        return context;
    }

    public CouponDlg(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_coupon, null);

        yesButton = (TrButton) contentView.findViewById(R.id.co_dlg_yes_btn);
        noButton = (TrButton) contentView.findViewById(R.id.co_dlg_no_btn);
        etCoupon = (TrEditText) contentView.findViewById(R.id.co_dlg_coupon_et);
        // The hint is set in code and stays the same in both modes.
        etCoupon.setTrHint("Coupon Code");
        ivCoupon = (ImageView) contentView.findViewById(R.id.co_coupon_imageview);
        ivAmount = (ImageView) contentView.findViewById(R.id.co_amount_image_view);
        ivVerification = (ImageView) contentView.findViewById(R.id.co_verification_image_view);
        amountViewsWrapper = (LinearLayout) contentView.findViewById(R.id.co_amount_layout);
        amountTextView = (TrTextView) contentView.findViewById(R.id.co_dlg_amount_tv);
        couponCodeTv = (TrTextView) contentView.findViewById(R.id.co_dlg_coupon_tv);
        couponStatusTv = (TrTextView) contentView.findViewById(R.id.co_dlg_status_tv);
        couponCodeWrapper = (LinearLayout) contentView.findViewById(R.id.co_coupon_layout);
        statusWrapper = (LinearLayout) contentView.findViewById(R.id.co_status_layout);


        titleTv = (TrRobotoTextView) contentView.findViewById(R.id.co_dlg_title);
        // Set once here; HAS_COUPON replaces it with "Coupon" when that mode is shown.
        titleTv.setTrText("Add Coupon Code");

        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                // Runs after show() has set dialogState and currentCoupon, and rebuilds every view
                // for the current mode on each opening.
                switch(dialogState){

                    case NEW_COUPON:
                        // The entry box is emptied each time a new coupon is requested, so text
                        // from an earlier opening does not carry over.
                        etCoupon.setText("");
                        yesButton.setTrText("Add");
                        noButton.setTrText("Cancel");
                        etCoupon.setEnabled(true);
                        etCoupon.setVisibility(View.VISIBLE);
                        couponCodeTv.setVisibility(View.GONE);
                        amountTextView.setVisibility(View.GONE);
                        amountViewsWrapper.setVisibility(View.GONE);
                        statusWrapper.setVisibility(View.GONE);
                        couponStatusTv.setText("");

                        break;

                    case HAS_COUPON:
                        titleTv.setTrText("Coupon");
                        etCoupon.setVisibility(View.GONE);
                        couponCodeTv.setVisibility(View.VISIBLE);
                        // The code is shown read-only in couponCodeTv; it is also copied into the
                        // hidden, disabled etCoupon.
                        couponCodeTv.setText(currentCoupon.getCouponCd());
                        etCoupon.setText(currentCoupon.getCouponCd());
                        yesButton.setTrText("Continue");
                        noButton.setTrText("Remove");
                        etCoupon.setEnabled(false);
                        // The amount is displayed only when positive. Otherwise amountTextView
                        // is cleared and hidden while its wrapper is shown. For
                        // 5.0 the text is "-$5.00".
                        if(currentCoupon.getCouponAmt() > 0) {
                            amountTextView.setText("-$" + String.format("%.2f", Math.abs(currentCoupon.getCouponAmt()))); // take double amount and round it and add $
                            amountTextView.setVisibility(View.VISIBLE);
                        } else {
                            amountTextView.setText("");
                            amountTextView.setVisibility(View.GONE);
                        }

                        // A null or empty verification code hides the status row; otherwise it
                        // reads, for example, "Verification code: 1234".
                        if (currentCoupon.getCouponVerification() == null || currentCoupon.getCouponVerification().isEmpty()) {
                            statusWrapper.setVisibility(View.GONE);
                            couponStatusTv.setText("");
                        } else {
                            couponStatusTv.setFormatTrText("Verification code: %s",currentCoupon.getCouponVerification());
                            statusWrapper.setVisibility(View.VISIBLE);
                        }
                        // The amount wrapper is always visible in this mode, even when the amount
                        // text itself is hidden.
                        amountViewsWrapper.setVisibility(View.VISIBLE);

                        break;
                }
                couponCodeWrapper.invalidate();
            }
        });

        // Hides the keyboard however the dialog closes, including back press or an outside touch,
        // not only through the buttons.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                hideKeyboard();
            }
        });


        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch(dialogState){

                    case NEW_COUPON:
                        // Blank input is ignored without a message and the dialog stays open; "
                        // ABC " is sent as "ABC".
                        if(!etCoupon.getText().toString().trim().isEmpty()) {
                            callback.onOk(etCoupon.getText().toString().trim());
                            hideKeyboard();
                            dialog.dismiss();
                        }
                        break;

                    case HAS_COUPON:
                        // Continue keeps the existing coupon and calls no callback method.
                        hideKeyboard();
                        dialog.dismiss();
                        break;
                }

            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch(dialogState){

                    case NEW_COUPON:
                        hideKeyboard();
                        dialog.dismiss();
                        break;

                    case HAS_COUPON:
                        // onDelete is called before the dialog closes, so the caller acts while
                        // the dialog is still showing.
                        callback.onDelete();
                        hideKeyboard();
                        dialog.dismiss();
                        break;
                }
            }
        });

        // Icons are recolored once at construction and reused for every opening.
        ivAmount.setImageDrawable(IconUtils.recolorIcon(getContext(), "ic_money.png"));
        ivCoupon.setImageDrawable(IconUtils.recolorIcon(getContext(), "ic_coupon.png"));
        ivVerification.setImageDrawable(IconUtils.recolorIcon(getContext(), "ic_lock.png"));

    }

    public void show(Ws_Coupon coupon, Callback callback) {
        if (dialog != null) {

            currentCoupon = coupon;
            // A null coupon, a null code or a blank code like "  " all select NEW_COUPON; any
            // other code selects HAS_COUPON.
            if(currentCoupon == null || currentCoupon.getCouponCd() == null || currentCoupon.getCouponCd().trim().isEmpty()) {
                dialogState = CouponCodeState.NEW_COUPON;
            }
            else
            {
                dialogState = CouponCodeState.HAS_COUPON;
            }

            // A null callback falls back to SimpleCallback, whose methods only dismiss the dialog.
            this.callback = (callback != null ? callback : new SimpleCallback());
            dialog.show();
            Point displaySize = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), displaySize);
            // After showing, the window takes the full display width reported by DisplayUtils and
            // wraps its content height.
            dialog.getWindow().setLayout(displaySize.x, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }


    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etCoupon.getWindowToken(), 0);
    }

    // ---------------------------------- TYPE ----------------------------------

    public interface Callback {
        void onOk(String couponString);
        void onDelete();
    }

    /**
     * An inner class so it can reach the enclosing dialog; both of its methods only dismiss it.
     */
    public class SimpleCallback implements Callback {
        @Override
        public void onOk(String couponString) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void onDelete() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }
}
