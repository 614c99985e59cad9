/*
 * On each resume the presenter reads the stored profile and checks connectivity. It then asks
 * ReservationDataSource for the customer's jobs on an io thread and handles the reply on the main
 * thread. toItems turns each job into a Reservation with a computed status, stores it, and buckets
 * it by groupType; the groups are flattened in enum order. The subscription lives in disposables
 * and is cleared on pause, so a reply arriving after pause never reaches the view.
 */
package com.sellarel.jlimomapprototype.activity.joblist;

import com.sellarel.jlimomapprototype.activity.joblist.model.JobListGroup;
import com.sellarel.jlimomapprototype.activity.joblist.model.JobListGroupType;
import com.sellarel.jlimomapprototype.activity.joblist.model.JobListItem;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.ReservationDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.ws.obj.job.Ws_JobListObj;
import com.sellarel.ws.obj.job.Ws_JobObj;
import com.sellarel.ws.obj.profile.Ws_Profile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads the current customer's trips each time the screen shows, keeps them in the local store
 * so the summary and map screens can open them by id, and lists current, upcoming, then past trips.
 */
public class JobListPresenter implements JobListContract.Presenter {
    /**
     * Sent as the second argument of fetchJobList on every resume.
     */
    private static final int HISTORY_JOBS = 30;

    private final JobListContract.View view;
    private final ReservationDataSource reservationDataSource;
    private final AppLocalDataSource appLocalDataSource;
    private final UserDataSource userDataSource;
    /**
     * Holds the in-flight job list request. onPause clears it, so each resume starts exactly one
     * fresh request.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public JobListPresenter(JobListContract.View view, ReservationDataSource reservationDataSource,
                            AppLocalDataSource appLocalDataSource, UserDataSource userDataSource) {
        this.view = view;
        this.reservationDataSource = reservationDataSource;
        this.appLocalDataSource = appLocalDataSource;
        this.userDataSource = userDataSource;
    }

    @Override
    public void onResume() {
        Ws_Profile profile = userDataSource.fetchUserProfile();
        // A missing profile or a custId of zero or below leaves no customer to ask about, so the
        // list is emptied and the empty state shown without any network call.
        if (profile == null || profile.getCustId() <= 0) {
            view.showJobs(new ArrayList<>());
            view.showNoTripsFound(true);
            return;
        }
        // Offline, the error is shown and the list is left as it was. Progress was never turned
        // on, so there is nothing to turn off.
        if (!appLocalDataSource.isInternetConnectionAvailable()) {
            view.showError("No internet connection");
            return;
        }
        view.showProgress(true);
        disposables.add(reservationDataSource.fetchJobList(profile.getCustId(), HISTORY_JOBS, null, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Both branches hide progress first, so the spinner never outlives the
                    // request.
                    view.showProgress(false);
                    List<JobListItem> jobs = toItems(result);
                    view.showJobs(jobs);
                    // The empty state follows the filtered list. A reply whose jobs all lack job
                    // info or a group still shows no trips found.
                    view.showNoTripsFound(jobs.isEmpty());
                }, error -> {
                    view.showProgress(false);
                    view.showError(error.getMessage());
                }));
    }

    @Override
    public void onPause() {
        // clear disposes the pending request but leaves the container usable, so the next onResume
        // can add a new one. After dispose, any later add would be disposed at once.
        disposables.clear();
    }

    @Override
    public boolean onBackButtonPressed() {
        // The presenter never consumes back, so the activity handles it.
        return false;
    }

    @Override
    public void onJobSelected(Reservation reservation) {
        // The summary is opened with the customer id as well as the job id. Reopening a live trip
        // passes only the job id; toItems already saved that reservation to the store.
        if (ReservationUtils.isReservationDroppedOffOrCancelled(reservation)) {
            view.openSummary(reservation.getJobId(), reservation.getCustId());
        } else {
            view.openReservation(reservation.getJobId());
        }
    }

    /**
     * Jobs whose status has no group (not yet submitted) are left out, as in the expandable list.
     */
    private List<JobListItem> toItems(Ws_JobListObj result) {
        // EnumMap iterates in the enum's declaration order. The flattened list is therefore
        // current, upcoming, then past, whatever order the jobs arrive in.
        Map<JobListGroupType, JobListGroup> groups = new EnumMap<>(JobListGroupType.class);
        if (result != null && result.getJobList() != null) {
            for (Ws_JobObj job : result.getJobList()) {
                // A job without info has no status to compute, so it is skipped before any
                // Reservation is built.
                if (job.getJobInfo() == null) {
                    continue;
                }
                Reservation reservation = new Reservation(job);
                // The status must be set before grouping, because groupType reads it from the
                // reservation.
                reservation.setStatus(ReservationUtils.getStatus(reservation, job.getJobInfo()));
                JobListGroupType type = groupType(reservation.getStatus());
                if (type == null) {
                    continue;
                }
                // Only grouped jobs are saved, so a job left out of the list is not stored either.
                reservationDataSource.saveReservation(reservation);
                // A group is created on first use, so a group type with no jobs never appears.
                if (!groups.containsKey(type)) {
                    groups.put(type, new JobListGroup(type));
                }
                // addItem replaces an item with the same job id. A job id repeated in the reply
                // keeps only the later copy, placed at the earlier copy's position before sorting.
                groups.get(type).addItem(new JobListItem(reservation));
            }
        }
        List<JobListItem> items = new ArrayList<>();
        for (JobListGroup group : groups.values()) {
            // Each group is sorted before its items are appended. For example, past trips at 9:00
            // and 11:00 come out as 11:00, then 9:00.
            group.sortItemList();
            items.addAll(group.getItems());
        }
        return items;
    }

    /**
     * Returns null for a null status and for any status not listed. toItems treats null as "leave
     * the job out".
     */
    private static JobListGroupType groupType(Reservation.ReservationStatus status) {
        if (status == null) {
            return null;
        }
        switch (status) {
            case LOOKING_FOR_A_DRIVER:
            case CAR_ASSIGNED:
            case ON_LOCATION:
            case PICKED_UP:
                return JobListGroupType.CURRENT_TRIPS;
            case FUTURE_SUBMITTED:
                return JobListGroupType.UPCOMING_TRIPS;
            case CANCELLED:
            case DROPPED_OFF:
                return JobListGroupType.PAST_TRIPS;
            default:
                return null;
        }
    }
}
