/*
 * Asks, only in legend apps, whether the reservation needs car seats before it goes on. The task
 * passes when misc charges are already selected or the question was answered before. Otherwise it
 * marks the question answered and lets the fragment show a yes/no dialog. Continuing passes on the
 * reservation the dialog returns, while choosing the car seat screen stops the chain silently
 * through onError with ErrorDisplayType.NONE.
 */
package com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.fragment.reservation.IReservationMapFragment;
import com.sellarel.ws.obj.Ws_InitParam;

public class RTCheckCarSeats implements IReservationTask {

    private Context context;
    private IReservationMapFragment fragment;
    private Ws_InitParam initParams;


    /*-------------------------------------------------*/

    RTCheckCarSeats(Context context, Ws_InitParam initParams, IReservationMapFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        this.initParams = initParams;
    }


    @Override
    public void start(final Reservation reservation, final IReservationCheckTaskCallback callback) {
        callback.logTaskProcess(this, "start;");
        // This logic applies to legend apps only
        if (initParams.isLegend()) {
            if (reservation.getSelectedMiscChargeList() != null && !reservation.getSelectedMiscChargeList().isEmpty()
                    || reservation.isCarSeatQuestionAnswerred()) {
                // Any non-empty misc charge list counts as a car seat choice here, even without
                // the question having been answered.
                callback.logTaskProcess(RTCheckCarSeats.this, "car seats already selected;");
                callback.onTaskSuccess(reservation, RTCheckCarSeats.this);
            } else {
                callback.logTaskProcess(RTCheckCarSeats.this, "car seats will be checked;");
                // Set before the dialog is shown, so a later run of the task skips the question
                // whatever the user answered.
                reservation.setCarSeatQuestionAnswerred(true);
                fragment.showYesNoCarSeatDialog(reservation, new FragmentShowYesNoDialogCallback() {
                    @Override
                    public void onContinue(Reservation reservation) {
                        callback.logTaskProcess(RTCheckCarSeats.this, "skip car seat fragment;");
                        // The reservation from the dialog, not the original, is passed on.
                        callback.onTaskSuccess(reservation, RTCheckCarSeats.this);
                    }

                    @Override
                    public void onOpenCarSeatFragment() {
                        callback.logTaskProcess(RTCheckCarSeats.this, "open car seat fragment;");
                        // Empty title and message with NONE halt the checks without showing
                        // anything.
                        callback.onError("", "", ErrorDisplayType.NONE, RTCheckCarSeats.this);
                    }
                });
            }
        } else {
            callback.logTaskProcess(RTCheckCarSeats.this, "car seat dialog not required, skip task;");
            callback.onTaskSuccess(reservation, RTCheckCarSeats.this);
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
        return "RTCheckCarSeats";
    }

    /**
     * Invoked by the fragment's yes/no dialog; onContinue gets the reservation to carry on with.
     */
    public interface FragmentShowYesNoDialogCallback {
        void onContinue(Reservation reservation);

        void onOpenCarSeatFragment();
    }
}
