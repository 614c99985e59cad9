/*
 * Runs reservation actions as an ordered chain of IReservationTask objects. Create-or-update uses
 * one task per CreateReservationTaskList constant, while cancel and server fetch each use a single
 * task. The chain advances only when a task reports success through its callback, so a step may
 * finish asynchronously and the next one starts from inside that callback. The caller's callback
 * hears beforeReservationActionStart when a chain begins and onSuccess after the last task. A task
 * may instead stop the chain with an error or interruption, restart it, or divert to a server
 * fetch.
 */
package com.sellarel.jlimomapprototype.utils.reservation;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.fragment.reservation.IReservationMapFragment;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.IReservationTask;
import com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks.ReservationTaskFactory;
import com.sellarel.ws.obj.Ws_InitParam;

import java.util.ArrayList;
import java.util.List;

public class ReservationActionManager implements IReservationActionManager {
    public static final String TAG = ReservationActionManager.class.getSimpleName();

    public static final String INVALID_CREDIT_CARD_SELECT_ANOTHER_FORM_OF_PAYMENT = "Invalid credit card. Please select another form of payment";

    public static final String SELECT_PASSENGER_AND_LUGGAGE = "Please select number of passenger and luggage";

    public static final String CAN_NOT_SAVE_RIDE_TRY_AGAIN_LATER = "Could not save ride. Please try again later";

    public static final String CAN_NOT_CANCEL_RIDE = "Can not cancel ride, please try again";

    /**
     * Passed to the task factory and used for the first load of the init parameters.
     */
    private Context context;

    private Ws_InitParam initParams = null;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }


    public ReservationActionManager(Context context) {
        setContext(context);
    }


    /**
     * Loads the init parameters once and caches them, so later calls return the first result
     * whatever context they pass; a null result is not kept and is requested again next call.
     * synchronized stops concurrent first calls from loading twice.
     */
    private synchronized Ws_InitParam getInitParams(Context context) {
        if (initParams == null) {
            initParams = AppState.getInitParameters(context);
        }
        return initParams;
    }

    public void createUpdateReservation(final Reservation reservation, final IReservationMapFragment fragment, final ReservationCheckManagerCallback iReservationCheckManagerCallback) {
        List<IReservationTask> taskList = new ArrayList<>();

        taskList = new ArrayList<>();
        // values() returns constants in declaration order, so the checks run in enum order,
        // BEFORE_CHECK_RESERVATION first and SAVE_RESERVATION last.
        for (CreateReservationTaskList taskType : CreateReservationTaskList.values()) {
            taskList.add(ReservationTaskFactory.getReservationCheckTask(context, getInitParams(getContext()), fragment, taskType));
        }

        // A job id of 0 or below selects CREATE_RESERVATION; any positive id, such as 42, selects
        // UPDATE_RESERVATION.
        ReservationActionType actionType = reservation.getJobId() <= 0 ? ReservationActionType.CREATE_RESERVATION : ReservationActionType.UPDATE_RESERVATION;
        start(reservation, fragment, actionType, taskList, iReservationCheckManagerCallback);
    }

    public void cancelReservation(final Reservation reservation, final IReservationMapFragment fragment, final ReservationCheckManagerCallback iReservationCheckManagerCallback) {
        List<IReservationTask> taskList = new ArrayList<>();
        // The new list has size 0, which never equals the 14 enum constants, so the branch always
        // runs and the chain holds just the cancel task.
        if (taskList.size() != CreateReservationTaskList.values().length) {
            taskList = new ArrayList<>();
            taskList.add(ReservationTaskFactory.getReservationCancelTask(context, getInitParams(getContext()), fragment));
        }
        start(reservation, fragment, ReservationActionType.CANCEL_RESERVATION, taskList, iReservationCheckManagerCallback);
    }

    public void getReservationFromServer(final Reservation reservation, final IReservationMapFragment fragment, final ReservationCheckManagerCallback iReservationCheckManagerCallback) {
        // A NEW reservation gets onReservationActionInterrupted without
        // beforeReservationActionStart and without running any task.
        if (reservation.getStatus() == Reservation.ReservationStatus.NEW) {
            iReservationCheckManagerCallback.onReservationActionInterrupted();
        } else {
            List<IReservationTask> taskList = new ArrayList<>();
            if (taskList.size() != CreateReservationTaskList.values().length) {
                taskList = new ArrayList<>();
                taskList.add(ReservationTaskFactory.getReservationFromServerTask(context, getInitParams(getContext()), fragment));
            }
            start(reservation, fragment, ReservationActionType.GET_RESERVATION_FROM_SERVER, taskList, iReservationCheckManagerCallback);
        }
    }


    /**
     * Each call starts the task at index; index + 1 is reached only from that task's success
     * callback, and onSuccess is sent once index equals the list size. A null list behaves like an
     * empty one and succeeds at once.
     */
    private void runNextTask(final Reservation reservation, final IReservationMapFragment fragment, final ReservationActionType reservationActionType, final List<IReservationTask> taskList, final int index
            , final ReservationCheckManagerCallback callback) {

        if (taskList != null && index < taskList.size()) {
            IReservationTask task = taskList.get(index);

            if (task != null) {
                task.start(reservation, new IReservationTask.IReservationCheckTaskCallback() {

                    @Override
                    public void onTaskSuccess(Reservation reservation, IReservationTask task) {
                        //continue task as usually
                        Logger.print(TAG, " task: " + task.getTaskName() + "; result: success - (\u2713);");
                        // Passes on the reservation the task handed back, so a task can replace
                        // the object later tasks see.
                        runNextTask(reservation, fragment, reservationActionType, taskList, index + 1, callback);
                    }

                    @Override
                    public void restartReservationAction(Reservation reservation, IReservationTask task) {
                        Logger.print(TAG, " task: " + task.getTaskName() + "; result:  restart " + reservationActionType.toString() + ";");
                        //Reservation action will be restarted!
                        start(reservation, fragment, reservationActionType, taskList, callback);

                    }

                    @Override
                    public void onError(String title, String errorMsg, IReservationTask.ErrorDisplayType errorDisplayType, IReservationTask task) {
                        //Task Error -> Stop RDA
                        Logger.print(TAG, " task: " + task.getTaskName() + "; result:  'error - (X)';");
                        // The chain ends here: no later task runs and onSuccess is never sent for
                        // this action.
                        callback.onError(reservationActionType, title, errorMsg, errorDisplayType);


                    }

                    @Override
                    public void updateReservationFromServer(Reservation reservation, IReservationTask task) {
                        //current reservation is not actual anymore, get new actual reservation from server
                        Logger.print(TAG, " task: " + task.getTaskName() + "; result:  'get actual reservation from server - (Server => Client)';");
                        // Drops the rest of this chain and runs the server-fetch chain with the
                        // same callback, so its result arrives as GET_RESERVATION_FROM_SERVER
                        // rather than the original action type.
                        getReservationFromServer(reservation, fragment, callback);
                    }

                    @Override
                    public void onStartMakingReservation(Reservation reservation, IReservationTask task) {
                        Logger.print(TAG, " result: on start " + reservationActionType.toString() + "; task: " + task.getTaskName());
                        // Only reports that the action has begun; the chain moves on only when the
                        // task also reports an outcome such as onTaskSuccess.
                        callback.onStartReservationAction(reservation, reservationActionType);
                    }

                    @Override
                    public void logTaskProcess(IReservationTask task, String msg) {
                        Logger.print(TAG, " task: " + task.getTaskName() + "; info: " + msg);
                    }

                    @Override
                    public void onReservationActionInterrupted() {
                        Logger.print(TAG, " result: on interrupted " + reservationActionType.toString() + "; task: " + task.getTaskName());
                        // Ends the chain without onSuccess.
                        callback.onReservationActionInterrupted();
                    }
                });
            }
        } else {
            //all tasks are completed successfully!
            Logger.print(TAG, " action: " + reservationActionType.toString() + "; status: done - (\u2713);");
            callback.onSuccess(reservation, reservationActionType);
        }
    }

    private void start(Reservation reservation, IReservationMapFragment fragment, ReservationActionType reservationActionType, final List<IReservationTask> taskList,
                       final ReservationCheckManagerCallback iReservationCheckManagerCallback) {
        // Sent before the first task on every start, including restarts.
        iReservationCheckManagerCallback.beforeReservationActionStart(reservationActionType, reservation);
        runNextTask(reservation, fragment, reservationActionType, taskList, 0, iReservationCheckManagerCallback);
    }


    /**
     * Adding a constant adds a step to every create or update, built by ReservationTaskFactory for
     * that constant.
     */
    public enum CreateReservationTaskList {
        BEFORE_CHECK_RESERVATION,
        CHECK_ACCOUNT_REQUIREMENTS,
        CHECK_CAR_SEATS,
        CHECK_ACCT_CAR_CLASS_RESTRICTIONS,
        IS_PICKUP_ADDRESS_AIRPORT,
        CHECK_CONFIRMATION_PASSENGER_LUGGAGE_REQUIRED,
        CAR_CLASS_CHECK,
        PROFILE_CHECK,
        EXISTING_RESERVATION_CHECK,
        VERIFY_COUPON,
        CHECK_RESERVATION_REQUIREMENTS,
        AIRPORT_PICK_UP,
        BEFORE_SAVE_RESERVATION,
        SAVE_RESERVATION,
    }

}
