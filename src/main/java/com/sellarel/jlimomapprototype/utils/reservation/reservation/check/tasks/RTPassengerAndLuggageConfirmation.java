/*
 * Makes sure the passenger count and luggage amount are confirmed before a new reservation
 * continues. start checks the init-param flags, and when confirmation is required but not yet
 * given it opens the car class dialog. A dialog success restarts the reservation action, and a
 * cancel reports a DIALOG error. In every other case the reservation's confirmation flag is copied
 * onto its job object and the task succeeds.
 */
package com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.fragment.reservation.IReservationMapFragment;
import com.sellarel.ws.obj.Ws_InitParam;

public class RTPassengerAndLuggageConfirmation implements IReservationTask {

    /**
     * This public message is shown as the error text when the car class dialog is cancelled.
     */
    public static final String ENTER_NUMBER_OF_PASSENGER_AND_AMOUNT_OF_LUGGAGE = "Please provide number of passenger and luggage to create ride";
    private Context context;
    private IReservationMapFragment fragment;
    private Ws_InitParam initParams;

    RTPassengerAndLuggageConfirmation(Context context, Ws_InitParam initParams, IReservationMapFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        this.initParams = initParams;
    }

    @Override
    public void start(final Reservation reservation, final IReservationCheckTaskCallback callback) {
        callback.logTaskProcess(this, "start;");
        // Only new reservations are asked: always, or with the airport-only flag when the
        // pickup or drop-off address is an airport.
        if (getContext() != null && reservation != null && reservation.getJobId() <= 0 && (initParams.isAskPassangersAndLuggageOnNewReservation() || initParams.isAskPassangersAndLuggageOnNewReservationOnApAndOtOnly() && ((reservation.getDOAddress() != null && reservation.getDOAddress().isAirport()) || (reservation.getPUAddress() != null && reservation.getPUAddress().isAirport())))) {
            callback.logTaskProcess(this, "passenger number and luggage amount have to be set;");
            if (!reservation.isPassengerAndLuggageConfirmed()) {
                callback.logTaskProcess(this, "passenger and luggage not set, will show car class dialog;");
                fragment.showCarClassDialog(reservation, new FragmentShowCarClassDialog() {
                    @Override
                    public void onSuccess(Reservation reservation) {
                        callback.logTaskProcess(RTPassengerAndLuggageConfirmation.this, "passenger number and luggage amount were set;");
                        // Success hands the updated reservation to restartReservationAction
                        // instead of onTaskSuccess, so this task does not report success itself on
                        // this path.
                        callback.restartReservationAction(reservation, RTPassengerAndLuggageConfirmation.this);
                    }

                    @Override
                    public void onCancel() {
                        callback.logTaskProcess(RTPassengerAndLuggageConfirmation.this, "something went wrong while setting passenger number and luggage amount;");
                        callback.onError("Error", ENTER_NUMBER_OF_PASSENGER_AND_AMOUNT_OF_LUGGAGE, ErrorDisplayType.DIALOG, RTPassengerAndLuggageConfirmation.this);
                    }
                });
            } else {
                callback.logTaskProcess(this, "passenger number and luggage amount were confirmed before;");
                // The job object is kept in step with the reservation's flag before the
                // reservation is handed on.
                copyConfirmationToJob(reservation);
                callback.onTaskSuccess(reservation, RTPassengerAndLuggageConfirmation.this);
            }
        } else {
            callback.logTaskProcess(this, "passenger number and luggage amount confirmation is not required;");
            copyConfirmationToJob(reservation);
            callback.onTaskSuccess(reservation, RTPassengerAndLuggageConfirmation.this);
        }
    }

    // Copies the current confirmation flag into the job object when both are present.
    private void copyConfirmationToJob(Reservation reservation) {
        // A null reservation, or one without a job object, is left untouched.
        if (reservation != null && reservation.getJobObj() != null) {
            reservation.getJobObj().setPassengerAndLuggageConfirmed(reservation.isPassengerAndLuggageConfirmed());
        }
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public String getTaskName() {
        return "RTPassengerAndLuggageConfirmation";
    }

    /**
     * Result of the car class dialog: onSuccess carries the reservation after the user's choice,
     * and onCancel ends the task with an error.
     */
    public interface FragmentShowCarClassDialog {
        void onSuccess(Reservation reservation);

        void onCancel();
    }
}
