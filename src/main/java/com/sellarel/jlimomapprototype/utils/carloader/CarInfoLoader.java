/*
 * Contract for a repeating car list loader. Callers set Ws_ParamCar parameters and an interval,
 * and start may throw when the loader is not ready. Each request's result and the stop then reach
 * the Callback, which also supplies the Reservation the loader works for.
 */
package com.sellarel.jlimomapprototype.utils.carloader;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.ws.obj.param.Ws_ParamCar;

/**
 * Loads the cars around a position again and again, one request per load interval.
 */
public interface CarInfoLoader {
    void start() throws IllegalStateException, IllegalArgumentException;

    void stop();

    void setParameters(Ws_ParamCar param, boolean immidiateStart);

    Ws_ParamCar getParameters();

    void setLoadInterval(long interval);

    void setCallback(Callback callback);

    boolean isStarted();

    boolean isReady();

    void forceRequest();

    void unlockLoading();

    interface Callback {
        void onRequestFinished(CarInfoLoaderResult result);

        void onStopped();

        Reservation getReservation();
    }
}
