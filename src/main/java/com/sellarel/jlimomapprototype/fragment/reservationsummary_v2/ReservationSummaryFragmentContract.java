/*
 * The view is given one show method per piece of the summary: time, passenger and luggage counts,
 * addresses and stops, driver info and picture, a static map, car class, coupon, payment and fare.
 * The presenter starts through init and then receives the user's actions: fare info, reorder,
 * reorder back, a rating and back.
 */
package com.sellarel.jlimomapprototype.fragment.reservationsummary_v2;

import android.graphics.Bitmap;
import com.sellarel.jlimomapprototype.IBasePresenter;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.fragment.IBaseFragment;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_Coupon;
import com.sellarel.ws.obj.Ws_Fare;
import com.sellarel.ws.obj.car.Ws_CarClass;
import com.sellarel.ws.obj.car.Ws_CarInfoExt;
import java.util.Date;

/**
 * Contract between the v2 reservation summary screen and its presenter.
 */
public interface ReservationSummaryFragmentContract {

    interface View extends IBaseFragment {
        void showReservationTime(Date resDate);
        void showPassengers(int passengersCount);
        void showLuggage(int luggageCount);
        void showPickUpAddress(String pickUpAddress);
        void showDropOffAddress(String dropOffAddress);
        void showDriverInfo(Ws_CarInfoExt carDriverInfo);
        void showDriverPicture(Bitmap bitmap);
        void showStaticMap(Bitmap map);
        void showCouponInfo(Ws_Coupon couponInfo);
        void showCouponVerificationInfo(Ws_Coupon couponInfo);
        void showSelectedCarClass(Ws_CarClass selectedCarClass);
        void showCashIcon(boolean show);
        void showAccountName(String account);
        void showPaymentAccountIcon(String iconUrl);
        void showPaymentName(String paymentName);
        /**
         * Each stop has its own method, so this contract can show at most two stops.
         */
        void showStop1(String stopAddress);
        void showStop2(String stopAddress);
        void showFareAmount(String fareAmount);
        void showFareDetailsButton(boolean show);
        void showFareDescription(Ws_Fare wsFare, boolean isCurrent);
        /**
         * Reordering is handed to the view by job id, both for the plain reorder and for the ride
         * back; the airport case hands over the whole Reservation instead.
         */
        void startReorderRideProcess(int jobId);
        void showDialogForReorderRideBackIfPickUpAddressIsAirport(Reservation reservation);
        void startReorderRideBackProcess(int jobId);
        void showReorderRideBackButton(boolean show);
        void showRateRideView(Reservation reservation);
        void showError(String errorMessage);
        void showReservationRating(Reservation resItem);
    }

    interface Presenter extends IBasePresenter {
        /**
         * ReservationSummaryFragmentArgs is a nested type of ReservationSummaryFragment, so this
         * presenter contract depends on that fragment class.
         */
        void init(ReservationSummaryFragment.ReservationSummaryFragmentArgs args);
        boolean onBackButtonPressed();
        void onFareInfoIconClicked();
        void onReorderRideClicked();
        void onReorderRideBackClicked();
        void reorderRideWithAddress(Ws_Address updatedDropOff);
        /**
         * gratuityAmount is a boxed Double while gratuityPercentage is a primitive double, so only
         * the amount can be passed as null.
         */
        void onRideRateSelected(int rate, String ridePassengerMsg, Double gratuityAmount, double gratuityPercentage);
    }
}
