/*
 * Shows a reservation's coupon in a row inflated from rs_coupon_code_layout. setReservation stores
 * the reservation and calls buildCouponUI, which either shows the discount amount, the code and an
 * optional verification code, or resets the row to an "Add Coupon Code" prompt. A tap anywhere on
 * the inflated root goes to the current listener, which starts as a shared no-op instance.
 * disableAddCouponText greys the prompt and turns off root clicks; a later setReservation rewrites
 * the text colour but does not make the row clickable again.
 */
package com.sellarel.jlimomapprototype.adapter.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.font.RobotoTypefaceManager;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public class RSCouponCodeView extends RelativeLayout {

    private TrRobotoTextView tvAddCouponCode;
    private TrRobotoTextView tvCouponVerCode;
    private TrTextView tvCouponAmount;
    /**
     * inflate with a non-null parent attaches the layout to this view and returns that parent, so
     * rootView is this view, and its click listener and setClickable act on the whole row.
     */
    RelativeLayout rootView;

    //Default Listener
    private static final RSCouponCodeViewListener DEFAULT_LISTENER = new SimpleRSCouponCodeViewListener();
    /**
     * Never null, because the setter substitutes DEFAULT_LISTENER for null, so the click handler
     * can call it without a check.
     */
    private RSCouponCodeViewListener listener = DEFAULT_LISTENER;


    private Reservation reservation;

    public RSCouponCodeView(Context context) {
        super(context);
        init();
    }

    public RSCouponCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RSCouponCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Every constructor calls this, so the child views and the click handler exist before any
     * public method runs.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = (RelativeLayout) inflater.inflate(R.layout.rs_coupon_code_layout, this);
        // The listener field is read at click time, so a later setRSCouponCodeViewListener call
        // takes effect without rebinding this handler.
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCouponCodePressed();
            }
        });
        //initialize views
        tvCouponAmount = rootView.findViewById(R.id.rs_coupon_amount_textview);
        tvAddCouponCode = rootView.findViewById(R.id.rs_coupon_code_add);
        tvCouponVerCode = rootView.findViewById(R.id.rs_coupon_ver_code);
    }


    /**
     * Assigns RSCouponCodeViewListener interface. If this method is not called, SimpleRSCouponCodeViewListener is assigned as a default listener.
     * @param l RSCouponCodeViewListener interface.
     */
    public void setRSCouponCodeViewListener(RSCouponCodeViewListener l){
        listener = (l != null) ? l : DEFAULT_LISTENER;
    }


    /**
     * Sets reservation object.
     * @param r Reservation.
     */
    public void setReservation(Reservation r){
        reservation = r;
        buildCouponUI();
    }


    private void buildCouponUI() {

        // A null reservation leaves the row exactly as it was; nothing is cleared or hidden.
        if (reservation != null) {

            // The coupon branch runs only when a coupon exists and its amount is strictly
            // positive; a missing coupon, or an amount of zero or less, falls through to the
            // add-coupon prompt.
            if (reservation.getCoupon() != null && reservation.getCoupon().getCouponAmt() > 0) {

                tvCouponAmount.setVisibility(VISIBLE);
                // Example: an amount of 5.5 gives "-$5.50" when the default locale uses a dot,
                // because String.format without a locale follows the device locale for the decimal
                // separator.
                tvCouponAmount.setTrText("-$" + String.format("%.2f", Math.abs(reservation.getCoupon().getCouponAmt())));

                tvAddCouponCode.setTrText("CODE : " +reservation.getCoupon().getCouponCd());
                tvAddCouponCode.setTextColor(getContext().getResources().getColor(R.color.material_grey_700));
                tvAddCouponCode.setTypeface(RobotoTypefaceManager.obtainTypeface(getContext(), 4));

                // The verification line is shown only for a non-null, non-empty value; otherwise
                // it is hidden, so text from an earlier reservation does not stay on screen.
                if(reservation.getCoupon().getCouponVerification() != null && !"".equals(reservation.getCoupon().getCouponVerification())) {
                    tvCouponVerCode.setVisibility(VISIBLE);
                    tvCouponVerCode.setTrText("VER : "+reservation.getCoupon().getCouponVerification());
                } else {
                    tvCouponVerCode.setVisibility(GONE);
                }

            } else {
                // This branch undoes each change made by the coupon branch: amount, verification
                // line, colour, text and typeface. Reusing the view for a reservation without a
                // coupon therefore shows a plain prompt.
                tvCouponAmount.setVisibility(GONE);
                tvCouponVerCode.setVisibility(GONE);
                tvAddCouponCode.setTextColor(getContext().getResources().getColor(R.color.material_grey_400));
                tvAddCouponCode.setTrText("Add Coupon Code");
                tvAddCouponCode.setTypeface(RobotoTypefaceManager.obtainTypeface(getContext(), 5));
            }
        }
    }

    /**
     * Disables coupon item by not responding any click event.
     */
    public void disableAddCouponText(){
        // Only the prompt colour and the root's click state change; the text and visibility set by
        // buildCouponUI stay as they are.
        tvAddCouponCode.setTextColor(getContext().getResources().getColor(R.color.material_grey_400));
        rootView.setClickable(false);
    }


    /**
     * Listener for the view.
     */
    public interface RSCouponCodeViewListener {

        void onCouponCodePressed();
    }

    /**
     * Simple implementation for RSCouponCodeViewListener where every callback is empty.
     */
    public static class SimpleRSCouponCodeViewListener implements RSCouponCodeViewListener {

        @Override
        public void onCouponCodePressed() {

        }
    }
}
