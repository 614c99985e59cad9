/*
 * Keeps the last coupon and three display flags, and redraws every child view from them in
 * refreshPromoCodeCouponView. Each flag setter stores its value and redraws with the stored
 * coupon, so the flags and the coupon may be set in any order. init() inflates the layout,
 * recolors the coupon icon and draws once with no coupon, so the placeholder shows before any data
 * arrives.
 */
package com.sellarel.jlimomapprototype.view.movingpanelviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.reservation.ReservationSummaryItemType;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.view.IReservationOptionChangeView;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.Ws_Coupon;

import java.util.Locale;

/**
 * Promo code row of the sliding job details panel: the applied coupon's code, discount and
 * verification code, or a placeholder while no coupon is applied.
 */
public class PromoCodeMovingPanelView extends RelativeLayout implements IReservationOptionChangeView {

    private TrTextView placeHolderTv;
    private LinearLayout detailsWrapper;
    private TrTextView codeTv;
    private TrTextView amountTv;
    private TrTextView verificationTv;

    /**
     * Last coupon given to refreshPromoCodeCouponView, possibly null; the flag setters redraw with
     * it.
     */
    private Ws_Coupon coupon;
    private boolean showOnlyVerificationCode = false;
    private boolean showAddPromoCodeHint = false;
    private boolean showCouponCodeOnPaymentView = false;

    public PromoCodeMovingPanelView(Context context) {
        super(context);
        init();
    }

    public PromoCodeMovingPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PromoCodeMovingPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.promo_code_moving_panel_view, this);
        placeHolderTv = root.findViewById(R.id.promo_code_place_holder);
        detailsWrapper = root.findViewById(R.id.prono_code_details_wrapper);
        codeTv = root.findViewById(R.id.promo_code_moving_panel);
        amountTv = root.findViewById(R.id.promo_code_amount_moving_panel);
        verificationTv = root.findViewById(R.id.promo_code_verification_moving_panel);
        ImageView icon = root.findViewById(R.id.gift_card_icon_moving_panel);
        icon.setImageDrawable(IconUtils.recolorIcon(getContext(), "ic_coupon.png"));
        refreshPromoCodeCouponView(null);
    }

    /**
     * With the code shown on the payment view this row keeps only the verification code.
     */
    public void showOnlyVerificationCode(boolean showOnlyVerificationCode) {
        this.showOnlyVerificationCode = showOnlyVerificationCode;
        refreshPromoCodeCouponView(coupon);
    }

    public void setShowAddPromoCodeHint(boolean showAddPromoCodeHint) {
        this.showAddPromoCodeHint = showAddPromoCodeHint;
        refreshPromoCodeCouponView(coupon);
    }

    public void setShowCouponCodeOnPaymentView(boolean showCouponCodeOnPaymentView) {
        this.showCouponCodeOnPaymentView = showCouponCodeOnPaymentView;
        refreshPromoCodeCouponView(coupon);
    }

    /**
     * A null coupon, or one without a code, shows the placeholder; otherwise the code, the
     * discount as "-$5.00" and the verification code as "VER : 1234", each only when it has a value.
     */
    public void refreshPromoCodeCouponView(Ws_Coupon coupon) {
        this.coupon = coupon;
        boolean hasCoupon = coupon != null && !StringUtils.isNullOrEmpty(coupon.getCouponCd());
        // The code is hidden by either flag. The amount is hidden only by showOnlyVerificationCode
        // and also needs a positive amount. The verification code ignores both flags.
        boolean showCode = hasCoupon && !showOnlyVerificationCode && !showCouponCodeOnPaymentView;
        boolean showAmount = hasCoupon && !showOnlyVerificationCode && coupon.getCouponAmt() > 0;
        boolean showVerification = hasCoupon && !StringUtils.isNullOrEmpty(coupon.getCouponVerification());

        // Visibility is set before the texts, so a view hidden here keeps whatever text it held
        // before.
        codeTv.setVisibility(showCode ? VISIBLE : GONE);
        amountTv.setVisibility(showAmount ? VISIBLE : GONE);
        verificationTv.setVisibility(showVerification ? VISIBLE : GONE);
        if (showCode) {
            codeTv.setTrText(coupon.getCouponCd());
        }
        if (showAmount) {
            // Math.abs leaves the sign to the literal minus and Locale.US fixes the dot separator,
            // so an amount of 5 gives "-$5.00" and 2.5 gives "-$2.50".
            amountTv.setTrText("-$" + String.format(Locale.US, "%.2f", Math.abs(coupon.getCouponAmt())));
        }
        if (showVerification) {
            verificationTv.setTrText("VER : " + coupon.getCouponVerification());
        }

        // When a coupon exists but every detail is hidden, the placeholder shows the coupon code
        // instead. For example, code "SAVE10" with amount 0, no verification code and
        // showCouponCodeOnPaymentView true hides all three details, so the placeholder reads
        // "SAVE10".
        boolean showDetails = showCode || showAmount || showVerification;
        detailsWrapper.setVisibility(showDetails ? VISIBLE : GONE);
        placeHolderTv.setVisibility(showDetails ? GONE : VISIBLE);
        // Without a coupon, the hint flag chooses between "Add Promo Code" and "Promo Code".
        placeHolderTv.setTrText(hasCoupon ? coupon.getCouponCd() : showAddPromoCodeHint ? "Add Promo Code" : "Promo Code");
    }

    @Override
    public ReservationSummaryItemType getReservationType() {
        return ReservationSummaryItemType.COUPON_CODE;
    }
}
