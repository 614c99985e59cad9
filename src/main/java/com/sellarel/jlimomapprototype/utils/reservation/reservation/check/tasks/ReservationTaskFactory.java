/*
 * Maps each step of ReservationActionManager.CreateReservationTaskList to a new task built from
 * the same context, init parameters and fragment, so a caller can run every step through the
 * shared IReservationTask interface. Each call creates a new object, and nothing is cached between
 * calls. Three more builders return the cancel, order-ride-back and get-from-server tasks, which
 * take no step type.
 */
package com.sellarel.jlimomapprototype.utils.reservation.reservation.check.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.fragment.reservation.IReservationMapFragment;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationActionManager;
import com.sellarel.ws.obj.Ws_InitParam;

public class ReservationTaskFactory {

    /**
     * A null taskType throws NullPointerException at the switch, as any Java switch on a null enum
     * does.
     */
    public static IReservationTask getReservationCheckTask(Context context ,final Ws_InitParam initParams,
                                                           IReservationMapFragment fragment,
                                                           ReservationActionManager.CreateReservationTaskList taskType){

        IReservationTask task;

        switch (taskType){

            case BEFORE_CHECK_RESERVATION :
                task = new RTBeforeCheck(context,initParams,fragment);
                break;

            case CHECK_CAR_SEATS :
                task = new RTCheckCarSeats(context,initParams,fragment);
                break;

            case CHECK_ACCT_CAR_CLASS_RESTRICTIONS:
                // The only task here built without initParams.
                task = new RTCheckAcctCarClassRestrictions(context,fragment);
                break;

            case IS_PICKUP_ADDRESS_AIRPORT:
                task = new RTCheckPickupAddressAirport(context,initParams,fragment);
                break;

            case CHECK_CONFIRMATION_PASSENGER_LUGGAGE_REQUIRED:
                task = new RTPassengerAndLuggageConfirmation(context, initParams, fragment);
                break;

            case CAR_CLASS_CHECK:
                task = new RTCarClassCheck(context, initParams, fragment);
                break;

            case PROFILE_CHECK :
                task = new RTCheckProfile(context, initParams, fragment);
                break;

          case EXISTING_RESERVATION_CHECK:
              task = new RTCheckExistingRides(context, initParams, fragment);
              break;

            case CHECK_ACCOUNT_REQUIREMENTS :
                task = new RTCheckAccountRequirements(context,initParams,fragment);
                break;

            case VERIFY_COUPON :
                task = new RTVerifyCoupon(context,initParams,fragment);
                break;

            case CHECK_RESERVATION_REQUIREMENTS:
                task = new RTCheckReservationRequirements(context,initParams,fragment);
                break;

            case AIRPORT_PICK_UP :
                task = new RTCheckAirportPickUp(context,initParams,fragment);
                break;

            case BEFORE_SAVE_RESERVATION :
                task = new RTBeforeSave(context,initParams,fragment);
                break;

            case SAVE_RESERVATION :
                task = new RTSaveReservation(context, initParams, fragment);
                break;

            // Any enum value without a case gives null, so the caller receives no task for it.
            default :
                task = null;
        }

        return task;
    }

    /**
     * Unlike the check tasks, these builders take no type and return a new instance on every call.
     */
    public static IReservationTask getReservationCancelTask(Context context, Ws_InitParam initParams, IReservationMapFragment fragment){
        return new RTCancelReservation(context,initParams,fragment);
    }

    public static IReservationTask getReservationOrderRideBackTask(Context context, Ws_InitParam initParams, IReservationMapFragment fragment){
        return new RTOrderRideBack(context,initParams,fragment);
    };

    public static IReservationTask getReservationFromServerTask(Context context, Ws_InitParam initParams, IReservationMapFragment fragment){
        return new RTGetReservationFromServer(context, initParams,fragment);
    }
}
