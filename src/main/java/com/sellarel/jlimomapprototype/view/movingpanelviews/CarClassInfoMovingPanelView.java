/*
 * Displays a car class as a row in a reservation panel: icon, passenger and luggage counts, class
 * description, and either the counts block or a price block. setCarClass stores the class and
 * refreshes the row, while setViewState only stores the state, which appears at the next refresh.
 * The price block shows a fare formatted with a dollar sign and two decimals. A counter lets
 * overlapping showProgressBar and hideProgressBar pairs share one spinner, and the fare text
 * returns only when every show has been matched.
 */
package com.sellarel.jlimomapprototype.view.movingpanelviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.reservation.ReservationSummaryItemType;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.view.IReservationOptionChangeView;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.car.Ws_CarClass;

import java.util.Locale;

public class CarClassInfoMovingPanelView extends LinearLayout implements IReservationOptionChangeView {

    private IconView carIcon;
    private TrTextView luggageTextView;
    private TrTextView passangerTextView;
    private TrTextView carClassNameTextView;
    private ImageView peopleIcon;
    private ImageView luggageIcon;
    @BindView(R.id.passenger_luggage_wrapper)
    LinearLayout passengerLuggageWrapper;
    @BindView(R.id.price_wrapper)
    RelativeLayout priceWrapper;
    @BindView(R.id.pricing_text_view)
    TextView pricingTextView;
    @BindView(R.id.price_progress_bar)
    ProgressBar progressBar;

    /**
     * Number of showProgressBar calls not yet matched by hideProgressBar; it is clamped so it
     * never goes below zero.
     */
    private int callCounterForProgressBar = 0;

    public enum CarClassViewState {
        PRICE_STATE, PASSENGER_LUGGAGE_STATE
    }

    /**
     * The counts block is shown until setViewState is followed by a refresh.
     */
    private CarClassViewState viewState = CarClassViewState.PASSENGER_LUGGAGE_STATE;

    private Ws_CarClass carClass = null;


    public CarClassInfoMovingPanelView(Context context) {
        super(context);

        init();
    }

    public CarClassInfoMovingPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(infService);
        LinearLayout carInfoView = (LinearLayout) inflater.inflate(R.layout.car_info_moving_panel_view, this);
        // Fills the four @BindView fields from the inflated layout; the remaining views are looked
        // up by id after it.
        ButterKnife.bind(this, carInfoView);
        carIcon = (IconView) carInfoView.findViewById(R.id.car_info_icon_moving_panel);
        // Default icon shown until a car class with a non-blank server path arrives.
        carIcon.setIcon("cc_standard.png");
        luggageTextView = (TrTextView) carInfoView.findViewById(R.id.car_info_luggage_text_view_moving_panel);
        passangerTextView = (TrTextView) carInfoView.findViewById(R.id.car_info_passangers_text_view_moving_panel);
        carClassNameTextView = (TrTextView) carInfoView.findViewById(R.id.car_info_class_name_text_view_moving_panel);
        peopleIcon = (ImageView) carInfoView.findViewById(R.id.people_icon_moving_panel);
        luggageIcon = (ImageView) carInfoView.findViewById(R.id.luggage_icon_moving_panel);
        peopleIcon.setImageDrawable(IconUtils.recolorIcon(getContext(), "people_icon.png"));
        luggageIcon.setImageDrawable(IconUtils.recolorIcon(getContext(), "luggage_icon.png"));
    }

    public void setCarClass(Ws_CarClass carCls) {
        carClass = carCls;
        updateViews();
    }

    private void updateViews() {

        // A null class is ignored and the previous contents stay on screen.
        if (carClass == null) {
            return;
        }

        // The icon is replaced only when the server path is non-blank; otherwise the default or
        // the previous class's icon remains while the counts and name still update.
        if (carClass.getIcon() != null && carClass.getIcon() != null && carClass.getIcon().getServerPath() != null && !carClass.getIcon().getServerPath().trim().isEmpty()) {
            carIcon.setIcon(carClass.getIcon().getServerPath());
        }

        luggageTextView.setText(String.valueOf(carClass.getLuggageQty()));
        passangerTextView.setText(String.valueOf(carClass.getPassangerQty()));
        carClassNameTextView.setTrText(carClass.getCarClassDesc());

        // Exactly one of the two blocks is visible; the hidden one uses GONE, so it takes no
        // space.
        switch (viewState) {
            case PRICE_STATE:
                priceWrapper.setVisibility(VISIBLE);
                passengerLuggageWrapper.setVisibility(GONE);
                break;
            case PASSENGER_LUGGAGE_STATE:
                priceWrapper.setVisibility(GONE);
                passengerLuggageWrapper.setVisibility(VISIBLE);
                break;
        }

    }

    /**
     * Stores the state only; the visible block changes on the next setCarClass call.
     */
    public void setViewState(CarClassViewState viewState) {
        this.viewState = viewState;
    }


    @Override
    public ReservationSummaryItemType getReservationType() {
        return ReservationSummaryItemType.RESERVATION_OPTIONS;
    }

    public void setFare(Double pTotalFare) {
        // For example 12.5 becomes "$12.50"; the default locale decides the decimal separator,
        // giving "$12,50" in a comma locale, and a null fare is printed as "null".
        pricingTextView.setText(String.format(Locale.getDefault(), "$%.2f", pTotalFare));
    }

    public void clearFare() {
        pricingTextView.setText("");
    }

    public void setPriceWrapperOnclickerListener(View.OnClickListener onClickListener) {
        priceWrapper.setOnClickListener(onClickListener);
    }

    public void showProgressBar() {
        // Each call adds one to the counter and swaps the fare text for the spinner, even when the
        // spinner is already showing.
        setCallCounterForProgressBar(getCallCounterForProgressBar() + 1);

        progressBar.setVisibility(VISIBLE);
        pricingTextView.setVisibility(GONE);
    }

    public void hideProgressBar() {
        // Trace: show, show, hide leaves the counter at 1 and the spinner stays; a second hide
        // reaches 0 and brings back the fare text. An extra hide at 0 stays at 0 and shows the
        // text again.
        setCallCounterForProgressBar(getCallCounterForProgressBar() - 1);

        if(getCallCounterForProgressBar() == 0) {
            progressBar.setVisibility(GONE);
            pricingTextView.setVisibility(VISIBLE);
        }
    }

    private void setCallCounterForProgressBar(int number) {
        callCounterForProgressBar = Math.max(number, 0); //cannot be less than zero
    }

    private int getCallCounterForProgressBar() {
        return callCounterForProgressBar;
    }

}
