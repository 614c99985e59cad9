/*
 * Keeps a locally stored list of cars in step with a remote source and pushes the closest cars to
 * a consumer. fetchCars either triggers syncCars, which fetches cars, stores them, records the
 * sync position and then queries the store, or queries the store directly when the position has
 * not moved far. A timer started in the constructor re-syncs every so often. All work runs on the
 * computation scheduler, and every subscription is held in one CompositeDisposable. The consumer
 * should be set before fetchCars, since each query subscribes with the consumer field as it is at
 * that moment.
 */
package com.sellarel.jlimomapprototype.utils.carloader_2;

import android.content.Context;
import android.content.ContextWrapper;

import com.sellarel.jlimomapprototype.appdata.carlist.CarListStore;
import com.sellarel.jlimomapprototype.appdata.carlist.impl.JLimoCarListStore;
import com.sellarel.jlimomapprototype.data.ApplicationDataSource;
import com.sellarel.jlimomapprototype.data.remote.SellarelApiService;
import com.sellarel.jlimomapprototype.utils.GPSUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.ws.obj.car.Ws_CarInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CarLoaderServiceImpl extends ContextWrapper {
    private static final String TAG = CarLoaderServiceImpl.class.getSimpleName();

    /**
     * The non-universal fetch uses this limit; the universal API always uses CAR_COUNT_LIMIT_MTA
     * together with GROUP_ID.
     */
    private static int CAR_COUNT_LIMIT = 1000;
    private static int CAR_COUNT_LIMIT_MTA = 200;
    private static String GROUP_ID = "MTA";

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Disposable fetchCarsDisposable = null;
    private Disposable getClosestCarsDisposable = null;
    private long timeOfLastServerSync = 0;

    private final SellarelApiService carsApiService;
    private final ApplicationDataSource applicationDataSource;

    private final CarListStore carListStore;

    /**
     * Passed as a double to the server fetch but cut to an int for store queries, so 20.7 becomes
     * 20.
     */
    private double radius = 20.0;
    private boolean isLoadAffiliateCars = false;
    /**
     * Defaults to 0, so until it is set every 5 s tick counts as overdue and re-syncs once the
     * other conditions hold.
     */
    private int updateInterval;
    private Consumer<List<Ws_CarInfo>> carLoaderConsumer;
    private boolean isUseUniversalApi;

    /**
     * Null until a sync succeeds; after that it holds the position of the last successful sync,
     * not the latest fetchCars call.
     */
    private Double lat = null;
    private Double lng = null;
    private String carClass = null;
    private String compId = null;

    /**
     * Construct CarLoader Service
     */
    public CarLoaderServiceImpl(Context base, SellarelApiService apiService, ApplicationDataSource applicationDataSource, boolean isUseUniversalApi) {
        super(base);
        this.carsApiService = apiService;
        this.applicationDataSource = applicationDataSource;
        this.isUseUniversalApi = isUseUniversalApi;
        carListStore = new JLimoCarListStore(base);

        // this observable re-syncs the car list with the server once the update interval has elapsed since the last sync
        Disposable disposable = Observable.interval(5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe(aLong -> {
                    if (System.currentTimeMillis() - timeOfLastServerSync > updateInterval) {
                        // carClass and compId stay null until fetchCars is first called, and lat
                        // and lng stay null until a sync succeeds, so nothing runs before both
                        // have happened.
                        if (lat != null && lng != null && carClass != null && compId != null) {
                            syncCars(lat, lng, carClass);
                        }
                    }

                }, throwable -> Logger.print(TAG, "can not perform periodical update"));

        compositeDisposable.add(disposable);

    }


    /**
     * Method should perform two operations. Sync car list with server if moved far enough and return nearest cars
     */
    public void fetchCars(double latitude, double longitude, String carClass, String compID) {
        this.carClass = carClass;
        this.compId = compID;

        // The distance is measured from the last successful sync position. A move of 2500 units
        // re-syncs with the universal API (over 2000) but not without it (under 6000).
        boolean shouldSyncCars = lat == null || lng == null
                || GPSUtils.distFrom(lat, lng, latitude, longitude) > (isUseUniversalApi ? 2000 : 6000);
        if (shouldSyncCars) {
            syncCars(latitude, longitude, carClass);
        } else {
            // fetch cars without sync
            if (getClosestCarsDisposable != null && !getClosestCarsDisposable.isDisposed())
                compositeDisposable.remove(getClosestCarsDisposable);
            getClosestCarsDisposable = Observable.fromCallable(() -> carListStore.getClosestList(compID, carClass, latitude, longitude, (int) radius))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.computation())
                    .subscribe(carLoaderConsumer, throwable -> Logger.print(TAG, throwable.getMessage()));
            compositeDisposable.add(getClosestCarsDisposable);
        }
    }




    private void syncCars(double latitude, double longitude, String carClass) {
        // sync cars and return them
        if (fetchCarsDisposable != null && !fetchCarsDisposable.isDisposed()) {
            compositeDisposable.remove(fetchCarsDisposable);
        }
        // Stamped before the request, so a failed fetch still holds off the timer's next attempt
        // for a full interval.
        timeOfLastServerSync = System.currentTimeMillis();
        fetchCarsDisposable = (isUseUniversalApi ? carsApiService.fetchClosestCarsByCoordinates(latitude, longitude, radius, CAR_COUNT_LIMIT_MTA, GROUP_ID)
                : applicationDataSource.fetchClosestCarByCoordinates(latitude, longitude, radius, carClass, CAR_COUNT_LIMIT, isLoadAffiliateCars))
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe(ws_carList -> {
                    // Set only on success, so a failed first sync leaves lat null and the next
                    // fetchCars syncs again.
                    lat = latitude;
                    lng = longitude;
                    carListStore.updateCarList(ws_carList);

                    if (lat != null && lng != null) {
                        // this is where stored car list after synchronizaation operation will be treated
                        if (getClosestCarsDisposable != null && !getClosestCarsDisposable.isDisposed())
                            compositeDisposable.remove(getClosestCarsDisposable);
                        // Reads the compId and carClass fields, so it uses the values from the
                        // latest fetchCars call rather than the carClass this sync was started
                        // with.
                        getClosestCarsDisposable = Observable.fromCallable(() -> carListStore.getClosestList(compId, CarLoaderServiceImpl.this.carClass, lat, lng, (int) radius))
                                .subscribeOn(Schedulers.computation())
                                .observeOn(Schedulers.computation())
                                .subscribe(carLoaderConsumer, throwable -> Logger.print(TAG, throwable.getMessage()));
                        compositeDisposable.add(getClosestCarsDisposable);
                    }

                }, throwable -> {
                    // Failures are only logged; the timer or a later fetchCars retries.
                    Logger.print(TAG, "can not fetch cars");
                });
        compositeDisposable.add(fetchCarsDisposable);
    }


    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void setLoadAffiliateCars(boolean loadAffiliateCars) {
        isLoadAffiliateCars = loadAffiliateCars;
    }

    public void setUpdateInterval(int updateInterval) {
        this.updateInterval = updateInterval;
    }

    public void setClosesCarsConsumer(Consumer<List<Ws_CarInfo>> closesCarsConsumer) {
        carLoaderConsumer = closesCarsConsumer;
    }

    public void disposeCarLoaderService() {
        // clear disposes every subscription, including the periodic timer, but the composite stays
        // usable; later fetchCars calls still work but no timed re-sync runs.
        compositeDisposable.clear();
    }

}
