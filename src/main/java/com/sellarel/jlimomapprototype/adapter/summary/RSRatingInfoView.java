/*
 * Shows a reservation's trip rating on a five-point RatingBarView labelled "Trip Rating".
 * setReservation stores the reservation and pushes its job info rating into the bar.
 */
package com.sellarel.jlimomapprototype.adapter.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.view.RatingBarView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public class RSRatingInfoView extends RelativeLayout {

    /**
     * Log tag for the rating printed in buildRatingInfoUI.
     */
    private String TAG = RSRatingInfoView.class.getCanonicalName();

    private RelativeLayout rootView;

    private RatingBarView ratingBar;

    private TrRobotoTextView tvRating;

    private Reservation reservation;

    public RSRatingInfoView(Context context) {
        super(context);
        init();
    }

    public RSRatingInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RSRatingInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        rootView =
                (RelativeLayout) layoutInflater.inflate(R.layout.rs_rating_info_layout, this);

        ratingBar = (RatingBarView)rootView.findViewById(R.id.rs_rating_info_ratingbar);
        // The maximum is set before any rating is pushed in.
        ratingBar.setMaxRating(5);

        tvRating =(TrRobotoTextView)rootView.findViewById(R.id.rs_rating_info_label);
        tvRating.setTrText("Trip Rating");

    }

    public void setReservation(Reservation reservation) {
        this.reservation = reservation;
        buildRatingInfoUI();
    }

    /**
     * Logs the rating and then applies it. A null reservation or null job info leaves the bar at
     * whatever rating it last showed.
     */
    private void buildRatingInfoUI() {
        if (this.reservation != null && this.reservation.getJobInfo() != null) {
            Logger.print(TAG, "RATING: " + this.reservation.getJobInfo().getRating());
            ratingBar.setRating(this.reservation.getJobInfo().getRating());
        }
    }

    /**
     * Clears only the root's clickable flag; this does not change the clickable state of the child
     * views.
     */
    public void disableView() {
        rootView.setClickable(false);
    }
}
