/*
 * Launcher step that fetches one job by device id, customer id and job id through
 * ReservationUtils.GetFutureJob. It forwards the outcome to the listener: the job object on
 * success, or the error message through onFail. The three ids are fixed at construction.
 */
package com.sellarel.jlimomapprototype.activity.launcher.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.ws.obj.job.Ws_JobObj;

public class LoadActiveJob extends LauncherTask {
    private static final String TAG = LoadActiveJob.class.getName();
    private String deviceId;
    private int custId;
    private int jobId;

    public LoadActiveJob(Context context, String deviceId, int custId, int jobId) {
        super(context);
        this.deviceId = deviceId;
        this.custId = custId;
        this.jobId = jobId;
    }

    @Override
    public void execute() {
        ReservationUtils.GetFutureJob(getContext(), deviceId, custId, jobId, new ReservationUtils.GetJobCallback() {
            @Override
            public void onSuccess(Ws_JobObj jobObj) {
                getLauncherTaskListener().onSuccess(jobObj);
            }

            @Override
            public void onError(String msg) {
                getLauncherTaskListener().onFail(msg);
            }
        });
    }
}
