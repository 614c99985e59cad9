/*
 * Defines both sides of the trip list screen. The presenter pushes the list, progress, empty and
 * error states into View. View reports a tapped reservation back through onJobSelected, and the
 * presenter answers with one of the two open calls.
 */
package com.sellarel.jlimomapprototype.activity.joblist;

import com.sellarel.jlimomapprototype.IBasePresenter;
import com.sellarel.jlimomapprototype.activity.joblist.model.JobListItem;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;

import java.util.List;

/**
 * Contract between the trip list screen and its presenter.
 */
public interface JobListContract {
    interface View {
        void showJobs(List<JobListItem> jobs);

        void showProgress(boolean visible);

        void showNoTripsFound(boolean visible);

        void showError(String message);

        /**
         * A finished or cancelled trip opens its summary.
         */
        void openSummary(int jobId, int custId);

        /**
         * A trip still running or to come goes back to the map screen.
         */
        void openReservation(int jobId);
    }

    interface Presenter extends IBasePresenter {
        void onJobSelected(Reservation reservation);
    }
}
