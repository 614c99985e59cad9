/*
 * Wraps the reservation JSON-RPC calls to the server and the local rules that turn server job data
 * into reservation state. Each network method builds a JsonRpcJavaClient from Config's auth token
 * and servlet URL and puts a request object under the "params" key. It calls a named remote
 * method, parses the reply with GsonUtils, and treats a null or empty error string as success
 * before passing the result to that method's own callback interface. Most of these calls first
 * require an active profile from AppState, and several write server results back into the
 * Reservation they were given. The synchronous helpers derive a status from job info, map it to a
 * color and to read-only rules, and resolve the company id and dispatch number through fallback
 * chains. updateReservation links getStatus with DbProvider storage.
 */
package com.sellarel.jlimomapprototype.utils.reservation;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.appdata.reservation.ReservationSummaryItemType;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.utils.google.GeocoderTask;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_DriverPicture;
import com.sellarel.ws.obj.Ws_Fare;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.car.Ws_CarPrice;
import com.sellarel.ws.obj.car.Ws_CarPrices;
import com.sellarel.ws.obj.job.Ws_Confirmation;
import com.sellarel.ws.obj.job.Ws_JobInfo;
import com.sellarel.ws.obj.job.Ws_JobListObj;
import com.sellarel.ws.obj.job.Ws_JobObj;
import com.sellarel.ws.obj.param.Ws_CancelReservationParam;
import com.sellarel.ws.obj.param.Ws_CarPricesParam;
import com.sellarel.ws.obj.param.Ws_GetDriverPicParam;
import com.sellarel.ws.obj.param.Ws_ParamCustomerArrived;
import com.sellarel.ws.obj.param.Ws_ParamJob;
import com.sellarel.ws.obj.param.Ws_ParamJobInfo;
import com.sellarel.ws.obj.param.Ws_ParamJobList;
import com.sellarel.ws.obj.param.Ws_PriceOnDemandParam;
import com.sellarel.ws.obj.profile.Ws_Profile;

import org.json.JSONException;
import org.json.JSONObject;

public class ReservationUtils {
    /**
     * Fully qualified class name, used as the tag for every Logger.print and Log.e call in this
     * class.
     */
    public static final String TAG = ReservationUtils.class.getName();

    /**
     * All members are static, and the private constructor keeps the class from being instantiated.
     */
    private ReservationUtils() {
    }

    /**
     * Receives the outcome of saveReservation. onSuccess gets the same Reservation instance that
     * was passed in, already updated from the confirmation. onError gets the server's error text
     * and type, or UNKNOWN for transport and parse failures.
     */
    public interface SubmitHandler {
        void onSuccess(Reservation r);

        void onError(String error, Ws_Base.ErrorType errorType);
    }

    /**
     * Sends the reservation's job object to SaveReservation. On a clean confirmation it writes the
     * server's job id, job info and job object back into r before calling s.onSuccess.
     * JSONException can only come from building the request; later failures arrive through
     * s.onError. Serial execution is enabled here, as for CarPrices, PriceOnDemand and GetJob,
     * while the other calls leave the client default.
     */
    public static void saveReservation(final Reservation r, final ReservationUtils.SubmitHandler s) throws JSONException {
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        client.setSerialExecution(true);
        JSONObject firstParam;
        firstParam = new JSONObject();
        // Company id rule: with no job info yet, the job always takes Config's company id and
        // overwrites any value. Once job info exists, the id is filled in only when it is null or
        // empty, so an existing company is kept.
        if(r.getJobInfo() == null){
            r.getJobObj().setCompId(Config.getCompanyId());
        }
        else
        if((r.getJobInfo() != null && r.getJobObj().getCompId() == null) || (r.getJobInfo() != null && r.getJobObj().getCompId().isEmpty())){
            r.getJobObj().setCompId(Config.getCompanyId());
        }
        // The job object JSON comes from the Reservation itself rather than from GsonUtils, unlike
        // the other requests in this class.
        firstParam.put("params", r.getJobObjJson());

        client.call("SaveReservation", firstParam, new JsonRpcClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    try {
                        Ws_Confirmation confirmationObj = GsonUtils.fromJson(data.toString(), Ws_Confirmation.class);
                        if (confirmationObj.getError() == null || confirmationObj.getError().equals("")) {
                            // This check must run before setJobId below. A job id of zero or less
                            // means the server had not assigned one yet. For example, jobId 0
                            // marks the reservation as just created, while a save of existing job
                            // 1234 clears the flag.
                            if (r.getJobId() <= 0)
                                r.setReservationJustHasBeenCreated(true);
                            else
                                r.setReservationJustHasBeenCreated(false);

                            r.setJobId(confirmationObj.getJobId());
                            // Job info is only replaced when the server sent some, so a
                            // confirmation without it keeps the previous tracking data on r.
                            if (confirmationObj.getJobInfo() != null)
                                r.setJobInfo(confirmationObj.getJobInfo());
                            r.updateReservation(confirmationObj.getJobObj());
                            s.onSuccess(r);
                        } else {
                            Logger.print(TAG, confirmationObj.getError());
                            // On a server-side rejection, the returned payment and the whole
                            // confirmation are still stored on r. The caller's onError can then
                            // read them from the reservation it already holds.
                            r.setPayment(confirmationObj.getPayment());
                            r.setWsConfirmationObj(confirmationObj);
                            s.onError(confirmationObj.getError(), confirmationObj.getErrorType());
                        }
                    } catch (Exception e) {
                        // Any exception in this block is reported as UNKNOWN with the exception's
                        // message. That includes one thrown by updateReservation or by the
                        // caller's own onSuccess.
                        s.onError(e.getMessage(), Ws_Base.ErrorType.UNKNOWN);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(JsonRpcException e) {
                Logger.print(TAG, "error " + e.getMessage());
                s.onError(e.getMessage(), Ws_Base.ErrorType.UNKNOWN);
            }
        });
    }

    /**
     * Terminal states: true only for DROPPED_OFF or CANCELLED; a null reservation gives false.
     */
    public static boolean isReservationDroppedOffOrCancelled(Reservation r) {
        return (r != null && (r.getStatus() == Reservation.ReservationStatus.DROPPED_OFF || r.getStatus() == Reservation.ReservationStatus.CANCELLED));
    }

    /**
     * Active ride states from dispatch through pickup. NEW, FUTURE_SUBMITTED, the terminal states
     * and a null reservation all give false.
     */
    public static boolean isReservationInProgress(Reservation r) {
        return (r != null && (
                r.getStatus() == Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER ||
                        r.getStatus() == Reservation.ReservationStatus.CAR_ASSIGNED ||
                        r.getStatus() == Reservation.ReservationStatus.ON_LOCATION ||
                        r.getStatus() == Reservation.ReservationStatus.PICKED_UP)
        );
    }

    /**
     * A drop-off flagged as directed counts as no address. The result is false both when there is
     * no drop-off and when it is flagged that way.
     */
    public static boolean hasDropOffAddress(Reservation r) {
        return (r != null && r.getDOAddress() != null && !r.getDOAddress().isAsDirected());
    }

    /**
     * Reads the id through two nested car class objects. Returns null when r, its car class or the
     * inner car class is missing.
     */
    public static String getCarClass(Reservation r) {
        String carClass = null;

        if (r != null) {
            if (r.getCarClass() != null && r.getCarClass().getCarClass() != null) {
                carClass = r.getCarClass().getCarClass().getCarClassId();
            }

        }
        return carClass;
    }

    /**
     * Precondition: reservation must be non-null. Only a payment with a non-null type counts as
     * valid.
     */
    public static boolean hasValidPaymentType(Reservation reservation) {
        return reservation.getPayment() != null && reservation.getPayment().getType() != null;
    }

    /**
     * Account payment is detected by a non-empty account display id or by the payment type itself,
     * but only once a payment type exists. For example, a display id with a null payment type
     * still gives false.
     */
    public static boolean hasAccountAsPaymentType(Reservation r) {
        return hasValidPaymentType(r) && (!StringUtils.isNullOrEmpty(r.getAccountDisplayId()) || PaymentUtils.isAccount(r.getPayment().getType()));
    }

    /**
     * onSuccess also receives the parsed server reply, whose error field is null or empty at that
     * point.
     */
    public interface CancelHandler {
        void onSuccess(Reservation r, Ws_Base obj);

        void onError(String error);
    }

    /**
     * Cancels a submitted reservation on the server, then marks it CANCELLED and stores it locally
     * before notifying s. Without an active profile, s.onError is called synchronously and nothing
     * is sent.
     */
    public static void cancelReservation(Context context, final Reservation r, final ReservationUtils.CancelHandler s) throws Exception {


        Ws_Profile profile = AppState.getCurrentProfile(context, false);
        if (profile == null) {
            s.onError("No active profile on device");
            return;
        }


        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        JSONObject firstParam = new JSONObject();
        // Both ids on the reservation must be positive, so a reservation never saved to the server
        // fails immediately. The request itself carries the profile's customer id, not
        // r.getCustId().
        if (r.getCustId() > 0 && r.getJobId() > 0) {
            firstParam.put("params", GsonUtils.toJson(new Ws_CancelReservationParam(
                    DeviceUtils.getDeviceId(context),
                    profile.getCustId(),
                    r.getJobId())));
            client.call("CancelReservation", firstParam,
                    new JsonRpcClient.Callback() {


                        @Override
                        public void onSuccess(Object result) {
                            if (result != null) {

                                try {
                                    Ws_Base cancellationObj = GsonUtils.fromJson(result.toString(), Ws_Base.class);
                                    if (cancellationObj.getError() == null || cancellationObj.getError().equals("")) {
                                        // The status is set and the reservation is saved through
                                        // DbProvider before s.onSuccess runs, so the local copy is
                                        // already updated when the caller is notified. The
                                        // callback source is passed along with the new status.
                                        r.setStatus(Reservation.ReservationStatus.CANCELLED, Reservation.CallbackSource.FROM_CANCEL_RESERVATION_CALLBACK);
                                        new DbProvider(context).saveReservation(r);
                                        s.onSuccess(r, cancellationObj);
                                    } else {
                                        Logger.print(TAG, cancellationObj.getError());
                                        s.onError(cancellationObj.getError());
                                    }
                                } catch (Exception e) {
                                    s.onError(e.getMessage());
                                    e.printStackTrace();
                                }
                            } else {
                                // Unlike saveReservation, a null reply here is reported through
                                // onError.
                                s.onError("Data object is null");
                            }

                        }

                        @Override
                        public void onError(JsonRpcException e) {
                            Logger.print(TAG, "error " + e.getMessage());
                            s.onError(e.getMessage());
                        }
                    });
        } else {
            s.onError("Invalid reservation data");
        }

    }

    /**
     * onError gets the server's error type when the reply has one, otherwise UNKNOWN.
     */
    public interface CarPricesHandler {
        void onSuccess(Ws_CarPrices obj);

        void onError(Ws_Base.ErrorType errorType, String error);
    }


    /**
     * Requests car prices for the trip in r. Before sending, it writes the profile's customer id
     * and this device's id into r. The caller's reservation is therefore changed even if the
     * request later fails, and without a profile the handler is told synchronously.
     */
    public static void recalculatePrices(final Context context, final Reservation r, final ReservationUtils.CarPricesHandler s) throws Exception {

        Ws_Profile profile = AppState.getCurrentProfile(context, false);
        if (profile == null) {
            s.onError(Ws_Base.ErrorType.UNKNOWN, "No active profile on device");
            return;
        }


        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        client.setSerialExecution(true);
        JSONObject firstParam = new JSONObject();
        r.setCustId(profile.getCustId());
        r.setDeviceId(DeviceUtils.getDeviceId(context));
        // fixAddrList runs only when there is no drop-off address, and before the job object is
        // serialized, so whatever it changes is part of the request.
        if (r.getDOAddress() == null) {
            r.fixAddrList();
        }
        firstParam.put("params", GsonUtils.toJson(new Ws_CarPricesParam(r.getJobObj())));

        client.call("CarPrices", firstParam,
                new JsonRpcClient.Callback() {


                    @Override
                    public void onSuccess(Object result) {
                        if (result != null) {

                            try {
                                Ws_CarPrices carPrices = GsonUtils.fromJson(result.toString(), Ws_CarPrices.class);
                                if (carPrices.getError() == null || carPrices.getError().equals("")) {
                                    s.onSuccess(carPrices);
                                } else {
                                    Logger.print(TAG, carPrices.getError());
                                    // A server error without a type still reaches the handler with
                                    // a non-null UNKNOWN type.
                                    s.onError(carPrices.getErrorType() == null ? Ws_Base.ErrorType.UNKNOWN : carPrices.getErrorType(), carPrices.getError());
                                }
                            } catch (Exception e) {
                                s.onError(Ws_Base.ErrorType.UNKNOWN, e.getMessage());
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(JsonRpcException e) {
                        Logger.print(TAG, "error " + e.getMessage());
                        s.onError(Ws_Base.ErrorType.UNKNOWN, e.getMessage());
                    }
                });

    }

    /**
     * The reply is parsed into the same class that was sent, so onSuccess receives a
     * Ws_PriceOnDemandParam filled in by the server.
     */
    public interface PriceOnDemandHandler {
        void onSuccess(Ws_PriceOnDemandParam obj);

        void onError(String error);
    }

    /**
     * Asks the server to price job id, sending only that id as its decimal string (for example 42
     * becomes "42"). It needs no profile or context.
     */
    public static void calculateOnDemandPrices(final int id, final ReservationUtils.PriceOnDemandHandler s) throws Exception {

        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        client.setSerialExecution(true);
        JSONObject firstParam = new JSONObject();

        Ws_PriceOnDemandParam priceOnDemandParam = new Ws_PriceOnDemandParam();
        priceOnDemandParam.setJobId(Integer.toString(id));
        firstParam.put("params", GsonUtils.toJson(priceOnDemandParam));

        client.call("PriceOnDemand", firstParam,
                new JsonRpcClient.Callback() {


                    @Override
                    public void onSuccess(Object result) {
                        if (result != null) {

                            try {
                                Ws_PriceOnDemandParam carPrices = GsonUtils.fromJson(result.toString(), Ws_PriceOnDemandParam.class);
                                if (carPrices.getError() == null || carPrices.getError().equals("")) {
                                    s.onSuccess(carPrices);
                                } else {
                                    Logger.print(TAG, carPrices.getError());
                                    s.onError(carPrices.getError());
                                }
                            } catch (Exception e) {
                                s.onError(e.getMessage());
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(JsonRpcException e) {
                        Logger.print(TAG, "error " + e.getMessage());
                        s.onError(e.getMessage());
                    }
                });

    }

    /**
     * getSource is read once, when the client is built, and passed to its constructor. Both
     * outcomes hand back the same Reservation that was queried.
     */
    public interface ReservationInfoCallback {
        void onSuccess(Reservation r, Ws_JobInfo jobInfo);

        void onError(Reservation r, String error);

        String getSource();
    }

    /**
     * Fetches current job info for r's job id without an active profile being optional: a missing
     * profile ends in onError synchronously. r itself is not modified here; the job info goes only
     * to the callback, and updateReservation below can apply it. getRoute is forwarded as the last
     * request flag.
     */
    public static void getReservationInfo(final Context context, final Reservation r, boolean getRoute, final ReservationUtils.ReservationInfoCallback c) throws JSONException {

        Ws_Profile profile = AppState.getCurrentProfile(context, false);
        if (profile == null) {
            c.onError(r, "No active profile on device");
            return;
        }

        // The third constructor argument comes from the callback's getSource. This is the only
        // call in the class that passes one.
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl(), c.getSource());
        JSONObject firstParam = new JSONObject();
        firstParam.put("params", GsonUtils.toJson(new Ws_ParamJobInfo(
                r.getJobId(),
                DeviceUtils.getDeviceId(context),
                true,
                getRoute)));

        client.call("GetJobInfo", firstParam,
                new JsonRpcClient.Callback() {
                    @Override
                    public void onSuccess(Object result) {
                        if (result != null) {

                            try {
                                Ws_JobInfo jobInfo = GsonUtils.fromJson(result.toString(), Ws_JobInfo.class);
                                if (jobInfo.getError() == null || jobInfo.getError().isEmpty()) {
                                    c.onSuccess(r, jobInfo);
                                } else {
                                    c.onError(r, jobInfo.getError());
                                }
                            } catch (Exception e) {
                                c.onError(r, e.getMessage());
                                e.printStackTrace();
                            }

                        }

                    }

                    @Override
                    public void onError(JsonRpcException e) {
                        Logger.print(TAG, "error " + e.getMessage());
                        c.onError(r, e.getMessage());
                    }
                });

    }


    public interface DriverPictureCallback {
        void onSuccess(Ws_DriverPicture driverPicture);

        void onError(String error);
    }


    /**
     * Fetches a driver picture using the customer and job ids stored on r. Unlike the
     * profile-based calls, it needs no active profile, and the context is used only for the device
     * id.
     */
    public static void getDriverPicture(final Context context, final Reservation r, final ReservationUtils.DriverPictureCallback c) throws JSONException {

        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        JSONObject firstParam = new JSONObject();
        firstParam.put("params", GsonUtils.toJson(new Ws_GetDriverPicParam(
                DeviceUtils.getDeviceId(context),
                r.getCustId(),
                r.getJobId())));

        client.call("GetDriverPic", firstParam,
                new JsonRpcClient.Callback() {
                    @Override
                    public void onSuccess(Object result) {
                        if (result != null) {

                            try {
                                Ws_DriverPicture driverPic = GsonUtils.fromJson(result.toString(), Ws_DriverPicture.class);
                                if (driverPic.getError() == null || driverPic.getError().isEmpty()) {
                                    c.onSuccess(driverPic);
                                } else {
                                    c.onError(driverPic.getError());
                                }
                            } catch (Exception e) {
                                c.onError(e.getMessage());
                                e.printStackTrace();
                            }


                        }

                    }

                    @Override
                    public void onError(JsonRpcException e) {
                        // Transport errors here go to android.util.Log at error level rather than
                        // to Logger.
                        Log.e(TAG, "error " + e.getMessage());
                        c.onError(e.getMessage());
                    }
                });

    }

    public interface CustomerArrivedCallback {
        void onSuccess(Reservation r);

        void onError(String error);
    }

    /**
     * Tells the server the customer has arrived for r's job, using the profile's customer id. The
     * returned job info replaces r's job info before onSuccess, but nothing is saved to the
     * database here.
     */
    public static void setCustomerArrived(final Context context, final Reservation r, final ReservationUtils.CustomerArrivedCallback c) throws Exception {

        Ws_Profile profile = AppState.getCurrentProfile(context, false);
        if (profile == null) {
            c.onError("No active profile on device");
            return;
        }

        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        JSONObject firstParam = new JSONObject();
        firstParam.put("params", GsonUtils.toJson(new Ws_ParamCustomerArrived(
                DeviceUtils.getDeviceId(context),
                profile.getCustId(),
                r.getJobId())));

        client.call("SetCustomerArrived", firstParam,
                new JsonRpcClient.Callback() {
                    @Override
                    public void onSuccess(Object result) {
                        if (result != null) {

                            try {
                                Ws_JobInfo jobInfo = GsonUtils.fromJson(result.toString(), Ws_JobInfo.class);
                                if (jobInfo.getError() == null || jobInfo.getError().isEmpty()) {
                                    r.setJobInfo(jobInfo);
                                    c.onSuccess(r);
                                } else {
                                    c.onError(jobInfo.getError());
                                }
                            } catch (Exception e) {
                                c.onError(e.getMessage());
                                e.printStackTrace();
                            }

                        }

                    }

                    @Override
                    public void onError(JsonRpcException e) {
                        Logger.print(TAG, "error " + e.getMessage());
                        c.onError(e.getMessage());
                    }
                });

    }

    public interface GetJobListCallback {
        void onSuccess(Ws_JobListObj obj);

        void onError(String error);
    }

    /**
     * Lists jobs for iCustId, which is sent as given; the profile is only checked for existence.
     * iHistoryJobs, dMaxJobDtm and futureUnfinishedOnly are copied into the request unchanged.
     */
    public static void getJobList(final Context context, int iCustId, int iHistoryJobs, java.util.Date dMaxJobDtm, boolean futureUnfinishedOnly, final ReservationUtils.GetJobListCallback c) throws Exception {

        Ws_Profile profile = AppState.getCurrentProfile(context, false);
        // A missing profile is treated as an empty result: onSuccess(null) rather than onError, so
        // callers must handle a null list object.
        if (profile == null) {
            c.onSuccess(null);
            return;
        }

        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        JSONObject firstParam = new JSONObject();
        Ws_ParamJobList jobListParam = new Ws_ParamJobList(iCustId, DeviceUtils.getDeviceId(context));
        jobListParam.setHistoryJobs(iHistoryJobs);
        jobListParam.setMaxJobDtm(dMaxJobDtm);
        jobListParam.setFutureNotFinishedOnly(futureUnfinishedOnly);
        firstParam.put("params", GsonUtils.toJson(jobListParam));

        client.call("GetJobList", firstParam,
                new JsonRpcClient.Callback() {
                    @Override
                    public void onSuccess(Object result) {
                        if (result != null) {

                            try {
                                Ws_JobListObj jobListObj = GsonUtils.fromJson(result.toString(), Ws_JobListObj.class);
                                if (jobListObj.getError() == null || jobListObj.getError().isEmpty()) {
                                    c.onSuccess(jobListObj);
                                } else {
                                    c.onError(jobListObj.getError());
                                }
                            } catch (Exception e) {
                                c.onError(e.getMessage());
                                e.printStackTrace();
                            }

                        }

                    }

                    @Override
                    public void onError(JsonRpcException e) {
                        Logger.print(TAG, "error " + e.getMessage());
                        c.onError(e.getMessage());
                    }
                });

    }

    /**
     * Maps server job info to a client status by priority: cancelled first, then a car assigned
     * with no later flag set, then looking for a car, on location, picked up and finished.
     * Anything else becomes FUTURE_SUBMITTED. Returns null only when jobInfo is null, and r
     * supplies the pickup address for the airport rules.
     */
    public static Reservation.ReservationStatus getStatus(Reservation r, Ws_JobInfo jobInfo) {
        Reservation.ReservationStatus status = null;
        if (jobInfo == null)
            return status;

        if (jobInfo.isJobCancelled()) {
            status = Reservation.ReservationStatus.CANCELLED;
            if (jobInfo.getJobCancelMsg() != null && !jobInfo.getJobCancelMsg().isEmpty())
                status.setSecondaryTitle(jobInfo.getJobCancelMsg());
        } else if (jobInfo.isCarAssigned() && !jobInfo.isOnLocation() && !jobInfo.isPickedUp() && !jobInfo.isLookingForACar() && !jobInfo.isFinished())
            status = Reservation.ReservationStatus.CAR_ASSIGNED;
        else if (jobInfo.isLookingForACar()) {
            // While a car is being looked for, an airport pickup waits as FUTURE_SUBMITTED until
            // the customer arrives. For example, an airport pickup in job info with isCustArrived
            // false gives FUTURE_SUBMITTED. An airport pickup on r with isCustArrived true gives
            // LOOKING_FOR_A_DRIVER.
            if (r.getPUAddress() != null && r.getPUAddress().isAirport() &&
                    jobInfo.isCustArrived()
                    )
                status = Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER;
            else if (
                    jobInfo.getPickUp().isAirport() && !jobInfo.isCustArrived()
                    )

                status = Reservation.ReservationStatus.FUTURE_SUBMITTED;
            else
                status = Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER;

        } else if (jobInfo.isOnLocation())
            status = Reservation.ReservationStatus.ON_LOCATION;
        else if (jobInfo.isPickedUp() && !jobInfo.isFinished() && !jobInfo.isJobCancelled())
            status = Reservation.ReservationStatus.PICKED_UP;
        else if (jobInfo.isFinished())
            status = Reservation.ReservationStatus.DROPPED_OFF;
        else
            status = Reservation.ReservationStatus.FUTURE_SUBMITTED;

        // These adjustments apply to any path that produced FUTURE_SUBMITTED. Here, an arrived
        // customer at an airport pickup on r is promoted to LOOKING_FOR_A_DRIVER.
        if (status == Reservation.ReservationStatus.FUTURE_SUBMITTED && r.getPUAddress() != null &&
                r.getPUAddress().isAirport() &&
                jobInfo.isCustArrived())
            status = Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER;

        // Car info that is present but has no car id also counts as still searching. For example,
        // all flags false with carId null gives FUTURE_SUBMITTED from the final else, then
        // LOOKING_FOR_A_DRIVER here.
        if (status == Reservation.ReservationStatus.FUTURE_SUBMITTED && jobInfo.getCarInfo() != null && (jobInfo.getCarInfo().getCarId() == null ||
                jobInfo.getCarInfo().getCarId().isEmpty()))
            status = Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER;
        return status;
    }

    /**
     * Applies fresh job info to r and persists it. Job info is stored even when null, the status
     * is recomputed only for non-null info, and the car class is reloaded from the local database.
     * The reservation is saved either at the end or from the geocoder callback.
     */
    public static void updateReservation(final Context context, final Reservation r, Ws_JobInfo jobInfo) {

        Logger.print(TAG, "updateReservation was called");
        r.setJobInfo(jobInfo);
        if (jobInfo != null) {
            r.setStatus(getStatus(r, jobInfo), Reservation.CallbackSource.FROM_SERVER);
        }
        if (r.getJobObj() != null && r.getJobObj().getCarClass() != null) {
            // The car class is looked up by class id and the job's company id. It is replaced only
            // when the stored one differs, and a missing database entry leaves the current class.
            CarClassObj carClass = new DbProvider(context).getCarClass(r.getJobObj().getCarClass().getCarClassId(), r.getJobObj().getCompId());
            if (carClass != null && !carClass.equals(r.getCarClass())) {
                r.setCarClass(carClass);
            }
        }
        //if server has provided updated version of airport info - let's use it
        if ((jobInfo != null && jobInfo.isAirpotPU() && jobInfo.getPickUp() != null && jobInfo.getPickUp().getRemark() != null)) {
            r.getPUAddress().setRemark(jobInfo.getPickUp().getRemark());
        }

        //address has just become defined as drop off address (e.g. was as directed)
        if (r.getStatus() == Reservation.ReservationStatus.DROPPED_OFF && (r.getDOAddress() != null && r.getDOAddress().isAsDirected()) &&
                (jobInfo != null && jobInfo.getDoLat() != null && jobInfo.getDoLon() != null)) {

            Logger.print(TAG, "Starting geocoder task for DO address");
            // The server's drop-off coordinates are turned into an address. The result is marked
            // as no longer directed, so a later update with the same status does not enter this
            // branch again.
            new GeocoderTask(context, jobInfo.getDoLat(), jobInfo.getDoLon(), new GeocoderTask.Callback() {
                @Override
                public void onSuccess(Ws_Address addr) {
                    if (addr != null) {
                        Logger.print(TAG, "geocoder success. " + addr.toString());
                        addr.setAsDirected(false);
                        r.setDOAddress(addr);
                    } else {
                        Logger.print(TAG, "geocoder success, but addr = null");
                    }
                    new DbProvider(context).saveReservation(r);
                }

                @Override
                public void onError(String error) {
                    // Saving on error as well keeps the status, job info and car class changes
                    // made above, even when no address is found.
                    new DbProvider(context).saveReservation(r);
                    Logger.print(TAG, "geocoder error " + (error == null ? "null" : error));
                }
            }).execute();
            //no need for saving reservation here because
            //geocoding is asynchronous job
            // we'll save the reservation when the job will be done
        } else {
            // Without geocoding, the save happens immediately on the calling thread.
            new DbProvider(context).saveReservation(r);
        }
        Logger.print(TAG, r.getJobId() + " - " + r.getStatus());
    }

    /**
     * Copies a car price quote into a fare; null in gives null out. Some fields change name on the
     * way: price becomes the base fare, the additional amount becomes misc and tips become
     * gratuity.
     */
    public static Ws_Fare carPrice2Fare(Ws_CarPrice cp) {
        Ws_Fare wf = null;
        if (cp != null) {
            wf = new Ws_Fare();
            wf.setBaseFare(cp.getPrice());
            wf.setStopsAmount(cp.getStopsAmt());
            wf.setMiscAmount(cp.getAddlAmt());
            wf.setTaxAmount(cp.getTaxAmt());
            wf.setTaxDescription(cp.getTaxDesc());
            wf.setNysFundAmount(cp.getNysFundAmt());
            wf.setNysFundPct(cp.getNysFundPct());
            wf.setVoucherChargeAmount(cp.getVoucherChargeAmt());
            wf.setCongestionFee(cp.getCongestionFee());
            wf.setSubjectToConditions(cp.getSubjectToConditions());
            wf.setAdditionalInfo(cp.getAdditionalInfo());
            wf.setTaxPct(cp.getTaxPct());
            wf.setTollsAmount(cp.getTollAmt());

            wf.setFuelChargeAmt(cp.getFuelChargeAmt());
            wf.setGratuityAmount(cp.getTipsAmount());
            wf.setTotalCarPrice(cp.getTotalCarPrice());
            wf.setSubsidizedAmt(cp.getSubsidizedAmt());
        }
        return wf;
    }

    /**
     * Blue for pending states, green once a car is involved, red for cancelled, and gray for
     * anything else, including DROPPED_OFF. status must be non-null, since a switch on a null enum
     * throws NullPointerException.
     */
    public static int getStatusColor(Reservation.ReservationStatus status) {

        int color;
        switch (status) {
            case NEW:
            case FUTURE_SUBMITTED:
            case LOOKING_FOR_A_DRIVER:
                color = Color.BLUE;
                break;
            case CAR_ASSIGNED:
            case PICKED_UP:
            case ON_LOCATION:
                color = Color.GREEN;
                break;
            case CANCELLED:
                color = Color.RED;
                break;
            default:
                color = Color.GRAY;
        }
        return color;
    }

    /**
     * Decides whether a summary item can be edited for r's status; a null reservation is
     * read-only. NEW and FUTURE_SUBMITTED allow every item, and statuses not listed, such as
     * CANCELLED or DROPPED_OFF, allow none.
     */
    public static boolean isReadOnly(Reservation r, ReservationSummaryItemType type) {
        if (r == null) {
            return true;
        }

        switch (r.getStatus()) {
            case FUTURE_SUBMITTED:
            case NEW:
                return false;
            // There is no break here, so every type except RESERVATION_OPTIONS falls through to
            // the car-assigned rule below. For example, PICKUP_ADDRESS is read-only while looking
            // for a driver, while a type not listed below stays editable.
            case LOOKING_FOR_A_DRIVER:
                if (type == ReservationSummaryItemType.RESERVATION_OPTIONS
                        ) {
                    return false;
                }
            case CAR_ASSIGNED:
            case PICKED_UP:
            case ON_LOCATION:
                switch (type) {
                    case AIRPORT_MEET_AND_GREET:
                    case AIRPORT_INFO:
                    case PICKUP_ADDRESS:
                    case TIME:
                    case RESERVATION_OPTIONS:
                        return true;
                    default:
                        return false;
                }
            default:
                return true;
        }
    }

    /**
     * Shows the last four characters of the confirmation number, or all of it when it is shorter.
     * For example, "AB123456" gives "3456" and "12" gives "12". Without a confirmation number the
     * numeric job id is used, and with no job object the result is the empty string.
     */
    public static String getFormattedJobId(Context c, Reservation r) {
        String chars = "";
        if (r.getJobObj() != null) {
            chars = r.getJobObj().getAlephConfNo() != null ? r.getJobObj().getAlephConfNo().substring((r.getJobObj().getAlephConfNo().length() - 4) >= 0 ? r.getJobObj().getAlephConfNo().length() - 4 : 0, r.getJobObj().getAlephConfNo().length()) : String.valueOf(r.getJobId());
        }
        return chars;
    }

    /**
     * True for every status except NEW, LOOKING_FOR_A_DRIVER, CANCELLED and DROPPED_OFF, so
     * FUTURE_SUBMITTED also counts; a null reservation gives false.
     */
    public static boolean isReservationInProcessWithCarAssigned(Reservation r) {

        return (r != null && r.getStatus() != Reservation.ReservationStatus.NEW &&
                r.getStatus() != Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER &&
                r.getStatus() != Reservation.ReservationStatus.CANCELLED &&
                r.getStatus() != Reservation.ReservationStatus.DROPPED_OFF);
    }


    public static boolean isNewReservation(Reservation r) {
        return r != null && r.getStatus() == Reservation.ReservationStatus.NEW;
    }


    /**
     * Resolves the dispatch number in three stages, each tried only while the result is still null
     * or empty. First, for an account payment with a company, it uses the affiliate car's
     * dispatcher number or that company's configured number. Next it tries the same pair for the
     * current profile's company, and finally the app-wide number from the init parameters. A null
     * reservation returns null.
     */
    public static String getDispatchPhoneNumber(final Context context, Reservation r) {
        String dispatchPhoneNumber = null;
        if (r == null)
            return dispatchPhoneNumber;

        if ((r.getJobObj() != null && r.getPayment() != null && PaymentUtils.isAccount(r.getPayment().getType()) && r.getPayment().getCompId() != null)) {
            if (r.getJobInfo() != null && r.getJobInfo().getCarInfo() != null &&  (r.getJobInfo().getCarInfo().getAffCarDispatcherPhoneNum() != null && !r.getJobInfo().getCarInfo().getAffCarDispatcherPhoneNum().isEmpty())) {
                dispatchPhoneNumber = r.getJobInfo().getCarInfo().getAffCarDispatcherPhoneNum();
            } else if (AppState.getInitParameters(context).getCompParameters() != null) {
                // Company parameters are looked up by company id. A company without an entry
                // yields null, so the next stage runs.
                Ws_InitParam.Ws_CompParameters cp = AppState.getInitParameters(context).getCompParameters().get(r.getPayment().getCompId());
                if (cp != null && cp.getDispatchPhoneNumber() != null) {
                    dispatchPhoneNumber = cp.getDispatchPhoneNumber();
                }
            }
        }
        if(StringUtils.isNullOrEmpty(dispatchPhoneNumber)){
            if (AppState.getCurrentProfile(context, false).getCompId() != null) {
                if (r.getJobInfo() != null && r.getJobInfo().getCarInfo() != null && r.getJobInfo().getCarInfo().getAffCarDispatcherPhoneNum() != null && !r.getJobInfo().getCarInfo().getAffCarDispatcherPhoneNum().isEmpty()) {
                    dispatchPhoneNumber = r.getJobInfo().getCarInfo().getAffCarDispatcherPhoneNum();
                } else if (AppState.getInitParameters(context).getCompParameters() != null ) {
                    Ws_InitParam.Ws_CompParameters cp = AppState.getInitParameters(context).getCompParameters().get(AppState.getCurrentProfile(context, false).getCompId());
                    if (cp != null && cp.getDispatchPhoneNumber() != null) {
                        dispatchPhoneNumber = cp.getDispatchPhoneNumber();
                    }
                }
            }
        }
        if(StringUtils.isNullOrEmpty(dispatchPhoneNumber)){
            if(AppState.getInitParameters(context).getDispatchPhoneNumber() != null)
                dispatchPhoneNumber = AppState.getInitParameters(context).getDispatchPhoneNumber();
        }
        return dispatchPhoneNumber;
    }
    /**
     * Same fallback order as the dispatch number: an account payment's company, then the current
     * profile's company, then Config's company id. It uses the profile overload that takes no
     * context.
     */
    public static String getCompId(final Context context, Reservation r) {
        String currentCompId = null;

        if (r != null && r.getPayment() != null && PaymentUtils.isAccount(r.getPayment().getType()) && r.getPayment().getCompId() != null) {
            currentCompId = r.getPayment().getCompId();
        }
        if (StringUtils.isNullOrEmpty(currentCompId)) {
            if (AppState.getCurrentProfile(false).getCompId() != null) {
                currentCompId = AppState.getCurrentProfile(false).getCompId();
            }

        }
        if (StringUtils.isNullOrEmpty(currentCompId)) {
            if (Config.getCompanyId() != null)
                currentCompId = Config.getCompanyId();
        }

        return currentCompId;
    }


    /**
     * Shared by GetFutureJob and GetJob. onSuccess may receive null, so implementations must check
     * for it.
     */
    public interface GetJobCallback {
        public void onSuccess(Ws_JobObj resultObj);
        public  void onError(String error);
    }


    /**
     * A server-side error, like a reply with no job, is delivered as onSuccess(null), not onError.
     * A transport failure always gives the caller a fixed message instead of the exception text.
     */
    public static void GetFutureJob(Context context, String sDeviceId, int iProfileId, final int myint, final GetJobCallback c){

        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        JSONObject firstParam = new JSONObject();
        // myint is passed to the job parameter together with the device and profile ids as given.
        // This request needs no active profile.
        Ws_ParamJob paramJob = new Ws_ParamJob(sDeviceId, iProfileId, myint);
        try {
            firstParam.put("params", GsonUtils.toJson(paramJob));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        client.call("GetFutureJob", firstParam,
                new JsonRpcClient.Callback() {
                    @Override
                    public void onSuccess(Object result) {
                        if (result != null) {
                            try {
                                Ws_JobObj resultObj = GsonUtils.fromJson(result.toString(), Ws_JobObj.class);
                                if (resultObj.getError() == null || resultObj.getError().equals("")){
                                    c.onSuccess(resultObj);
                                } else {
                                    Logger.print(TAG, resultObj.getError());
                                    c.onSuccess(null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            c.onSuccess(null);
                        }
                    }

                    @Override
                    public void onError(JsonRpcException e) {
                        Logger.print(TAG, "error " + e.getMessage());
                        c.onError("Server is unavailable. Please try again later");
                    }
                });
    }
    /**
     * Same request shape and reply handling as GetFutureJob, but it calls GetJob and turns on
     * serial execution. On transport failure it passes the exception message instead of a fixed
     * text. A server error or a null reply still arrives as onSuccess(null).
     */
    public static void GetJob(Context context, String sDeviceId, int iProfileId, final int myint, final GetJobCallback c){

        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        client.setSerialExecution(true);
        JSONObject firstParam = new JSONObject();
        Ws_ParamJob paramJob = new Ws_ParamJob(sDeviceId, iProfileId, myint);
        try {
            firstParam.put("params", GsonUtils.toJson(paramJob));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        client.call("GetJob", firstParam,
                new JsonRpcClient.Callback() {
                    @Override
                    public void onSuccess(Object result) {
                        if (result != null) {
                            try {
                                Ws_JobObj resultObj = GsonUtils.fromJson(result.toString(), Ws_JobObj.class);
                                if (resultObj.getError() == null || resultObj.getError().equals("")){
                                    c.onSuccess(resultObj);
                                } else {
                                    Logger.print(TAG, resultObj.getError());
                                    c.onSuccess(null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            c.onSuccess(null);
                        }
                    }

                    @Override
                    public void onError(JsonRpcException e) {
                        Logger.print(TAG, "error " + e.getMessage());
                        c.onError(e.getMessage());
                    }
                });
    }

}
