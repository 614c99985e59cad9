/*
 * Normalizes a reservation in place and then saves it. It repairs a partly loaded car class,
 * clears the time on ASAP jobs, copies the payment company id onto the job and zeroes the gratuity
 * for cash payments, then submits through ReservationUtils.saveReservation and reports to
 * IReservationCheckTaskCallback. A save counts as a success only when the returned job id is
 * positive. Every other outcome goes to onError, which maps the message and error type to a
 * dialog, a toast, a fragment prompt or the payment verification view. Many of those branches let
 * the user fix the data and then ask the callback to restart the action.
 */
package com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg;
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.PayricAdditionalSecurityObj;
import com.sellarel.jlimomapprototype.fragment.reservation.IReservationMapFragment;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapFragment;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.reservation.PayrixPaymentController;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.job.Ws_Confirmation;

import java.util.ArrayList;
import java.util.List;

public class RTSaveReservation implements IReservationTask {

    /**
     * Stored by start and used by onError and by every dialog callback, so onError must not run
     * before start has set it.
     */
    private IReservationCheckTaskCallback callback;
    /**
     * Opens the payment verification view in the OUTDATED_CREDIT_CARD branch of onError; created
     * once per task instance.
     */
    PayrixPaymentController payrixPaymentController = new PayrixPaymentController();
    private Reservation reservation;
    private Context context;
    private IReservationMapFragment fragment;
    private Ws_InitParam initParams;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Package-private; instances are built by ReservationTaskFactory.
     */
    RTSaveReservation(Context context, final Ws_InitParam initParams, IReservationMapFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        this.initParams = initParams;
    }

    /**
     * Changes the given reservation before submitting it and logs each adjustment through the
     * callback. onStartMakingReservation is called right before the save request is issued.
     */
    @Override
    public void start(final Reservation reservation, IReservationCheckTaskCallback callback) {

        callback.logTaskProcess(this, "start;");
        this.callback = callback;
        this.reservation = reservation;

        //First fix broken car class
        if (reservation != null &&
                reservation.getCarClass() != null &&
                reservation.getCarClass().getCarClass() != null &&
                reservation.getCarClass().getCarClass().getCarClassId() != null &&
                reservation.getCarClass().getCarClass().getCarClassDesc() == null &&
                reservation.getCarClass().getCarClass().getAssignCarClassCode() == null) {

            // Runs only when the car class has an id but neither a description nor an assigned
            // code, so only the id is usable; the full record is reloaded from the local database
            // by that id and the company id from ReservationUtils.getCompId.
            DbProvider dp = new DbProvider(getContext());
            reservation.setCarClass(dp.getCarClass(reservation.getCarClass().getCarClass().getCarClassId(),
                    ReservationUtils.getCompId(getContext(), reservation)), false);
        }

        if (reservation.isASAP()) {//adjust pick up date and pick up time.
            callback.logTaskProcess(this, "fix day time for ASAP jobs;");
            // ASAP jobs are submitted with a null requested date-time.
            reservation.setReqDatetime(null, false);
        }

        if (Config.getIsAccountETGLogic() && (reservation.getPayment() != null && reservation.getPayment().getCompId() != null && !reservation.getPayment().getCompId().isEmpty()) && reservation.getJobObj() != null) {
            callback.logTaskProcess(this, "fix compId;");
            // Runs only when the account logic flag is on and the payment has a non-empty company
            // id: for example, a payment compId "B" replaces a job compId "A".
            reservation.getJobObj().setCompId(reservation.getPayment().getCompId());
        }

        if (reservation.getJobObj() != null &&
                reservation.getFare() != null &&
                reservation.getPayment() != null &&
                PaymentUtils.isCash(reservation.getPayment().getType())) {

            callback.logTaskProcess(this, "remove gratuity for cash jobs;");
            // Both the gratuity amount and the percent are zeroed for cash payments, and only when
            // the job, fare and payment are all present.
            reservation.setGratuityAmount(0.0);
            reservation.setGratuityPercent(0.0);
        }



        // The account requirements are copied into a new list before the save so the success
        // handler can reattach them to the returned reservation; the list stays empty when the job
        // has none.
        final List acctReqs = new ArrayList<>();
        if (reservation != null && reservation.getJobObj() != null && reservation.getJobObj().getAcctReq() != null) {
            acctReqs.addAll(reservation.getJobObj().getAcctReq());
        }

        callback.logTaskProcess(this, "reservation save process start (onStartMakingReservation());");
        callback.onStartMakingReservation(reservation, this);
        try {
            // The handler can fire after start returns, and both of its paths end in a callback
            // call. An exception thrown by the call itself goes to onError with no reservation and
            // no error type.
            ReservationUtils.saveReservation(reservation, new ReservationUtils.SubmitHandler() {
                @Override
                public void onSuccess(Reservation res) {

                    // A non-positive job id is treated as a failure: for example, jobId 0 becomes
                    // onError("Invalid jobId 0", UNKNOWN). That goes through the handler below to
                    // the task's onError, and UNKNOWN has no case there, so the default branch
                    // shows the message as a long toast.
                    if (res.getJobObj().getJobId() > 0) {
                        res.setAcctReq(acctReqs);
                        callback.logTaskProcess(RTSaveReservation.this, "on success saving reservation;");
                        callback.onTaskSuccess(res, RTSaveReservation.this);
                    } else {
                        onError("Invalid jobId " + res.getJobObj().getJobId(), Ws_Base.ErrorType.UNKNOWN);
                    }

                }

                @Override
                public void onError(String msg, Ws_Base.ErrorType errorType) {
                   // Passes the reservation given to start, not the one returned by the server.
                   RTSaveReservation.this.onError(reservation, msg,errorType);
                }
            });
        } catch (Exception e) {
            // With a null error type this reaches the generic long toast at the end of onError,
            // which shows the exception message or, when that is null or empty, the default text.
            onError(null, e.getMessage(), null);
        }
    }

    /**
     * Decides how a failed save is presented. The payment-method message check runs first and wins
     * over any error type; after that the error type picks a branch, and a null type gives a
     * generic toast. Each branch either reports through callback.onError or opens a fragment
     * dialog whose outcome later restarts the action, refreshes from the server or reports an
     * error.
     */
    void onError(final Reservation reservation, final String msg, Ws_Base.ErrorType errorType) {

        callback.logTaskProcess(this, "(on error saving reservation, error type == " + errorType + ");");

        // Handle account details dialog on android side.
        if (msg != null && !msg.isEmpty() && msg.contains("FOP_CD") && (msg.contains("OT") || msg.contains("By The Hour"))) {
            fragment.openPaymentOptionDialog(reservation, "Please select credit card or account: ", true,
                    new ReservationMapFragment.OpenPaymentOptionDialog() {

                        @Override
                        public void onPaymentSelected(Reservation reservation) {
                            callback.restartReservationAction(reservation, RTSaveReservation.this);
                        }

                        @Override
                        public void onCancel() {
                            callback.updateReservationFromServer(reservation, RTSaveReservation.this);
                        }
                    });
            return;
        }

        if (errorType != null) {
            switch (errorType) {
                // These two types fall through to break, so after the log line above no callback
                // is called for them.
                case ERROR_CALL_BASE:
                case DROPOFF_REQUIRED:
                    break;
                case INVALID_CREDIT_CARD:
                    // A null or empty server message is replaced with the default credit card
                    // text.
                    String message = msg != null && !msg.isEmpty() ? msg : "Invalid credit card. Please select another form of payment";
                    callback.onError("Error", message, IReservationTask.ErrorDisplayType.DIALOG, RTSaveReservation.this);
                    break;
                case FOUND_JOB_IN_PROGRESS:
                    callback.onError("Create new ride", msg, IReservationTask.ErrorDisplayType.DIALOG, this);
                    break;
                case BLOCKED_BY_ZONE_JOB_BLOCK:
                    callback.onError("Create new ride", msg, IReservationTask.ErrorDisplayType.DIALOG, this);
                    break;
                case TERMS_AND_CONDITIONS_ERROR:
                    callback.onError("Create new ride", msg, IReservationTask.ErrorDisplayType.DIALOG, this);
                    break;
                case INCOMPLETE_AIRPORT_INFORMATION:
                    // Both the error dialog and the airport dialog are shown. Entering the airport
                    // info restarts the action, and cancelling ends with a long toast. Without a
                    // context nothing beyond the log line happens.
                    if (getContext() != null) {
                        callback.onError("Create new ride", msg, IReservationTask.ErrorDisplayType.DIALOG, this);

                        fragment.showAirportInfoDialog(reservation, new RTCheckPickupAddressAirport.FragmentAirportInFialogCallback() {
                            @Override
                            public void onSuccess(Reservation entredReservation) {
                                callback.logTaskProcess(RTSaveReservation.this, "reservation process will be restarted after entering airport and airline info;");
                                callback.restartReservationAction(entredReservation, RTSaveReservation.this);
                            }

                            @Override
                            public void onCancel() {
                                callback.logTaskProcess(RTSaveReservation.this, "reservation creation was stopped, missing airport and airline info;");
                                callback.onError("", "Please enter airline and flight #", IReservationTask.ErrorDisplayType.LONG_TOAST, RTSaveReservation.this);
                            }
                        });
                    }
                    break;
                case CAN_NOT_MOBIFY_JOB_WITH_DRIVER:

                    // The fragment shows its own dispatcher dialog, and the callback is still told
                    // of the error, with empty texts and display type NONE.
                    fragment.showCallDispatcherOnErrorDialog("Update Ride", "Can not update ride at this time", reservation);
                    callback.logTaskProcess(this, "CAN_NOT_MODIFY_JOB_WITH_DRIVER;");
                    callback.onError("", "", IReservationTask.ErrorDisplayType.NONE, this);

                    break;
                case COULD_NOT_CHANGE_PAYMENT_TO_CREDIT_CARD:

                    fragment.showCallDispatcherOnErrorDialog("Update Ride", "Can not change payment to credit card at this time", reservation);
                    callback.logTaskProcess(this, "CAN_NOT_CHANGE_PAYMENT_TO_CREDIT_CARD_WHEN_A_AFFLIATE_DRIVER_IS_ASSIGNED;");
                    callback.onError("", "", IReservationTask.ErrorDisplayType.NONE, this);

                    break;
                case PU_ADDRESS_IS_NOT_IN_SERVICE_AREA:

                    callback.logTaskProcess(this, "PU_ADDRESS_IS_NOT_IN_SERVICE_AREA;");
                    callback.onError("Error", "Pick up address is not in service area", IReservationTask.ErrorDisplayType.DIALOG, this);

                    break;
                case CONFIRM_PASSENGER_AND_LUGGAGE:
                    // The passenger and luggage dialog restarts the whole action with the values
                    // entered, or ends in an error dialog on cancel.
                    fragment.showCarClassDialog(reservation, new RTPassengerAndLuggageConfirmation.FragmentShowCarClassDialog() {
                        @Override
                        public void onSuccess(Reservation enteredReservation) {
                            callback.logTaskProcess(RTSaveReservation.this, "passenger number and luggage amount were set;");
                            callback.restartReservationAction(enteredReservation, RTSaveReservation.this);
                        }

                        @Override
                        public void onCancel() {
                            callback.logTaskProcess(RTSaveReservation.this, "something went wrong while setting passenger number and luggage amount;");
                            callback.onError("Error", "Please provide number of passenger and luggage to create ride", IReservationTask.ErrorDisplayType.DIALOG, RTSaveReservation.this);
                        }
                    });

                    break;
                case EXIST_RES_BY_TIME:
                    String infoTitle = "";
                    // A null or empty server message falls back to the default question; the title
                    // stays empty.
                    String infoMessage = StringUtils.isNullOrEmpty(msg) ? "You already have a unfinished ride. Do you want to create another ride?" : msg;
                    fragment.showYesNoDialog(infoTitle, infoMessage, false, new QuestionYesNoDlg.Callback() {
                        @Override
                        public void onOk() {
                            callback.logTaskProcess(RTSaveReservation.this, "exist res by time, yes");
                            // Confirming sets the flag on the job before restarting, so the
                            // resubmitted save carries the user's confirmation.
                            reservation.getJobObj().setExistResByTimeConfirmed(true);
                            callback.restartReservationAction(reservation, RTSaveReservation.this);
                        }

                        @Override
                        public void onCancel() {
                            callback.logTaskProcess(RTSaveReservation.this, "exist res by time, cancel");
                            callback.onError("Cancel Reservation", "", IReservationTask.ErrorDisplayType.DIALOG, RTSaveReservation.this);
                        }
                    });
                    break;
                case MESSAGE_TO_CUSTOMER_EXCEPTION: {
                    callback.onError("", msg, IReservationTask.ErrorDisplayType.DIALOG, this);
                    break;
                }
                case OUTDATED_CREDIT_CARD: {
                    // Flags on the confirmation's payment choose one of three flows, checked in
                    // this order. If none is set, or there is no confirmation or payment, nothing
                    // besides the log line happens.
                    final Ws_Confirmation ws_confirmation = reservation.getWsConfirmation();
                    if(ws_confirmation != null && ws_confirmation.getPayment() != null && ws_confirmation.getPayment().isReenterCvv()) {
                        fragment.showCVVDialog(reservation, new RTCheckReservationRequirements.FragmentCVVDialogCallback() {
                            @Override
                            public void onCVVEntered(Reservation reservation, String cvv) {
                                reservation.getPayment().getCreditCardInfo().setCvv(cvv);
                                // Calls start on this same task with the stored callback instead
                                // of restarting the whole action, so only the normalizations and
                                // the save repeat.
                                RTSaveReservation.this.start(reservation, RTSaveReservation.this.callback);
                            }

                            @Override
                            public void onCancel() {
                                RTSaveReservation.this.callback.onError("", RTSaveReservation.this.context.getString(R.string.cvv_code_required),
                                        IReservationTask.ErrorDisplayType.LONG_TOAST, RTSaveReservation.this);
                            }
                        });
                    } else if (ws_confirmation != null && ws_confirmation.getPayment() != null && ws_confirmation.getPayment().isReenterCCInfo()) {
                        fragment.showCustomizableDialog("", msg, false, context.getString(R.string.ok_positive), context.getString(R.string.cancel_negative), new QuestionYesNoDlg.Callback() {
                            @Override
                            public void onOk() {
                                // The action is interrupted before the payment view opens. This
                                // flow passes false as the second flag; the pending verification
                                // flow below passes true.
                                callback.onReservationActionInterrupted();
                                PayricAdditionalSecurityObj obj;
                                obj = new PayricAdditionalSecurityObj(ws_confirmation.getPayment(), false, true, ws_confirmation.getPayment().isVerificationAuthExists());

                                payrixPaymentController.triggerPayrixPaymentView(fragment, obj);

                            }

                            @Override
                            public void onCancel() {
                                callback.logTaskProcess(RTSaveReservation.this, "exist res by time, cancel");
                                callback.onError("", RTSaveReservation.this.context.getString(R.string.cvv_code_required),
                                        IReservationTask.ErrorDisplayType.LONG_TOAST, RTSaveReservation.this);
                            }
                        });
                    } else if (ws_confirmation != null && ws_confirmation.getPayment() != null && ws_confirmation.getPayment().isCcAuthAmtVerificationPending()) {

                        callback.onReservationActionInterrupted();

                        PayricAdditionalSecurityObj obj;
                        obj = new PayricAdditionalSecurityObj(ws_confirmation.getPayment(), true, true, ws_confirmation.getPayment().isVerificationAuthExists());
                        payrixPaymentController.triggerPayrixPaymentView(fragment, obj);

                    }
                    break;
                }
                default:
                    // Only a job whose id is already positive is refreshed from the server before
                    // the toast; for an id of 0 or less only the message is shown.
                    if (reservation != null && reservation.getJobObj() != null && reservation.getJobId() > 0) {
                        callback.updateReservationFromServer(reservation, this);
                    }

                    callback.logTaskProcess(this, "unknown error from server stopped reservation creation;");
                    // Shows the server message when it is non-empty, otherwise the default retry
                    // text.
                    callback.onError("", !(msg != null && !msg.isEmpty()) ? "Could not save ride. Please try again later" : msg, IReservationTask.ErrorDisplayType.LONG_TOAST, this);
                    break;
            }

        } else {

            callback.logTaskProcess(this, "unknown error from server stopped reservation creation, error type == null;");
            callback.onError("", msg == null || msg.isEmpty() ? "Could not save ride. Please try again later" : msg, IReservationTask.ErrorDisplayType.LONG_TOAST, this);
        }

    }

    @Override
    public String getTaskName() {
        return "RTSaveReservation";
    }

}
