/*
 * Presenter for the reservation summary screen. It loads one reservation, locally first and from
 * the remote job object if that fails, and then pushes each part of it to the view: date,
 * passengers, addresses, stops, driver, map, coupon, payment, fare, rating and car class. init
 * must run first, because the click handlers read the reservation field that
 * processReservationDetails sets. All Rx subscriptions go into one CompositeDisposable, which
 * onPause clears. Rating a ride and reordering, either as the same ride or back from the drop-off,
 * are also routed through here.
 */
package com.sellarel.jlimomapprototype.fragment.reservationsummary_v2;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.LocationsDataSource;
import com.sellarel.jlimomapprototype.data.ReservationDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_Fare;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Every view update is made on the Android main thread, since each subscription observes on
 * AndroidSchedulers.mainThread.
 */
public class ReservationSummaryPresenter implements ReservationSummaryFragmentContract.Presenter {


    /**
     * Log tag used for every failure this presenter logs.
     */
    public final static String TAG = ReservationSummaryPresenter.class.getName();

    private final ReservationSummaryFragmentContract.View view;
    private final ReservationDataSource reservationDataSource;
    private final AppLocalDataSource appLocalDataSource;
    private final UserDataSource userDataSource;
    private final LocationsDataSource locationsDataSource;
    /**
     * Null until processReservationDetails runs; the click handlers depend on it being set.
     */
    private Reservation reservation = null;
    /**
     * Holds every subscription made here, including the nested remote fallback, so that onPause
     * can cancel them all at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public enum PaymentType {
        CreditCard, Account, Cash, NONE
    }

    /**
     * All collaborators arrive through injection and are kept for the presenter's whole life.
     */
    @Inject
    public ReservationSummaryPresenter(ReservationSummaryFragmentContract.View view,
                                       ReservationDataSource reservationDataSource,
                                       AppLocalDataSource appLocalDataSource,
                                       UserDataSource userDataSource,
                                       LocationsDataSource locationsDataSource) {
        this.view = view;
        this.reservationDataSource = reservationDataSource;
        this.appLocalDataSource = appLocalDataSource;
        this.userDataSource = userDataSource;
        this.locationsDataSource = locationsDataSource;
    }

    /**
     * Does nothing unless a user profile is available; otherwise it fetches by reservation and
     * customer id from args, with the work on the IO scheduler and the results on the main thread.
     */
    @Override
    public void init(ReservationSummaryFragment.ReservationSummaryFragmentArgs args) {
        if (userDataSource.fetchUserProfile() != null) {
            Disposable disposable =
                    reservationDataSource.fetchReservation(args.reservationId, args.customerId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::processReservationDetails, throwable -> {
                                // If the first fetch failed, fetch the job object remotely
                                Disposable disposable1 = reservationDataSource.fetchJobObjRemotely(appLocalDataSource.getDeviceId(), args.customerId, args.reservationId)
                                        .subscribeOn(Schedulers.computation())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(ws_jobObj -> processReservationDetails(new Reservation(ws_jobObj)),
                                                throwable1 -> Logger.print(TAG, "can not fetch reservation object"));
                                // The inner subscription goes into the same composite, so onPause
                                // cancels the fallback too.
                                compositeDisposable.add(disposable1);
                            });
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Stores the reservation and fills the view; each block guards its own failure so that one
     * missing part does not stop the ones after it.
     */
    public void processReservationDetails(Reservation reservation) {
        this.reservation = reservation;
        // A missing request time falls back to the current time, not to an empty field.
        view.showReservationTime(reservation.getReqDatetime() == null ? new Date() : reservation.getReqDatetime());
        view.showPassengers(reservation.getPassengers());
        view.showLuggage(reservation.getLuggage());
        view.showPickUpAddress(reservation.getPUAddress().getAddress());
        try {
            // A blank or as-directed drop-off is shown as "As Directed" and is the only case that
            // shows the reorder-back button.
            if (StringUtils.isNullOrEmpty(reservation.getDOAddress().getAddress()) || reservation.getDOAddress().isAsDirected()) {
                view.showDropOffAddress("As Directed");
                view.showReorderRideBackButton(true);
            } else {
                view.showDropOffAddress(reservation.getDOAddress().getAddress());
            }
        } catch (Throwable ex) {
            view.showDropOffAddress("As Directed");
        }
        // Set the stop #1, #2 if they exist

        if (reservation.getAddrList().size() > 2) {
            try {
                view.showStop1(reservation.getAddrList().get(1).getAddress());
            } catch (Throwable ex) {
                view.showStop1(null);
            }
        }
        if (reservation.getAddrList().size() > 3) {
            try {
                view.showStop2(reservation.getAddrList().get(2).getAddress());
            } catch (Throwable ex) {
                view.showStop2(null);
            }
        }

        // Driver and car info are skipped for cancelled rides; a missing job or car info is only
        // logged.
        if (reservation.getStatus() != Reservation.ReservationStatus.CANCELLED) {
            try {
                view.showDriverInfo(reservation.getJobInfo().getCarInfo());
            } catch (Throwable t) {
                Logger.print(TAG, "no car info to display");
            }
        }

        // The driver picture is requested whatever the status, and a failure only logs.
        Disposable disposable = reservationDataSource.fetchDriverPicture(reservation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::showDriverPicture,
                        throwable -> Logger.print(TAG, "can not load picture"));
        compositeDisposable.add(disposable);

        // Get a static image of the location
        if ((reservation.getStatus() != Reservation.ReservationStatus.CANCELLED) && (reservation.getAddrList().size()) > 1 && (!reservation.getDOAddress().isAsDirected() || (reservation.getAddrList().size() > 2))) {

            // The map is requested only when the ride is not cancelled, has at least 2 addresses,
            // and either has a real drop-off or has more than 2 entries; for example pickup plus
            // an as-directed drop-off gives no map, while pickup, stop and as-directed gives one.
            Disposable d = locationsDataSource.fetchGoogleStaticMap(reservation)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(view::showStaticMap, throwable -> Logger.print(TAG, "can not load static map"));
            compositeDisposable.add(d);

        }


        // Init coupon if Coupon is not null and not 0. The CouponAmount is used in the Ws_Fare Dto that we will display
        if (reservation.getCoupon() != null && reservation.getCoupon().getCouponAmt() > 0) {
            // A coupon with an amount of 0 or less is not shown at all; its verification line is
            // shown only if it also has a non-empty verification code.
            view.showCouponInfo(reservation.getCoupon());
            if (!StringUtils.isNullOrEmpty(reservation.getCoupon().getCouponVerification())) {
                view.showCouponVerificationInfo(reservation.getCoupon());
            }
        }


        // Init payment data
        if (ReservationUtils.hasValidPaymentType(reservation)) {
            // An account ride always shows the account name; the payment name and icon are added
            // only when the payment type itself is not an account.
            if (ReservationUtils.hasAccountAsPaymentType(reservation)) {
                view.showAccountName(reservation.getAccountDisplayId());
                if (!PaymentUtils.isAccount(reservation.getPayment().getType())) {
                    if (PaymentUtils.isCash(reservation.getPayment().getType())) {
                        view.showPaymentName("Cash");
                        view.showCashIcon(true);
                    } else {
                        // A card shows at most the first 7 symbols of its details, or an empty
                        // name when the details are empty; its icon file is the payment type plus
                        // ".png".
                        String paymentDetails = !StringUtils.isNullOrEmpty(reservation.getPayment().getDetails())
                                ? StringUtils.getFirstNumOfSymbols(reservation.getPayment().getDetails(), 7)
                                : "";
                        view.showPaymentName(paymentDetails);
                        view.showPaymentAccountIcon(reservation.getPayment().getType() + ".png");
                    }
                }
            } else {
                // A non-account ride that is not paid by credit card is shown as cash.
                if (PaymentUtils.isCreditCard(reservation.getPayment().getType())) {
                    view.showPaymentName(StringUtils.getFirstNumOfSymbols(reservation.getPayment().getDetails(), 7));
                    view.showPaymentAccountIcon(reservation.getPayment().getType() + ".png");
                } else {
                    view.showCashIcon(true);
                    view.showPaymentName("Cash");
                }
            }
        }

        Ws_Fare f = reservation.getFare();
        // A missing fare counts as 0, which hides both the amount and the details button below.
        double fareAmount = (f != null) ? f.getTotal() : 0;

        // Show the fare only if it is available, valid and set and the reservation is not cancelled.
        if ((fareAmount > 0.0d) && (reservation.getStatus() != Reservation.ReservationStatus.CANCELLED)) {

            // if Legend & FOP rez -> just show $1
            if (appLocalDataSource.isLegend() && reservation.isFOPCompanyAcct()) {
                // When isLegend is set and the reservation is an FOP company account, a fixed 1.00
                // is shown in place of the real total and fare details are hidden.
                view.showFareAmount("$" + String.format(Locale.getDefault(), "%.2f", 1.0f));
                view.showFareDetailsButton(false);
            } else {
                view.showFareDetailsButton(true);
                // Formatted with the default locale, so a total of 42.5 shows as "$42.50", or as
                // "$42,50" where a comma is the decimal mark.
                view.showFareAmount("$" + String.format(Locale.getDefault(), "%.2f", fareAmount));
            }
        } else {
            // Cancelled rides and zero or missing fares clear the amount.
            view.showFareDetailsButton(false);
            view.showFareAmount(null);
        }

        // An unrated ride gets the rating input and a rated one its stored rating; a cancelled
        // ride gets neither.
        if ((!reservation.isRated()) && (reservation.getStatus() != Reservation.ReservationStatus.CANCELLED)) {
            view.showRateRideView(reservation);
        } else if (reservation.getStatus() != Reservation.ReservationStatus.CANCELLED) {
            view.showReservationRating(reservation);
        }

        // Show selected car class details
        try {
            // When the reservation's car class has no icon, the company's car classes are scanned
            // for the same id so an icon can be shown; any error here leaves the car class section
            // unchanged.
            if (reservation.getCarClass() != null && reservation.getCarClass().getCarClass() != null) {
                if (reservation.getCarClass().getCarClass().getIcon() == null) {
                    // No icon on the reservation's car class, look it up among the company's car classes
                    for (CarClassObj classObj : appLocalDataSource.fetchCarClasses(reservation.getJobObj().getCompId())) {
                        // The search stops at the first match by id even if that entry has no icon
                        // either, in which case nothing is shown.
                        if (classObj.getCarClass().getCarClassId().equals(reservation.getCarClass().getCarClass().getCarClassId())) {
                            if (classObj.getCarClass().getIcon() != null) {
                                view.showSelectedCarClass(classObj.getCarClass());
                            }
                            break;
                        }
                    }
                } else {
                    view.showSelectedCarClass(reservation.getCarClass().getCarClass());
                }
            }
        } catch (Throwable ignored) {

        }

    }


    /**
     * Nothing is refetched on resume, so subscriptions cleared in onPause are not restarted.
     */
    @Override
    public void onResume() {

    }


    /**
     * clear disposes every pending fetch but keeps the container usable for later subscriptions.
     */
    @Override
    public void onPause() {
        compositeDisposable.clear();
    }

    /**
     * Returns false in every case.
     */
    @Override
    public boolean onBackButtonPressed() {
        return false;
    }

    /**
     * Uses the same rules as the fare display in processReservationDetails, so details open only
     * when the fare amount and button were shown there.
     */
    @Override
    public void onFareInfoIconClicked() {
        // Needs processReservationDetails to have run first, since it reads the reservation field.
        Ws_Fare fare = this.reservation.getFare();
        if ((reservation.getStatus() != Reservation.ReservationStatus.CANCELLED)
                && (fare != null)
                && (fare.getTotal() > 0.0d)
                && (!appLocalDataSource.isLegend() || !reservation.isFOPCompanyAcct())) {
            // Init the fare coupon
            if (reservation.getCoupon() != null && reservation.getCoupon().getCouponAmt() > 0) {
                // Writes the coupon amount into the reservation's own fare object before it is
                // shown.
                fare.setCouponAmount(reservation.getCoupon().getCouponAmt());
            }
            view.showFareDescription(fare, this.reservation.isRated());
        }
    }

    /**
     * Passes -1 as the job id when there is no reservation or job object yet.
     */
    @Override
    public void onReorderRideClicked() {
        int jobId = -1;
        if (((reservation != null) && (reservation.getJobObj() != null))) {
            jobId = reservation.getJobId();
        }

        view.startReorderRideProcess(jobId);
    }

    /**
     * An airport drop-off first asks the user for a new drop-off through a dialog, which is
     * expected to come back through reorderRideWithAddress; any other drop-off starts the
     * reorder-back right away.
     */
    @Override
    public void onReorderRideBackClicked() {
        if (reservation != null && reservation.getAddrList() != null && reservation.getDOAddress() != null) {
            if (reservation.getDOAddress().isAirport()) {
                // Show the popup to edit/enter the dropoff address
                view.showDialogForReorderRideBackIfPickUpAddressIsAirport(reservation);
            } else {
                // Fire request reorder back
                reorderRideNewUI(reservation);
            }
        }
    }

    /**
     * A null address is ignored; otherwise the drop-off on the stored reservation is replaced in
     * place before the reorder-back starts.
     */
    @Override
    public void reorderRideWithAddress(Ws_Address updatedDropOff) {
        if (updatedDropOff != null) {
            reservation.setDOAddress(updatedDropOff);
            reorderRideNewUI(reservation);
        }
    }

    /**
     * Works out the job id the same way as onReorderRideClicked, -1 when there is none, and starts
     * the reorder-back flow.
     */
    private void reorderRideNewUI(Reservation reservation) {
        int jobId = -1;
        if (((reservation != null) && (reservation.getJobObj() != null))) {
            jobId = reservation.getJobId();
        }
        view.startReorderRideBackProcess(jobId);
    }

    /**
     * Rating is sent with both the gratuity percentage and the gratuity amount, which may be null.
     */
    @Override
    public void onRideRateSelected(int rate, String ridePassengerMsg, Double gratuityAmount, double gratuityPercentage) {
        try {
            // Needs a loaded reservation; the rated reservation that rateTrip emits is saved and
            // shown, while the reservation field keeps its earlier state.
            Disposable disposable = reservationDataSource.rateTrip(reservation, rate, ridePassengerMsg, gratuityPercentage, gratuityAmount)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(reservation -> {
                        // The local copy is saved before the view shows the new rating, and a
                        // failure shows an error message instead.
                        appLocalDataSource.saveReservation(reservation);
                        view.showReservationRating(reservation);
                    }, throwable -> view.showError("Can not rate ride"));
            compositeDisposable.add(disposable);
        } catch (Exception ex) {
        }

    }


}
