/*
 * Refreshes a reservation from the server before it moves on in the check pipeline. When the
 * reservation has a job object and a positive job id, start fetches the job through
 * ReservationUtils.GetJob with the device id and customer id, merges it with updateReservation and
 * reports success. A fetch error becomes a DIALOG-type onError titled "Error". A reservation
 * without a job object, or with an id of zero or less, skips the call and succeeds at once.
 */
package com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.fragment.reservation.IReservationMapFragment;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.job.Ws_JobObj;

public class RTGetReservationFromServer implements IReservationTask {

    private Context context;
    private IReservationMapFragment fragment;
    private Ws_InitParam initParams;

    public RTGetReservationFromServer(Context context, Ws_InitParam initParams, IReservationMapFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        this.initParams = initParams;
    }

    @Override
    public void start(final Reservation reservation, final IReservationCheckTaskCallback callback) {
        callback.logTaskProcess(this, "start;");
        // Both conditions are needed: a job object alone with a non-positive id still counts as
        // not on the server, so no fetch is made.
        if (reservation.getJobObj() != null && reservation.getJobId() > 0) {
            ReservationUtils.GetJob(getContext(), initParams.getDeviceId(), reservation.getCustId(), reservation.getJobId(), new ReservationUtils.GetJobCallback() {
                @Override
                public void onSuccess(Ws_JobObj job) {
                    // A null job (not found or failed on the server) passes the reservation
                    // through unchanged, as for a reservation that is not on the server.
                    if (reservation == null || job == null) {
                        callback.onTaskSuccess(reservation, RTGetReservationFromServer.this);
                        return;
                    }
                    callback.logTaskProcess(RTGetReservationFromServer.this, "reservation was updated from server;");
                    // The reservation is updated in place, so the same object goes on to the next
                    // task.
                    reservation.updateReservation(job);
                    callback.onTaskSuccess(reservation, RTGetReservationFromServer.this);
                }

                @Override
                public void onError(String error) {
                    callback.logTaskProcess(RTGetReservationFromServer.this, "something went wrong while updating reservation from server;");
                    callback.onError("Error", error, ErrorDisplayType.DIALOG, RTGetReservationFromServer.this);
                }
            });
        } else {
            callback.onTaskSuccess(reservation, RTGetReservationFromServer.this);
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
        return "RTGetReservationFromServer";
    }
}
