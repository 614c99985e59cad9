/*
 * Builds and hands out the app's screen fragments. The map, reservation summary, card editor, misc
 * charge, shuttle and Payrix gateway fragments are each cached in a static field, while
 * payment-option, add-account and account-editor fragments are built fresh on every call. Cached
 * getters reuse the held fragment unless the field is null or a force flag is passed, and then
 * push the caller's data onto it through setters. The three dispose methods null a cache so that
 * the next getter call builds a new fragment. Because all state is static, every caller in the
 * process shares the same instances.
 */
package com.sellarel.jlimomapprototype.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.fragment.accounteditor.AccountEditorFragment;
import com.sellarel.jlimomapprototype.fragment.addaccount.AddAccountFragment;
import com.sellarel.jlimomapprototype.fragment.misccharge.MiscChargeOptionsFragment;
import com.sellarel.jlimomapprototype.fragment.payrixgateway.PayrixCCGatewayFragment;
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.PayrixGatewayFragmentObj;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapFragment;
import com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryFragment;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.database.obj.CreditCardInfoObj;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.view.mainscreen.IReservationButton;
import com.sellarel.ws.obj.payment.Ws_CCFraudStatusResult;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;

public class AppFragmentFactory {

    public static final String TAG = AppFragmentFactory.class.getName();

    /**
     * Each cached fragment stays until a forced rebuild replaces it or a dispose method clears it,
     * so it outlives any single screen that asked for it.
     */
    private static ReservationMapFragment reservationMapInstance;
    private static ReservationSummaryFragment reservationSummaryFragment2;
    private static PayrixCCGatewayFragment payrixCCGatewayFragment;
    private static CCEditorFragment ccEditorFragment;
    private static MiscChargeOptionsFragment miscChargeOptionFragment;
    private static ShuttleFragment shuttleFragment;


    /**
     * Private constructor so the class is used only through its static members.
     */
    private AppFragmentFactory() {

    }

    /**
     * Reuses the cached map fragment unless none exists or forceCreateNew is true. A null
     * reservation is not pushed, so a reused fragment keeps the reservation it already had.
     */
    public static ReservationMapFragment getReservationMapFragment(boolean forceCreateNew, Reservation reservation) {
        if (reservationMapInstance == null || forceCreateNew) {
            reservationMapInstance = new ReservationMapFragment();
        }
        if (reservation != null) {
            reservationMapInstance.setReservation(reservation);
        }
        return reservationMapInstance;
    }


    /**
     * Shows reservation info
     */
    public static Fragment getReservationSummaryFragment2(boolean forceCreateNew) {
        // Delegates with NOW as the button type.
        return getReservationSummaryFragment2(IReservationButton.ReservationButtonType.NOW, forceCreateNew);
    }


    /**
     * Shows reservation info
     */
    public static Fragment getReservationSummaryFragment2(IReservationButton.ReservationButtonType type, boolean forceCreateNew) {
        Logger.print(TAG, "getReservationSummaryFragment2() was called for reservation = , createNew = " + forceCreateNew);
        // The type is applied only when a fragment is built here. For example, a first call with
        // NOW followed by a call with another type and forceCreateNew false returns the same
        // fragment, still set to NOW.
        if (reservationSummaryFragment2 == null || forceCreateNew) {
            reservationSummaryFragment2 = new ReservationSummaryFragment();
            reservationSummaryFragment2.setType(type);
        }
        return reservationSummaryFragment2;
    }


    /**
     * Built fresh on every call and never cached.
     */
    public static Fragment getFOPListFragment() {
        Fragment paymentOptionsFragment = new FOPListFragment();
        return paymentOptionsFragment;
    }

    /**
     * Always builds a new editor and stores it in the shared cache, replacing any earlier one.
     * Null card info, account or fraud result are skipped, leaving the fragment's defaults, but
     * the profile is set even when null.
     */
    public static Fragment getCCEditorFragment(Ws_Profile profile, CreditCardInfoObj creditCardInfoObj, Ws_MobileAccount account, Ws_CCFraudStatusResult ccFraudStatusResult) {
        ccEditorFragment = new CCEditorFragment();
        if (creditCardInfoObj != null) {
            ccEditorFragment.setCreditCardInfoObj(creditCardInfoObj);
        }
        if (account != null) {
            ccEditorFragment.setBusinessAccount(account);
        }
        ccEditorFragment.setProfile(profile);
        if (ccFraudStatusResult != null) {
            ccEditorFragment.setCCFraudStatusResult(ccFraudStatusResult);
        }
        return ccEditorFragment;
    }

    /**
     * The argument order differs from the four-argument overload: account comes before card info.
     * On the reuse branch every setter is called, even with null arguments, whereas the
     * fresh-build path skips nulls.
     */
    public static Fragment getCCEditorFragment(Ws_Profile profile,  Ws_MobileAccount account, CreditCardInfoObj creditCardInfoObj, boolean forceCreateNew, Ws_CCFraudStatusResult ccFraudStatusResult) {
        if (ccEditorFragment == null || forceCreateNew) {
            // The cast holds because the other overload always returns a CCEditorFragment. That
            // overload has already stored it in the cache, so this assignment repeats that store.
            ccEditorFragment = (CCEditorFragment)getCCEditorFragment(profile, creditCardInfoObj, account, ccFraudStatusResult);
        } else {
            ccEditorFragment.setCreditCardInfoObj(creditCardInfoObj);
            ccEditorFragment.setBusinessAccount(account);
            ccEditorFragment.setProfile(profile);
            ccEditorFragment.setCCFraudStatusResult(ccFraudStatusResult);

        }
        return ccEditorFragment;
    }

    public static Fragment getAddAccountFragment() {
        return new AddAccountFragment();
    }

    /**
     * Built fresh on every call. The listener goes in through a setter, while the mode and the
     * payment object, converted to a JSON string by GsonUtils, go into the arguments Bundle that
     * Android keeps when it recreates a fragment.
     */
    public static Fragment getAccountEditorFragment(PaymentObj pObj, AccountEditorFragment.AccountEditorFragmentListener listener, AccountEditorFragment.AccountEditorFragmentMode mode) {

        AccountEditorFragment accountEditorFragment = new AccountEditorFragment();
        accountEditorFragment.setListener(listener);
        Bundle args = new Bundle();
        args.putSerializable(AccountEditorFragment.MODE_ARG, mode);
        args.putString(AccountEditorFragment.PAYMENT_OBJ_JSON_ARG, GsonUtils.toGsonString(pObj));
        accountEditorFragment.setArguments(args);
        return accountEditorFragment;
    }

    /**
     * Has no force flag and no dispose method, so once created the same instance is returned for
     * the life of the process. The reservation and fromSaveAction are set on every call, even when
     * the reservation is null.
     */
    public static Fragment getMiscChargeOptionFragment(Reservation reservation, boolean fromSaveAction) {
        if ( miscChargeOptionFragment == null) {
            miscChargeOptionFragment = new MiscChargeOptionsFragment();
        }
        miscChargeOptionFragment.setReservation(reservation);
        miscChargeOptionFragment.setFromSaveAction(fromSaveAction);
        return miscChargeOptionFragment;
    }

    /**
     * Clears the cached editor so that the next cached getter call builds a new one.
     */
    public static void disposeCcEditorFragment(){
        ccEditorFragment = null;

    }

    /**
     * Created once and never replaced or cleared by this class.
     */
    public static Fragment getShuttleFragment(){
        if (shuttleFragment == null){
            shuttleFragment = new ShuttleFragment();
        }
        return shuttleFragment;
    }

    public static void disposeReservationMapFragment(){
        reservationMapInstance = null;

    }

    /**
     * fragmentObj is read without a null check, so callers must pass one. Only non-null fields are
     * pushed onto the cached fragment, so a reused instance keeps earlier values; for example, its
     * previous Ws payment stays when the new object has none.
     */
    public static Fragment getPayrixCCGatewayFragment(PayrixGatewayFragmentObj fragmentObj){

        if (payrixCCGatewayFragment == null){
            payrixCCGatewayFragment = new PayrixCCGatewayFragment();
        }
        if (fragmentObj.getCcFraudStatusResult() != null){
            payrixCCGatewayFragment.setCCFraudStatus(fragmentObj.getCcFraudStatusResult());
        }
        if (fragmentObj.getProfile() != null){
            payrixCCGatewayFragment.setProfile(fragmentObj.getProfile());
        }
        if (fragmentObj.getAccount() != null){
            payrixCCGatewayFragment.setBusinessAccount(fragmentObj.getAccount());
        }
       if (fragmentObj.getCcAmtVerify() != null){
           payrixCCGatewayFragment.setCCVerificationRequired(fragmentObj.getCcAmtVerify());
       }
       if (fragmentObj.getWsPayment() != null){
           payrixCCGatewayFragment.setPayrixWsPaymentObj(fragmentObj.getWsPayment());
       }
        return payrixCCGatewayFragment;
    }

    /**
     * After this call, the next getter call builds a new gateway fragment that has none of the
     * values set on the previous one.
     */
    public static void disposePayrixGatewayFragment(){
        payrixCCGatewayFragment = null;
    }


}
