/*
 * Shows a reservation's passenger and luggage counts in a row inflated from
 * rs_passenger_luggage_layout. ButterKnife binds the four text fields right after inflation, so
 * every constructor leaves them set before setReservation writes the counts. disableView greys all
 * four texts and turns off root clicks; a later setReservation updates the numbers but keeps the
 * grey colour.
 */
package com.sellarel.jlimomapprototype.adapter.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

import java.util.Locale;

public class RSPassengerLuggageView extends RelativeLayout {

    /**
     * Filled by ButterKnife.bind in init through RSPassengerLuggageView_ViewBinding, which assigns
     * these fields directly, so they cannot be private.
     */
    @BindView(R.id.rs_passenger_label)
    TrRobotoTextView tvPassenger;
    @BindView(R.id.rs_luggage_label)
    TrRobotoTextView tvLuggage;

    @BindView(R.id.rs_luggage_value)
    TrRobotoTextView luggageValue;
    @BindView(R.id.rs_passenger_value)
    TrRobotoTextView passengerValue;

    private Reservation reservation;

    private RelativeLayout rootView;
    private String TAG = RSPassengerLuggageView.class.getCanonicalName();

    public RSPassengerLuggageView(Context context) {
        super(context);
        init();
    }

    public RSPassengerLuggageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RSPassengerLuggageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflate attaches the layout to this view and returns it, so rootView is this view.
        rootView = (RelativeLayout) inflater.inflate(R.layout.rs_passenger_luggage_layout, this);
        // Binding has to come after inflation because it looks up the ids inside rootView; a
        // required id that is missing makes the bind throw.
        ButterKnife.bind(this, rootView);

    }


    /**
     * Sets reservation object.
     *
     * @param r Reservation.
     */
    public void setReservation(Reservation r) {
        reservation = r;
        setCurrentPassengerAndLuggageAmounts();
    }


    private void setCurrentPassengerAndLuggageAmounts() {

        // Without a reservation or a job, the numbers shown before stay. Example: 3 passengers and
        // 2 bags show as "3" and "2", with digits formatted in the default locale.
        if (reservation != null && reservation.getJobObj() != null) {
            luggageValue.setText(String.format(Locale.getDefault(), "%d", reservation.getJobObj().getLuggage()));
            passengerValue.setText(String.format(Locale.getDefault(), "%d", reservation.getJobObj().getPassengers()));
        }
    }


    public void disableView() {
        // Greys every text and blocks root clicks; the counts themselves are not changed.
        rootView.setClickable(false);
        tvPassenger.setTextColor(getResources().getColor(R.color.material_grey_400));
        tvLuggage.setTextColor(getResources().getColor(R.color.material_grey_400));
        luggageValue.setTextColor(getResources().getColor(R.color.material_grey_400));
        passengerValue.setTextColor(getResources().getColor(R.color.material_grey_400));
    }
}
