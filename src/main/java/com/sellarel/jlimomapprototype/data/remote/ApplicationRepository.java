/*
 * Wraps device registration, phone verification, nearby-car lookup and autocomplete logging as
 * RxJava Observables. Each method uses Observable.create, so no request goes out until
 * subscription, and every subscription sends its own request. The direct RPC calls build a
 * JsonRpcJavaClient from Config's auth token and servlet URL, serialize a parameter object with
 * GsonUtils under the "params" key, and parse the reply back with GsonUtils, treating a non-empty
 * error field as failure. The phone methods adapt ProfileUtils callbacks instead. Every emission
 * first checks isDisposed, so a subscriber that has disposed receives nothing further.
 */
package com.sellarel.jlimomapprototype.data.remote;

import android.content.Context;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.data.ApplicationDataSource;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.car.Ws_CarList;
import com.sellarel.ws.obj.geo.PlacesSessionObj;
import com.sellarel.ws.obj.param.Ws_DeviceRegistration;
import com.sellarel.ws.obj.param.Ws_ParamCar;
import com.sellarel.ws.obj.profile.Ws_Profile;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplicationRepository implements ApplicationDataSource {
    private final Context context;

    public ApplicationRepository(Context context) {
        this.context = context;
    }

    /**
     * Registers a customer's device push token through the RegisterDevice RPC and emits the parsed
     * Ws_Base when the server reports no error.
     */
    @Override
    public Observable<Ws_Base> registerPushToken(int customerId, String deviceId, String pushToken) {
        return Observable.create(emitter -> {
            JsonRpcJavaClient mClient = new JsonRpcJavaClient(Config.getAuthToken(),
                    Config.getServletUrl());
            mClient.setSerialExecution(true);

            JSONObject params = new JSONObject();

            // The token is sent with a "[FIRE]" prefix, so a token "abc" goes out as "[FIRE]abc";
            // the second argument is passed as the literal "A".
            Ws_DeviceRegistration wsDr = new Ws_DeviceRegistration(deviceId, "A", "[FIRE]" + pushToken);
            // The customer id is not a constructor argument, so it is set on the object before it
            // is serialized.
            wsDr.setCustId(customerId);

            try {
                params.put("params", GsonUtils.toJson(wsDr));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mClient.call("RegisterDevice", params, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if (result != null) {
                        try {
                            Ws_Base response = GsonUtils.fromJson(result.toString(), Ws_Base.class);
                            // An error field that is null or the empty string counts as success;
                            // any other value fails the stream with a fixed message, and the
                            // server's text is not passed on.
                            if (response.getError() != null && !response.getError().equals("")) {
                                if (!emitter.isDisposed()) {
                                    emitter.onError(new Exception("Can not register device push token"));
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
                        }
                    }
                }

                // Transport or RPC failures reach the subscriber as a new generic Exception; the
                // JsonRpcException itself is not attached as the cause.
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
     * Adapts ProfileUtils' callback to the stream; success carries no payload, so a new empty
     * Ws_Base is emitted to give subscribers one onNext before completion.
     */
    @Override
    public Observable<Ws_Base> registerPhoneNumber(String phoneNumber, String deviceId, String languageCode) {
        return Observable.create(emitter -> {
            ProfileUtils.registerPhoneNumber(phoneNumber, deviceId, languageCode, new ProfileUtils.RequestActivationCodeCallback() {
                @Override
                public void onSuccess() {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(new Ws_Base());
                        emitter.onComplete();
                    }
                }

                @Override
                public void onError(String msg) {
                    if (!emitter.isDisposed()) {
                        // A null message from ProfileUtils becomes "unknown issue", so the
                        // Exception always carries text.
                        emitter.onError(new Exception(msg == null ? "unknown issue" : msg));
                        emitter.onComplete();
                    }
                }
            });
        });
    }

    /**
     * Uses the same callback-to-stream mapping as registerPhoneNumber, but success emits the
     * Ws_Profile that ProfileUtils returns for the verified number.
     */
    @Override
    public Observable<Ws_Profile> verifyPhoneNumberWithActivationCode(String phoneNumber, String deviceId, String languageCode, String activationCode) {
        return Observable.create(emitter -> {
            ProfileUtils.verifyPhoneNumberWithActivationCode(phoneNumber, deviceId, languageCode, activationCode, new ProfileUtils.VerifyPhoneNumberWithActivationCodeCallback() {
                @Override
                public void onSuccess(Ws_Profile profile) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(profile);
                        emitter.onComplete();
                    }
                }

                @Override
                public void onError(String msg) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new Exception(msg == null ? "unknown issue" : msg));
                        emitter.onComplete();
                    }
                }
            });
        });
    }

    /**
     * Looks up nearby cars through the ClosestCarsByCoord RPC and emits the Ws_CarList when the
     * reply carries no error.
     */
    @Override
    public Observable<Ws_CarList> fetchClosestCarByCoordinates(double latitude, double longitude, double radius, String usecarClassStr, int maxCars, boolean loadAffiliateCars) {
        return Observable.create(emitter -> {
            JsonRpcJavaClient mClient = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl(), 3000, 3000);
            // Latitude, longitude, radius, car class string and maxCars go into the constructor;
            // the affiliate flag is set afterwards and travels in the same request.
            Ws_ParamCar wsParamCar = new Ws_ParamCar(latitude, longitude, radius, usecarClassStr, maxCars);
            wsParamCar.setAskAffiliate(loadAffiliateCars);

            try {
                String strCars = GsonUtils.toJson(wsParamCar);
                JSONObject params = new JSONObject();
                params.put("params", strCars);

                // The reply handling has four failure paths, each mapped to an Exception with
                // text: a server error field, an unparseable reply, a null result and an RPC
                // failure.
                mClient.call("ClosestCarsByCoord", params, new JsonRpcClient.Callback() {
                    @Override
                    public void onSuccess(Object result) {
                        String unknownIssue = "unknown issue";
                        if (result != null) {
                            try {
                                Ws_CarList response = GsonUtils.fromJson(result.toString(), Ws_CarList.class);
                                // Here the server's own error text is forwarded, so an error field
                                // "no cars" reaches onError as "no cars".
                                if (response.getError() != null && !"".equals(response.getError())) {
                                    
                                    if (!emitter.isDisposed()) {
                                        emitter.onError(new Exception(response.getError() == null ? "unknown issue" :
                                                response.getError()));
                                        emitter.onComplete();
                                    }

                                } else {
                                    if (!emitter.isDisposed()) {
                                        emitter.onNext(response);
                                        emitter.onComplete();
                                    }
                                }
                            } catch (Exception e) {
                                if (!emitter.isDisposed()) {
                                    // Parse failures forward the exception's message, falling back
                                    // to "unknown issue" when that message is null.
                                    emitter.onError(new Exception(e.getMessage() != null ? e.getMessage() : unknownIssue));
                                    emitter.onComplete();
                                }
                            }
                        } else {
                            // A null result counts as a failure, so this path also ends the stream
                            // with a terminal event.
                            if (!emitter.isDisposed()) {
                                emitter.onError(new Exception("unknown issue"));
                                emitter.onComplete();
                            }
                        }
                    }

                    @Override
                    public void onError(JsonRpcException caught) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new Exception(caught.getMessage() == null ? "unknown issue" : caught.getMessage()));
                            emitter.onComplete();
                        }
                    }
                });

            } catch (JSONException e) {
              // params.put can throw JSONException; it is reported with its own message, or
              // "unknown issue" when the message is null.
              String unknownIssue = "unknown issue";
                if (!emitter.isDisposed()) {
                    emitter.onError(new Exception(e.getMessage() != null ? e.getMessage() : unknownIssue));
                    emitter.onComplete();
                }
            } catch (Throwable e) {
              // The Throwable catch also covers anything thrown synchronously by GsonUtils.toJson
              // or mClient.call, so such failures reach the subscriber as errors instead of
              // escaping the create lambda.
              String unknownIssue = "unknown issue";
                if (!emitter.isDisposed()) {
                    emitter.onError(new Exception(e.getMessage() != null ? e.getMessage() : unknownIssue));
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * Sends the PlacesSessionObj to the LogGoogleUsage RPC, using the same request building and
     * error mapping as fetchClosestCarByCoordinates.
     */
    @Override
    public Observable<Ws_Base> logAutocompleteOnServer(PlacesSessionObj placesSessionObj) {
        return Observable.create(emitter -> {
            JsonRpcJavaClient mClient = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl(), 3000, 3000);
            try {
                // strCars here holds the serialized PlacesSessionObj, not car data.
                String strCars = GsonUtils.toJson(placesSessionObj);
                JSONObject params = new JSONObject();
                params.put("params", strCars);

                mClient.call("LogGoogleUsage", params, new JsonRpcClient.Callback() {
                    @Override
                    public void onSuccess(Object result) {
                        String unknownIssue = "unknown issue";

                        if (result != null) {
                            try {
                                // The reply is parsed with Ws_CarList as the target type and held
                                // as a Ws_Base; only its error field decides success, and the
                                // parsed object is emitted as it is.
                                Ws_Base response = GsonUtils.fromJson(result.toString(), Ws_CarList.class);
                                if (response.getError() != null && !"".equals(response.getError())) {
                                    if (!emitter.isDisposed()) {
                                        emitter.onError(new Exception(response.getError() == null ? "unknown issue" :
                                                response.getError()));
                                        emitter.onComplete();
                                    }
                                } else {
                                    if (!emitter.isDisposed()) {
                                        emitter.onNext(response);
                                        emitter.onComplete();
                                    }
                                }
                            } catch (Exception e) {
                                if (!emitter.isDisposed()) {
                                    emitter.onError(new Exception(e.getMessage() != null ? e.getMessage() : unknownIssue));
                                    emitter.onComplete();
                                }
                            }
                        } else {
                            if (!emitter.isDisposed()) {
                                emitter.onError(new Exception("unknown issue"));
                                emitter.onComplete();
                            }
                        }
                    }

                    @Override
                    public void onError(JsonRpcException caught) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new Exception(caught.getMessage() == null ? "unknown issue" : caught.getMessage()));
                            emitter.onComplete();
                        }
                    }
                });

            } catch (JSONException e) {
              String unknownIssue = "unknown issue";
                if (!emitter.isDisposed()) {
                    emitter.onError(new Exception(e.getMessage() != null ? e.getMessage() : unknownIssue));
                    emitter.onComplete();
                }
            } catch (Throwable e) {
              String unknownIssue = "unknown issue";
                if (!emitter.isDisposed()) {
                    emitter.onError(new Exception(e.getMessage() != null ? e.getMessage() : unknownIssue));
                    emitter.onComplete();
                }
            }
        });
    }
}
