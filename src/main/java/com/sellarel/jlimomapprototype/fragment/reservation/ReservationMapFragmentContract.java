/*
 * Splits the reservation map screen into a View and a Presenter. The View draws markers, cars, ETA
 * and reservation changes on the map. The Presenter takes in reservations, locations and
 * autocomplete results, and it reports back through View calls such as reservationStatusChanged,
 * animateCars and setEtaToPin.
 */
package com.sellarel.jlimomapprototype.fragment.reservation;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.sellarel.jlimomapprototype.IBasePresenter;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.fragment.IBaseFragment;
import com.sellarel.jlimomapprototype.view.mainscreen.mapview.MobileMapView3;
import com.sellarel.ws.obj.car.Ws_CarInfo;
import com.sellarel.ws.obj.job.Ws_JobObj;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface ReservationMapFragmentContract {

    interface View extends IBaseFragment {

        /**
         * callbackSource tells the view which path reported the status change, so it can handle
         * the same status differently by source.
         */
        void reservationStatusChanged(Reservation reservation, Reservation.ReservationStatus status, Reservation.CallbackSource callbackSource);

        /**
         * markerId lets the view tell apart markers that share the same MapMarkerType.
         */
        void drawMarkerOnMap(LatLng latLng, MobileMapView3.MapMarkerType type, int markerId);

        void setEtaToPin(int eta);

        void animateCars(List<Ws_CarInfo> refreshCars);

        boolean isAddressBarEditPickUpAddressItem();

        boolean isAddressBarStateEditMap();

        void onReservationInfoUpdate(Reservation reservation);

        void updateReservation(Ws_JobObj ws_jobObj);

        void setMapViewAnchorPoint(Location locationPickUp);

        void showSingleCar(boolean show);  // to  show/hide single car

        void refreshDefaultView();

        void askToProlangateReservation();
    }

    interface Presenter extends IBasePresenter {

        void setReservation(Reservation rsr);

        void fetchReservation(String rsrNumber, int rsrLength, int timeFrameDays);

        /**
         * Delivers the address picked in autocomplete along with its city, zip and state parts.
         */
        void onAutocompleteLogReady(String address, int acTs, int acViewId, long fetchedPlaceId, String city, String zip, String state);

        void showCarsForLocation(Location location);

        void showEta();

        void setCurrentLocation(Location location);

        void updateTripInfo();
    }


}
