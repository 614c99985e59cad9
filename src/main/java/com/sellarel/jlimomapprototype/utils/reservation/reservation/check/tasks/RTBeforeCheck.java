/*
 * Before a reservation's checks run, the CVV on its stored card is cleared when the reservation's
 * job has not been saved yet (job id zero or negative), so a later step can ask for it again; the
 * task then always reports success to the callback.
 */
package com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.fragment.reservation.IReservationMapFragment;
import com.sellarel.ws.obj.Ws_InitParam;

public class RTBeforeCheck implements IReservationTask {

    private Context context;
    private Ws_InitParam initParam;
    private IReservationMapFragment fragment;

    public RTBeforeCheck(Context context, Ws_InitParam initParams, IReservationMapFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        initParam = initParams;
    }

    @Override
    public void start(Reservation reservation, IReservationCheckTaskCallback callback) {
        callback.logTaskProcess(this, "start;");

        //clear cvv on reservations that are not saved yet
        if (reservation != null && reservation.getJobObj() != null && reservation.getJobId() <= 0)
        if (reservation != null && reservation.getPayment() != null && reservation.getPayment().getCreditCardInfo() != null) {
            callback.logTaskProcess(this, "cvv was erased from reservation and will be asked again if required(!);");
            reservation.getPayment().getCreditCardInfo().setCvv(null);
        }
        callback.onTaskSuccess(reservation, this);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public String getTaskName() {
        return "RTBeforeCheck";
    }
}
