/*
 * Fills in defaults on a reservation just before it is saved, changing it in place and then
 * passing it on with onTaskSuccess. When a job object is present, it sets the current customer and
 * device ids. It also supplies an as-directed drop-off, a passenger count of one, and a payment
 * taken from the customer's stored default, or cash if there is none. It then copies an account
 * payment's company id onto the job and zeroes the car price. A reservation without a job object
 * passes through unchanged, and the shown code has no onError path.
 */
package com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.fragment.reservation.IReservationMapFragment;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.payment.Ws_Payment;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;

public class RTBeforeSave implements IReservationTask {

    private Context context;
    private Ws_InitParam initParam;
    private IReservationMapFragment fragment;

    public RTBeforeSave(Context context, Ws_InitParam initParams, IReservationMapFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        this.initParam = initParams;
    }

    @Override
    public void start(Reservation reservation, IReservationCheckTaskCallback callback) {
        callback.logTaskProcess(this, "start;");

        if (reservation != null && reservation.getJobObj() != null) {
            //customer id
            reservation.setCustId(AppState.getCurrentProfile(context, false).getCustId());
            callback.logTaskProcess(this, "customer id has been set;");

            //device id
            reservation.setDeviceId(DeviceUtils.getDeviceId(getContext()));
            callback.logTaskProcess(this, "device id has been set;");

            //drop off address
            if (reservation.getDOAddress() == null) {
                // Without a drop-off, the ride is marked as directed, and the pick-up city is
                // copied into the new address.
                Ws_Address doAddr = new Ws_Address();
                doAddr.setAsDirected(true);
                doAddr.setCity(reservation.getPUAddress().getCity());
                reservation.setDOAddress(doAddr);
                callback.logTaskProcess(this, "drop off address set to as-directed;");
            }

            //passenger amount
            if (reservation.getPassengers() == 0) {
                reservation.setPassengers(1);
                callback.logTaskProcess(this, "passenger amount set to 1;");
            }

            //payment
            if (reservation.getPayment() == null) {
                DbProvider dbProvider = new DbProvider(context);
                PaymentObj defPaymentObj = dbProvider.getDefaultPayment(reservation.getCustId());
                if (defPaymentObj != null) {
                    Ws_Payment wsP = new Ws_Payment();
                    wsP.setDetails(defPaymentObj.getDisplayStr());
                    wsP.setIsDefault(defPaymentObj.isDefault());
                    wsP.setSeq((int)defPaymentObj.getFopSeqNum());
                    wsP.setType(defPaymentObj.getPaymentType());
                    // Only an account payment (type "CH") keeps its display string as the account
                    // display id. Any other default clears it to an empty string, and because the
                    // company id block below also requires type "CH", that block is skipped.
                    if(defPaymentObj.getPaymentType().equals("CH")){
                        reservation.setAccountDispId(defPaymentObj.getDisplayStr());
                    }else{
                        reservation.setAccountDispId("");
                    }

                    reservation.setPayment(wsP);
                    callback.logTaskProcess(this, "payment set to default;");
                } else {
                    //cash by default
                    Ws_Payment wsP = new Ws_Payment();
                    wsP.setType("CA");
                    wsP.setDetails("CASH");
                    reservation.setPayment(wsP);
                    callback.logTaskProcess(this, "payment set to cash;");
                }
            }

            //set account payment to compId
            if (reservation.getPayment() != null && "CH".equals(reservation.getPayment().getType()) && reservation.getAccountDisplayId() != null) {
                DbProvider dbProvider = new DbProvider(context);
                PaymentObj dbObj = dbProvider.getPaymentObjByName(reservation.getCustId(), reservation.getAccountDisplayId());
                if (dbObj.getJsonObj() != null && !dbObj.getJsonObj().isEmpty()) {
                    Ws_MobileAccount m_acc = null;
                    try {
                        m_acc = GsonUtils.fromJson(dbObj.getJsonObj(), Ws_MobileAccount.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (m_acc != null && m_acc.getCompId() != null && !m_acc.getCompId().isEmpty()) {
                        reservation.getJobObj().setCompId(m_acc.getCompId());
                    }
                }
            }

            // Round trip is switched off whenever the drop-off is as directed, including the
            // default created above. That block is also why the drop-off cannot be null at this
            // point.
            if (reservation.getDOAddress().isAsDirected()) {
                reservation.getJobObj().setRoundTrip(false);
            }

            //reset car price to default value
            reservation.getJobObj().setCarPrice(0.0);
        }

        callback.onTaskSuccess(reservation, this);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public String getTaskName() {
        return "RTBeforeSave";
    }
}
