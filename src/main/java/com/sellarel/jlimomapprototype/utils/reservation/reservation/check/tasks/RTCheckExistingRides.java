/*
 * Before a new reservation is saved, asks the server for the customer's active jobs and lets the
 * user decide what to do when some exist. start calls ReservationUtils.getJobList for the current
 * profile's customer. An empty result passes the task, while a non-empty one opens a
 * JobListDialog. From that dialog the user can go on creating the new reservation, cancel
 * silently, or pick an existing job, which is loaded from the local database and passed on in
 * place of the new reservation. Server failures, an unsuccessful response and exceptions thrown
 * while starting the request each end in an error dialog.
 */
package com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.dialog.JobListDialog;
import com.sellarel.jlimomapprototype.fragment.reservation.IReservationMapFragment;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.job.Ws_JobListObj;
import com.sellarel.ws.obj.job.Ws_JobObj;

public class RTCheckExistingRides implements IReservationTask {

    private Context context;
    private IReservationMapFragment fragment;
    private Ws_InitParam initParams;

    /*-------------------------------------------------*/

    RTCheckExistingRides(Context context, Ws_InitParam initParams, IReservationMapFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        this.initParams = initParams;
    }

    @Override
    public void start(final Reservation reservation, final IReservationCheckTaskCallback callback) {
        callback.logTaskProcess(this, "start");
        // exclude from check jobs which are editing
        if (reservation.getJobId() <= 0 && initParams.isCheckForExistingJobsBeforeSave()) {
            // Only unsaved reservations (job id zero or less) are checked, and only when the init
            // params enable it; edits of saved jobs go straight to the skip branch.
            callback.logTaskProcess(this, "require check for existing jobs before saving;");
            try {
                // The list arrives asynchronously through GetJobListCallback; the arguments after
                // the customer id are passed as they stand.
                ReservationUtils.getJobList(getContext(), AppState.getCurrentProfile(getContext(), false).getCustId(),
                        30, null, true, new ReservationUtils.GetJobListCallback() {
                            @Override
                            public void onSuccess(Ws_JobListObj res) {
                                // A null response and one whose isSuccess is false are both
                                // treated as a server failure.
                                if (res != null && res.isSuccess()) {
                                    // The decision rests on getTotalJobs, not on the size of the
                                    // returned job list.
                                    if (res.getTotalJobs() == 0) {
                                        callback.logTaskProcess(RTCheckExistingRides.this, "no active existing jobs;");
                                        callback.onTaskSuccess(reservation, RTCheckExistingRides.this);
                                    } else { // active jobs
                                        // active job means that job is not cancelled nor completed, means job is in progress
                                        // then we need to ask user to proceed with the new reservation creation
                                        callback.logTaskProcess(RTCheckExistingRides.this, "active jobs exist, ask to proceed with new reservation;");
                                        // Each dialog outcome below maps to one result of this
                                        // task, except onDismiss.
                                        JobListDialog dialog = new JobListDialog(getContext());
                                        dialog.show(res.getJobList(), new JobListDialog.Callback() {
                                            @Override
                                            public void onCreateNewReservation() {
                                                callback.logTaskProcess(RTCheckExistingRides.this, "create new reservation, even if other active reservations exist;");
                                                callback.onTaskSuccess(reservation, RTCheckExistingRides.this);
                                            }

                                            @Override
                                            public void onCancel() {
                                                callback.logTaskProcess(RTCheckExistingRides.this, "cancel new reservation creation;");
                                                callback.onError("", "", ErrorDisplayType.NONE, RTCheckExistingRides.this); // do not need to show an info or error message.
                                            }

                                            // continues with the selected existing job instead of the new reservation
                                            @Override
                                            public void onExistingReservationSelected(Ws_JobObj jobObject) {

                                                // A missing context or a job id of zero or less
                                                // gives the "Error while loading ride" dialog
                                                // instead of a lookup.
                                                if (getContext() != null && jobObject.getJobId() > 0) {
                                                    callback.logTaskProcess(RTCheckExistingRides.this, "Will show existing active reservation;");

                                                    DbProvider dbProvider = new DbProvider(getContext());
                                                    int custId = AppState.getCurrentProfile(getContext(), false).getCustId();
                                                    // The existing job is read from the local database
                                                    // by job id and customer id, not fetched from the
                                                    // server, and it is what onTaskSuccess receives
                                                    // instead of the new reservation.
                                                    Reservation existingReservation = dbProvider.getReservation(jobObject.getJobId(), custId);
                                                    callback.onTaskSuccess(existingReservation, RTCheckExistingRides.this);

                                                } else {
                                                    callback.logTaskProcess(RTCheckExistingRides.this, "something went wrong while opening existing active reservation;");
                                                    callback.onError("Error", "Error while loading ride", ErrorDisplayType.DIALOG, RTCheckExistingRides.this);
                                                }
                                            }

                                            @Override
                                            public void onDismiss() {
                                                // Only logs; neither onTaskSuccess nor onError is
                                                // called from here.
                                                callback.logTaskProcess(RTCheckExistingRides.this, "on dialog dismiss(cancel);");
                                            }
                                        });
                                    }
                                } else {
                                    callback.logTaskProcess(RTCheckExistingRides.this, "something went wrong while we were getting list of existing jobs from server;");
                                    callback.onError("Error", "Unfortunately we could not create ride", ErrorDisplayType.DIALOG, RTCheckExistingRides.this);
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                callback.logTaskProcess(RTCheckExistingRides.this, "something went wrong while we were getting list of existing jobs from server;");
                                // Request failures reported by ReservationUtils land here and ask
                                // the user to try again.
                                callback.onError("Error", "Couldn't check for existing ride. Please try again", ErrorDisplayType.DIALOG, RTCheckExistingRides.this);
                            }
                        });
            } catch (Exception e) {
                // Catches exceptions thrown synchronously while starting the request and reports
                // them the same way as a request failure.
                e.printStackTrace();
                callback.logTaskProcess(this, "something went wrong while we were getting list of existing jobs from server(exception);");
                callback.onError("Error", "Couldn't check for existing ride. Please try again", ErrorDisplayType.DIALOG, RTCheckExistingRides.this);
            }
        } else {
            callback.logTaskProcess(this, "existing reservation check is not required, skip task;");
            callback.onTaskSuccess(reservation, RTCheckExistingRides.this);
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
        return "RTCheckExistingRides";
    }
}
