/*
 * Decides whether an account-paid reservation still needs account requirements before the chain
 * can go on. If the job has none yet, the task finds the customer's stored account by name and
 * parses its JSON. When that account lists requirements, it interrupts the chain and opens the
 * requirements page; otherwise it reports success. Reservations not paid by account have their
 * requirements cleared and pass straight through.
 */
package com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.fragment.reservation.IReservationMapFragment;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.job.Ws_JobObj;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;

/**
 * Checks account requirements and call Account Requirements Fragment to set requirements.
 */
public class RTCheckAccountRequirements implements IReservationTask {

    private static final String MISSING_ACCOUNT_REQUIREMENTS = "Enter account requirements";
    private IReservationTask.IReservationCheckTaskCallback iReservationCheckTaskCallback;
    private Reservation reservation;
    private Context context;
    private Ws_InitParam initParams;
    private IReservationMapFragment fragment;

    /**
     * The constructor is package-private, so only code in this package can create the task.
     */
    RTCheckAccountRequirements(Context context, Ws_InitParam initParams, IReservationMapFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        this.initParams = initParams;
    }

    @Override
    public void start(Reservation reservation, IReservationTask.IReservationCheckTaskCallback callback) {
        callback.logTaskProcess(this, "start;");

        this.reservation = reservation;
        iReservationCheckTaskCallback = callback;
        // The reservation is used here without a null check, so start needs a non-null
        // reservation.
        Ws_JobObj jobObj = reservation.getJobObj();

        // An account is recognised either by an account payment type that has a name or by a
        // non-blank account display id. That covers a default "CH" payment whose display string
        // was stored as the account display id.
        if (jobObj != null
                && reservation.getPayment() != null
                && ((PaymentUtils.isAccount(reservation.getPayment().getType()) && reservation.getPayment().getName() != null)
                || (reservation.getAccountDisplayId() != null && !reservation.getAccountDisplayId().trim().isEmpty()))) {
            callback.logTaskProcess(this, "payment type = account;");
            if (reservation.getJobObj().getAcctReq() == null) {
                callback.logTaskProcess(this, "no requirements set on reservation object;");
                DbProvider dbProvider = new DbProvider(getContext());
                String name = null;
                if (PaymentUtils.isAccount(reservation.getPayment().getType())) {
                    name = reservation.getPayment().getName();
                }
                // The lookup name prefers the account payment's own name and falls back to the
                // display id when that name is null or empty. For example, a nameless account
                // payment with display id "A1" is looked up as "A1".
                name = (name == null || name.isEmpty()) ? reservation.getAccountDisplayId() : name;
                PaymentObj paymentObjByName = dbProvider.getPaymentObjByName(reservation.getCustId(), name);

                Ws_MobileAccount acc = null;
                // A null lookup result or unreadable JSON throws inside this try, which leaves acc
                // null and leads to the no-requirements success path.
                try {
                    acc = GsonUtils.fromJson(paymentObjByName.getJsonObj(), Ws_MobileAccount.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (acc != null && acc.getReqs() != null && acc.getReqs().size() > 0) {
                    callback.logTaskProcess(this, "will open showAccountRequirementsPage();");

                    // This branch calls neither onTaskSuccess nor onError: the chain is marked
                    // interrupted and the requirements page takes over.
                    callback.onReservationActionInterrupted();
                    fragment.showAccountRequirementsPage(acc.getAccountDispId(), true);
                } else {
                    callback.logTaskProcess(this, "no requirements on account;");
                    callback.onTaskSuccess(reservation, this);
                }
            } else {
                callback.logTaskProcess(this, "account requirements have been set;");
                callback.onTaskSuccess(reservation, this);
            }
        } else {
            // Requirements left from an earlier account choice are dropped once the payment no
            // longer counts as an account.
            reservation.setAcctReq(null);
            callback.logTaskProcess(this, "payment type != account");
            callback.onTaskSuccess(reservation, this);
        }
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public String getTaskName() {
        return "RTCheckAccountRequirements";
    }

}
