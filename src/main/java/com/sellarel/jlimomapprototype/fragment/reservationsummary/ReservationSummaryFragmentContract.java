/*
 * Declares the two sides of the reservation summary screen. The presenter side takes user actions,
 * such as ordering a ride again or ordering the ride back, sending an email, and rating a ride.
 * The view side shows reservation data, maps, pictures and dialogs in response.
 */
package com.sellarel.jlimomapprototype.fragment.reservationsummary;

import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.sellarel.jlimomapprototype.IBasePresenter;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.fragment.IBaseFragment;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.ws.obj.Ws_Address;

import java.util.List;

public interface ReservationSummaryFragmentContract {
    /**
     * Screen-side callbacks that the presenter uses to render a Reservation, show errors and
     * switch to reorder flows.
     */
    interface View extends IBaseFragment{
        void setViews(Reservation reservation);

        void showError(String message);

        void closeApp();

        void showStaticMap(Bitmap bitmap);

        void setAdapter(Reservation reservation);

        void showRateRide(Reservation reservation);

        void updateData(Reservation reservationSummaryList);

        void recycleViews(Reservation reservation);

        void setDriverPicture(Bitmap bitmap);

        void showMapProgress();

        void refreshAdapter();

        void removeAllActionButtons();

        void showRideRatedSuccess(Reservation reservation);

        void showDialogForReorderRideBackIfPickUpAddressIsAirport(Reservation reservation);

        /**
         * Passes the reservation as an int id so the screen can start the reorder from its
         * reservation view.
         */
        void reorderRideOnReservationView(int resId);

        void reorderRideBackOnReservationView(int resId);

        void setPaymentObjectList(List<PaymentObj> paymentObjList);
    }
    /**
     * Actions forwarded from the screen; init must receive the fragment's args before the other
     * calls have data to work on.
     */
    interface Presenter extends IBasePresenter {

        void init(ReservationSummaryFragment.ReservationSummaryFragmentArgs args);

        void onOrderRideClicked();

        void onOrderRideBackClicked();

        /**
         * Receives the dialog, its input field and its container so the presenter can read the
         * address and update or close the dialog itself.
         */
        void onSendEmailClicked(AlertDialog alertDialog, EditText input, RelativeLayout dialogContainer);

        void onRideRateSelected(int rateId, String email, Double tip, double amount, boolean isUpdateCase);

        /**
         * Takes a caller-supplied timestamp, which the presenter can use to tell apart clicks that
         * come too close together.
         */
        void setLastClickedTime(long time);

        void reorderRideWithAddress(Ws_Address address);
    }
}
