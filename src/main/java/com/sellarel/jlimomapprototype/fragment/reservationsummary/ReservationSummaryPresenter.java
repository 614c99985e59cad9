/*
 * Presents a reservation summary screen. init loads the reservation from local storage by
 * reservation id and customer id. For a dropped-off ride it asks for a rating and requests a
 * static route map, taking route points from the job's coordinate list first, then the job-info
 * pickup and drop-off, then the pickup and drop-off addresses. onResume redraws the reservation,
 * filters the stored payment methods by the init parameters, assigns a default payment when needed
 * and loads the driver picture. Rating, reordering and a click-throttled email dialog are handled
 * on demand, and every subscription goes into one CompositeDisposable that onPause clears.
 */
package com.sellarel.jlimomapprototype.fragment.reservationsummary;

import android.os.SystemClock;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.sellarel.jlimomapprototype.JLimoMapPrototype;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.LocationsDataSource;
import com.sellarel.jlimomapprototype.data.ReservationDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.PolylineEncoder;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.Ws_LatLng;
import com.sellarel.ws.obj.job.Ws_JobObj;
import com.sellarel.ws.obj.payment.Ws_Payment;
import com.sellarel.ws.obj.profile.Ws_Profile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class ReservationSummaryPresenter implements ReservationSummaryFragmentContract.Presenter {

  private static final String TAG = ReservationSummaryPresenter.class.getCanonicalName();

  public final ReservationSummaryFragmentContract.View view;

  private final UserDataSource userDataSource;
  private final AppLocalDataSource appLocalDataSource;
  private final ReservationDataSource reservationDataSource;
  private final LocationsDataSource locationsDataSource;
  private final Ws_InitParam initParam;
  private final Ws_Profile userProfile;
  /**
   * Elapsed-realtime milliseconds of the last email click, written only through
   * setLastClickedTime; onSendEmailClicked compares it against the 9000 ms interval below.
   */
  private long mLastClickedTime = 0;
  private long mMinimumClickedInterview = 9000;
  /**
   * Set in init and null until then, or when local storage has no match; onResume and the two
   * order-click handlers check it for null before use.
   */
  private Reservation reservation;
  /**
   * Holds every Rx subscription; clear() in onPause disposes them but leaves the container usable,
   * so a later onResume can add new ones.
   */
  private final CompositeDisposable compositeDisposable =
    new CompositeDisposable();

  @Inject
  public ReservationSummaryPresenter(
    ReservationSummaryFragmentContract.View view,
    UserDataSource userDataSource,
    AppLocalDataSource appLocalDataSource,
    LocationsDataSource locationsDataSource,
    ReservationDataSource reservationDataSource
  ) {
    this.view = view;
    this.userDataSource = userDataSource;
    this.appLocalDataSource = appLocalDataSource;
    this.locationsDataSource = locationsDataSource;
    this.reservationDataSource = reservationDataSource;
    // Profile and init parameters are captured once here; onResume and doesPaymentExist use these
    // captured objects rather than fetching again.
    this.userProfile = userDataSource.fetchUserProfile();
    this.initParam = appLocalDataSource.fetchInitParam();
  }

  @Override
  public void init(ReservationSummaryFragment.ReservationSummaryFragmentArgs args) {
    reservation =
      appLocalDataSource.getReservation(args.reservationId, args.customerId);
    if (reservation != null) {
      // Only a dropped-off ride gets the rating prompt and the route map.
      if (reservation.getStatus() == Reservation.ReservationStatus.DROPPED_OFF) {
        if (!reservation.isRated()) {
          view.showRateRide(reservation);
        }
        // No map is requested when the drop-off address is missing or marked as-directed.
        if (
          reservation.getDOAddress() != null &&
            !reservation.getDOAddress().isAsDirected()
        ) {
          view.showMapProgress();
          List<LatLng> allLatLng = buildLatLngCoords(reservation);
          // buildLatLngCoords returns null when no source has usable points; then no polyline is
          // set, but fetchStaticMap still runs with the reservation as it is.
          if (allLatLng != null && allLatLng.size() > 0) {
            // All points go into a single encoded polyline, stored on the reservation as a
            // one-element list before the reservation is handed to fetchStaticMap.
            String polyline = PolylineEncoder.encode(allLatLng);
            List<String> polylines = new ArrayList<>();
            polylines.add(polyline);
            reservation.setPolylines(polylines);
          }
          fetchStaticMap(reservation);
        }
      }
    }
  }

  /**
   * Picks route points in priority order. First choice is the job-info point list when it has at
   * least two entries, keeping only points that pass isCoordinateOkay; three points with one at
   * (0, 5) yield two. Next is the job-info pickup and drop-off, then the reservation's pickup and
   * drop-off addresses. Returns null for a null reservation or when no source qualifies.
   */
  private List<LatLng> buildLatLngCoords(Reservation reservation) {
    List<LatLng> latLngs = new ArrayList<>();
    latLngs.clear();
    if (reservation != null) {
      if (
        reservation.getJobInfo() != null &&
          reservation.getJobInfo().getLatLngList() != null &&
          reservation.getJobInfo().getLatLngList().size() > 1
      ) {
        for (
          Ws_LatLng ws_latLng : reservation.getJobInfo().getLatLngList()
        ) {
          LatLng coordinate = new LatLng(
            ws_latLng.getLat(),
            ws_latLng.getLon()
          );
          if (isCoordinateOkay(coordinate)) {
            latLngs.add(coordinate);
          }
        }
        Logger.print(TAG, "RETURNING FROM getLatLngList");
        return latLngs;
      } else if (isContainingPUDOCoordinatesFromJobInfo(reservation)) {
        latLngs.addAll(
          buildLatLngCoordsWithPUandDOAddressFromJobInfo(
            reservation
          )
        );
        Logger.print(TAG, "RETURNING FROM Job Info PUDO");
        return latLngs;
      } else if (isContainingPUDOCoordinatesFromJobObj(reservation)) {
        latLngs.addAll(
          buildLatLngCoordsWithPUandDOAddressFromJobObj(
            reservation
          )
        );
        Logger.print(TAG, "RETURNING FROM Job Obj PUDO");
        return latLngs;
      }
    }
    return null;
  }

  /**
   * Builds the map off the main thread and delivers it on the main thread; on error the view
   * receives null instead of an image, and anything thrown while setting up the chain is swallowed
   * by the catch.
   */
  private void fetchStaticMap(Reservation reservation) {
    try {
      Disposable disposable = locationsDataSource
        .fetchGoogleStaticMap(reservation)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          view::showStaticMap,
          throwable -> {
            view.showStaticMap(null);
          }
        );
      compositeDisposable.add(disposable);
    } catch (Throwable e) {}
  }

  @Override
  public void onOrderRideClicked() {
    // -1 means no job object is loaded; otherwise the job id is passed to the view.
    int type = -1;
    if (reservation != null && reservation.getJobObj() != null) {
      type = reservation.getJobId();
    }
    view.reorderRideOnReservationView(type);
  }

  @Override
  public void onOrderRideBackClicked() {
    if (
      reservation != null &&
        reservation.getAddrList() != null &&
        reservation.getDOAddress() != null
    ) {
      // For an airport drop-off the view is asked to show a dialog instead of reordering at once.
      if (reservation.getDOAddress().isAirport()) {
        view.showDialogForReorderRideBackIfPickUpAddressIsAirport(
          reservation
        );
      } else {
        reorderRideNewUI(reservation);
      }
    }
  }

  /**
   * Sends the rating. On success it saves the returned reservation, reports success and fetches
   * the job again by device id, customer id and job id. With closeApp set, both outcomes of that
   * second fetch close the app. Otherwise a non-null job updates the reservation, saves it and
   * refreshes the view, and an error shows a message.
   */
  @Override
  public void onRideRateSelected(
    int newRating,
    String comment,
    Double tip,
    double tipPercentage,
    boolean closeApp
  ) {
    try {
      Disposable disposable = reservationDataSource
        .rateTrip(reservation, newRating, comment, tipPercentage, tip)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(
          new DisposableObserver<Reservation>() {
            @Override
            public void onNext(Reservation reservation) {
              // This parameter shadows the field: it is the reservation returned by rateTrip, and
              // the nested observer below updates that object, not the field.
              appLocalDataSource.saveReservation(reservation);
              view.showRideRatedSuccess(reservation);

              Disposable disposable = reservationDataSource
                .fetchJobObjRemotely(
                  DeviceUtils.getDeviceId(
                    JLimoMapPrototype.getContext()
                  ),
                  reservation.getCustId(),
                  reservation.getJobId()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                  new DisposableObserver<Ws_JobObj>() {
                    @Override
                    public void onNext(Ws_JobObj ws_jobObj) {
                      if (closeApp) {
                        view.closeApp();
                      } else {
                        if (ws_jobObj != null) {
                          reservation.updateReservation(ws_jobObj);
                          reservationDataSource.saveReservation(
                            reservation
                          );
                          view.updateData(reservation);
                        }
                      }
                    }

                    @Override
                    public void onError(Throwable e) {
                      if (closeApp) {
                        view.closeApp();
                      } else {
                        view.showError("Can not load ride");
                      }
                    }

                    @Override
                    public void onComplete() {}
                  }
                );
              // The nested request is added to the same container, so onPause cancels it as well.
              compositeDisposable.add(disposable);
            }

            @Override
            public void onError(Throwable e) {
              view.showError("Can not rate ride");
            }

            @Override
            public void onComplete() {}
          }
        );
      compositeDisposable.add(disposable);
    } catch (Exception e) {
      // Only exceptions thrown while building the chain land here; request failures go to onError
      // above.
      new MessageDialog(JLimoMapPrototype.getContext())
        .show("Error", "Can not rate ride " + e.getMessage());
      e.printStackTrace();
    }
  }

  @Override
  public void reorderRideWithAddress(
    Ws_Address address
  ) {
    // A null address is ignored; otherwise the loaded reservation's drop-off is replaced in place
    // before reordering.
    if (address != null) {
      reservation.setDOAddress(address);
      reorderRideNewUI(reservation);
    }
  }

  @Override
  public void onSendEmailClicked(
    AlertDialog dialogBuilder,
    EditText editText,
    RelativeLayout relativeLayout
  ) {
    // With the 9000 ms interval and a recorded time of 12000, a click at 20000 (8000 elapsed)
    // shows the snackbar, while one at 21001 opens the dialog. This method does not update
    // mLastClickedTime itself.
    if (
      SystemClock.elapsedRealtime() - mLastClickedTime >
        mMinimumClickedInterview
    ) {
      dialogBuilder.show();
      // Each text change re-checks the email pattern and enables the positive button only on a
      // match, with errors ignored. textChanges emits the current text on subscribe, so the button
      // state is set at once.
      Disposable disposable = RxTextView
        .textChanges(editText)
        .map(
          charSequence -> {
            boolean emailMatches = Patterns.EMAIL_ADDRESS
              .matcher(charSequence.toString())
              .matches();
            if (emailMatches) {
              return true;
            } else {
              return false;
            }
          }
        )
        .subscribe(
          aBoolean -> {
            if (aBoolean) {
              dialogBuilder
                .getButton(AlertDialog.BUTTON_POSITIVE)
                .setEnabled(true);
            } else {
              dialogBuilder
                .getButton(AlertDialog.BUTTON_POSITIVE)
                .setEnabled(false);
            }
          },
          throwable -> {}
        );
      compositeDisposable.add(disposable);
    } else {
      Snackbar
        .make(relativeLayout, "please try again later..", Snackbar.LENGTH_SHORT)
        .show();
    }
  }

  @Override
  public void setLastClickedTime(
    long lastClickedTime
  ) {
    this.mLastClickedTime = lastClickedTime;
  }

  @Override
  public void onResume() {
    // Nothing is redrawn or loaded until init has found a reservation.
    if (reservation != null) {
      reservation.adjustPrices(
        JLimoMapPrototype.getContext()
      );
      view.setViews(reservation);
      view.setAdapter(reservation);

      List<PaymentObj> paymentObjList =
        appLocalDataSource.fetchPaymentObjectList(
          userProfile.getCustId()
        );

      PaymentObj defaultPaymentObj = userDataSource.getDefaultPaymentObj(
        userProfile.getCustId()
      );
      // With no stored default, the first stored method is taken, skipping in order any CH type
      // whose JSON marks it not active for the user.
      if (
        defaultPaymentObj == null &&
          paymentObjList != null &&
          !paymentObjList.isEmpty()
      ) {
        for (
          int i = 0;
          i < paymentObjList.size();
          i++
        ) {
          PaymentObj paymentObj = paymentObjList.get(i);
          if (
            "CH".equals(
              paymentObj.getPaymentType()
            ) &&
              paymentObj.getJsonObj().contains("\"activeForUser\":false")
          ) {
            continue;
          } else {
            defaultPaymentObj = paymentObjList.get(i);
            break;
          }
        }
      }

      Ws_Profile storedProfile = userProfile;
      // Needs a positive customer id. Account methods are dropped when corporate accounts are
      // disabled, and credit cards when card payment is disabled.
      if (
        storedProfile != null &&
          storedProfile.getCustId() > 0 &&
          paymentObjList != null
      ) {
        boolean removeCreditCard = !initParam.isEnableCCFOP();
        boolean removeSingleAccount = !initParam.isCorpAccountsEnabled();
        Iterator<PaymentObj> iterator;
        if (removeCreditCard || removeSingleAccount) {
          iterator = paymentObjList.iterator();
          while (iterator.hasNext()) {
            PaymentObj paymentObj = iterator.next();
            if (PaymentUtils.isAccount(paymentObj.getPaymentType())) {
              if (removeSingleAccount) {
                iterator.remove();
              }
            } else if (
              PaymentUtils.isCreditCard(paymentObj.getPaymentType()) &&
                removeCreditCard
            ) {
              iterator.remove();
            }
          }
        }
      }

      // In legend mode the first pass removes null-type entries until it reaches the first
      // account. If an account exists, the second pass keeps only account methods. For example,
      // [card, null, account] becomes [account], while [card, card] is left unchanged.
      if (
        initParam.isLegend() && paymentObjList != null && !paymentObjList.isEmpty()
      ) {
        boolean isListContainsAnAccount = false;
        Iterator<PaymentObj> iterator = paymentObjList.iterator();
        while (iterator.hasNext()) {
          PaymentObj paymentObj = iterator.next();
          if (paymentObj.getPaymentType() == null) {
            iterator.remove();
            continue;
          } else if (PaymentUtils.isAccount(paymentObj.getPaymentType())) {
            isListContainsAnAccount = true;
            break;
          }
        }

        if (isListContainsAnAccount) {
          iterator = paymentObjList.iterator();
          while (iterator.hasNext()) {
            PaymentObj paymentObj = iterator.next();
            if (
              paymentObj.getPaymentType() != null &&
                PaymentUtils.isAccount(paymentObj.getPaymentType())
            ) {
              continue;
            } else {
              iterator.remove();
            }
          }
        }
      }

      view.setPaymentObjectList(paymentObjList);

      if (
        defaultPaymentObj != null && defaultPaymentObj.getDisplayStr() != null
      ) {
        // The default is applied only when the reservation has no payment, or when it is new or
        // has no status and doesPaymentExist finds no matching stored method.
        if (
          reservation.getPayment() == null ||
            (reservation.getPayment() != null &&
              (reservation.getStatus() == null ||
                reservation.getStatus() ==
                  Reservation.ReservationStatus.NEW) &&
              !doesPaymentExist(reservation.getPayment()))
        ) {
          Ws_Payment payment = new Ws_Payment();
          // The sequence number is narrowed to int by the cast.
          payment.setSeq(
            (int) defaultPaymentObj.getFopSeqNum()
          );
          payment.setType(defaultPaymentObj.getPaymentType());
          payment.setDetails(defaultPaymentObj.getDisplayStr());
          reservation.setPayment(payment);
        }
      }

      // Success and failure both set the image call count to 5 and refresh the adapter; a failure
      // stores a null image.
      Disposable disposable = reservationDataSource
        .fetchDriverPicture(reservation)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          bitmap -> {
            reservation.setImageCallCount(5);
            reservation.setDriverImage(bitmap);
            view.refreshAdapter();
          },
          throwable -> {
            reservation.setImageCallCount(5);
            reservation.setDriverImage(null);
            view.refreshAdapter();
          }
        );
      compositeDisposable.add(disposable);
    }
  }

  @Override
  public void onPause() {
    view.recycleViews(reservation);
    view.removeAllActionButtons();
    // Disposes every pending request, so no callback from this presenter reaches the view after
    // pause.
    compositeDisposable.clear();
  }

  @Override
  public boolean onBackButtonPressed() {
    // Always returns false; the presenter does no back handling of its own.
    return false;
  }

  /**
   * Uses the same -1 convention as onOrderRideClicked but asks the view for the ride-back reorder.
   */
  private void reorderRideNewUI(Reservation reservation) {
    int type = -1;
    if (reservation != null && reservation.getJobObj() != null) {
      type = reservation.getJobId();
    }
    view.reorderRideBackOnReservationView(type);
  }

  /**
   * Looks up a stored method by name, falling back to details when the name is null. With no
   * match, the payment still counts as existing only in legend mode for a non-positive customer id
   * whose payment name equals the stored account's id.
   */
  private boolean doesPaymentExist(Ws_Payment payment) {
    if (
      payment != null && (payment.getName() != null || payment.getDetails() != null)
    ) {
      PaymentObj paymentObj = appLocalDataSource.getPaymentObjectByName(
        userProfile.getCustId(),
        (payment.getName() == null) ? payment.getDetails() : payment.getName()
      );
      if (paymentObj == null) {
        return initParam.isLegend() && userProfile.getCustId() <= 0 &&
          payment.getName() != null && payment
          .getName()
          .equals(appLocalDataSource.getAccount().accountId);
      } else {
        return true;
      }
    }
    return false;
  }

  /**
   * True only when all four job-info pickup and drop-off values are present and both points pass
   * isCoordinateOkay.
   */
  private boolean isContainingPUDOCoordinatesFromJobInfo(
    Reservation reservation
  ) {
    if (
      reservation != null &&
        reservation.getJobInfo() != null &&
        reservation.getJobInfo().getPuLat() != null &&
        reservation.getJobInfo().getPuLon() != null &&
        reservation.getJobInfo().getDoLat() != null &&
        reservation.getJobInfo().getDoLon() != null
    ) {
      LatLng puCoordinate = new LatLng(
        reservation.getJobInfo().getPuLat(),
        reservation.getJobInfo().getPuLon()
      );
      LatLng doCoordinate = new LatLng(
        reservation.getJobInfo().getDoLat(),
        reservation.getJobInfo().getDoLon()
      );
      if (
        isCoordinateOkay(puCoordinate) && isCoordinateOkay(doCoordinate)
      ) {
        return true;
      } else {
        return false;
      }
    }
    return false;
  }

  /**
   * Expects both pickup and drop-off addresses to be set, and is true when both points pass
   * isCoordinateOkay.
   */
  private boolean isContainingPUDOCoordinatesFromJobObj(
    Reservation reservation
  ) {
    if (reservation != null) {
      LatLng puCoordinate = new LatLng(
        reservation.getPUAddress().getLat(),
        reservation.getPUAddress().getLon()
      );
      LatLng doCoordinate = new LatLng(
        reservation.getDOAddress().getLat(),
        reservation.getDOAddress().getLon()
      );
      if (
        isCoordinateOkay(puCoordinate) && isCoordinateOkay(doCoordinate)
      ) {
        return true;
      } else {
        return false;
      }
    }

    return false;
  }

  /**
   * Called only after isContainingPUDOCoordinatesFromJobInfo succeeds, so the four values are
   * non-null; returns pickup, then drop-off.
   */
  private List<LatLng> buildLatLngCoordsWithPUandDOAddressFromJobInfo(
    Reservation reservation
  ) {
    List<LatLng> latLngs = new ArrayList<>();
    latLngs.clear();
    if (reservation != null) {
      LatLng puLatLng = new LatLng(
        reservation.getJobInfo().getPuLat(),
        reservation.getJobInfo().getPuLon()
      );
      LatLng doLatLng = new LatLng(
        reservation.getJobInfo().getDoLat(),
        reservation.getJobInfo().getDoLon()
      );
      latLngs.add(puLatLng);
      latLngs.add(doLatLng);
      return latLngs;
    }

    return null;
  }

  /**
   * Called only after isContainingPUDOCoordinatesFromJobObj succeeds; returns pickup, then
   * drop-off.
   */
  private List<LatLng> buildLatLngCoordsWithPUandDOAddressFromJobObj(
    Reservation reservation
  ) {
    List<LatLng> latLngs = new ArrayList<>();
    latLngs.clear();
    if (reservation != null) {
      LatLng puLatLng = new LatLng(
        reservation.getPUAddress().getLat(),
        reservation.getPUAddress().getLon()
      );
      LatLng doLatLng = new LatLng(
        reservation.getDOAddress().getLat(),
        reservation.getDOAddress().getLon()
      );
      latLngs.add(puLatLng);
      latLngs.add(doLatLng);
      return latLngs;
    }

    return null;
  }

  /**
   * Treats a zero latitude or a zero longitude as missing: (0, 5) and (40.7, 0) are rejected,
   * while (40.7, -74.0) passes.
   */
  private boolean isCoordinateOkay(
    LatLng coordinate
  ) {
    return coordinate.latitude != 0 && coordinate.longitude != 0;
  }
}
