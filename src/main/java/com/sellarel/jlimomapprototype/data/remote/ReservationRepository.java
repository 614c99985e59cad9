/*
 * Serves reservation data as RxJava Observables by mixing direct JSON-RPC calls (RateRide,
 * GetJob), ReservationUtils callback APIs (driver picture, job info, job list) and local storage
 * through DbProvider. Each Observable.create method does its work on subscription and maps the
 * callbacks onto onNext and onComplete, or onError, after checking isDisposed. updateReservation
 * and saveReservation run synchronously on the caller's thread, while fetchReservation defers its
 * database read through fromCallable. Some methods use the constructor's Context and others the
 * application context from JLimoMapPrototype.
 */
package com.sellarel.jlimomapprototype.data.remote;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.JLimoMapPrototype;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.data.ReservationDataSource;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_DriverPicture;
import com.sellarel.ws.obj.job.Ws_JobInfo;
import com.sellarel.ws.obj.job.Ws_JobListObj;
import com.sellarel.ws.obj.job.Ws_JobObj;
import com.sellarel.ws.obj.param.Ws_ParamJob;
import com.sellarel.ws.obj.param.Ws_RateRideParam;
import com.sellarel.ws.obj.profile.Ws_Profile;

import io.reactivex.Observable;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ReservationRepository implements ReservationDataSource {
    private static final String TAG = "ReservationRepository";

    /**
     * Read by rateTrip, fetchReservationInfo and fetchJobList; the other methods that need a
     * context use JLimoMapPrototype.getContext() instead.
     */
    private final Context context;

    public ReservationRepository(Context context) {
        this.context = context;
    }

    /**
     * Sends the rating, comment and gratuity for a job through RateRide. Before any request it
     * checks that a current profile exists and that the job has car info with non-null car and
     * company ids; if a check fails, the stream ends with an error.
     */
    @Override
    public Observable<Reservation> rateTrip(Reservation reservation, int newRating, String comment, double gratuityPercentage, Double gratuityAmount) {
        return Observable.create(emitter -> {
            // Reads the current profile through the stored context, passing false as the second
            // argument.
            Ws_Profile curCompProfile = AppState.getCurrentProfile(context, false);
            if (curCompProfile != null) {
                if (reservation.getJobInfo() != null && reservation.getJobInfo().getCarInfo() != null && reservation.getJobInfo().getCarInfo().getCarId() != null && reservation.getJobInfo().getCarInfo().getCompId() != null) {
                    JsonRpcJavaClient mClient = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
                    JSONObject params = new JSONObject();

                    // An affiliate billing id of zero or below is sent as null, so 0 becomes null
                    // and 7 stays 7.
                    Ws_RateRideParam wsParam = new Ws_RateRideParam(reservation.getJobId(), reservation.getJobInfo().getCarInfo().getCompId(), reservation.getJobInfo().getCarInfo().getCarId(), (reservation.getJobInfo().getCarInfo().getAffBlngId() <= 0 ? null : reservation.getJobInfo().getCarInfo().getAffBlngId()));
                    wsParam.setCustId(curCompProfile.getCustId());
                    // The device id comes from DeviceUtils using the stored context, not from the
                    // reservation.
                    wsParam.setDeviceId(DeviceUtils.getDeviceId(context));
                    wsParam.setRating(newRating);
                    wsParam.setComment(comment);
                    wsParam.setGratuityAmount(gratuityAmount);
                    wsParam.setGratuityPercentage(gratuityPercentage);

                    // a JSONException here propagates to the emitter as an error
                    String wsParamJsonStr = GsonUtils.toJson(wsParam);
                    params.put("params", wsParamJsonStr);
                    mClient.call("RateRide", params, new JsonRpcClient.Callback() {
                        @Override
                        public void onSuccess(Object result) {
                            if (result != null) {
                                try {
                                    Ws_Base response = GsonUtils.fromJson(result.toString(), Ws_Base.class);
                                    // Any non-empty error field fails the stream with a fixed
                                    // message; the server's text is not forwarded.
                                    if (response.getError() != null && !response.getError().isEmpty()) {
                                        if (!emitter.isDisposed()) {
                                            emitter.onError(new Exception("No active profile on device"));
                                            emitter.onComplete();
                                        }
                                    } else {
                                        // The caller's Reservation is marked rated in place before
                                        // it is emitted, so the flag also holds for references
                                        // kept outside the stream.
                                        reservation.setRated(true);
                                        if (!emitter.isDisposed()) {
                                            emitter.onNext(reservation);
                                            emitter.onComplete();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (!emitter.isDisposed()) {
                                        // Parse failures carry the exception's localized message.
                                        emitter.onError(new Exception(e.getLocalizedMessage()));
                                        emitter.onComplete();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(JsonRpcException caught) {
                            if (!emitter.isDisposed()) {
                                emitter.onError(new Exception(caught.getMessage()));
                                emitter.onComplete();
                            }
                        }
                    });
                } else {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new Exception("No car on this job"));
                        emitter.onComplete();
                    }
                }
            } else {
                if (!emitter.isDisposed()) {
                    emitter.onError(new Exception("No active profile on device"));
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * Fetches one job through the GetJob RPC for the given device, customer and job id, and emits
     * the parsed Ws_JobObj.
     */
    @Override
    public Observable<Ws_JobObj> fetchJobObjRemotely(String devID, int customerID, int jobId) {
        return Observable.create(emitter -> {
            JsonRpcJavaClient mClient = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
            mClient.setSerialExecution(true);

            JSONObject params = new JSONObject();

            Ws_ParamJob wsJob = new Ws_ParamJob(devID, customerID, jobId);
            try {
                params.put("params", GsonUtils.toJson(wsJob));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mClient.call("GetJob", params, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if (result != null) {
                        try {
                            Ws_JobObj response = GsonUtils.fromJson(result.toString(), Ws_JobObj.class);
                            // A server error field and an RPC failure both produce the same fixed
                            // message, so subscribers cannot tell them apart by text.
                            if (response.getError() != null && !response.getError().equals("")) {
                                if (!emitter.isDisposed()) {
                                    emitter.onError(new Exception("No active profile on device"));
                                    emitter.onComplete();
                                }
                            } else {
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(response);
                                    emitter.onComplete();
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            if (!emitter.isDisposed()) {
                                emitter.onError(new Exception(ex.getLocalizedMessage()));
                                emitter.onComplete();
                            }
                        }
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new Exception("No active profile on device"));
                        emitter.onComplete();
                    }
                }
            });
        });
    }

    /**
     * Fetches the driver picture through ReservationUtils, decodes its Base64 data and emits it as
     * a Bitmap.
     */
    @Override
    public Observable<Bitmap> fetchDriverPicture(Reservation reservation) {
        return Observable.create(emitter -> {
            ReservationUtils.getDriverPicture(JLimoMapPrototype.getContext(), reservation, new ReservationUtils.DriverPictureCallback() {
                @Override
                public void onSuccess(Ws_DriverPicture picture) {
                    String imageData64 = picture.getIconData64();

                    // A null or empty string fails here; a whitespace-only string passes this
                    // check, but decodeImage returns null for it, which leads to the "image byte
                    // array empty" branch.
                    if (imageData64 != null && !imageData64.isEmpty()) {
                        Logger.print(TAG, "imageData64 is " + (imageData64 == null ? "null" : imageData64.length()));
                        byte[] imageByteArray = decodeImage(imageData64);
                        if (imageByteArray != null) {
                            // The size is logged in kilobytes as a float, so 2048 bytes logs "2.0
                            // Kb" and 1536 bytes logs "1.5 Kb".
                            String imageSizeKb = (imageByteArray.length * 1.0f / 1024) + " Kb";
                            Logger.print(TAG, "imageByteArray size is " + imageSizeKb);
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.outWidth = 90;
                            options.outHeight = 120;

                            if (!emitter.isDisposed()) {
                                emitter.onNext(BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length, options));
                                emitter.onComplete();
                            }
                        } else {
                            if (!emitter.isDisposed()) {
                                emitter.onError(new Exception("image byte array empty"));
                                emitter.onComplete();
                            }
                        }
                    } else {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new Exception("imageData64 byte array empty"));
                            emitter.onComplete();
                        }
                    }
                }

                // A failed picture fetch terminates the Observable with an error.
                @Override
                public void onError(String msg) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new Exception(msg == null ? "undefine error" : msg));
                        emitter.onComplete();
                    }
                }
            });
        });
    }

    /**
     * Gets the job info for the reservation from ReservationUtils, passing loadRoute through
     * unchanged.
     */
    @Override
    public Observable<Ws_JobInfo> fetchReservationInfo(Reservation reservation, boolean loadRoute) {
        return Observable.create(emitter -> {
            ReservationUtils.getReservationInfo(context, reservation, loadRoute, new ReservationUtils.ReservationInfoCallback() {
                @Override
                public void onSuccess(Reservation reservation, Ws_JobInfo jobInfo) {
                    if (!emitter.isDisposed()) {
                        // A success callback with a null jobInfo becomes an error, and onComplete
                        // follows either branch.
                        if (jobInfo != null) {
                            emitter.onNext(jobInfo);
                        } else {
                            emitter.onError(new Exception("job info is null"));
                        }
                        emitter.onComplete();
                    }
                }

                @Override
                public void onError(Reservation reservation, String msg) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new Exception(msg == null ? "undefine error, can not get job info in trip repository" : msg));
                        emitter.onComplete();
                    }
                }

                // Returns a fixed label that identifies this caller to ReservationUtils.
                @Override
                public String getSource() {
                    return "trip repository class";
                }
            });
        });
    }

    /**
     * @param limitNumber                - need for ws call, just max job size in collaction
     */
    @Override
    public Observable<Ws_JobListObj> fetchJobList(int customerID, int limitNumber, Date expectedEventDtmForMinusOne, boolean activeOnly) {
        // Passes every argument straight to ReservationUtils.getJobList and emits the
        // Ws_JobListObj unchanged.
        return Observable.create(emitter -> {
            ReservationUtils.getJobList(context, customerID, limitNumber, expectedEventDtmForMinusOne, activeOnly, new ReservationUtils.GetJobListCallback() {
                @Override
                public void onSuccess(Ws_JobListObj res) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(res);
                        emitter.onComplete();
                    }
                }

                @Override
                public void onError(String msg) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new Exception(msg == null ? "undefine error" : msg));
                        emitter.onComplete();
                    }
                }
            });
        });
    }

    /**
     * Runs synchronously with the application context, unlike the Observable methods.
     */
    @Override
    public void updateReservation(Reservation reservation, Ws_JobInfo jobInfo) {
        ReservationUtils.updateReservation(JLimoMapPrototype.getContext(), reservation, jobInfo);
    }

    @Override
    public void saveReservation(Reservation reservation) {
        // Any Throwable from building DbProvider or from saving is caught and dropped, so the
        // method never throws and the caller gets no failure signal.
        try {
            DbProvider dbProvider = new DbProvider(JLimoMapPrototype.getContext());
            dbProvider.saveReservation(reservation);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public Observable<Reservation> fetchReservation(Integer jobId, Integer customerId) {
        // fromCallable defers the database read until subscription and runs it again for each
        // subscriber.
        return Observable.fromCallable(() -> {

            DbProvider dbProvider = new DbProvider(JLimoMapPrototype.getContext());
            Reservation reservation = dbProvider.getReservation(jobId, customerId);

            // A stored reservation with a job id of 0 or below maps to null; RxJava 2's
            // fromCallable reports a null return as a NullPointerException error and does not emit
            // it.
            return reservation.getJobId() <= 0 ? null : reservation;
        });
    }

    /*SUPPORT METHODS*/

    public static byte[] decodeImage(String imageDataString) {
        // Returns null for null, empty or whitespace-only input; otherwise it decodes the
        // untrimmed string with Base64.DEFAULT, which on Android throws IllegalArgumentException
        // for malformed input.
        byte[] byteArray = null;

        if (imageDataString != null && !"".equals(imageDataString.trim())) {
            byteArray = Base64.decode(imageDataString, Base64.DEFAULT);
        }

        return byteArray;
    }
}
