/*
 * Declares what the reservation screen offers its collaborators: UI controls such as the menu,
 * drawer, toolbar icons and child-view blocking, openers for the profile and job list, access to
 * and flows around the current reservation, and payment screens. The payment methods take a
 * PaymentOptionsCallback_v2, through which the result of an account selection, or a return from a
 * form-of-payment activity, comes back to the caller.
 */
package com.sellarel.jlimomapprototype.activity.reservation;

import android.graphics.Bitmap;
import android.view.Menu;

import com.sellarel.jlimomapprototype.activity.IFOPActivity;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.CCAmtVerify;
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.PayricAdditionalSecurityObj;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapFragment;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;

public interface IReservationActivity {

    //================================================= UI METHODS ===============================================//
    Menu getMenu();
    void showMessage(String title, String message);
    void enableDrawer(boolean enable);
    void setToolbarCompanyIcons(Bitmap logo, Bitmap logoSmall, Bitmap appIconSmall);
    void blockChildViews(boolean block, boolean fade, boolean dim);

    //=============================================== OPENER METHODS =============================================//
    void openEditProfile();
    void openJobList();

    //============================================= RESERVATION METHODS ===========================================//
    void showJobMap(Reservation reservation);
    void openMiscCharge(Reservation reservation, boolean isNew);
    Reservation getReservation();
    void setReservation(Reservation reservation, boolean isNew);
    void resetReservation();
    void resetReservation(ReservationMapFragment reservationMapFragment);
    void setUpCallDispatcherButton(Reservation reservation);
    void openSummary(Reservation reservation);

    //=============================================== PAYMENT METHODS =============================================//
    void showAccountRequirementsPage(String companyName, boolean useAddress, PaymentOptionsCallback_v2 paymentOptionsCallback_v2);
    void openPaymentActivity(String paymentToPreSelectAtStart, boolean isNew, boolean isUseCurrentCreditcard, PaymentOptionsCallback_v2 paymentOptionsCallback_v2);
    void openCreditCardEditorForAccount(Ws_MobileAccount mobileAccount, PaymentOptionsCallback_v2 paymentOptionsCallback, CCAmtVerify amtVerifyObj, PayricAdditionalSecurityObj payricAdditionalSecurityObj);

    /**
     * onAccountRequirementsSelected carries the chosen account, its payment object and whether a
     * new reservation should start after the selection; onFOPActivityBack reports the
     * FOPActivityMode of the activity being left.
     */
    public interface PaymentOptionsCallback_v2{
        void onAccountRequirementsSelected(Ws_MobileAccount mobileAccount, PaymentObj paymentObj, boolean startNewReservationAfterSelection);
        void onFOPActivityBack(IFOPActivity.FOPActivityMode fopActivityMode);
    }

    /**
     * This is a member of the outer interface even though it follows the nested callback type, so
     * every implementation must provide it.
     */
    void handleNoProfileOnDevice();
}
