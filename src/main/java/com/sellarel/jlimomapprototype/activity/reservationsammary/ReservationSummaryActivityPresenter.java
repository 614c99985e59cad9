/*
 * Loads the reservation for the given job and customer, puts the title on the view, swaps in the
 * car class held in local data, clears that job's notifications, then opens the summary only if
 * the ride was dropped off or cancelled. A missing reservation and any other status both go to
 * onNoReservationFound. onPause and onResume do nothing.
 */
package com.sellarel.jlimomapprototype.activity.reservationsammary;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.utils.notifications.IJLimoNotificationManager;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;

import javax.inject.Inject;

public class ReservationSummaryActivityPresenter implements ReservationSummaryActivityContract.Presenter {
    private final ReservationSummaryActivityContract.View view;
    private final AppLocalDataSource appLocalDataSource;
    private final IJLimoNotificationManager notificationManager;

    @Inject
    public ReservationSummaryActivityPresenter(ReservationSummaryActivityContract.View view, AppLocalDataSource appLocalDataSource,
                                               IJLimoNotificationManager notificationManager) {
        this.view = view;
        this.appLocalDataSource = appLocalDataSource;
        this.notificationManager = notificationManager;
    }

    @Override
    public void init(final int jobId, final int customerId) {
        final Reservation reservation = this.appLocalDataSource.getReservation(jobId, customerId);
        if (reservation != null) {
            view.setToolbarTitle(reservation);
            // Each link of the car-class chain is null-checked; if any is null or the id itself is
            // null, the fixed id "SD" is used.
            String classId = reservation.getCarClass() != null && reservation.getCarClass().getCarClass() != null ? reservation.getCarClass().getCarClass().getCarClassId() : null;
            if (classId == null) {
                classId = "SD";
            }
            // The class is looked up per company; if nothing is found, the reservation keeps its
            // original car class.
            final CarClassObj carClass = this.appLocalDataSource.fetchCarClass(classId, this.appLocalDataSource.getCompanyId(reservation));
            if (carClass != null) {
                reservation.setCarClass(carClass);
            }
            // Only positive job ids clear notifications, so the -1 default from the activity skips
            // this.
            if (jobId > 0) {
                this.notificationManager.removeAllNotificationsForJob(jobId);
            }
            // For a reservation that exists but is still active, the view gets the same not-found
            // callback as for a missing one.
            if (ReservationUtils.isReservationDroppedOffOrCancelled(reservation)) {
                view.openSummaryView(reservation);
            } else {
                view.onNoReservationFound(jobId);
            }
        } else {
            view.onNoReservationFound(jobId);
        }
    }

    @Override
    public boolean onBackButtonPressed() {
        return false;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
