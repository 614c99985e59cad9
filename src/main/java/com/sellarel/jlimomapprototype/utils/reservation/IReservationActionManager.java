package com.sellarel.jlimomapprototype.utils.reservation;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.fragment.reservation.IReservationMapFragment;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.IReservationTask;

/**
 * Runs the reservation actions (create or update, cancel, reload from the server) as chains of
 * reservation tasks and reports their course to a ReservationCheckManagerCallback.
 */
public interface IReservationActionManager {

    enum ReservationActionType {
        CREATE_RESERVATION, UPDATE_RESERVATION, CANCEL_RESERVATION, GET_RESERVATION_FROM_SERVER
    }

    interface ReservationCheckManagerCallback {
        void beforeReservationActionStart(ReservationActionType reservationActionType, Reservation reservation);

        void onStartReservationAction(Reservation reservation, ReservationActionType reservationActionType);

        void onSuccess(Reservation reservation, ReservationActionType reservationActionType);

        void onError(ReservationActionType reservationActionType, String title, String errorMsg, IReservationTask.ErrorDisplayType errorDisplayType);

        void onReservationActionInterrupted();
    }

    void createUpdateReservation(Reservation reservation, IReservationMapFragment fragment, ReservationCheckManagerCallback callback);

    void cancelReservation(Reservation reservation, IReservationMapFragment fragment, ReservationCheckManagerCallback callback);

    void getReservationFromServer(Reservation reservation, IReservationMapFragment fragment, ReservationCheckManagerCallback callback);
}
