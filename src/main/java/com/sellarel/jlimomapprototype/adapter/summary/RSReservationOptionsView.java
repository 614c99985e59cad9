/*
 * Shows the reservation's car class on a button with its icon, and passenger and luggage capacity
 * in two text views that are built in code. Tapping the button calls the listener.
 * updateCarClassButton is the only rendering path. init calls it with no reservation, which draws
 * a placeholder, and setReservation calls it again. It loads the car classes for the reservation's
 * company from DbProvider and matches them by car class id. The capacity views are created once
 * and re-added on each update after the row is cleared.
 */
package com.sellarel.jlimomapprototype.adapter.summary;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.font.RobotoTypefaceManager;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.jlimomapprototype.view.CornerMarkButton;
import com.sellarel.jlimomapprototype.view.SettingView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

import java.util.List;

public class RSReservationOptionsView extends RelativeLayout {

    /**
     * Called when the car class button is tapped.
     */
    public interface RSReservationOptionsViewListener {
        public void onCarClassBtn();
    }

    public static class SimpleRSReservationOptionsViewListener implements RSReservationOptionsViewListener {

        @Override
        public void onCarClassBtn() {
            // EMPTY METHOD
        }
    }

    private String TAG = RSReservationOptionsView.class.getCanonicalName();

    private final static RSReservationOptionsViewListener DEFAULT_LISTENER
            = new SimpleRSReservationOptionsViewListener();

    private List<CarClassObj> carClassObjList;

    private SettingView passenger;

    private SettingView luggage;

    private CornerMarkButton carClassBtn;

    private Reservation reservation;

    /**
     * The field initializer runs before the constructor body, so the listener is already non-null
     * when init wires the click handler.
     */
    private RSReservationOptionsViewListener listener = DEFAULT_LISTENER;

    private LinearLayout passengerNLuggageLayout;
    private TrRobotoTextView passCapacityTV;
    private TrRobotoTextView luggCapacityTV;

    public RSReservationOptionsView(Context context) {
        super(context);
        init();
    }

    public RSReservationOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RSReservationOptionsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        RelativeLayout rootView =
                (RelativeLayout) layoutInflater.inflate(R.layout.rs_reservation_options_layout, this);

        passengerNLuggageLayout = (LinearLayout)rootView.findViewById(R.id.rs_car_type_passengerluggage_layout);

        carClassBtn = (CornerMarkButton) rootView.findViewById(R.id.rs_car_type_btn);

        carClassBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                listener.onCarClassBtn();
            }
        });

        carClassBtn.setTextSize(18);
        carClassBtn.setTypeface(RobotoTypefaceManager.obtainTypeface(getContext(), 4));

        // Created once in code and reused on every update. A view can have only one parent, which
        // is why updateCarClassButton clears the row before adding these views again.
        passCapacityTV = new TrRobotoTextView(getContext());
        luggCapacityTV = new TrRobotoTextView(getContext());

        // Both capacity views get a 50 dp icon placed to the left of their number.
        IconUtils.setTextViewIcon(getContext(),
                passCapacityTV,
                "setting_passengers.png",
                IconUtils.loadIcon(getContext(), "setting_passengers.png"),
                (int) DisplayUtils.dp2pixel(getContext(), 50),
                IconUtils.ButtonIconPlace.LEFT);

        IconUtils.setTextViewIcon(getContext(),
                luggCapacityTV,
                "setting_luggage.png",
                IconUtils.loadIcon(getContext(), "setting_luggage.png"),
                (int) DisplayUtils.dp2pixel(getContext(), 50),
                IconUtils.ButtonIconPlace.LEFT);

        passCapacityTV.setGravity(Gravity.CENTER_VERTICAL);
        luggCapacityTV.setGravity(Gravity.CENTER_VERTICAL);

        passCapacityTV.setTextSize(20f);
        luggCapacityTV.setTextSize(20f);

        // The reservation is still null here, so this call draws the "Select Car Class"
        // placeholder and clears the icon.
        updateCarClassButton();
    }

    public void setRSReservationOptionsViewListener(RSReservationOptionsViewListener listener) {
        this.listener = (null != listener) ? listener : DEFAULT_LISTENER;
    }

    private void updateCarClassButton() {

        // Clearing first keeps capacity numbers from an earlier reservation from lingering when no
        // car class matches or the reservation has none.
        passengerNLuggageLayout.removeAllViews();

        if ((null == reservation) || (null == reservation.getCarClass())) {

            carClassBtn.setText("Select Car Class");
            IconUtils.setTextViewIcon(getContext(),
                    carClassBtn,
                    null,
                    null,
                    0,
                    IconUtils.ButtonIconPlace.RIGHT);
        } else {

            DbProvider dataProvider = new DbProvider(getContext());

            // The company id comes from ReservationUtils for this reservation, and the list is
            // queried again on every update.
            carClassObjList = dataProvider.getCarClasses(ReservationUtils.getCompId(getContext(), reservation));

            // When no entry matches, the button keeps whatever text it had before and the capacity
            // row stays empty.
            for (CarClassObj carClassObj : carClassObjList) {
                if (carClassObj.getCarClass().getCarClassId().equals(
                        reservation.getCarClass().getCarClass().getCarClassId())) {
                    carClassBtn.setText(carClassObj.getCarClass().getCarClassDesc());

                    passCapacityTV.setText(String.valueOf(carClassObj.getCarClass().getPassangerQty()));
                    luggCapacityTV.setText(String.valueOf(carClassObj.getCarClass().getLuggageQty()));

                    passengerNLuggageLayout.addView(passCapacityTV);
                    passengerNLuggageLayout.addView(luggCapacityTV);
                }
            }

            // The icon comes from the reservation's own car class, not from the matched database
            // entry, and falls back to cc_default.png when that class has no icon.
            String iconName = "cc_default.png";

            if (null != reservation.getCarClass().getCarClass().getIcon()) {
                iconName = reservation.getCarClass().getCarClass().getIcon().getName();
            }

            Bitmap drawable = IconUtils.loadIcon(getContext(), iconName);

            IconUtils.setTextViewIcon(getContext(),
                    carClassBtn,
                    iconName,
                    drawable,
                    (int) DisplayUtils.dp2pixel(getContext(), 35),
                    IconUtils.ButtonIconPlace.RIGHT);
        }

        // postInvalidate queues a redraw and may be called from any thread.
        carClassBtn.postInvalidate();
    }

    /**
     * A null reservation is stored but triggers no redraw, so the previous display stays on
     * screen.
     */
    public void setReservation(Reservation reservation) {
        this.reservation = reservation;

        if (null != this.reservation) {
            updateCarClassButton();
        }
    }

    public void setTextColor(int color) {
        carClassBtn.setTextColor(color);
    }

    public void setDrawCorner(boolean draw) {
        carClassBtn.setDrawCorner(draw);
    }

}
