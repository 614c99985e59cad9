/*
 * Shows a reservation's form of payment, a coupon entry and the trip price in one panel row, and
 * forwards taps to a host callback. setPaymentInfo picks a PaymentType from the reservation, and
 * setFopToView switches the select-payment, account and payment rows to match. setPriceToDisplay
 * derives a fare and an amount and hands them to one of the two setPriceToView overloads.
 * showProgressBar and hideProgressBar keep a counter of pending loads that decides when the price
 * text and info icon may reappear. priceToDisplay and fare, recorded while pricing, later decide
 * whether the info icon and the fare-description tap are offered.
 */
package com.sellarel.jlimomapprototype.view.movingpanelviews;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.appdata.reservation.ReservationSummaryItemType;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.jlimomapprototype.view.ICarPriceObservable;
import com.sellarel.jlimomapprototype.view.ICarPriceObserver;
import com.sellarel.jlimomapprototype.view.IReservationOptionChangeView;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.Ws_Coupon;
import com.sellarel.ws.obj.Ws_Fare;
import com.sellarel.ws.obj.car.Ws_CarPrice;
import com.sellarel.ws.obj.car.Ws_FareItem;
import com.sellarel.ws.obj.payment.Ws_Payment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PaymentOptionsMovingPanelView extends RelativeLayout implements IReservationOptionChangeView, ICarPriceObservable {

    public static final String TAG = PaymentOptionsMovingPanelView.class.getName();
    private final int ICON_TYPE_OF_PAYMENT_SIZE_DP = 24;
    /**
     * Field initializers run after the superclass constructor returns, so getContext() is already
     * available here; the pixel size goes to icons loaded by file name, while the dp constant goes
     * to the company-icon lookups.
     */
    private final int ICON_TYPE_OF_PAYMENT_SIZE_PX = (int) DisplayUtils.dp2pixel(getContext(), ICON_TYPE_OF_PAYMENT_SIZE_DP);
    private CarPriceBehaviorInterface carPriceBehaviorCallback;
    /**
     * Raw list of ICarPriceObserver entries, created at the end of init, which both constructors
     * call, so registering after construction always finds a list.
     */
    private ArrayList observers;


    /**
     * Last amount passed to the numeric setPriceToView while prices are shown; hideProgressBar and
     * the price tap both require it to be above zero before offering fare details.
     */
    private double priceToDisplay = 0;
    private boolean isShowPrice = true;
    private boolean isShowCouponCode = true;

    private Ws_Fare fare = null;
    private List<Ws_FareItem> fareItems = null;
    /**
     * True only when the init parameters mark a legend setup and the reservation is paid by
     * company account; such reservations get a placeholder price and no fare info.
     */
    private boolean legendsAndFOPCompAccount = false;
    /**
     * Number of showProgressBar calls not yet matched by hideProgressBar, never below zero; while
     * it is above zero the price setters leave the price text hidden.
     */
    private int callCounterForProgressBar = 0;

    /**
     * Cleared by setEnabled(false); it only blocks the payment-options tap, so the coupon and
     * price taps still reach the callback.
     */
    private boolean isShowPaymentOptionsDialog = true;
    private PaymentMovingViewInterface callback;

    private LinearLayout ccCashAccountLayoutWrapper;

    @BindView(R.id.fop_views_wrapper)
    LinearLayout fopViewsWrapper;

    @BindView(R.id.select_payment_wrapper)
    LinearLayout selectPaymentViewsWrapper;

    @BindView(R.id.payment_options_icon_account_moving_panel_view)
    ImageView accountOptionIcon;
    @BindView(R.id.payment_options_account_text_view_moving_panel_view)
    TrTextView accountOptionsTextView;
    @BindView(R.id.account_payment_option_views_wrapper)
    LinearLayout acountOptionsViewsWrapper;


    @BindView(R.id.payment_options_icon_moving_panel_view)
    ImageView paymentOptionIcon;
    @BindView(R.id.payment_options_text_view_moving_panel_view)
    TrTextView paymentOptionsTextView;
    @BindView(R.id.payment_options_wrapper)
    LinearLayout paymentOptionsViewsWrapper;

    @BindView(R.id.price_touch_area_payment_view)
    LinearLayout priceTouchArea;

    @BindView(R.id.payment_options_amount_progressbar)
    ProgressBar progressBar;

    @BindView(R.id.info_icon_payment_view)
    IconView infoIconView;

    @BindView(R.id.prices_text_view_payment_options)
    TrTextView priceTextView;

    @BindView(R.id.payment_option_icon)
    ImageView paymentOptionDollarIcon;


    @BindView(R.id.coupon_code_views_wrapper)
    LinearLayout couponWrapper;

    @BindView(R.id.coupon_code_text_view)
    TrTextView couponCodeTextView;

    @BindView(R.id.coupon_icon)
    ImageView couponIcon;

    public enum PaymentType {CreditCard, Account, Cash, NONE}

    /**
     * Host hooks called from onClickListener: the payment row, the coupon row, and the price area,
     * which opens either the pricing policy or the fare description depending on init parameters.
     */
    public interface PaymentMovingViewInterface {
        void onPaymentOptionsSelected();

        void openCouponDialog();

        void onShowPricingPolicy();

        void openFareDescDialog(List<Ws_FareItem> fareItems, Ws_Fare fare);
    }

    public interface CarPriceBehaviorInterface {
        void onCarPriceChange(boolean shouldDisplayPrice);

    }


    public PaymentOptionsMovingPanelView(Context context) {
        super(context);
        init();
    }

    public PaymentOptionsMovingPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public void setPaymentFareDialogListener(PaymentMovingViewInterface mCallback) {
        callback = mCallback;

    }

    public void setCarPriceListener(CarPriceBehaviorInterface mCallback) {
        carPriceBehaviorCallback = mCallback;

    }


    @Override
    public void registerObserver(ICarPriceObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(ICarPriceObserver observer) {
        // Removes only the first matching entry; an observer that was never registered is ignored.
        int observerIndex = observers.indexOf(observer);
        if (observerIndex >= 0)
            observers.remove(observerIndex);
    }

    @Override
    public void notifyObserver() {
        if (observers != null) {
            for (int i = 0; i < observers.size(); i++) {
                ICarPriceObserver observer = (ICarPriceObserver) observers.get(i);
                // With two or more observers the last one registered gets false and all the others
                // get true, while a single observer gets true; for example, three observers
                // receive true, true, false.
                if (observers.size() >= 2 && (i + 1) == observers.size())
                    observer.update(false);
                else
                    observer.update(true);
            }
        }
    }


    private void init() {

        // Inflating with this view as root attaches the layout to it and returns it, so the cast
        // holds, and ButterKnife then binds the @BindView fields from the inflated children, which
        // every later method relies on.
        RelativeLayout paymentOptions = (RelativeLayout) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.payment_options_moving_panel_view, this);
        ButterKnife.bind(this, paymentOptions);

        //De stiu sigur ca e dolar icon asa ca il fac recolor
        paymentOptionDollarIcon.setImageDrawable(IconUtils.recolorIcon(getContext(), "dollar_icon.png"));
        paymentOptionsTextView.setTrHint("Select payment");
        paymentOptionsTextView.setTextColor(Color.BLACK);
        paymentOptionsTextView.setAlpha(1);

        accountOptionsTextView.setTrText("Select payment");
        accountOptionsTextView.setTextColor(Color.BLACK);
        accountOptionsTextView.setAlpha(1);


        // Only the payment row and price area get the listener here; the coupon row gets it in
        // setShowCouponCode(true).
        fopViewsWrapper.setOnClickListener(onClickListener);
        priceTouchArea.setOnClickListener(onClickListener);
        // The spinner, price text and info icon start hidden until a price or progress call
        // arrives.
        progressBar.setVisibility(View.GONE);
        infoIconView.setIcon("rs_more_info.png");
        priceTextView.setVisibility(View.GONE);
        priceTextView.setTextColor(Color.BLACK);
        couponIcon.setImageDrawable(IconUtils.recolorIcon(getContext(), "ic_coupon.png"));
        couponIcon.invalidate();
        infoIconView.setVisibility(View.GONE);
        observers = new ArrayList();
    }


    @Override
    public ReservationSummaryItemType getReservationType() {
        return ReservationSummaryItemType.PAYMENT_OPTIONS;
    }


    public void setHidePrice(boolean hidePrice) {
        this.isShowPrice = !hidePrice;
    }


    public void setPaymentInfo(Reservation r) {

        // A null reservation, or one without a job object, leaves the payment rows unchanged.
        if (r != null && r.getJobObj() != null) {
            // Cases are tried in order: no payment or no type shows the select prompt; then an
            // account by display ID without card info; then an account by a card with a company id
            // and a positive billing id; then cash, only if the init parameters enable it;
            // anything else is a credit card.
            if (r.getPayment() == null || r.getPayment().getType() == null) {
                setFopToView(PaymentType.NONE, null, null);
            } else {
                //acct payment
                if (((r.getAccountDisplayId() != null && !r.getAccountDisplayId().isEmpty()) && (!r.getAccountDisplayId().equals("WEBCLIENT") && !r.getAccountDisplayId().equals("VISA"))) && r.getPayment().getCreditCardInfo() == null) {
                    // Reached when the display ID is non-empty, is neither "WEBCLIENT" nor "VISA",
                    // and the payment has no credit card info.
                    setFopToView(PaymentType.Account, r.getPayment(), r.getAccountDisplayId());
                } else if ((r.getAccountDisplayId() != null && !r.getAccountDisplayId().isEmpty()) && (r.getPayment().getCreditCardInfo() != null && (r.getPayment().getCreditCardInfo().getAcctCompId() != null && r.getPayment().getCreditCardInfo().getAcctBlngId() > 0))) { //Taking TOO the displayId of Account for creditCard as well
                    // A card linked to an account, with a company id set and a billing id above
                    // zero, is also shown as Account, using the account's display ID.
                    setFopToView(PaymentType.Account, r.getPayment(), r.getAccountDisplayId());
                } else if (PaymentUtils.isCash(r.getPayment().getType())) {
                    if (AppState.getInitParameters(getContext()).isEnableCashFOP()) {
                        setFopToView(PaymentType.Cash, r.getPayment(), null);
                    } else {
                        setFopToView(PaymentType.NONE, null, null);
                    }
                } else {
                    setFopToView(PaymentType.CreditCard, r.getPayment(), null);

                }
            }


        }
    }


    private void setFopToView(PaymentType fop, Ws_Payment payment, String accountDisplayId) {

        // Every type other than Account hides the account row and every type other than NONE hides
        // the select prompt, so switching types leaves no row from the previous type visible.
        if (fop != PaymentType.Account) {
            acountOptionsViewsWrapper.setVisibility(View.GONE);
        }

        if (fop != PaymentType.NONE) {
            selectPaymentViewsWrapper.setVisibility(View.GONE);
        }

        switch (fop) {
            // payment must be non-null here; setPaymentInfo only picks Account when the
            // reservation has a payment.
            case Account:
                acountOptionsViewsWrapper.setVisibility(View.VISIBLE);
                accountOptionIcon.setImageBitmap(IconUtils.getCompIconByType(getContext(), IconUtils.CompIconType.ACCOUNT_ICON, payment.getCompId(), ICON_TYPE_OF_PAYMENT_SIZE_DP));
                accountOptionsTextView.setTrText(accountDisplayId + " : ");
                if (PaymentUtils.isAccount(payment.getType())) {
                    paymentOptionIcon.setImageBitmap(IconUtils.getCompIconByType(getContext(), IconUtils.CompIconType.ACCOUNT_ICON, payment.getCompId(), ICON_TYPE_OF_PAYMENT_SIZE_DP));
                } else if (PaymentUtils.isCash(payment.getType())) {
                    paymentOptionsTextView.setTrText("CASH");
                    paymentOptionIcon.setImageDrawable(IconUtils.recolorSquareIconWithSize(getContext(), "cash.png", ICON_TYPE_OF_PAYMENT_SIZE_PX));
                } else if (payment.getDetails() != null) {
                    paymentOptionsTextView.setTrText(payment.getDetails());
                    paymentOptionIcon.setImageBitmap(IconUtils.loadIcon(getContext(), payment.getType() + ".png", ICON_TYPE_OF_PAYMENT_SIZE_PX));
                }


                // When the payment details repeat the account ID or contain "Charge", the payment
                // row is hidden and the account row shows the ID alone, without the " : " suffix.
                if (payment.getDetails() != null && (payment.getDetails().equals(accountDisplayId) || payment.getDetails().contains("Charge"))) {
                    paymentOptionsViewsWrapper.setVisibility(View.GONE);
                    accountOptionsTextView.setTrText(accountDisplayId);
                } else {
                    paymentOptionsViewsWrapper.setVisibility(View.VISIBLE);
                }
                break;
            case CreditCard:

                // The details string and 7 are passed to StringUtils.getFirstNumOfSymbols; the
                // icon comes from a file named after the payment type plus ".png".
                paymentOptionsTextView.setTrText(StringUtils.getFirstNumOfSymbols(payment.getDetails(), 7));
                paymentOptionIcon.setImageBitmap(IconUtils.loadIcon(getContext(), payment.getType() + ".png", ICON_TYPE_OF_PAYMENT_SIZE_PX));

                paymentOptionsViewsWrapper.setVisibility(View.VISIBLE);
                break;
            case Cash:
                paymentOptionIcon.setImageDrawable(IconUtils.recolorSquareIconWithSize(getContext(), "cash.png", ICON_TYPE_OF_PAYMENT_SIZE_PX));
                paymentOptionsTextView.setTrText("CASH");

                paymentOptionsViewsWrapper.setVisibility(View.VISIBLE);
                break;
            case NONE:
                paymentOptionsViewsWrapper.setVisibility(View.GONE);
                acountOptionsViewsWrapper.setVisibility(View.GONE);
                selectPaymentViewsWrapper.setVisibility(View.VISIBLE);

                break;
        }
    }

    public void setCouponCodeAlpha(float offset) {
        // Fades the coupon row as the panel moves: offset 0 gives alpha 1, offset 0.25 gives 0.75,
        // and 1 or more gives 0.
        float alpha = Math.max(0, 1 - offset);
        couponWrapper.setAlpha(alpha);
    }

    public void setCouponCodeVisibility(int visibility) {
        // Ignored while coupons are switched off, so this cannot bring back a row hidden by
        // setShowCouponCode(false).
        if (isShowCouponCode()) {
            couponWrapper.setVisibility(visibility);
        }
    }

    private boolean isShowCouponCode() {
        return isShowCouponCode;

    }

    public void setShowCouponCode(boolean showCouponCode) {
        isShowCouponCode = showCouponCode;
        if (!isShowCouponCode()) {
            couponWrapper.setVisibility(View.GONE);
        } else {
            // The click listener is attached only here, so the coupon row does not respond to taps
            // until coupons are enabled this way.
            couponWrapper.setOnClickListener(onClickListener);
        }

    }

    public void refreshPromoCodeCouponView(Ws_Coupon coupon) {
        // A null coupon makes the row visible again, subject to the coupon flag, with the "Coupon"
        // placeholder; a coupon without a code keeps the placeholder, and otherwise its code is
        // set with setText rather than setTrText.
        if (coupon != null) {

            if (coupon.getCouponCd() != null) {
                couponCodeTextView.setText(coupon.getCouponCd());
            } else {
                couponCodeTextView.setTrText("Coupon");

            }

        } else {
            setCouponCodeVisibility(View.VISIBLE);
            couponCodeTextView.setTrText("Coupon");

        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        isShowPaymentOptionsDialog = enabled;
        super.setEnabled(enabled);
    }

    private void setPriceToView(double paymentPrice, double couponAmount) {
        if (isShowPrice) {

            // Recorded before the sign check, so zero, or the -1 used for no price, is stored too
            // and later turns off the fare info.
            priceToDisplay = paymentPrice;

            if (paymentPrice > 0) {


                // While a load is pending the text stays hidden; hideProgressBar reveals it once
                // the counter reaches zero.
                if (callCounterForProgressBar == 0 && priceTextView.getVisibility() == View.GONE) {
                    priceTextView.setVisibility(View.VISIBLE);
                    infoIconView.setVisibility(View.VISIBLE);
                }

                // "0.##" drops trailing zeros and keeps up to two decimals: 40.0 prints as 40 and
                // 12.5 as 12.5.
                DecimalFormat df = new DecimalFormat("0.##");
                if (AppState.getInitParameters(getContext()).getExtraPercentagesOnCarPrice() > 0) {
                    // Shows a range from the price up to the price raised by the extra fraction,
                    // so price 50 with extra 0.2 gives "$50 - 60"; this branch sets no text size
                    // and does not show the coupon.
                    priceTextView.setTrText("$" + df.format(paymentPrice) + " - "
                            + df.format(((paymentPrice + (paymentPrice * AppState.getInitParameters(getContext()).getExtraPercentagesOnCarPrice())))));
                } else {

                    priceTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);

                    String priceString = "$" + df.format(paymentPrice);

                    SpannableStringBuilder sb = new SpannableStringBuilder(priceString);
                    if (couponAmount > 0) {
                        // price before the coupon, shown struck through
                        sb.append("$" + df.format(paymentPrice + couponAmount));


                        // lastIndexOf finds the "$" that starts the appended price: with price 40
                        // and coupon 10 the text is "$40$50", and from index 3 the "$50" is struck
                        // through, drawn at 70 percent size and grey.
                        int i = sb.toString().lastIndexOf("$");
                        sb.setSpan(new StrikethroughSpan(), i, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sb.setSpan(new RelativeSizeSpan((float) 0.7), i, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sb.setSpan(new ForegroundColorSpan(Color.GRAY), i, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    priceTextView.setText(sb);

                    // Posted, so it runs after the current call chain and overrides any info icon
                    // visibility set before it runs, including by the caller; a discounted text
                    // has its last "$" past index 1, which hides the icon, and otherwise the icon
                    // is shown.
                    priceTextView.post(() -> {
                        if (couponAmount > 0 && priceTextView.getText().toString().lastIndexOf("$") > 1) {
                            infoIconView.setVisibility(View.GONE);
                        } else {
                            infoIconView.setVisibility(View.VISIBLE);
                        }
                    });
                }

            } else {
                // Zero or negative amounts, including the -1 from setPriceToDisplay, clear the
                // text and hide the info icon but leave the text view's visibility as it was.
                priceTextView.setTrText("");
                infoIconView.setVisibility(View.GONE);

            }

        } else {
            // With prices hidden, nothing is recorded in priceToDisplay and the counter is not
            // consulted.
            priceTextView.setVisibility(View.GONE);
            infoIconView.setVisibility(View.GONE);
        }
    }

    /**
     * Conditions text replaces the number in smaller 10 dip type; priceToDisplay is not updated
     * and the info icon stays hidden, yet the price tap still opens fare details because the fare
     * carries these conditions.
     */
    private void setPriceToView(String subjectToConditions) {
        if (callCounterForProgressBar == 0 && priceTextView.getVisibility() == View.GONE) {
            priceTextView.setVisibility(View.VISIBLE);
        }
        infoIconView.setVisibility(View.GONE);

        priceTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        priceTextView.setTrText(subjectToConditions);
    }

    public void setPriceToDisplay(Reservation r) {
        if (r != null) {
            // The selected car price stays null while the reservation has no car class yet.
            Ws_CarPrice selectedCarPrice = (r.getCarClass() == null || r.getCarClass().getCarClass() == null) ? null : r.getPrice(r.getCarClass().getCarClass().getCarClassId());
            // fare is cleared on each call but fareItems is not, so items from an earlier call
            // stay until they are replaced.
            this.fare = null;
            setLegendAndFOPCompAccount(r.isFOPCompanyAcct());
            // A price-map fare is used only for a NEW reservation with a non-hourly drop-off
            // address, a chosen car class and a map entry for that class; every other case leaves
            // fare null at this point.
            if (r.getDOAddress() == null || r.getDOAddress().isBthAddress() || r.getCarPriceMap() == null || (r.getCarClass() == null || r.getCarClass().getCarClass() == null) || r.getStatus() != Reservation.ReservationStatus.NEW || !r.getCarPriceMap().containsKey(r.getCarClass().getCarClass().getCarClassId())) { //if is new => not from DOAddress =>taking the DO TOTAL Else its DROPOFF or ACTIVE => taking from car price
                // do nothing
            } else {
                this.fare = ReservationUtils.carPrice2Fare(r.getCarPriceMap().get(r.getCarClass().getCarClass().getCarClassId()));
                this.fareItems = r.getCarPriceMap().get(r.getCarClass().getCarClass().getCarClassId()).getFareItems();
            }
            // Reservations past NEW but not DROPPED_OFF use their own stored fare instead, and
            // keep the earlier fare items when that fare has none.
            if (r.getStatus() != Reservation.ReservationStatus.NEW && r.getStatus() != Reservation.ReservationStatus.DROPPED_OFF && r.getFare() != null) {
                this.fare = r.getFare();
                if (r.getFare().getFareItems() != null) {
                    this.fareItems = r.getFare().getFareItems();
                }
            }

            if (r.getStatus() == Reservation.ReservationStatus.NEW && selectedCarPrice != null && r.getDOAddress() != null && r.getDOAddress().isBthAddress()) { //new and bth
                // Hourly booking: the rate times the hours, so 80 per hour for 3 hours gives 240,
                // with no coupon applied.
                setPriceToView(selectedCarPrice.getHourlyRate() * r.getDOAddress().getHours(), 0);
                infoIconView.setVisibility(View.VISIBLE);
            } else {
                if (fare != null) {

                    if (r.getCoupon() != null && r.getCoupon().getCouponAmt() > 0) {
                        // Writes the coupon amount into the fare so that setPriceToView can show
                        // the pre-coupon price as the displayed amount plus the coupon.
                        fare.setCouponAmount(r.getCoupon().getCouponAmt());
                    }
                    double price = 0;
                    // The init parameters choose between subtotal and total for the displayed
                    // amount.
                    if (AppState.getInitParameters(getContext()).isShowSubTotalOnUnfinishedJob()) {
                        price = fare.getSubTotal();
                    } else {
                        price = fare.getTotal();

                    }
                    if (isLegendsAndFOPCompanyAccount()) {
                        // Legend company-account reservations pass 1 only to reach the
                        // positive-price path; the fare is still kept, but the price tap then
                        // fails on the company-account test.
                        setPriceToView(1d, 0);
                        infoIconView.setVisibility(View.GONE);
                    } else {
                        if (getCallCounterForProgressBar() == 0 && price > 0)
                            infoIconView.setVisibility(View.VISIBLE);
                        // Observers are notified before the price is drawn, and only on this
                        // branch.
                        notifyObserver();

                        if (fare.getSubjectToConditions() != null) {
                            setPriceToView(fare.getSubjectToConditions());
                        } else {
                            setPriceToView(price, fare.getCouponAmount());
                        }
                    }
                } else {
                    // -1 marks no price: the text is cleared, and priceToDisplay becomes -1 if
                    // prices are shown.
                    setPriceToView(-1, 0);
                    infoIconView.setVisibility(View.GONE);

                }
            }
        } else {
            setPriceToView(-1, 0);
        }

    }


    private void setCallCounterForProgressBar(int value) {
        // Clamped at zero, so extra hideProgressBar calls cannot push the counter negative and
        // delay the next reveal.
        callCounterForProgressBar = Math.max(value, 0);
    }

    private int getCallCounterForProgressBar() {
        return callCounterForProgressBar;
    }

    public void showProgressBar() {
        if (isShowPrice) {
            // Each call adds one pending load, so two calls need two hideProgressBar calls before
            // the price comes back.
            setCallCounterForProgressBar(getCallCounterForProgressBar() + 1);
            progressBar.setVisibility(View.VISIBLE);
            infoIconView.setVisibility(View.GONE);
            priceTextView.setVisibility(View.GONE);
        } else {
            infoIconView.setVisibility(View.GONE);
            priceTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    public void hideProgressBar() {
        if (isShowPrice) {
            setCallCounterForProgressBar(getCallCounterForProgressBar() - 1);
            // After two showProgressBar calls, the first hide leaves the count at 1 with the
            // spinner still up, and the second reveals the price text; a hide at zero keeps the
            // count at 0 and reveals the text again.
            if (getCallCounterForProgressBar() == 0) {
                progressBar.setVisibility(View.GONE);
                priceTextView.setVisibility(View.VISIBLE);


                // Same test as the price tap: info is offered only for a fare with a positive
                // recorded price outside the legend company-account case.
                if (fare != null && priceToDisplay > 0 && !isLegendsAndFOPCompanyAccount()) {
                    infoIconView.setVisibility(View.VISIBLE);

                } else {
                    infoIconView.setVisibility(View.GONE);

                }
            }
        } else {
            infoIconView.setVisibility(View.GONE);
            priceTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);

        }
    }


    private boolean isLegendsAndFOPCompanyAccount() {
        return legendsAndFOPCompAccount;
    }


    private void setLegendAndFOPCompAccount(boolean FOPCompAccount) {
        // The legend setting comes from the app init parameters, and the flag is recomputed from
        // both inputs on every setPriceToDisplay call.
        this.legendsAndFOPCompAccount = getContext() != null && (AppState.getInitParameters(getContext()).isLegend() && FOPCompAccount);

    }


    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {

            // Checks run in order: the payment row, then the coupon row, then any other tap. When
            // the pricing policy is enabled, the price area always opens the policy and never the
            // fare description.
            if (view.getId() == R.id.fop_views_wrapper) {
                if (isShowPaymentOptionsDialog) {

                    if (callback != null)
                        callback.onPaymentOptionsSelected();
                }
            } else if (view.getId() == R.id.coupon_code_views_wrapper) {
                if (callback != null)
                    callback.openCouponDialog();
            } else if (AppState.getInitParameters(getContext()).isShowPricingPolicy()) {
                double percentage = AppState.getInitParameters(getContext()).getExtraPercentagesOnCarPrice();
                if (callback != null)
                    callback.onShowPricingPolicy();
            } else if (view.getId() == R.id.price_touch_area_payment_view && ((fare != null && priceToDisplay > 0 && !isLegendsAndFOPCompanyAccount()) ||
                    (fare != null && fare.getSubjectToConditions() != null))) { //Normal case, get info
                // Fare details open when a fare has a positive recorded price outside the legend
                // company-account case, or when it carries conditions text, whatever the price.
                if (callback != null)
                    callback.openFareDescDialog(fareItems, fare);
            }

        }
    };

}
