/*
 * For ASAP jobs picked up at an airport, decides whether the customer has already arrived and
 * stores the answer with setCustArrived. When the init params ask for the arrival question, the
 * fragment shows a dialog, and either answer lets the task succeed. When outside-track pickups are
 * enabled instead and the pickup is outside, arrival is set without asking. Every branch ends in
 * onTaskSuccess, so this task never stops the chain.
 */
package com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.fragment.reservation.IReservationMapFragment;
import com.sellarel.ws.obj.Ws_InitParam;

public class RTCheckAirportPickUp implements IReservationTask {

    private Context context;
    private IReservationMapFragment fragment;
    private Ws_InitParam initParams;

    /*-------------------------------------------------*/

    RTCheckAirportPickUp(Context context, Ws_InitParam initParams, IReservationMapFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        this.initParams = initParams;
    }

    @Override
    public void start(final Reservation reservation, final IReservationCheckTaskCallback callback) {
        callback.logTaskProcess(this, "start;");
        // confirm that customer arrived for airport asap jobs
        if (reservation.getPUAddress().isAirport() && reservation.isASAP() && this.initParams.isShowArriveAndGotLuggageForOutsidePu()) {
            // This branch wins when both init flags are set, so the outside-track rule below
            // applies only when the arrival dialog is turned off.
            this.fragment.showAirportASAPDialog(new FragmentShowAirportASAPDialogCallback() {
                @Override
                public void onSuccess() {
                    callback.logTaskProcess(RTCheckAirportPickUp.this, "customer arrived;");
                    reservation.setCustArrived(true);
                    callback.onTaskSuccess(reservation, RTCheckAirportPickUp.this);
                }

                @Override
                public void onCancel() {
                    callback.logTaskProcess(RTCheckAirportPickUp.this, "customer didn't arrived;");
                    reservation.setCustArrived(false);
                    callback.onTaskSuccess(reservation, RTCheckAirportPickUp.this);
                }
            });
        } else if (reservation.getPUAddress().isAirport() && reservation.isASAP() && initParams.isShowAirportPickupOutsideTrack()
                && !reservation.getPUAddress().getInside()) {
            // No dialog here: an outside airport pickup is simply taken as arrived.
            reservation.setCustArrived(true);
            callback.onTaskSuccess(reservation, RTCheckAirportPickUp.this);
        } else {
            callback.logTaskProcess(this, "isn't airport job;");
            // Also reached for scheduled airport jobs and for airport ASAP jobs whose flags don't
            // apply; arrival is reset to false.
            reservation.setCustArrived(false);
            callback.onTaskSuccess(reservation, this);
        }
    }

    /*-------------------------------------------------*/

    @Override
    public String getTaskName() {
        return "RTCheckAirportPickUp";
    }

    /**
     * Invoked by the fragment's airport ASAP dialog: onSuccess means arrived, onCancel means not
     * arrived.
     */
    public interface FragmentShowAirportASAPDialogCallback {
        void onSuccess();

        void onCancel();
    }
}
