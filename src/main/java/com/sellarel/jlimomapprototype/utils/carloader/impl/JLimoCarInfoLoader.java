/*
 * Polls a server for the cars closest to a point, stores each accepted list in CarListStore and
 * reports every outcome to a Callback. A LoaderThread loops: it schedules a LoaderTask on a Timer
 * right away, then waits on locker for loadInterval or until forceRequest or stop wakes it. Each
 * task takes a new, increasing request id, and a response updates the store only if its id is
 * still the latest. Tasks use the RxJava API service when isAccessARide is set and a JSON-RPC call
 * otherwise. setParameters must be called before start().
 */
package com.sellarel.jlimomapprototype.utils.carloader.impl;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.carlist.CarListStore;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.data.remote.SellarelApiService;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.carloader.CarInfoLoader;
import com.sellarel.jlimomapprototype.utils.carloader.CarInfoLoaderResult;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient;
import com.sellarel.ws.obj.car.Ws_CarList;
import com.sellarel.ws.obj.param.Ws_ParamCar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class JLimoCarInfoLoader implements CarInfoLoader {
    public static final String TAG = JLimoCarInfoLoader.class.getName();

    private final String url;
    private final String authToken;

    private Context context;
    private final int CONNECTION_TIMEOUT = 3 * 1000;
    private final int SOCKET_TIMEOUT = 3 * 1000;
    /**
     * Must be non-null before start(); tasks read it without taking locker.
     */
    private Ws_ParamCar param = null;
    private boolean isStarted = false;

    private Thread loaderThread;

    private long loadInterval = 15 * 1000;
    private Callback callback = DEFAULT_CALLBACK;

    /**
     * Incremented for every scheduled task; a response whose task id differs from this value never
     * updates the car list.
     */
    private long currentRequestId = 0;
    /**
     * Guards isStarted and stopRequested, and serves as the monitor the loader thread waits on
     * between requests.
     */
    private Object locker = new Object();
    private boolean stopRequested = false;
    /**
     * While true, every LoaderTask returns without sending a request; unlockLoading clears it.
     */
    private volatile boolean loaderLocked = false;

    /**
     * Holds the in-flight RxJava request so that the next task can dispose it before starting its
     * own.
     */
    private Disposable loadCarsDisposable = null;

    public class LoaderThread extends Thread {
        /**
         * Per-thread stop flag. It lets this thread exit even if a later start() resets the shared
         * stopRequested for a new thread.
         */
        private boolean stopped = false;

        @Override
        public void run() {
            synchronized (locker) {
                isStarted = true;
            }
            while (!stopRequested && !stopped) {
                scheduleNextRequest(0);
                synchronized (locker) {
                    if (!stopRequested) {
                        try {

                            Logger.print(TAG, "waiting for " + loadInterval
                                    + " before next request");
                            // Returns early on notifyAll from forceRequest or a stop request. For
                            // example, with a 15000 ms interval, a forceRequest 3 s after a
                            // request sends the next one at 3 s instead of 15 s.
                            locker.wait(loadInterval);

                        } catch (InterruptedException e) {
                            // An interrupt is treated as a stop request, so the loop ends after
                            // this pass.
                            stopRequested = true;
                            e.printStackTrace();
                        }
                    }
                }
            }

            // Resets both flags so a later start() begins from a clean state, unless a newer
            // thread has already replaced this one. onStopped is called outside the lock.
            synchronized (locker) {
                if (loaderThread == this) {
                    isStarted = false;
                    stopRequested = false;
                }
            }

            callback.onStopped();
        }


        /**
         * Clears loaderLocked before waking the thread, so the task scheduled on wake-up is not
         * skipped.
         */
        public void forceRequest() {
            unlockLoading();
            synchronized (locker) {
                locker.notifyAll();
            }
        }
    }

    private Timer timer;
    private LoaderTask loaderTask;
    private final Boolean isAccessARide;
    private final CarListStore carListStore;
    private final SellarelApiService carsApiService;

    public JLimoCarInfoLoader(Context context, CarListStore carListStore, SellarelApiService carsApiService, boolean isAccessARide, String authToken, String url) {
        this.context = context;
        this.url = url;
        this.authToken = authToken;
        this.carsApiService = carsApiService;
        this.isAccessARide = isAccessARide;
        this.carListStore = carListStore;
    }

    protected Context getContext() {
        return context;
    }

    /**
     * Throws if no parameters are set. A second call while started returns without creating
     * another thread.
     */
    @Override
    public synchronized void start() throws IllegalStateException,
            IllegalArgumentException {
        Logger.print(TAG, "start() was called");
        if (param == null) {
            throw new IllegalArgumentException(
                    "parameters haven't been set");
        }

        if (isStarted) {
            return;
        }

        synchronized (locker) {
            stopRequested = false;
        }

        startLoaderThread();

        synchronized (locker) {
            isStarted = true;
        }
    }

    private void startLoaderThread() {
        // A new thread is created only when none exists or the loader is not marked started.
        if (loaderThread == null || !isStarted) {
            loaderThread = new LoaderThread();
            loaderThread.start();
        }
    }

    /**
     * Only signals the loader thread. The thread leaves its loop asynchronously and then calls
     * callback.onStopped.
     */
    @Override
    public void stop() {
        Logger.print(TAG, "stop() was called");
        if (!isStarted) {
            return;
        }

        requestLoaderThreadStop();

        synchronized (this) {
            isStarted = false;
        }
    }

    private void requestLoaderThreadStop() {
        synchronized (locker) {
            stopRequested = true;
            // Marking this thread as stopped makes it exit even if stopRequested is cleared again
            // by a quick restart.
            if (loaderThread instanceof LoaderThread) {
                ((LoaderThread) loaderThread).stopped = true;
            }
            locker.notifyAll();
        }
    }

    @Override
    public void setParameters(Ws_ParamCar param, boolean immidiateStart) {
        // Stores the parameters under locker. Starting remains the job of start().
        synchronized (locker) {
            this.param = param;
            if (param != null && isStarted) {
                return;
            }
        }
    }

    @Override
    public synchronized void setLoadInterval(long interval) {
        Logger.print(TAG, "laodIntevael set to " + interval);
        loadInterval = interval;
        // Negative values fall back to 15000 ms. A value of 0 is kept, and locker.wait(0) then
        // waits until notified.
        if (loadInterval < 0) {
            loadInterval = 15 * 1000;
        }
    }

    @Override
    public synchronized void setCallback(Callback callback) {
        // Null is replaced with the no-op default, so the callback is never null when tasks and
        // the thread call it.
        this.callback = callback != null ? callback : DEFAULT_CALLBACK;
    }

    /**
     * Increments the request id, creates the Timer on first use and schedules a task. Tasks run on
     * the Timer's thread, not on the loader thread.
     */
    private void scheduleNextRequest(long delay) {
        synchronized (this) {
            ++currentRequestId;
        }

        if (timer == null) {
            timer = new Timer();
        }

        // The task captures the id at scheduling time; that id is later compared with
        // currentRequestId to detect stale responses.
        loaderTask = new LoaderTask(currentRequestId);
        timer.schedule(loaderTask, delay);

        Logger.print(TAG, "new request was scheduled " + currentRequestId);
    }

    private void updateCarList(Ws_CarList carList) {
        carListStore.updateCarList(carList);
    }

    class LoaderTask extends TimerTask {
        private final long requestId;

        LoaderTask(final long requestId) {
            this.requestId = requestId;
        }

        public long getRequestId() {
            return requestId;
        }

        @Override
        public void run() {
            if (loaderLocked) {
                return;
            }

            final long start = System.currentTimeMillis();

            if (isAccessARide) {
                // A local copy keeps this request on one parameter object even if setParameters
                // replaces the field meanwhile.
                final Ws_ParamCar param = JLimoCarInfoLoader.this.param;
                if (param == null) {
                    return;
                }
                // Disposing the previous subscription means only the newest RxJava request can
                // deliver its result.
                if (loadCarsDisposable != null && !loadCarsDisposable.isDisposed()) {
                    loadCarsDisposable.dispose();
                }
                // The request runs on the computation scheduler, and its results and errors reach
                // the callback on the Android main thread.
                loadCarsDisposable = carsApiService.fetchClosestCarsByCoordinates(param.getParamlatlng().getLatitude(),
                        param.getParamlatlng().getLongitude(), param.getParamlatlng().getRadius(), SellarelApiService.CAR_LIMIT, "MTA")
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(carList -> {

                            // A list is accepted only with a null or empty error and a current id.
                            // An error string is reported whatever the id. Otherwise a stale
                            // response is reported as NOT_ACTUAL_RESPONSE: if task 3 answers after
                            // task 4 was scheduled, 3 < 4 and the store keeps its list.
                            if ((carList.getError() == null || "".equals(carList.getError())) && requestId == currentRequestId) {
                                updateCarList(carList);

                                callback.onRequestFinished(new JlimoCarInfoLoaderResult(JLimoCarInfoLoader.this, System.currentTimeMillis()
                                        - start, CarInfoLoaderResult.RequestStatus.OK));
                            } else if (carList.getError() != null && !carList.getError().isEmpty()) {
                                callback.onRequestFinished(new JlimoCarInfoLoaderResult(JLimoCarInfoLoader.this, System.currentTimeMillis()
                                        - start, CarInfoLoaderResult.RequestStatus.ERROR, carList.getError()));
                            } else {
                                if (requestId < currentRequestId) {
                                    callback.onRequestFinished(new JlimoCarInfoLoaderResult(JLimoCarInfoLoader.this, System.currentTimeMillis()
                                            - start, CarInfoLoaderResult.RequestStatus.NOT_ACTUAL_RESPONSE));
                                }
                            }
                        }, throwable -> {
                            // Any failure of the RxJava request is reported with the throwable's
                            // message.
                            callback.onRequestFinished(new JlimoCarInfoLoaderResult(JLimoCarInfoLoader.this, System.currentTimeMillis()
                                    - start, CarInfoLoaderResult.RequestStatus.RESPONSE_PROCESS_EXCEPTION, throwable.getMessage()));
                        });
            } else {
                // A fresh client is built for each task, with 3000 ms connection and socket
                // timeouts.
                JsonRpcJavaClient client = new JsonRpcJavaClient(authToken, url, CONNECTION_TIMEOUT, SOCKET_TIMEOUT);

                JSONObject jParam = null;
                try {
                    // The parameters are serialized with Gson and sent as a JSON string stored
                    // under the "params" key, not as a nested object.
                    String sParams = GsonUtils.toJson(param);
                    jParam = new JSONObject();
                    jParam.put("params", sParams);
                    client.call("ClosestCarsByCoord", jParam, new JsonRpcClient.Callback() {

                        @Override
                        public void onSuccess(Object result) {
                            // A null result is reported as EMPTY_RESPONSE without touching the
                            // store.
                            if (result != null) {
                                try {
                                    Ws_CarList cars = GsonUtils.fromJson(result.toString(), Ws_CarList.class);
                                    if ((cars.getError() == null || "".equals(cars.getError())) && requestId == currentRequestId) {
                                        updateCarList(cars);

                                        callback.onRequestFinished(new JlimoCarInfoLoaderResult(JLimoCarInfoLoader.this, System.currentTimeMillis()
                                                - start, CarInfoLoaderResult.RequestStatus.OK));
                                    } else if (cars.getError() != null && !cars.getError().isEmpty()) {
                                        callback.onRequestFinished(new JlimoCarInfoLoaderResult(JLimoCarInfoLoader.this, System.currentTimeMillis()
                                                - start, CarInfoLoaderResult.RequestStatus.ERROR, cars.getError()));
                                    } else {
                                        if (requestId < currentRequestId) {
                                            callback.onRequestFinished(new JlimoCarInfoLoaderResult(JLimoCarInfoLoader.this, System.currentTimeMillis()
                                                    - start, CarInfoLoaderResult.RequestStatus.NOT_ACTUAL_RESPONSE));
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any failure while parsing or handling the result, including
                                    // a NullPointerException, is reported with its message.
                                    callback.onRequestFinished(new JlimoCarInfoLoaderResult(JLimoCarInfoLoader.this, System.currentTimeMillis()
                                            - start, CarInfoLoaderResult.RequestStatus.RESPONSE_PROCESS_EXCEPTION, e.getMessage()));
                                }
                            } else {
                                callback.onRequestFinished(new JlimoCarInfoLoaderResult(JLimoCarInfoLoader.this, System.currentTimeMillis()
                                        - start, CarInfoLoaderResult.RequestStatus.EMPTY_RESPONSE));
                            }
                        }

                        @Override
                        public void onError(JsonRpcException e) {
                            // JSON-RPC errors are reported without an error message, so
                            // getErrorMsg returns "".
                            callback.onRequestFinished(new JlimoCarInfoLoaderResult(JLimoCarInfoLoader.this, System.currentTimeMillis()
                                    - start, CarInfoLoaderResult.RequestStatus.JSON_RPC_EXCEPTION));
                        }
                    });
                } catch (final JSONException e) {
                    // Raised only by jParam.put here; the request is then not sent.
                    callback.onRequestFinished(new JlimoCarInfoLoaderResult(JLimoCarInfoLoader.this, System.currentTimeMillis()
                            - start, CarInfoLoaderResult.RequestStatus.JSON_EXCEPTION, e.getMessage()));
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public synchronized boolean isStarted() {
        return isStarted;
    }

    @Override
    public void forceRequest() {
        // Does nothing until start() has created a loader thread.
        if (this.loaderThread != null) {
            if (loaderThread instanceof LoaderThread) {
                LoaderThread thread = (LoaderThread) this.loaderThread;
                thread.forceRequest();
            }
        }
    }

    @Override
    public boolean isReady() {
        // Ready as soon as parameters are set, whether or not the loader is started.
        return param != null;
    }

    @Override
    public Ws_ParamCar getParameters() {
        return param;
    }

    /**
     * Used whenever no callback, or a null one, has been set.
     */
    private final static Callback DEFAULT_CALLBACK = new SimpleCallback();

    /**
     * A callback that ignores all events and returns no reservation.
     */
    public static class SimpleCallback implements Callback {
        @Override
        public void onRequestFinished(CarInfoLoaderResult result) {
        }

        @Override
        public void onStopped() {
        }

        @Override
        public Reservation getReservation() {
            return null;
        }
    }

    @Override
    public synchronized void unlockLoading() {
        // Re-enables requests. The next scheduled or forced task will send one.
        loaderLocked = false;
    }
}
