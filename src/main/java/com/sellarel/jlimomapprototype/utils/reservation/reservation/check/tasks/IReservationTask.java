package com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;

/**
 * One step of a reservation action. It reports through the callback exactly how the action goes
 * on: next step, restart, reload from the server, stop with an error, or interruption.
 */
public interface IReservationTask {

    /** How an error stopping the action is shown to the user. */
    enum ErrorDisplayType {
        NONE, SHORT_TOAST, LONG_TOAST, DIALOG
    }

    interface IReservationCheckTaskCallback {
        void onTaskSuccess(Reservation reservation, IReservationTask task);

        void restartReservationAction(Reservation reservation, IReservationTask task);

        void onError(String title, String errorMsg, ErrorDisplayType errorDisplayType, IReservationTask task);

        void updateReservationFromServer(Reservation reservation, IReservationTask task);

        void onStartMakingReservation(Reservation reservation, IReservationTask task);

        void logTaskProcess(IReservationTask task, String msg);

        void onReservationActionInterrupted();
    }

    void start(Reservation reservation, IReservationCheckTaskCallback callback);

    String getTaskName();
}
