/*
 * Makes sure a scheduled airport pickup has both airline and flight before the reservation goes
 * on. When the pickup is an airport, the job is not ASAP, and either field is null or empty, the
 * fragment shows an airport info dialog. Entering the data passes the task with the reservation
 * the dialog returns, while cancelling ends it with a "Missing Airport Info" error dialog. Other
 * reservations pass unchanged.
 */
package com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.fragment.reservation.IReservationMapFragment;
import com.sellarel.ws.obj.Ws_InitParam;

public class RTCheckPickupAddressAirport implements IReservationTask {

    private Context context;
    private IReservationMapFragment fragment;
    private Ws_InitParam initParams;

    /*-------------------------------------------------*/

    RTCheckPickupAddressAirport(Context context, Ws_InitParam initParams, IReservationMapFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        this.initParams = initParams;
    }

    @Override
    public void start(final Reservation reservation, final IReservationCheckTaskCallback callback) {
        callback.logTaskProcess(this, "start;");
        if (reservation != null && reservation.getPUAddress() != null) {
            callback.logTaskProcess(RTCheckPickupAddressAirport.this, "pick up address is not null;");
            if (!reservation.isASAP() && reservation.getPUAddress().isAirport()
                    && (reservation.getPUAddress().getAirline() == null || reservation.getPUAddress().getAirline().isEmpty()
                    || reservation.getPUAddress().getFlight() == null || reservation.getPUAddress().getFlight().isEmpty())) {
                // Either field missing is enough: an airport pickup with an airline set but an
                // empty flight still opens the dialog.
                callback.logTaskProcess(RTCheckPickupAddressAirport.this, "pick up address is airport, and required airport and airlines info not set;");
                // airline or flight is missing, ask the user to enter it
                fragment.showAirportInfoDialog(reservation, new FragmentAirportInFialogCallback() {
                    @Override
                    public void onSuccess(Reservation reservation) {
                        callback.logTaskProcess(RTCheckPickupAddressAirport.this, "airport and airline info were successfully entered;");
                        // The dialog's reservation, not the original, is what gets passed on.
                        callback.onTaskSuccess(reservation, RTCheckPickupAddressAirport.this);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling stops the chain with an error dialog, so the reservation
                        // can't go on without the airport info.
                        callback.onError("Error", "Missing Airport Info", ErrorDisplayType.DIALOG, RTCheckPickupAddressAirport.this);
                    }
                });

            } else {
                // Also reached by ASAP airport jobs and by airport pickups that already have both
                // fields; no dialog is shown.
                callback.logTaskProcess(RTCheckPickupAddressAirport.this, "pickup address is not an airport, skip task;");
                callback.onTaskSuccess(reservation, RTCheckPickupAddressAirport.this);
            }
        }
    }

    /*-------------------------------------------------*/

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public String getTaskName() {
        return "RTCheckPickupAddressAirport";
    }

    /**
     * Invoked by the fragment's airport info dialog; onSuccess carries the reservation to continue
     * with.
     */
    public interface FragmentAirportInFialogCallback {
        void onSuccess(Reservation reservation);

        void onCancel();
    }
}
