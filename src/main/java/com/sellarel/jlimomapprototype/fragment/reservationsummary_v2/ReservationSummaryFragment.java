/*
 * Shows the summary of one reservation as a passive view. onCreateView inflates the layout, binds
 * the fields with ButterKnife, reads the reservation and customer ids back from the JSON argument
 * bundle and passes them to the injected presenter's init. The presenter then fills the screen
 * through the show methods, and it opens dialogs and runs the reorder flows through this view.
 * Clicks and back presses go to the presenter. The presenter must be injected in onAttach before
 * onCreateView uses it, and the bound views are only usable between onCreateView and the unbind in
 * onDestroy.
 */
package com.sellarel.jlimomapprototype.fragment.reservationsummary_v2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.dialog.AirportInfoDialog.AirportInfoDialog;
import com.sellarel.jlimomapprototype.dialog.FareDescriptionDialog;
import com.sellarel.jlimomapprototype.dialog.SetRideRatingDlg;
import com.sellarel.jlimomapprototype.font.RobotoTypefaceManager;
import com.sellarel.jlimomapprototype.fragment.BackButtonEventHandler;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.jlimomapprototype.view.HorizontalLineView;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.RatingBarView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.jlimomapprototype.view.driverpanel.DriverPanelViewImpl_v2;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_Coupon;
import com.sellarel.ws.obj.Ws_Fare;
import com.sellarel.ws.obj.car.Ws_CarClass;
import com.sellarel.ws.obj.car.Ws_CarInfoExt;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;

import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the contract's View for the presenter and as a BackButtonEventHandler, so a host can
 * pass back presses here and get the presenter's boolean answer.
 */
public class ReservationSummaryFragment extends Fragment implements ReservationSummaryFragmentContract.View, BackButtonEventHandler {

    public static final String TAG = "com.sellarel.jlimomapprototype.fragment.reservationsummary_v2.ReservationSummaryFragment";

    /**
     * Set by ReservationSummaryFragment_MembersInjector when AndroidSupportInjection.inject runs
     * in onAttach. It has no access modifier because the injector in the same package assigns it
     * directly.
     */
    @Inject
    ReservationSummaryFragmentContract.Presenter presenter;

    /**
     * All views bound with BindView stay null until ButterKnife.bind runs in onCreateView, so no
     * show method may be called before then.
     */
    @BindView(R.id.reservation_summary_fragment_reservation_date)
    TextView reservationDtmTextField;
    @BindView(R.id.reservation_summary_fragment_reservation_time)
    TrRobotoTextView reservationTimeTextView;
    @BindView(R.id.reservation_summary_fragment_reservation_pickup)
    TextView pickUpAddressTextView;
    @BindView(R.id.reservation_summary_fragment_reservation_drop_off)
    TrTextView dropOffAddressTextView;
    @BindView(R.id.reservation_summary_fragment_reservation_luggage_title)
    TrTextView luggageTitle;
    @BindView(R.id.reservation_summary_fragment_reservation_luggage)
    TextView luggageTextField;
    @BindView(R.id.reservation_summary_fragment_reservation_passenger_title)
    TrTextView passengersTitle;
    @BindView(R.id.reservation_summary_fragment_reservation_passenger)
    TextView passengersTextField;
    @BindView(R.id.reservation_summary_fragment_reservation_car_class_max_passengers)
    TrTextView maxPassengers;
    @BindView(R.id.reservation_summary_fragment_reservation_car_class_max_luggage)
    TrTextView maxLuggage;
    @BindView(R.id.reservation_summary_fragment_reservation_map_picture)
    ImageView mapPictureView;
    /**
     * Hidden until showDriverInfo makes it visible, so a reservation without driver data never
     * shows the panel.
     */
    @BindView(R.id.reservation_summary_fragment_reservation_driver_view)
    DriverPanelViewImpl_v2 driverPanel;
    /**
     * This wrapper and mapBottomPadding are made visible only when showStaticMap receives a
     * non-null bitmap; otherwise they keep their layout visibility.
     */
    @BindView(R.id.reservation_summary_fragment_reservation_map_picture_wrapper)
    ConstraintLayout mapPictureWrapper;
    @BindView(R.id.reservation_summary_fragment_reservation_map_picture_wrapper_bottom_padding)
    View mapBottomPadding;
    @BindView(R.id.reservation_summary_fragment_reservation_coupon_wrapper)
    LinearLayout couponWrapper;
    @BindView(R.id.reservation_summary_fragment_reservation_coupon_amount)
    TrTextView couponAmountTextView;
    @BindView(R.id.reservation_summary_fragment_reservation_coupon_code)
    TrTextView couponCodeTextView;
    @BindView(R.id.reservation_summary_fragment_reservation_coupon_verification_wrapper)
    LinearLayout couponVerificationWrapper;
    @BindView(R.id.reservation_summary_fragment_reservation_coupon_verification_code)
    TrRobotoTextView couponVerificationCodeTextView;
    @BindView(R.id.reservation_summary_fragment_reservation_coupon_verification_code_title)
    TrRobotoTextView couponVerificationTextView;
    @BindView(R.id.reservation_summary_fragment_reservation_payment_cash_icon)
    ImageView cashIcon;
    @BindView(R.id.reservation_summary_fragment_reservation_car_icon)
    IconView carIconView;
    @BindView(R.id.reservation_summary_fragment_reservation_car_class_name)
    TrTextView carClassName;
    @BindView(R.id.reservation_summary_fragment_reservation_account_name)
    TrTextView accountName;
    @BindView(R.id.reservation_summary_fragment_reservation_account_title)
    TrRobotoTextView accountTitleTextView;
    @BindView(R.id.reservation_summary_fragment_reservation_account_wrapper)
    LinearLayout accountWrapper;
    @BindView(R.id.reservation_summary_fragment_reservation_payment_icon)
    ImageView paymentIcon;
    @BindView(R.id.reservation_summary_fragment_reservation_payment_title)
    TrTextView paymentNameTextView;
    @BindView(R.id.reservation_summary_fragment_reservation_stop_1_wrapper)
    LinearLayout stop1Wrapper;
    @BindView(R.id.reservation_summary_fragment_reservation_stop_1)
    TextView stop1TextView;
    @BindView(R.id.reservation_summary_fragment_reservation_stop_2_wrapper)
    LinearLayout stop2Wrapper;
    @BindView(R.id.reservation_summary_fragment_reservation_stop_2)
    TextView stop2TextView;
    @BindView(R.id.reservation_summary_fragment_reservation_payment_fare_amount)
    TextView fareAmountTextView;
    @BindView(R.id.reservation_summary_fragment_reservation_payment_fare_amount_info_icon)
    ImageView fareInfoIcon;
    @BindView(R.id.reservation_summary_fragment_reservation_fare_wrapper)
    LinearLayout fareWrapper;
    @BindView(R.id.reservation_summary_fragment_reservation_rating_wrapper)
    LinearLayout ratingWrapper;
    @BindView(R.id.reservation_summary_fragment_reservation_rating_bar)
    RatingBarView ratingBar;
    @BindView(R.id.reservation_summary_fragment_reservation_ride_rating_title)
    TrTextView ratingTitle;
    @BindView(R.id.reservation_summary_fragment_reservation_rating_value)
    TrRobotoTextView ratingValue;
    @BindView(R.id.reservation_summary_fragment_reservation_rating_divider)
    HorizontalLineView ratingDivider;
    @BindView(R.id.reservation_summary_fragment_reorder_ride_button)
    Button reorderRideButton;
    @BindView(R.id.reservation_summary_fragment_reorder_ride_back_button)
    Button reorderRideBackButton;

    /**
     * Size in dp. It is converted to pixels before loadIcon, but passed unconverted to
     * getCompIconByType.
     */
    private final int ICON_TYPE_OF_PAYMENT_SIZE_DP = 24;
    /**
     * Kept from ButterKnife.bind so that onDestroy can release the view bindings.
     */
    private Unbinder unbinder;

    /**
     * Holds the ids passed to the presenter. It travels through the argument Bundle as a Gson JSON
     * string, so its fields must stay serializable by GsonUtils. Either Integer may be null.
     */
    public static class ReservationSummaryFragmentArgs {
        public final Integer reservationId;
        public final Integer customerId;

        public ReservationSummaryFragmentArgs(Integer reservationId, Integer customerId) {
            this.reservationId = reservationId;
            this.customerId = customerId;
        }
    }

    /**
     * Bundle key used both when writing the JSON arguments in crateInstance and when reading them
     * back in onCreateView.
     */
    private static final String RESERVATION_SUMMARY_FRAGMENT_ARGS_IDENTIFIER = "RESERVATION_SUMMARY_FRAGMENT_ARGS_IDENTIFIER";

    /**
     * Builds the fragment lazily, once for each subscription. It emits exactly one fragment and
     * never calls onComplete, so subscribers that wait for completion will not see the stream end.
     */
    public static Observable<Fragment> crateInstance(ReservationSummaryFragmentArgs args) {
        return Observable.create(emitter -> {
            Fragment fragment = new ReservationSummaryFragment();
            Bundle bundle = new Bundle();
            bundle.putString(RESERVATION_SUMMARY_FRAGMENT_ARGS_IDENTIFIER, GsonUtils.toGsonString(args));
            fragment.setArguments(bundle);
            // A subscriber that has already disposed gets no emission. The fragment is still
            // created, but it is dropped.
            if (!emitter.isDisposed()) {
                emitter.onNext(fragment);
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach makes sure the presenter field is set before
        // onCreateView calls presenter.init.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reservation_summary_v2, container, false);
        unbinder = ButterKnife.bind(this, view);
        // args stays null when the fragment has no arguments or the key is missing, and
        // presenter.init then receives null.
        ReservationSummaryFragment.ReservationSummaryFragmentArgs args = null;
        if (getArguments() != null && getArguments().containsKey(RESERVATION_SUMMARY_FRAGMENT_ARGS_IDENTIFIER)) {
            args = GsonUtils.fromJson(getArguments().getString(RESERVATION_SUMMARY_FRAGMENT_ARGS_IDENTIFIER), ReservationSummaryFragment.ReservationSummaryFragmentArgs.class);
        }
        // The five-star scale is set before presenter.init, because init may call
        // showReservationRating.
        ratingBar.setMaxRating(5);
        presenter.init(args);
        // Defaults: a 24 dp cash icon converted to pixels, and the standard car class icon.
        // showSelectedCarClass can replace the car icon and showCashIcon can hide the cash icon.
        cashIcon.setImageBitmap(IconUtils.loadIcon(getContext(), "ca_summary.png", (int) DisplayUtils.dp2pixel(getContext(), 24)));
        carIconView.setIcon("cc_standard.png");
        accountTitleTextView.setTrText("Account:");
        luggageTitle.setTrText("Luggage: ");
        passengersTitle.setTrText("Passengers: ");
        ratingTitle.setTrText("Ride rating: ");

        // Translations are looked up by language code and English source text. When no language
        // code is stored, the lookup falls back to "EN".
        String langCode = AppState.getCurrentLangCode(getContext());
        if (StringUtils.isNullOrEmpty(langCode)) {
            langCode = "EN";
        }
        String translation = TranslatorFactory.getTranslationManager().getTranslation(langCode, "Reorder Ride");
        reorderRideButton.setText(translation);
        String backTranslation = TranslatorFactory.getTranslationManager().getTranslation(langCode, "Reorder Ride Back");
        reorderRideBackButton.setText(backTranslation);
        return view;
    }


    /**
     * Tapping either the info icon or the whole fare row asks the presenter for fare details.
     */
    @OnClick({R.id.reservation_summary_fragment_reservation_payment_fare_amount_info_icon, R.id.reservation_summary_fragment_reservation_fare_wrapper})
    void onFareInfoClicked(View v) {
        presenter.onFareInfoIconClicked();
    }

    @OnClick(R.id.reservation_summary_fragment_reorder_ride_button)
    void onReorderRideClicked(View v) {
        presenter.onReorderRideClicked();
    }

    @OnClick(R.id.reservation_summary_fragment_reorder_ride_back_button)
    void onReorderRideBackClicked(View v) {
        presenter.onReorderRideBackClicked();
    }

    @Override
    public boolean onBackButton() {
        return presenter.onBackButtonPressed();
    }

    @Override
    public void onDestroy() {
        // Releases the ButterKnife bindings. After this the bound view fields are cleared, so no
        // show method may run after onDestroy.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void showReservationTime(Date resDate) {
        // A null date clears only the date field; the time view keeps whatever text it had before.
        if (resDate != null) {
            reservationDtmTextField.setText(String.format(Locale.getDefault(), "%s", StringUtils.date2StringDateLongVersion(getActivity(), resDate)));
            reservationTimeTextView.setText(String.format(Locale.getDefault(), "%s", StringUtils.date2StringTime(getActivity(), resDate)));
        } else {
            reservationDtmTextField.setText("");
        }
    }

    @Override
    public void showPassengers(int passengersCount) {
        passengersTextField.setText(String.format(Locale.getDefault(), "%d", passengersCount));
    }

    @Override
    public void showLuggage(int luggageCount) {
        luggageTextField.setText(String.format(Locale.getDefault(), "%d", luggageCount));
    }

    @Override
    public void showPickUpAddress(String pickUpAddress) {
        pickUpAddressTextView.setText(pickUpAddress);
    }

    @Override
    public void showDropOffAddress(String dropOffAddress) {
        dropOffAddressTextView.setText(dropOffAddress);
    }

    @Override
    public void showDriverInfo(Ws_CarInfoExt carDriverInfo) {
        driverPanel.setVisibility(View.VISIBLE);
        driverPanel.setData(carDriverInfo);
    }

    @Override
    public void showDriverPicture(Bitmap bitmap) {
        driverPanel.setDriverPictureBitmap(bitmap);
    }

    @Override
    public void showStaticMap(Bitmap map) {
        // A null map leaves the image, the wrapper and the padding untouched, so the map area
        // stays at its layout visibility.
        if (map != null) {
            // Tries to draw the map with 8 dp rounded corners. If creating or configuring the
            // rounded drawable throws anything, the plain bitmap is shown without rounding.
            try {
                RoundedBitmapDrawable roundedMapBitmap = RoundedBitmapDrawableFactory.create(getResources(), map);
                roundedMapBitmap.setCornerRadius(DisplayUtils.dp2pixel(getActivity(), 8));
                mapPictureView.setImageDrawable(roundedMapBitmap);
            } catch (Throwable ignore) {
                mapPictureView.setImageBitmap(map);
            }
            mapPictureWrapper.setVisibility(View.VISIBLE);
            mapBottomPadding.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCouponInfo(Ws_Coupon couponInfo) {
        couponWrapper.setVisibility(View.VISIBLE);
        // The absolute value is always shown after a fixed "-$", so a stored amount of -12.5 or
        // 12.5 both display as "-$12.50". A default locale that uses a decimal comma gives
        // "-$12,50".
        couponAmountTextView.setTrText("-$" + String.format(Locale.getDefault(), "%.2f", Math.abs(couponInfo.getCouponAmt())));
        couponCodeTextView.setTrText("Code : " + couponInfo.getCouponCd());
        couponCodeTextView.setTextColor(getContext().getResources().getColor(R.color.material_grey_700));
        couponCodeTextView.setTypeface(RobotoTypefaceManager.obtainTypeface(getContext(), 4));
    }

    @Override
    public void showCouponVerificationInfo(Ws_Coupon couponInfo) {
        couponVerificationWrapper.setVisibility(View.VISIBLE);
        couponVerificationTextView.setTrText("Coupon Verification: ");
        couponVerificationCodeTextView.setText(String.format(Locale.getDefault(), "%s", couponInfo.getCouponVerification()));
    }

    @Override
    public void showSelectedCarClass(Ws_CarClass selectedCarClass) {
        // The icon is replaced only when the class has an icon whose server path is not blank.
        // Otherwise the cc_standard.png set in onCreateView remains.
        if (selectedCarClass.getIcon() != null && selectedCarClass.getIcon() != null && selectedCarClass.getIcon().getServerPath() != null && !selectedCarClass.getIcon().getServerPath().trim().isEmpty()) {
            carIconView.setIcon(selectedCarClass.getIcon().getServerPath());
        }
        // Shows the car class capacity limits, next to the booked counts shown by showLuggage and
        // showPassengers.
        maxLuggage.setText(String.valueOf(selectedCarClass.getLuggageQty()));
        maxPassengers.setText(String.valueOf(selectedCarClass.getPassangerQty()));
        carClassName.setTrText(selectedCarClass.getCarClassDesc());
    }

    @Override
    public void showCashIcon(boolean show) {
        cashIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAccountName(String account) {
        // Shows the account title, name and row together. showPaymentName also makes the same row
        // visible, so either call alone reveals it.
        accountTitleTextView.setVisibility(View.VISIBLE);
        accountName.setText(account);
        accountWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPaymentAccountIcon(String iconUrl) {
        // A null or empty value hides the icon. A value containing ".png" is loaded as an icon
        // file at 24 dp converted to pixels. Any other value is passed with ACCOUNT_ICON to
        // getCompIconByType.
        if (!StringUtils.isNullOrEmpty(iconUrl)) {
            paymentIcon.setVisibility(View.VISIBLE);
            if (iconUrl.contains(".png")) {
                paymentIcon.setImageBitmap(IconUtils.loadIcon(getContext(),
                        iconUrl,
                        (int) DisplayUtils.dp2pixel(getContext(), ICON_TYPE_OF_PAYMENT_SIZE_DP)));
            } else {
                paymentIcon.setImageBitmap(IconUtils.getCompIconByType(getContext(),
                        IconUtils.CompIconType.ACCOUNT_ICON,
                        iconUrl,
                        ICON_TYPE_OF_PAYMENT_SIZE_DP));
            }
        } else {
            paymentIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPaymentName(String paymentName) {
        paymentNameTextView.setTrText(paymentName);
        accountWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStop1(String stopAddress) {
        // An empty or null stop hides its whole row instead of showing a blank line; showStop2
        // follows the same rule.
        if (!StringUtils.isNullOrEmpty(stopAddress)) {
            stop1TextView.setText(stopAddress);
            stop1Wrapper.setVisibility(View.VISIBLE);
        } else {
            stop1Wrapper.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStop2(String stopAddress) {
        if (!StringUtils.isNullOrEmpty(stopAddress)) {
            stop2TextView.setText(stopAddress);
            stop2Wrapper.setVisibility(View.VISIBLE);
        } else {
            stop2Wrapper.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFareAmount(String fareAmount) {
        // An empty or null amount hides the entire fare row, which also removes the tap target for
        // fare details.
        if (!StringUtils.isNullOrEmpty(fareAmount)) {
            fareAmountTextView.setText(fareAmount);
            fareWrapper.setVisibility(View.VISIBLE);
        } else {
            fareWrapper.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFareDetailsButton(boolean show) {
        fareInfoIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFareDescription(Ws_Fare wsFare, boolean isCurrent) {
        // getContext is null when the fragment is detached, and in that case no dialog is shown.
        if (getContext() != null) {
            new FareDescriptionDialog(getContext()).show(wsFare, !isCurrent, false, false, null);
        }
    }

    @Override
    public void startReorderRideProcess(int jobId) {
        // Does nothing if the activity is gone or already finishing. A jobId of zero or less
        // finishes the activity without setting a result, so the caller gets any result set
        // earlier, or RESULT_CANCELED if none was set.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (jobId > 0) {
                Intent intent = new Intent();
                // The caller reads JOB_ID together with a REORDER_RIDE flag.
                // startReorderRideBackProcess uses the REORDER_RIDE_BACK flag instead.
                intent.putExtra("JOB_ID", jobId);
                intent.putExtra("REORDER_RIDE", true);
                getActivity().setResult(Activity.RESULT_OK, intent);
            }
            getActivity().finish();
        }
    }

    @Override
    public void showDialogForReorderRideBackIfPickUpAddressIsAirport(Reservation reservation) {
        // Returns without opening the dialog when the reservation, its address list or its
        // drop-off address is missing, or when the list holds one address or none.
        if (reservation == null
                || reservation.getAddrList() == null
                || reservation.getDOAddress() == null) {
            return;
        }
        if (reservation == null
                || reservation.getAddrList() == null
                || reservation.getAddrList().size() <= 1
                || reservation.getDOAddress() == null) {
            return;
        }
        // The drop-off address is handed to the airport dialog. Its meet-and-greet option follows
        // the init parameters.
        Ws_Address inAddress = reservation.getDOAddress();

        new AirportInfoDialog(getContext()).show(inAddress, null,
                AppState.getInitParameters(getActivity()).isMeetAndGreetEnabled(),
                new AirportInfoDialog.Callback() {
                    @Override
                    public void onOk(Ws_Address updatedAddress) {
                        // Only a confirmed dialog starts a reorder, and it uses the address as
                        // edited in the dialog.
                        presenter.reorderRideWithAddress(updatedAddress);
                    }

                    @Override
                    public void onAirportFieldsNotSet() {

                    }
                });
    }

    @Override
    public void startReorderRideBackProcess(int jobId) {
        // Same guard and result rule as startReorderRideProcess. The difference is the
        // REORDER_RIDE_BACK extra.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (jobId > 0) {
                Intent intent = new Intent();
                intent.putExtra("JOB_ID", jobId);
                intent.putExtra("REORDER_RIDE_BACK", true);
                getActivity().setResult(Activity.RESULT_OK, intent);
            }
            getActivity().finish();

        }
    }

    @Override
    public void showReorderRideBackButton(boolean show) {
        // The button is shown or hidden according to the show argument.
        reorderRideBackButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRateRideView(Reservation reservation) {
        // The flag for hiding feedback comes from the init parameters. The dialog callback passes
        // the rating, the feedback and both reorder choices to the presenter, which decides what
        // happens next.
        new SetRideRatingDlg(getContext()).show(reservation, false, AppState.getInitParameters(getActivity()).isHideFeedbackFromSummary(),
                (newRating, feedback, reOrderRide, reOrderRideBack) -> presenter.onRideRateSelected(newRating, feedback, reOrderRide, reOrderRideBack));
    }

    @Override
    public void showError(String errorMessage) {
        // Shows the message as a short toast through ToastUtils.
        ToastUtils.showError(getActivity(), errorMessage, Toast.LENGTH_SHORT);
    }

    @Override
    public void showReservationRating(Reservation resItem) {
        // Any exception while reading the rating hides both the rating row and its divider; a null
        // job object, for example, ends up here. A rating of 3.75 is shown on the bar and as
        // "3.8", because the text keeps one decimal.
        try {
            float rating = resItem.getJobObj().getJobInfo().getRating();
            ratingBar.setRating(rating);
            ratingValue.setText(String.format(Locale.getDefault(), "%.1f", rating));
            ratingDivider.setVisibility(View.VISIBLE);
            ratingWrapper.setVisibility(View.VISIBLE);
        } catch (Throwable ignored) {
            ratingDivider.setVisibility(View.GONE);
            ratingWrapper.setVisibility(View.GONE);
        }
    }

}
