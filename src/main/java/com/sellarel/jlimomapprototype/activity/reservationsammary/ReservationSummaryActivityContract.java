/*
 * Lets the summary presenter, given a job id and a customer id through init, either hand the found
 * reservation to the view for the title and summary or report that none exists for that job id.
 */
package com.sellarel.jlimomapprototype.activity.reservationsammary;

import com.sellarel.jlimomapprototype.IBasePresenter;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;

/**
 * Contract between the reservation summary screen and its presenter.
 */
public interface ReservationSummaryActivityContract {
    interface View {
        void setToolbarTitle(Reservation reservation);

        void openSummaryView(Reservation reservation);

        void onNoReservationFound(int jobId);
    }

    interface Presenter extends IBasePresenter {
        void init(int jobId, int customerId);
    }
}
