/*
 * Verifies the coupon on a reservation with the server. It first fills in a missing fare id on the
 * job from the local database. It then calls CouponUtils.verifyCoupon only when there is a coupon
 * and either the init parameters report an Aleph connection and a fare id is set, or they report
 * no connection; in every other case the reservation passes through as a success. A server reply
 * counts only if it carries the same coupon code, which is then applied to the reservation; a
 * server error removes the coupon and stops the action.
 */
package com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.fragment.reservation.IReservationMapFragment;
import com.sellarel.jlimomapprototype.utils.CouponUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.JobFareObj;
import com.sellarel.ws.obj.Ws_Coupon;
import com.sellarel.ws.obj.Ws_InitParam;

import org.json.JSONException;

public class RTVerifyCoupon implements IReservationTask {

    private Context context;
    private IReservationMapFragment fragment;
    private Ws_InitParam initParams;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    RTVerifyCoupon(Context context, final Ws_InitParam initParams, IReservationMapFragment fragment){
        this.context = context;
        this.fragment = fragment;
        this.initParams = initParams;
    }

    @Override
    public void start(final Reservation reservation, final IReservationCheckTaskCallback callback) {

        callback.logTaskProcess(this, "start");

        // Looks up a fare when the id is null or empty; an existing id is left as it is.
        // getJobObj and getCarClass are not null-checked.
        if(reservation != null &&
                (reservation.getJobObj().getAlephFareId() == null ||
                reservation.getJobObj().getAlephFareId().equals(""))){

            DbProvider dbProvider = new DbProvider(getContext());
            // The lookup uses the job id and the car class id. When no row matches, the fare id
            // stays null, and while connected that makes the check below skip verification.
            JobFareObj fareObj = dbProvider.getFareId(reservation.getJobId(),
                    reservation.getCarClass().getCarClass().getCarClassId());

            if(fareObj != null){
                reservation.getJobObj().setAlephFareId(fareObj.getFareId());
            }
        }

        // Example: connected with a null fare id gives false, so the coupon is not verified; when
        // not connected, the fare id is ignored entirely.
        if (reservation != null && reservation.getCoupon() != null &&
                (AppState.getInitParameters(getContext()).isConnectedToAleph() && reservation.getJobObj().getAlephFareId() != null
                        ||!AppState.getInitParameters(getContext()).isConnectedToAleph())) {

            try {
                CouponUtils.verifyCoupon(getContext(), reservation.getCoupon().getCouponCd(), reservation.getJobObj(), new CouponUtils.VerifyCouponCallback() {
                    @Override
                    public void onSuccess(Ws_Coupon coupon) {
                        // The returned code must equal the reservation's code; a null coupon or a
                        // different code is reported as an error dialog.
                        if (coupon != null && reservation != null && reservation.getCoupon() != null &&
                                coupon.getCouponCd() != null && coupon.getCouponCd().equals(reservation.getCoupon().getCouponCd())) {

                            reservation.updateCoupone(coupon, context);
                            callback.onTaskSuccess(reservation, RTVerifyCoupon.this);
                        } else {
                            callback.onError("Error", "Can Not Verify coupon (coupon == null from server)", IReservationTask.ErrorDisplayType.DIALOG, RTVerifyCoupon.this);
                        }
                    }

                    // The coupon is dropped and a warning shown, and the action stops so the rider
                    // sees the ride without it before booking again.
                    @Override
                    public void onError(String msg) {
                        // The coupon is removed before the warning is shown, so a later run of the
                        // chain finds no coupon and skips verification.
                        reservation.setCoupon(null);

                        MessageDialog messageDialog = new MessageDialog(getContext());
                        String title = "Coupon Warning";

                        messageDialog.show(title, msg);
                        callback.onError("", "", IReservationTask.ErrorDisplayType.NONE, RTVerifyCoupon.this);
                    }
                });

            } catch (JSONException e) {
                // Thrown by the verifyCoupon call itself; the task ends with an error dialog and
                // the coupon stays on the reservation.
                callback.onError("Error", "Can Not Verify coupon", IReservationTask.ErrorDisplayType.DIALOG, this);
                e.printStackTrace();
            }
        } else {
            // No coupon, or no fare id while connected: the reservation passes on unchanged as a
            // success.
            callback.onTaskSuccess(reservation, this);
        }
    }

    @Override
    public String getTaskName() {
        return "RTVerifyCoupon";
    }

}
