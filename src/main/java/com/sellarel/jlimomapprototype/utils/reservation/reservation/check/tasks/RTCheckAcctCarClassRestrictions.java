/*
 * Checks, before a reservation goes on, that an account payment allows the reservation's selected
 * car class. start works out an account id from the payment and the reservation. It looks up the
 * stored payment account for the current profile's customer in the local database, parses its JSON
 * into an account object, and asks CompanyAccountUtils whether the car class fits. On a mismatch
 * the fragment lets the user pick another class, and the check runs again on the result. Paths
 * that finish here report through onTaskSuccess or onError on the callback.
 */
package com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.fragment.reservation.IReservationMapFragment;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapFragment;
import com.sellarel.jlimomapprototype.utils.CompanyAccountUtils;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;

class RTCheckAcctCarClassRestrictions implements IReservationTask {

    /**
     * Context for the database and profile lookups; start reads it through getContext at call
     * time, so setContext changes what later runs use.
     */
    private Context context;
    /**
     * Fragment that shows the car class picker when the account rejects the current class.
     */
    private IReservationMapFragment fragment;

    /*-------------------------------------------------*/

    RTCheckAcctCarClassRestrictions(Context context, IReservationMapFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void start(final Reservation reservation, final IReservationCheckTaskCallback callback) {
        callback.logTaskProcess(this, "start;");
        // reservation car class selection will be based on account payment


        boolean isAccountName = false;
        // && binds tighter than ||, so the branch is entered when a job object and payment exist
        // and either the payment is an account type with a name, or the reservation has a
        // non-blank account display id; a card payment with a non-blank display id therefore still
        // enters.
        if (reservation.getJobObj() != null && reservation.getPayment() != null
                && (PaymentUtils.isAccount(reservation.getPayment().getType()) && (reservation.getPayment().getName() != null)
                || reservation.getAccountDisplayId() != null && !reservation.getAccountDisplayId().trim().isEmpty())) {

            callback.logTaskProcess(RTCheckAcctCarClassRestrictions.this, "payment type = account;");
            // Reflects only the payment type, so it can be false here when the branch was entered
            // through the display id alone.
            isAccountName = PaymentUtils.isAccount(reservation.getPayment().getType());

            // Account types look up by the reservation's display id and other types by the payment
            // name; either way an empty result falls back to the other of the two.
            String accountId = null;
            if (isAccountName) {
                accountId = reservation.getAccountDisplayId();
            } else {
                accountId = reservation.getPayment().getName();
            }
            if (accountId == null || accountId.isEmpty()) {
                accountId = isAccountName ? reservation.getPayment().getName() : reservation.getAccountDisplayId();
            }

            Ws_MobileAccount acctObj = null;
            // A new DbProvider is made per run; the lookup key is the current profile's customer
            // id, the resolved account id and the payment type.
            DbProvider dbProvider = new DbProvider(getContext());
            PaymentObj pObj = dbProvider.getPaymentAcct(AppState.getCurrentProfile(getContext(), false).getCustId(), accountId, reservation.getPayment().getType());
            // With no match on the account id, the card display number is tried as the key; any
            // throwable in that fallback is only logged, leaving pObj null so the task ends in the
            // "Invalid payment type" error below.
            if (pObj == null) {
                // fall back to lookup by the card display number
                try {
                    String display = reservation.getPayment().getCreditCardInfo().getDisplayNumber();
                    pObj = dbProvider.getPaymentAcct(AppState.getCurrentProfile(getContext(), false).getCustId(), display, reservation.getPayment().getType());

                } catch (Throwable t) {
                    callback.logTaskProcess(RTCheckAcctCarClassRestrictions.this, "pObj has been fixed in strange wired way :(");
                }
            }
            if (pObj != null) {
                callback.logTaskProcess(RTCheckAcctCarClassRestrictions.this, "account exist;");
                try {
                    // A JSON parse failure leaves acctObj null, which takes the business card
                    // branch and lets the task succeed.
                    acctObj = GsonUtils.fromGsonString(pObj.getJsonObj(), Ws_MobileAccount.class);
                } catch (Throwable t) {
                    t.printStackTrace();
                }

                // check if account found is not credit card
                if (acctObj != null && reservation.getPayment().getDetails().equalsIgnoreCase(acctObj.getAccountDispId())) {
                    // Reached only when the parsed account's display id equals the payment
                    // details, ignoring case; only then are car class limits enforced.
                    callback.logTaskProcess(RTCheckAcctCarClassRestrictions.this, "payment type = account (not business card);");
                    // A true result is treated as a mismatch and sends the user to reselect.
                    boolean accountNotMatchCarClass = CompanyAccountUtils.checkAcctPaymentMatchCarClass(getContext(), reservation, acctObj);
                    if (accountNotMatchCarClass) {
                        callback.logTaskProcess(RTCheckAcctCarClassRestrictions.this, "account doesn't match car class, so we have to select different car class;");

                        // The fragment owns the reselection UI; onCarClassChanged calls start
                        // again with the updated reservation, so the picker can return until a
                        // fitting class is chosen or the user cancels.
                        fragment.handleAcctPaymentNotMatchCarClass(getContext(), reservation, new ReservationMapFragment.HandleAcctPaymentMatchCarClassCallback() {
                            @Override
                            public void onCarClassChanged(Reservation reservation) {
                                callback.logTaskProcess(RTCheckAcctCarClassRestrictions.this, "car class changed;");
                                // re-run the check with the newly selected car class
                                start(reservation, callback);
                            }

                            @Override
                            public void onCancel() {
                                callback.logTaskProcess(RTCheckAcctCarClassRestrictions.this, "car class dialog cancelled;");
                                callback.onError("Error", "Please select different car class", ErrorDisplayType.DIALOG, RTCheckAcctCarClassRestrictions.this);
                            }
                        });

                    } else {
                        callback.logTaskProcess(RTCheckAcctCarClassRestrictions.this, "account match car class;");
                        callback.onTaskSuccess(reservation, RTCheckAcctCarClassRestrictions.this);
                    }
                } else {
                    // A display id that doesn't match the details, or an account that couldn't be
                    // parsed, counts as a business card and passes.
                    callback.logTaskProcess(RTCheckAcctCarClassRestrictions.this, "payment type = business card;");
                    callback.onTaskSuccess(reservation, RTCheckAcctCarClassRestrictions.this);
                }
            } else {
                callback.logTaskProcess(RTCheckAcctCarClassRestrictions.this, "no payment object found in database;");
                callback.onError("Error", "Invalid payment type", ErrorDisplayType.DIALOG, RTCheckAcctCarClassRestrictions.this);
            }
        } else {
            // Non-account payments, or a missing job object or payment, skip the check and pass
            // the reservation on unchanged.
            callback.logTaskProcess(this, "Payment type is not account, exit task;");
            callback.onTaskSuccess(reservation, this);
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
        return "RTCheckAcctCarClassRestrictions";
    }
}
