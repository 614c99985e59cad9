/*
 * Presents a reservation on the map screen and keeps the view in step with the server. For a new
 * reservation, the car loader's nearest-car callback animates cars and asks the distance matrix
 * for the shortest ETA. For any other status, onResume polls the job every ten seconds, tracks
 * driver or car changes to reset and refetch the driver picture, and pushes each update to the
 * view. All subscriptions share one CompositeDisposable that onPause clears. That lets a later
 * onResume start fresh. Results reach the view on the Android main thread or through the handler.
 */
package com.sellarel.jlimomapprototype.fragment.reservation;

import android.location.Location;
import android.os.Handler;

import com.google.android.gms.maps.model.LatLng;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.ApplicationDataSource;
import com.sellarel.jlimomapprototype.data.LocationsDataSource;
import com.sellarel.jlimomapprototype.data.ReservationDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.carloader_2.CarLoaderServiceImpl;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.jlimomapprototype.view.mainscreen.mapview.MobileMapView3;
import com.sellarel.ws.obj.Ws_ETAMatrixResult;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.car.Ws_CarInfo;
import com.sellarel.ws.obj.geo.PlacesSessionObj;
import com.sellarel.ws.obj.job.Ws_JobInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ReservationMapPresenter implements ReservationMapFragmentContract.Presenter {

    private static final String TAG = "ReservationMapPresenter";

    /**
     * Polling period in seconds for the job-info refresh that onResume schedules; the first tick
     * arrives one period after resume.
     */
    private static int RESERVATION_OBSERVE_UPDATES_INTERVAL_SECONDS = 10;
    private final Ws_InitParam initParam;

    private final CarLoaderServiceImpl carLoaderService;
    private final ApplicationDataSource applicationDataSource;

    private final UserDataSource userDataSource;

    private final AppLocalDataSource appLocalDataSource;
    private final ReservationDataSource reservationDataSource;
    private final LocationsDataSource locationsDataSource;
    private ReservationMapFragmentContract.View view;
    /**
     * No-driver timeout in seconds, from init params; zero or less turns off the prolongation
     * prompt in updateUI.
     */
    private long timeoutReservationInterval;

    /**
     * Set through setReservation and read by every callback; while null, polling and the
     * assigned-car ETA path are skipped.
     */
    private Reservation reservation = null;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The three single disposables below are kept so each can be removed from the composite before
     * it is replaced, leaving at most one live monitor, job-info fetch and ETA request.
     */
    private Disposable monitorReservationDisposable = null;
    private Disposable fetchJobInfoDisposable = null;
    private Disposable etaMatrixDisposable = null;



    /**
     * Last driver display id and car id seen in job info; a different value marks a driver change
     * and resets the driver picture.
     */
    private String prevDriverDspId = null;
    private String prevCarId = null;

    /**
     * Bound to the looper of the thread that builds the presenter; the car callback and updateUI
     * post through it to reach the view on that thread.
     */
    private final Handler handler = new Handler();
    private Location currentLocation;
    /**
     * True until the first nearest-car delivery that passes the checks, so the automatic ETA
     * request runs once; showEta() can still request it later.
     */
    private boolean showEta = true;
    /**
     * Last nearest-car list shown; showEta() reuses it for a new ETA request.
     */
    private List<Ws_CarInfo> carInfoList;


    @Inject public ReservationMapPresenter(
            ReservationMapFragmentContract.View view,
            ReservationDataSource reservationDataSource,
                                           CarLoaderServiceImpl carLoaderService,
                                           LocationsDataSource locationsDataSource,
            AppLocalDataSource appLocalDataSource, UserDataSource userDataSource, ApplicationDataSource applicationDataSource,

            Ws_InitParam initParam
    ) {
        this.view = view;
        this.reservationDataSource = reservationDataSource;
        this.locationsDataSource = locationsDataSource;
        this.userDataSource = userDataSource;
        this.appLocalDataSource = appLocalDataSource;

        this.carLoaderService = carLoaderService;
        this.applicationDataSource = applicationDataSource;
        this.initParam = initParam;
        this.timeoutReservationInterval = initParam.getNoDriverTimeoutSeconds();

        // The update delay comes in seconds and the loader takes milliseconds, so a delay of 5
        // becomes 5000.
        carLoaderService.setRadius(20);
        carLoaderService.setLoadAffiliateCars(initParam.isAskForAffiliateCars());
        carLoaderService.setUpdateInterval(initParam.getCarUpdateDelaySec() * 1000);


        carLoaderService.setClosesCarsConsumer(carInfoList -> {

            // The car list is applied only while the reservation is new and the address bar is
            // editing the pick-up item on the map; deliveries in any other state are dropped.
            handler.post(() -> {
                if (ReservationUtils.isNewReservation(reservation)
                        && view.isAddressBarStateEditMap()
                        && view.isAddressBarEditPickUpAddressItem()
                        ){
                    view.setMapViewAnchorPoint(currentLocation);

                    view.showSingleCar(false);
                    view.animateCars(carInfoList);
                    this.carInfoList = carInfoList;
                    if (showEta) {
                        processETA(currentLocation, carInfoList);
                    }
                    showEta = false;
                }
            });
        });

        // Payment options are refreshed off the main thread; the result is discarded and failures
        // are only logged.
        if (appLocalDataSource.isAccessARide()){
            compositeDisposable.add(
                    this.userDataSource.fetchUserPaymentOptions()
                            .subscribeOn(Schedulers.computation())
                            .observeOn(Schedulers.computation())
                            .doOnError(throwable -> {
                                Logger.print(TAG, "can not update payments for this user");
                            })
                            .doOnComplete(() -> {
                                Logger.print(TAG, "payments for user has been successfully updated");
                            })
                            .subscribe(listMap -> {

                            }, throwable -> {
                                Logger.print(TAG, "can not fetch payments by customer id");
                            })

            );
        }



    }

    /**
     * Asks the distance matrix for each car's ETA from the location and shows the smallest minutes
     * on the pin, or -1 when there are no cars, no ETAs or an error. For ETAs of 7, 3 and 12 the
     * pin shows 3.
     */
    private void processETA(Location location, List<Ws_CarInfo> carInfoList) {
        if (carInfoList != null && !carInfoList.isEmpty()){
            // Removing the pending request from the composite also disposes it, so a slower
            // earlier result cannot overwrite the pin after a newer request.
            if (etaMatrixDisposable != null && !etaMatrixDisposable.isDisposed()) {
                this.compositeDisposable.remove(etaMatrixDisposable);
            }
            etaMatrixDisposable = this.locationsDataSource.getEtaMatrix(location, carInfoList,
                    initParam.isUseSellarelForDistanceMatrix())
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(etaMatrixResult -> {
                        // Sentinel meaning no ETA found; it is turned into -1 before reaching the
                        // view.
                        int minEta = 9999999;
                        if (etaMatrixResult.getCarETAList() != null &&
                                !etaMatrixResult.getCarETAList().isEmpty()){

                            for (Ws_ETAMatrixResult.Ws_CarETA carETA : etaMatrixResult.getCarETAList()
                            ) {
                                if (carETA.getTimeMin() < minEta){
                                    minEta = carETA.getTimeMin();
                                }
                            }
                        }
                        view.setEtaToPin(minEta == 9999999 ? -1 : minEta);
                    }, throwable -> {
                        view.setEtaToPin(-1);
                    });
            compositeDisposable.add(etaMatrixDisposable);
        }
        else{
            view.setEtaToPin(-1);
            Logger.print(TAG, "setEta() - skip eta call");
        }
    }

    @Override
    public void setReservation(Reservation reservation) {
        if (reservation != null){
            // The view is told of every status change that the reservation itself reports.
            reservation.addReservationStatusListener(
                    view::reservationStatusChanged
            );
        }

        this.reservation = reservation;
    }

    @Override
    public void onResume() {

        // Refreshes once right away, because the interval below first fires only after ten
        // seconds.
        observeReservationUpdates();
        if (this.monitorReservationDisposable != null) {
            // Disposes any monitor left from an earlier resume so two pollers never run together.
            this.compositeDisposable.remove(this.monitorReservationDisposable);
        }
        this.monitorReservationDisposable = Observable.interval(
                RESERVATION_OBSERVE_UPDATES_INTERVAL_SECONDS,
                TimeUnit.SECONDS
        )
                .doOnError(throwable -> {
                    Logger.print(TAG, "can not run reservation monitor action im presenter");
                })
                .doOnDispose(() -> Logger.print(TAG, "monitorReservationDisposable has been disposed"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong ->{
                    observeReservationUpdates();
                },
                        throwable -> {
                            Logger.print(TAG, "can not run reservation monitor act ion im presenter");
                        });

        compositeDisposable.add(monitorReservationDisposable);
    }

    @Override
    public void onPause() {
        // Stops car loading and disposes every subscription; clear() leaves the composite usable,
        // so onResume can add to it again.
        carLoaderService.disposeCarLoaderService();
        compositeDisposable.clear();
    }

    /**
     * Fetches job info for a reservation that exists and is past NEW, then reconciles driver
     * identity, saves the reservation, fetches the driver picture if needed, and updates the UI. A
     * NEW or null-status reservation is left untouched.
     */
    private void observeReservationUpdates() {
        if (this.reservation != null && this.reservation.getStatus() != null  && this.reservation.getStatus() != Reservation.ReservationStatus.NEW) {
            // Replaces the previous fetch so overlapping polls do not stack.
            if (fetchJobInfoDisposable != null) {
                compositeDisposable.remove(fetchJobInfoDisposable);
            }

            fetchJobInfoDisposable = this.reservationDataSource
                    .fetchReservationInfo(reservation, false)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose(() -> Logger.print(TAG, "can not run reservation monitor action im presenter"))
                    .doOnError(throwable -> {
                        Logger.print(TAG, "can not run reservation monitor action im presenter");
                    })
                    .subscribe(jobInfo -> {
                                String drvrDsplId = null;
                                String carId = null;

                                if (jobInfo != null && jobInfo.getCarInfo() != null && jobInfo.getCarInfo().getDrvrDsplId() != null){
                                    drvrDsplId = jobInfo.getCarInfo().getDrvrDsplId();
                                }
                                if (jobInfo != null && jobInfo.getCarInfo() != null && jobInfo.getCarInfo().getCarId() != null){
                                    carId = jobInfo.getCarInfo().getCarId();
                                }



                                // Driver identity is taken from the display id when present and
                                // from the car id otherwise. On a new value the cached picture and
                                // its attempt count are cleared, so the next block fetches the new
                                // driver's picture.
                                if (drvrDsplId != null){
                                    if (prevDriverDspId == null || !prevDriverDspId.equals(drvrDsplId)){
                                        //the driver has been changed
                                        //clean driver image
                                        if (reservation.getDriverImage() != null){
                                            reservation.setDriverImage(null);
                                        }

                                        reservation.setImageCallCount(0);

                                        if (drvrDsplId != null){
                                            prevDriverDspId = drvrDsplId;
                                        }
                                    }
                                }
                                else{
                                    if (carId != null){
                                        if (prevCarId == null || !prevCarId.equals(carId)){
                                            //the driver has been changed
                                            //clean driver image
                                            if (reservation.getDriverImage() != null){
                                                reservation.setDriverImage(null);
                                            }

                                            reservation.setImageCallCount(0);

                                            if (carId != null){
                                                prevCarId = carId;
                                            }
                                        }
                                    }
                                }

                                // Saved after the identity reset, so the cleared picture and count
                                // are stored too.
                                reservationDataSource.saveReservation(reservation);

                                // At most two picture attempts per driver: the count rises before
                                // each fetch, and success sets it to 3 to stop further fetches. A
                                // failure leaves the picture null, so the next poll retries while
                                // the count is under 2.
                                if (jobInfo.getCarInfo() != null && reservation.getDriverImage() == null && reservation.getImageCallCount() < 2){
                                    reservation.setImageCallCount(reservation.getImageCallCount() + 1);
                                    compositeDisposable.add(
                                            this.reservationDataSource
                                                    .fetchDriverPicture(reservation)
                                                    .subscribeOn(Schedulers.computation())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(bitmap -> {

                                                        reservation.setImageCallCount(3);
                                                        reservation.setDriverImage(bitmap);
                                                        updateUI(reservation, jobInfo);

                                                    }, throwable -> {
                                                        reservation.setDriverImage(null);
                                                        updateUI(reservation, jobInfo);
                                                    })
                                    );
                                }
                                // Runs without waiting for the picture; a picture result later
                                // triggers a second update.
                                updateUI(reservation, jobInfo);
                            },
                            throwable -> {
                                Logger.print(TAG, "can not get job info in trip map presenter from trip data source observable");
                            });
            compositeDisposable.add(fetchJobInfoDisposable);
        }
    }

    @Override
    public void fetchReservation(String deviceId, int jobId, int custId) {
        compositeDisposable.add(
                this.reservationDataSource.fetchJobObjRemotely(deviceId, custId, jobId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(resObj -> {
                            if (resObj != null){
                                view.updateReservation(resObj);
                            }
                        }, throwable -> Logger.print(TAG, "can not fetch reservation " + jobId))
        );
    }

    /**
     * Posted to the handler so the data-source update and the view calls run on its thread in this
     * order. While a driver is still being sought, the view is asked to prolong once the elapsed
     * milliseconds since the last prolongation request exceed the timeout. With a 120 s timeout
     * and a request 130000 ms ago, 130000 > 120000 triggers the prompt.
     */
    private void updateUI(Reservation reservation, Ws_JobInfo jobInfo){
        handler.post(() -> {

            reservationDataSource.updateReservation(reservation, jobInfo);

            view.onReservationInfoUpdate(reservation);
            if (reservation != null
                    && reservation.getStatus() == Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER
                    && timeoutReservationInterval > 0
                    && System.currentTimeMillis() - this.appLocalDataSource.getTimeOfLastProlongationRequest(
                            reservation.getJobId(),
                            false
                    ) > timeoutReservationInterval*1000 ){
                // Called again with true and its result ignored, after the elapsed-time check that
                // used false.
                this.appLocalDataSource.getTimeOfLastProlongationRequest(reservation.getJobId(), true);
                view.askToProlangateReservation();
            }
        });
    }

    @Override
    public void updateTripInfo() {
        observeReservationUpdates();
    }

    @Override
    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
    }

    /**
     * Starts a car search around the location only for a new reservation; results arrive through
     * the consumer set in the constructor.
     */
    @Override
    public void showCarsForLocation(Location currentLocation) {
        if (currentLocation != null &&
                ReservationUtils.isNewReservation(reservation)) {
            double lat = currentLocation.getLatitude();
            double lng = currentLocation.getLongitude();
            carLoaderService.fetchCars(
                    lat, lng,
                    ReservationUtils.getCarClass(reservation),
                    appLocalDataSource.getCompanyId(reservation)
            );
        }
    }

    @Override
    public void onAutocompleteLogReady(
            String sessionId,
            int logKeyStrokeCount,
            int logTotalCharacterCount,
            long logStartLoggingDtm,
            String logAddress,
            String logPlaceId,
            String logStreetNum
    ) {
        // The logged key is the last 16 characters of the Places key; if the key is null or
        // shorter than 16, the substring throws and the placeholder is kept.
        String truncatedPlacesApiKey = "no-key";
        try {
            String googlePlacesKey = initParam.getGooglePlacesKey();
            truncatedPlacesApiKey = googlePlacesKey.substring(googlePlacesKey.length() - 16, googlePlacesKey.length());
        } catch (Throwable t) {
        }

        // Builds the autocomplete session record, with the current time as its end, and posts it
        // off the main thread; any failure is only logged.
        try {
            PlacesSessionObj placesSessionObj = new PlacesSessionObj();

            placesSessionObj.setSessionId(sessionId);
            placesSessionObj.setApiKey(truncatedPlacesApiKey);
            placesSessionObj.setStreetNum(logStreetNum);
            placesSessionObj.setAddrStr(logAddress);
            placesSessionObj.setBillTypeCd("S");
            placesSessionObj.setDtmStart(logStartLoggingDtm);
            placesSessionObj.setDtmEnd(System.currentTimeMillis());
            placesSessionObj.setKeyStrokeCount(logKeyStrokeCount);
            placesSessionObj.setTotalCharacterCount(logTotalCharacterCount);
            placesSessionObj.setPlaceId(logPlaceId);

            Disposable disposable = applicationDataSource.logAutocompleteOnServer(placesSessionObj)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.computation())
                    .subscribe(base -> {
                        Logger.print(TAG, "log autocomplete success");
                    }, throwable -> {
                        Logger.print(TAG, "log autocomplete failed");
                    });
            compositeDisposable.add(disposable);
        } catch (Throwable t) {
            Logger.print(TAG, "can not log autocomplete");
        }
    }

    @Override
    public void showEta() {

        if (reservation != null && reservation.getJobInfo() != null && reservation.getJobInfo().getCarInfo() != null) {
            if (reservation.getStatus() == Reservation.ReservationStatus.CAR_ASSIGNED
                    || reservation.getStatus() == Reservation.ReservationStatus.PICKED_UP){
                view.drawMarkerOnMap(new LatLng(reservation.getPUAddress().getLat(), reservation.getPUAddress().getLon()), MobileMapView3.MapMarkerType.PICK_UP_MARKER, reservation.getJobInfo().getCarInfo().getETA() == 9999999 ? -1 : reservation.getJobInfo().getCarInfo().getETA());

            } else {
                processETA(currentLocation, carInfoList);
            }
        } else {
            processETA(currentLocation, carInfoList);
        }

    }

    @Override
    public boolean onBackButtonPressed() {
        return false;
    }
}
