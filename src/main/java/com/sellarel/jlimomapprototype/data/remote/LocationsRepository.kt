/*
 * Adapts two callback-based helpers, an ETA matrix lookup and a static map loader, to RxJava
 * Observables. Observable.create defers the work, so each subscription starts a new request. That
 * request's callback becomes either a single value plus completion or an error. Each callback
 * checks isDisposed first, so nothing is pushed after the subscriber has disposed.
 */
package com.sellarel.jlimomapprototype.data.remote

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation
import com.sellarel.jlimomapprototype.data.LocationsDataSource
import com.sellarel.jlimomapprototype.utils.SellarelUtils
import com.sellarel.jlimomapprototype.utils.google.GoogleStaticMapTask
import com.sellarel.ws.obj.Ws_ETAMatrixResult
import com.sellarel.ws.obj.car.Ws_CarInfo
import io.reactivex.Observable

class LocationsRepository(private val context: Context) : LocationsDataSource {

    override fun getEtaMatrix(
        location: Location,
        carInfoList: List<Ws_CarInfo>,
        useSellarelForDistanceMatrix: Boolean
    ): Observable<Ws_ETAMatrixResult> {
        return Observable.create { emitter ->
            SellarelUtils.getETAMatrix(context, LatLng(location.latitude, location.longitude),
                carInfoList, useSellarelForDistanceMatrix,
                object : SellarelUtils.GetMatrixCallback{
                    override fun onSuccess(res: Ws_ETAMatrixResult?) {
                        if (!emitter.isDisposed){
                            // A result counts as success only when it is non-null and its error
                            // field is null or empty; for example, error "" still emits the
                            // result.
                            if (res != null && res.error.isNullOrEmpty()) {
                                emitter.onNext(res)
                                emitter.onComplete()
                            } else if (res != null && !res.error.isNullOrEmpty()) {
                                // Throwable(cause) takes cause.toString() as its message, so
                                // subscribers see "java.lang.Exception: " followed by res.error
                                // rather than the bare text.
                                emitter.onError(Throwable(Exception(res.error)))
                                // The emitter ignores this onComplete because onError has already
                                // ended the stream.
                                emitter.onComplete()
                            } else {
                                emitter.onError(Throwable(Exception("unknown error")))
                                emitter.onComplete()
                            }
                        }
                    }

                    override fun onError(msg: String?) {
                        if (!emitter.isDisposed) {
                            if (msg.isNullOrEmpty()) {
                                emitter.onError(Throwable(Exception("unknown error")))
                            }else {
                                emitter.onError(Throwable(Exception(msg)))
                            }
                            emitter.onComplete()
                        }
                    }
                })
        }
    }

    override fun fetchGoogleStaticMap(reservation: Reservation): Observable<Bitmap> {
        return Observable.create { emitter ->
            GoogleStaticMapTask(context, 600, 600, 1, object : GoogleStaticMapTask.Callback{
                override fun onSuccess(bmp: Bitmap?) {
                    if (!emitter.isDisposed) {
                        if (bmp != null) {
                            emitter.onNext(bmp)
                            emitter.onComplete()
                        }
                    }
                }

                override fun onError(msg: String?) {
                    if (!emitter.isDisposed) {
                        // The helper's msg is dropped and replaced by a fixed message.
                        emitter.onError(Exception("Can not load static map"))
                    }
                }
            }).execute(reservation)
        }
    }
}
