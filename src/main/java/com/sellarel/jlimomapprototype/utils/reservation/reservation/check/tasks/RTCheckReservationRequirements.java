/*
 * Checks a reservation against its requirements and turns each kind of failure into a user-facing
 * step before reporting to the task callback. start asks the Reservation for a CheckStatusResult,
 * and a null or non-error result ends in onTaskSuccess. An error type picks a payment dialog, a
 * notification, a CVV dialog, a server refresh or a street dialog through the fragment. The dialog
 * callbacks re-enter the pipeline through restartReservationAction, updateReservationFromServer or
 * a fresh call to start. Apart from the CVV dialog path, which returns early, every error path
 * ends in one onError call after the switch.
 */
package com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.fragment.reservation.IReservationMapFragment;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapFragment;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.ws.obj.Ws_InitParam;

public class RTCheckReservationRequirements implements IReservationTask {

    private Context context;
    private IReservationMapFragment fragment;
    private Ws_InitParam initParams;

    /**
     * The constructor is package-private, so instances are built from within this package; the
     * context can later be replaced through setContext.
     */
    RTCheckReservationRequirements(Context context, Ws_InitParam initParams, IReservationMapFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        this.initParams = initParams;
    }

    @Override
    public void start(final Reservation reservation, IReservationCheckTaskCallback callback) {
        callback.logTaskProcess(this, "start;");
        // Without a context no check runs and no callback result is delivered beyond the start log
        // line.
        if (getContext() == null) {
            return;
        }
        Reservation.CheckStatusResult checkStatusResult = reservation.checkReservationRequirements(getContext(), initParams);
        if (checkStatusResult != null && checkStatusResult.isError()) {
            callback.logTaskProcess(this, "(checkStatusResult.isError == true);");
            callback.logTaskProcess(this, "(checkStatusResult.getType == " + checkStatusResult.getType() + ");");
            switch (checkStatusResult.getType()) {
                case CASH_FORBIDDEN:
                case NO_PAYMENT_SELECTED:
                    // The boolean tells the dialog whether cash was the rejected choice: true for
                    // CASH_FORBIDDEN, false for NO_PAYMENT_SELECTED. Choosing a payment restarts
                    // the reservation action, while cancelling refreshes the reservation from the
                    // server instead.
                    fragment.openPaymentOptionDialog(reservation, "Pay with", checkStatusResult.getType() == Reservation.CheckStatusResult.CheckRequirementsErrorType.CASH_FORBIDDEN, new ReservationMapFragment.OpenPaymentOptionDialog() {
                        @Override
                        public void onPaymentSelected(Reservation reservation) {
                            callback.restartReservationAction(reservation, RTCheckReservationRequirements.this);
                        }

                        @Override
                        public void onCancel() {
                            callback.updateReservationFromServer(reservation, RTCheckReservationRequirements.this);
                        }
                    });
                    break;
                case TERMINAL_REQUIRED:
                    // The message is shown here and, because the result stays an error, is
                    // reported again through onError after the switch.
                    ToastUtils.showNotification(getContext(), checkStatusResult.getMsg(), 0);
                    break;
                case CVV_REQUIRED:
                    // With no card on the payment, this case falls through to the generic error
                    // report carrying the result's message.
                    if (reservation.getPayment() != null && reservation.getPayment().getCreditCardInfo() != null) {
                        fragment.showCVVDialog(reservation, new FragmentCVVDialogCallback() {
                            @Override
                            public void onCVVEntered(Reservation reservation, String cvv) {
                                // The CVV is written onto the card of the reservation the dialog
                                // returns, and the whole check reruns on it, so a second CVV
                                // failure opens the dialog again.
                                reservation.getPayment().getCreditCardInfo().setCvv(cvv);
                                start(reservation, callback);
                            }

                            @Override
                            public void onCancel() {
                                callback.onError("", "CVV code required", ErrorDisplayType.SHORT_TOAST, RTCheckReservationRequirements.this);
                            }
                        });
                        return; //the dialog callbacks continue the process
                    }
                    break;
                case DESTINATION_REQUIRED:
                    // A refresh is requested only for a reservation already on the server (job id
                    // above zero); either way the error is still reported after the switch.
                    if (reservation != null && reservation.getJobId() > 0) {
                        callback.updateReservationFromServer(reservation, RTCheckReservationRequirements.this);
                    }
                    break;
                case NO_BUILDING_NUMBER_OR_STREET_NAME:
                    callback.onError("", "", ErrorDisplayType.NONE, RTCheckReservationRequirements.this);
                    fragment.showStreetBuildingNumberDialog(reservation, new FragmentStreetBuildingNumberDialogCallback() {
                        @Override
                        public void onContinue(Reservation reservation) {
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    // Clearing the result routes the code below into its else branch, which logs
                    // that creation stopped and reports a silent NONE error rather than a toast.
                    checkStatusResult = null;//because of stopping reservation process
                    break;
            }
            if (checkStatusResult != null && checkStatusResult.isError()) {
                callback.logTaskProcess(this, "reservation error code: " + checkStatusResult.getType().toString());
                // A missing message is shown as "Unknown reason".
                callback.onError("", checkStatusResult.getMsg() == null ? "Unknown reason" : checkStatusResult.getMsg(), ErrorDisplayType.SHORT_TOAST, RTCheckReservationRequirements.this);
            } else {
                callback.logTaskProcess(this, "reservation creating stopped;");
                callback.onError("", "", ErrorDisplayType.NONE, RTCheckReservationRequirements.this);
            }
        } else {
            callback.logTaskProcess(this, "reservation requirements are ok;");
            callback.onTaskSuccess(reservation, RTCheckReservationRequirements.this);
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
        return "RTCheckReservationRequirements";
    }

    public interface FragmentCVVDialogCallback {
        void onCVVEntered(Reservation reservation, String cvv);

        void onCancel();
    }

    public interface FragmentStreetBuildingNumberDialogCallback {
        void onContinue(Reservation reservation);

        void onCancel();
    }
}
