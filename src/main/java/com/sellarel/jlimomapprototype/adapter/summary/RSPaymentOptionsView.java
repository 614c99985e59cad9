/*
 * Shows the trip amount and the chosen payment method on a summary screen, and passes payment taps
 * on to a listener. init inflates the layout and wires the info and payment buttons.
 * setPaymentList fills the list that a tap on the payment button shows in a PaymentOptionsDlg, and
 * the list's last entry is a synthetic "Manage Payments" item. setPaymentInfo reads the
 * reservation's account display id and picks either a card display on the base button alone or an
 * account display that also uses the second button and divider. The amount methods switch
 * visibility among the amount text, its progress bar and the info icon, so their call order
 * decides what stays shown.
 */
package com.sellarel.jlimomapprototype.adapter.summary;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.dialog.PaymentOptionsDlg;
import com.sellarel.jlimomapprototype.font.RobotoTypefaceManager;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.view.CornerMarkButton;
import com.sellarel.jlimomapprototype.view.IconButton;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.payment.Ws_Payment;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles credit card / account number selection.
 */

public class RSPaymentOptionsView extends RelativeLayout {
     /**
      * Log tag used by showAmountProgress.
      */
     public static final String TAG = RSPaymentOptionsView.class.getCanonicalName();

    /**
     * Callbacks fired from the info button, the payment button and the payment dialog's results.
     */
    public interface RSPaymentOptionsViewListener {
        public void onMoreInfoButtonClicked();

        public void onCreditCardSelected(PaymentObj paymentObj);

        public void onAccountSelected(PaymentObj paymentObj);

        public void onManagePaymentSelected();
    }

    /**
     * No-op implementation: a caller can subclass it and override only the callbacks it needs, and
     * it also backs DEFAULT_LISTENER.
     */
    public static class SimpleRSPaymentOptionsViewListener implements RSPaymentOptionsViewListener {

        @Override
        public void onMoreInfoButtonClicked() {
            // EMPTY METHOD
        }

        @Override
        public void onCreditCardSelected(PaymentObj paymentObj) {
            // EMPTY METHOD
        }

        @Override
        public void onAccountSelected(PaymentObj paymentObj) {
            // EMPTY METHOD
        }

        @Override
        public void onManagePaymentSelected() {
            // EMPTY METHOD
        }
    }

    /**
     * One instance is shared by every view; its shown code holds no state, so sharing it has no
     * side effects.
     */
    private final static RSPaymentOptionsViewListener DEFAULT_LISTENER =
            new SimpleRSPaymentOptionsViewListener();

    private ProgressBar amountPB;

    private TrTextView amountTV;

    private IconButton explIconBtn;

    private CornerMarkButton basePaymentTypeBtn;
    private CornerMarkButton acctPaymentTypeBtn;

    private RSPaymentOptionsViewListener listener;

    private boolean showProgress = false;

    /**
     * Starts empty, so until setPaymentList is called a tap on the payment button goes straight to
     * onManagePaymentSelected instead of opening the dialog.
     */
    private List<PaymentObj> paymentObjList = new ArrayList<PaymentObj>();

    /**
     * Id stamped on the synthetic "Manage Payments" entry built by addManagePaymentsOption.
     */
    private final long MANAGE_PAYMENT_OBJ_ID = 9999;
    private LinearLayout paymentTypeDiv;

    /**
     * Each constructor installs the no-op listener before init, so a click that lands before
     * setRSPaymentOptionsViewListener is called still has a non-null target.
     */
    public RSPaymentOptionsView(Context context) {
        super(context);
        listener = DEFAULT_LISTENER;
        init();
    }

    public RSPaymentOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listener = DEFAULT_LISTENER;
        init();
    }

    public RSPaymentOptionsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        listener = DEFAULT_LISTENER;
        init();
    }

    /**
     * Because the view itself is passed as the inflate root, the inflated children attach to this
     * view and inflate returns this view; the cast to RelativeLayout holds because this class
     * extends RelativeLayout.
     */
    private void init() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        RelativeLayout rootView =
                (RelativeLayout) layoutInflater.inflate(R.layout.rs_payment_options_layout, this);


        basePaymentTypeBtn = (CornerMarkButton) rootView.findViewById(R.id.rs_payment_type_btn);

        amountTV = (TrTextView) rootView.findViewById(R.id.rs_amount_textview);

        explIconBtn = (IconButton) rootView.findViewById(R.id.rs_amount_explain_button);

        amountPB = (ProgressBar) rootView.findViewById(R.id.rs_amount_progressbar);
        paymentTypeDiv = (LinearLayout) rootView.findViewById(R.id.rs_payment_type_divider);
        acctPaymentTypeBtn = (CornerMarkButton) rootView.findViewById(R.id.rs_acct_payment_type_btn);

        // Only the base button can show the corner mark; drawCorner toggles that button alone.
        acctPaymentTypeBtn.setDrawCorner(false);

        explIconBtn.setIcon("rs_more_info.png");

        explIconBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMoreInfoButtonClicked();
            }
        });

        basePaymentTypeBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // Tap guard: when the init parameters report Legend, the profile's cust id is 0 or
                // less and the device account is valid, the tap is ignored, so neither the dialog
                // nor any listener callback runs.
                if (AppState.getInitParameters(getContext()).isLegend()) {
                    if (AppState.getCurrentProfile(getContext(), false).getCustId() <= 0) {
                        if (DeviceUtils.getAccount(getContext()).isValid()) {
                            return;
                        }
                    }
                }

                // The list is empty only before setPaymentList is first called, because that
                // method always appends the Manage Payments entry.
                if (paymentObjList.isEmpty()) {
                    listener.onManagePaymentSelected();
                } else {
                    // Maps dialog results to listener calls: onOk goes to onCreditCardSelected,
                    // onAccountOk to onAccountSelected and onManagePayments to
                    // onManagePaymentSelected; cancel and dismiss do nothing.
                    new PaymentOptionsDlg(RSPaymentOptionsView.this.getContext())
                            .show(paymentObjList, new PaymentOptionsDlg.Callback() {

                                @Override
                                public void onOk(PaymentObj paymentObj) {
                                    listener.onCreditCardSelected(paymentObj);
                                }

                                @Override
                                public void onCancel() {
                                    // EMPTY
                                }

                                @Override
                                public void onAccountOk(PaymentObj paymentObj) {
                                    listener.onAccountSelected(paymentObj);
                                }

                                @Override
                                public void onManagePayments() {
                                    listener.onManagePaymentSelected();
                                }

                                @Override
                                public void onDismiss () {
                                    // empty
                                }
                            });
                }
            }
        });

        basePaymentTypeBtn.setTrText("Select Payment");

        // Both buttons get the same typeface id, so their fonts match.
        basePaymentTypeBtn.setTypeface(RobotoTypefaceManager.obtainTypeface(getContext(), 4));
        acctPaymentTypeBtn.setTypeface(RobotoTypefaceManager.obtainTypeface(getContext(), 4));
    }

    /**
     * Appends the "Manage Payments" entry to the payment list.
     */
    private void addManagePaymentsOption() {
        // Builds an entry with display text "Manage Payments", id MANAGE_PAYMENT_OBJ_ID and
        // payment type "MP", then appends it after the caller's entries.
        PaymentObj paymentObj = new PaymentObj();

        paymentObj.setDisplayStr("Manage Payments");
        paymentObj.setId(MANAGE_PAYMENT_OBJ_ID);
        paymentObj.setPaymentType("MP");

        paymentObjList.add(paymentObj);
    }

    public void setRSPaymentOptionsViewListener(RSPaymentOptionsViewListener listener) {
        // Passing null restores the shared no-op listener, so the click handlers never need a null
        // check.
        this.listener = (null != listener) ? listener : DEFAULT_LISTENER;
    }

    /**
     * An amount of exactly 0 hides both the amount and the info icon. Any other value is formatted
     * to two decimals with a dollar prefix, so 42.5 becomes "$42.50", and both views are shown.
     */
    public void setAmount(double amount) {
        if (amount == 0) {
            amountTV.setVisibility(View.GONE);
            explIconBtn.setVisibility(View.GONE);
        } else {
            amountTV.setTrText("$" + String.format("%.2f", amount));

            amountTV.setVisibility(View.VISIBLE);
            explIconBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * While loading, the amount text turns INVISIBLE and keeps its space, and the progress bar and
     * info icon show. When loading ends, the amount text is forced visible and the info icon is
     * hidden. Call this with false before setAmount, so that setAmount's visibility choices are
     * the ones that remain.
     */
    public void showAmountProgress(boolean show) {
        Logger.print(TAG, "showAmountProgress was called for show = " + show);
        showProgress = show;

        if (show) {
            // start amount progress bar
            amountTV.setVisibility(View.INVISIBLE);
            amountPB.setVisibility(View.VISIBLE);

            explIconBtn.setVisibility(View.VISIBLE);
        } else {
            amountPB.setVisibility(View.GONE);
            explIconBtn.setVisibility(View.GONE);

            amountTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the amount and the info icon just as setAmount(0) does, but leaves the amount text
     * unchanged.
     */
    public void setAmountNA() {
        amountTV.setVisibility(View.GONE);
        explIconBtn.setVisibility(View.GONE);
    }

    public void setExplIconBtnVisible(boolean vis) {
        explIconBtn.setVisibility(vis ? View.VISIBLE : View.GONE);
    }

    /**
     * A null reservation or a null job object leaves the view unchanged. An account display id
     * that is null, empty, "WEBCLIENT" or "VISA" counts as no account and takes the card display;
     * any other id takes the account display.
     */
    public void setPaymentInfo(Reservation reservation) {
        if (null != reservation && null != reservation.getJobObj()) {
            if (reservation.getAccountDisplayId() == null || reservation.getAccountDisplayId().isEmpty() ||
                    "WEBCLIENT".equals(reservation.getAccountDisplayId()) ||
                    "VISA".equals(reservation.getAccountDisplayId())) {
                setCcInfoObj(reservation.getPayment());
            }
            else {
                setAccountInfo(reservation.getAccountDisplayId(), reservation.getPayment());
            }
        }
    }

    /**
     * The base button shows the CH.png icon with the account number. The second button shows the
     * payment type's icon, named as the type plus ".png". When there is no payment it shows the
     * cash icon and "CASH" instead.
     */
    private void setAccountInfo(String accountNumber, Ws_Payment acctPayment) {

        Bitmap drawable = IconUtils.loadIcon(getContext(), "CH.png");

        IconUtils.setTextViewIcon(getContext(),
                basePaymentTypeBtn,
                "CH.png",
                drawable,
                (int) DisplayUtils.dp2pixel(getContext(), 30),
                IconUtils.ButtonIconPlace.LEFT);

        basePaymentTypeBtn.setTrText(accountNumber);

        if (acctPayment == null) {
            drawable = IconUtils.loadIcon(getContext(), "pt_cash.png");

            IconUtils.setTextViewIcon(getContext(),
                    acctPaymentTypeBtn,
                    "pt_cash.png",
                    drawable,
                    (int) DisplayUtils.dp2pixel(getContext(), 30),
                    IconUtils.ButtonIconPlace.LEFT);

            acctPaymentTypeBtn.setTrText("CASH");
        } else {
            drawable = IconUtils.loadIcon(getContext(), acctPayment.getType() + ".png");

            IconUtils.setTextViewIcon(getContext(),
                    acctPaymentTypeBtn,
                    acctPayment.getType() + ".png",
                    drawable,
                    (int) DisplayUtils.dp2pixel(getContext(), 30),
                    IconUtils.ButtonIconPlace.LEFT);

            // Type "CA" shows "CASH"; any other type shows the payment's details text.
            String strToSet = "CA".equals(acctPayment.getType()) ? "CASH" : acctPayment.getDetails();
            acctPaymentTypeBtn.setTrText(strToSet);
        }

        // The second button and the divider turn INVISIBLE and keep their space when the payment
        // details equal the account number or contain "Charge". Otherwise, including when the
        // payment is null, they are shown.
        if (acctPayment != null && acctPayment.getDetails() != null &&
                (acctPayment.getDetails().equals(accountNumber) ||
                acctPayment.getDetails().contains("Charge"))) {

            acctPaymentTypeBtn.setVisibility(View.INVISIBLE);
            paymentTypeDiv.setVisibility(View.INVISIBLE);
        } else {
            acctPaymentTypeBtn.setVisibility(View.VISIBLE);
            paymentTypeDiv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Card display: the second button and the divider are always hidden. A null payment resets the
     * base button text to "Select Payment". Otherwise "CA" shows "CASH" only if the cash form of
     * payment is enabled, "CC" shows "Credit Card in Car", and any other type shows its details.
     */
    private void setCcInfoObj(Ws_Payment paymentObj) {
        acctPaymentTypeBtn.setVisibility(View.INVISIBLE);
        paymentTypeDiv.setVisibility(View.INVISIBLE);

        if (null == paymentObj) {
            basePaymentTypeBtn.setTrText("Select Payment");
        } else {

            // Skips setting an icon only for a "CA" payment when the cash form of payment is
            // disabled, which is the case that shows "Select Payment".
            if (AppState.getInitParameters(getContext()).isEnableCashFOP() || !"CA".equals(paymentObj.getType())) {
                Bitmap drawable = IconUtils.loadIcon(getContext(), paymentObj.getType() + ".png");

                IconUtils.setTextViewIcon(getContext(),
                        basePaymentTypeBtn,
                        paymentObj.getType() + ".png",
                        drawable,
                        (int) DisplayUtils.dp2pixel(getContext(), 30),
                        IconUtils.ButtonIconPlace.LEFT);
            }

            if ("CA".equals(paymentObj.getType())) {
                if (AppState.getInitParameters(getContext()).isEnableCashFOP()) {
                    basePaymentTypeBtn.setTrText("CASH");
                } else {
                    basePaymentTypeBtn.setTrText("Select Payment");
                }
            } else if ("CC".equals(paymentObj.getType())) {
                basePaymentTypeBtn.setTrText("Credit Card in Car");
            } else {
                basePaymentTypeBtn.setTrText(paymentObj.getDetails());
            }
        }
    }

    public void setTextColor(int color) {
        basePaymentTypeBtn.setTextColor(color);
        acctPaymentTypeBtn.setTextColor(color);
        amountTV.setTextColor(color);
    }

    public void drawCorner(boolean draw) {
        basePaymentTypeBtn.setDrawCorner(draw);
    }

    /**
     * Enables or disables only the base payment button; the parameter name does not match what it
     * controls.
     */
    public void enableButton(boolean draw) {
        basePaymentTypeBtn.setEnabled(draw);
    }

    /**
     * Copies the entries into a new list, so later changes to the caller's list do not reach this
     * view; the PaymentObj instances themselves are shared. A null argument acts as empty and
     * leaves only Manage Payments. Because the list is rebuilt on each call, repeated calls do not
     * stack extra Manage Payments entries.
     */
    public void setPaymentList(List<PaymentObj> paymentObjList) {
        this.paymentObjList = new ArrayList<PaymentObj>();

        if (paymentObjList != null) {
            for (PaymentObj obj : paymentObjList) {
                this.paymentObjList.add(obj);
            }
        }

        addManagePaymentsOption();
    }
}
