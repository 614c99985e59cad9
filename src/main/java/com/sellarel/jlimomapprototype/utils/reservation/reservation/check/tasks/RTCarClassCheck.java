/*
 * Checks the selected car class against its price entry before a ride is requested and, where
 * needed, asks the user through dialogs how to continue. The result reaches the chain in one of
 * three ways. onTaskSuccess continues the chain, onError with ErrorDisplayType.NONE stops it
 * quietly after a dialog is closed, and restartReservationAction reruns the checks after the ride
 * time changes. The checks run in this order: missing car class, class unavailable (negative
 * waiting minutes), class blocked until a later time, ETG lead time, and the optional
 * inside-airport meet-and-greet question. Several branches return right after showing a dialog, so
 * the task's result comes later from that dialog's callback.
 */
package com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.dialog.MessageOkDialog;
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg;
import com.sellarel.jlimomapprototype.fragment.reservation.IReservationMapFragment;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.car.Ws_CarPrice;

import java.util.Date;

public class RTCarClassCheck implements IReservationTask {
    /**
     * Shared title for the refusal dialogs and the time-change prompts.
     */
    private static final String DIALOG_TITLE = "Can not request a car";
    private Context context;
    private Ws_InitParam initParam;
    private IReservationMapFragment fragment;

    public RTCarClassCheck(Context context, Ws_InitParam initParams, IReservationMapFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        initParam = initParams;
    }

    @Override
    public void start(final Reservation reservation, final IReservationCheckTaskCallback callback) {
        callback.logTaskProcess(this, "start;");
        // Without a car class id there is no price to look up, so the task stops with no visible
        // error.
        if (!isCarClassValid(reservation)) {
            callback.logTaskProcess(this, "car class not valid");
            callback.onError("", "", ErrorDisplayType.NONE, this);
            return;
        }

        // Prices are looked up by car class id. A null result skips the availability and lead-time
        // checks and goes straight to the airport step.
        Ws_CarPrice carPrice = reservation.getPrice(reservation.getCarClass().getCarClass().getCarClassId());

        // A null request time stands for ASAP, as the lead-time cancel branch shows, so the
        // current moment is used for the blocked-until comparison.
        Date resTime = (reservation.getReqDatetime() != null) ? reservation.getReqDatetime() : new Date();

        final String phoneNum = ReservationUtils.getDispatchPhoneNumber(getContext(), reservation);
        String systemCompany = AppState.getInitParameters(context).getSystemCompany();

        if (carPrice != null) {
            // A negative waiting time marks the class as unavailable. The user can only call the
            // dispatch number or dismiss the dialog, and dismissing stops the chain.
            if(carPrice.getWaitingMinutes()<0){
                new MessageOkDialog(context).setDialogTitle(DIALOG_TITLE)
                        .setDialogMessage("Unfortunately selected car class is not available for ride time and pick up location, please select another one or call %s to proceed with your ride.", phoneNum)
                        .setDialogOkButtonText("Call %s", systemCompany)
                        .show(new MessageOkDialog.Callback() {
                            @Override
                            public void onOk() {
                                fragment.callPhoneNumber(phoneNum);
                            }

                            @Override
                            public void onDismiss() {
                                callback.logTaskProcess(RTCarClassCheck.this, "check car class dialog cancelled");
                                callback.onError("", "", ErrorDisplayType.NONE, RTCarClassCheck.this);
                            }
                        });
                return;
            }
            // When the init parameters allow ASAP jobs only, both the blocking check and the
            // lead-time check are skipped.
            if (!AppState.getInitParameters(context).isASAPJobsOnly()) {
                // A block applies only when waiting minutes are positive and a blocked-until time
                // exists. For example, a ride at 10:00 with the class blocked until 10:45 is
                // refused, while a ride at 11:00 passes.
                if (carPrice.getWaitingMinutes() > 0 && carPrice.getBlockedTillDtm() != null) {
                    if (resTime.before(carPrice.getBlockedTillDtm())) {
                        // The passenger and luggage confirmation is reset whenever a block is hit,
                        // whichever dialog follows.
                        reservation.setPassengerAndLuggageConfirmed(false);
                        // Airport pick-ups are never offered a new time, only the call-or-dismiss
                        // dialog.
                        if (reservation.getPUAddress().isAirport()) {
                            new MessageOkDialog(context).setDialogTitle(DIALOG_TITLE)
                                    .setDialogMessage("Unfortunately selected car class is not available for ride time and pick up location, please select another one or call %s to proceed with your ride.", phoneNum)
                                    .setDialogOkButtonText("Call %s", systemCompany)
                                    .show(new MessageOkDialog.Callback() {
                                        @Override
                                        public void onOk() {
                                            fragment.callPhoneNumber(phoneNum);
                                        }

                                        @Override
                                        public void onDismiss() {
                                            callback.logTaskProcess(RTCarClassCheck.this, "check car class dialog cancelled");
                                            callback.onError("", "", ErrorDisplayType.NONE, RTCarClassCheck.this);
                                        }
                                    });
                        } else {
                            // With automatic delay disabled, the user is only told when the class
                            // becomes free, and pressing Ok stops the chain.
                            if (initParam.isMobileDisableAutoDelay()) {
                                String message = "Unfortunately selected car class is not available for this pick up location until " +
                                        carPrice.getBlockedTillDtm().toString() + ". " + getBlockedMessage(carPrice);
                                new MessageOkDialog(getContext())
                                        .setDialogTitle("Currently not available")
                                        .setDialogMessage(message)
                                        .setDialogOkButtonText("Ok")
                                        .show(new MessageOkDialog.Callback() {
                                            @Override
                                            public void onOk() {
                                                callback.logTaskProcess(RTCarClassCheck.this, "check car class dialog cancelled");
                                                callback.onError("", "", ErrorDisplayType.NONE, RTCarClassCheck.this);
                                            }

                                            @Override
                                            public void onDismiss() {
                                            }
                                        });
                            } else {
                                fragment.showYesNoDialog(DIALOG_TITLE, "Unfortunately selected car class is not available for this pick up location until " +
                                                carPrice.getBlockedTillDtm().toString() + ". " + getBlockedMessage(carPrice) +
                                                " Would you like to set ride time to " + carPrice.getBlockedTillDtm().toString() + "?",
                                        false, new QuestionYesNoDlg.Callback() {
                                            @Override
                                            public void onOk() {
                                                callback.logTaskProcess(RTCarClassCheck.this, "new time has been set to reservation;");
                                                // Accepting moves the ride to the blocked-until time
                                                // before the chain restarts.
                                                reservation.setReqDatetime(carPrice.getBlockedTillDtm(), false);
                                                // Re-run all checks
                                                callback.restartReservationAction(reservation, RTCarClassCheck.this);
                                            }

                                            @Override
                                            public void onCancel() {
                                                callback.logTaskProcess(RTCarClassCheck.this, "check car class dialog cancelled");
                                                callback.onError("", "", ErrorDisplayType.NONE, RTCarClassCheck.this);
                                            }
                                        });
                            }
                        }
                        // Every blocked case returns here, and the dialog callbacks decide how the
                        // chain goes on.
                        return;
                    }
                } else {
                    callback.logTaskProcess(this, "car class has not been blocked;");
                }

                //check lead time
                if (AppState.getInitParameters(context).isETG() && carPrice.getLeadTimeMinutes() > 0 &&
                        (reservation.getReqDatetime() == null || (reservation.getReqDatetime().getTime() - System.currentTimeMillis()) < (carPrice.getLeadTimeMinutes() * 60 * 1000)) &&
                        (reservation.getLeadTimeWarningIgnored() == null || !reservation.getLeadTimeWarningIgnored())) {
                    int lTime = carPrice.getLeadTimeMinutes();
                    // The L suffixes make the minutes-to-milliseconds product a long value.
                    Date newTime = new Date(System.currentTimeMillis() + lTime * 60L * 1000L);

                    if (reservation.getReqDatetime() == null || reservation.getReqDatetime().before(newTime)) {
                        fragment.showYesNoDialog(DIALOG_TITLE,
                                "Unfortunately next available car of selected car class is available for this pick up location at " +
                                        newTime.toString() + ". Would you like to set ride time to " + newTime.toString() + "?",
                                false, new QuestionYesNoDlg.Callback() {
                                    @Override
                                    public void onOk() {
                                        callback.logTaskProcess(RTCarClassCheck.this, "new time has been set to reservation;");
                                        reservation.setReqDatetime(newTime, false);
                                        callback.restartReservationAction(reservation, RTCarClassCheck.this);
                                    }

                                    @Override
                                    public void onCancel() {
                                        // Declining clears the time to ASAP and restarts the chain
                                        // instead of stopping it.
                                        callback.logTaskProcess(RTCarClassCheck.this, "new time has been set to ASAP because lead time was ignored;");
                                        reservation.setReqDatetime(null, false);
                                        callback.restartReservationAction(reservation, RTCarClassCheck.this);
                                    }
                                });
                    }
                    // The ride waits for the dialog callback, which reruns the checks.
                    return;
                }
            }
        } else {
            callback.logTaskProcess(this, "no car price or AS DIRECTED job;");
        }
        // Meet-and-greet is offered only when the init parameter allows it, the reservation status
        // is NEW, the class supports it and the pick-up is an airport. Every other case logs its
        // reason and ends in plain success.
        if (initParam.isOfferInsideAirportPU()) {
            if (isReservationNew(reservation) && isCarClassValidAndAllowMeetAndGreet(reservation)) {
                if (reservation.isPUAirport()) {
                    //meet and greet
                    String airportMessage = (initParam.getAirportInsidePUChargeWarning() != null && !initParam.getAirportInsidePUChargeWarning().isEmpty()) ?
                            initParam.getAirportInsidePUChargeWarning() : null;
                    fragment.showYesNoDialogWithSubMessage("Airport", "Do you want the driver to meet you inside the airport?", airportMessage, false, new QuestionYesNoDlg.Callback() {
                        @Override
                        public void onOk() {
                            // Either answer records the choice on the pick-up address before the
                            // chain continues.
                            reservation.getPUAddress().setInside(true);
                            callback.onTaskSuccess(reservation, RTCarClassCheck.this);
                            callback.logTaskProcess(RTCarClassCheck.this, "meet and greet selected;");
                        }

                        @Override
                        public void onCancel() {
                            reservation.getPUAddress().setInside(false);
                            callback.onTaskSuccess(reservation, RTCarClassCheck.this);
                            callback.logTaskProcess(RTCarClassCheck.this, "curb side pickup;");
                        }
                    });
                    return;
                } else {
                    callback.logTaskProcess(this, "address is not airport, so no airport meet and greet;");
                }
            } else {
                callback.logTaskProcess(this, "car class does not provide meet and greet or reservation is not new;");
            }
        } else {
            callback.logTaskProcess(this, "skip step becouse param is off;");
        }
        callback.onTaskSuccess(reservation, this);
    }

    private String getBlockedMessage(Ws_CarPrice carPrice) {
        String blockMess = carPrice.getCustBlockMessage();
        // Appends ". " when the customer block message does not end with a period. For example,
        // "Closed for event" becomes "Closed for event. ". A message already ending in "." is
        // returned unchanged, as are null and empty ones.
        if (blockMess != null && !blockMess.isEmpty() && !".".equals(blockMess.substring(blockMess.length() - 1))) {
            blockMess = blockMess + ". ";
        }
        return blockMess;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private boolean isReservationNew(Reservation reservation) {
        // The null check comes first, so an unset status counts as not new.
        return reservation.getStatus() != null && reservation.getStatus() == Reservation.ReservationStatus.NEW;
    }

    private boolean isCarClassValid(Reservation reservation) {
        // Each link in the car class chain is checked, so later calls on the class id cannot hit a
        // null.
        return reservation.getCarClass() != null && reservation.getCarClass().getCarClass() != null && reservation.getCarClass().getCarClass().getCarClassId() != null;
    }

    private boolean isCarClassValidAndAllowMeetAndGreet(Reservation reservation) {
        return isCarClassValid(reservation) && reservation.getCarClass().getCarClass().isMeetAndGreetInd();
    }

    @Override
    public String getTaskName() {
        return "RTCarClassCheck";
    }
}
