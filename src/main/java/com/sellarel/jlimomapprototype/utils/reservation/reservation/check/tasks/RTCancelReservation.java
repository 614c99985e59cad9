/*
 * Cancels a reservation as one step of the task chain by delegating to
 * ReservationUtils.cancelReservation and turning its handler calls into task callback calls.
 * Success passes on the reservation that was given to start. Failure reports a dialog error titled
 * "Cancel reservation" that carries the handler's message.
 */
package com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.fragment.reservation.IReservationMapFragment;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_InitParam;

public class RTCancelReservation implements IReservationTask {
    private Context context;
    private Ws_InitParam initParams;
    private IReservationMapFragment fragment;

    public RTCancelReservation(Context context, Ws_InitParam initParams, IReservationMapFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        this.initParams = initParams;
    }

    @Override
    public void start(final Reservation reservation, final IReservationCheckTaskCallback callback) {
        callback.logTaskProcess(this, "start;");

        try {
            ReservationUtils.cancelReservation(context, reservation, new ReservationUtils.CancelHandler() {
                @Override
                public void onSuccess(Reservation r, Ws_Base callResult) {
                    // The handler's own reservation r is ignored, and the chain continues with the
                    // object passed into start.
                    callback.logTaskProcess(RTCancelReservation.this, "reservation cancelled;");
                    callback.onTaskSuccess(reservation, RTCancelReservation.this);
                }

                @Override
                public void onError(String message) {
                    callback.logTaskProcess(RTCancelReservation.this, "reservation cancellation error");
                    callback.onError("Cancel reservation", message, ErrorDisplayType.DIALOG, RTCancelReservation.this);
                }
            });
        } catch (Exception e) {
            // An exception thrown out of cancelReservation itself is reported with a fixed
            // try-again message instead of a handler message, and the stack trace is printed.
            callback.onError("Cancel reservation", "Can not cancel ride, please try again", ErrorDisplayType.DIALOG, RTCancelReservation.this);
            e.printStackTrace();
        }
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public IReservationMapFragment getFragment() {
        return fragment;
    }

    public void setFragment(IReservationMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getTaskName() {
        return "RTCancelReservation";
    }
}
