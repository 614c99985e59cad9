/*
 * Implements a reservation task named RTOrderRideBack that keeps a context, init params and map
 * fragment from its constructor; start logs its first step through the task callback.
 */
package com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.fragment.reservation.IReservationMapFragment;
import com.sellarel.ws.obj.Ws_InitParam;

public class RTOrderRideBack implements IReservationTask {

    private Context context;
    private IReservationMapFragment fragment;
    private Ws_InitParam initParams;

    /**
     * The constructor is package-private, so instances come from within this package.
     */
    RTOrderRideBack(Context context, Ws_InitParam initParams, IReservationMapFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        this.initParams = initParams;
    }

    @Override
    public void start(Reservation reservation, IReservationCheckTaskCallback callback) {
        callback.logTaskProcess(this, "start;");
        throw new RuntimeException("Not implemented yet :(");
    }

    @Override
    public String getTaskName() {
        return "RTOrderRideBack";
    }
}
