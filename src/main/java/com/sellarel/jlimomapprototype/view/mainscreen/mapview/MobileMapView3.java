/*
 * Shows nearby cars on a Google map as animated markers, along with pickup, drop-off and stop
 * markers, address pins, an ETA marker and a route line. New car positions enter through
 * addCarsToAnimate, which queues them per car in carsToAnimate. processCars takes the nearest
 * queued heads around an anchor point, removes markers that are off-screen or no longer selected,
 * and either animates the AnimationItems in carsOnMap or sends cars that lack a coordinate list to
 * calculateDirections; the directions callback then creates or updates those items. When a
 * marker's animation ends, animatorItemCallback moves that car on to its next newer queued
 * position. Camera listeners and the touch handler share isMovingMap, isZooming and
 * isMapMovingStartedByAnimator, which hold car processing back while the camera moves and tell
 * MobileMapViewCallback whether the user moved the map. The host must call onInit first; most
 * other methods do nothing until the map arrives asynchronously.
 */
package com.sellarel.jlimomapprototype.view.mainscreen.mapview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.carlist.impl.CarKey;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.GPSUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.anim.carmarker.AnimationItem;
import com.sellarel.jlimomapprototype.utils.anim.carmarker.AnimationItemFactory;
import com.sellarel.jlimomapprototype.utils.anim.carmarker.AnimationItemUtils;
import com.sellarel.jlimomapprototype.utils.anim.carmarker.AnimatorItemCallback;
import com.sellarel.jlimomapprototype.utils.google.CarDirectionsTask;
import com.sellarel.jlimomapprototype.utils.google.GeocoderTask;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.car.Ws_CarInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Registers itself for the four camera events in setListeners, so the state flags below are driven
 * both by the map and by dispatchTouchEvent.
 */
public class MobileMapView3 extends MapView implements IMobileMapView,
        GoogleMap.OnCameraMoveStartedListener,
        GoogleMap.OnCameraMoveListener,
        GoogleMap.OnCameraMoveCanceledListener,
        GoogleMap.OnCameraIdleListener {

    public static final String TAG = MobileMapView3.class.getName();
    /**
     * Stays null until onMapReadyCallback runs, which is why nearly every method checks getMap()
     * before touching the map.
     */
    private GoogleMap map;

    private GoogleMap getMap() {
        return this.map;
    }

    private void setMap(GoogleMap googleMap) {
        this.map = googleMap;
    }

    /**
     * Set by moveCamera when the map is not ready yet. onMapReadyCallback then applies it once,
     * without animation.
     */
    private LatLng locationToMoveMapOnReady = null;
    private List<Marker> mapMarkers;
    /**
     * Centre used by processCars to pick the cars to show. If it is null, the first processCars
     * run sets it to the camera target. It then keeps that value until
     * setAnchorLocationToShowClosestCars replaces it.
     */
    private LatLng closestLocationToShowCars = null;

    /**
     * Set in onCameraMoveStarted and cleared in onCameraIdle. While it is true, processCars only
     * sets processCarsAfterStopMoving, so the deferred work runs once when the camera settles.
     */
    private boolean isMovingMap = false;
    private boolean processCarsAfterStopMoving = false;

    /**
     * Pixels per dp. processTouchEvent divides the largest pinch zoom step by it: with a density
     * of 2 the step is capped at 0.245 / 2 = 0.1225 zoom levels per touch event.
     */
    float density = getContext().getResources().getDisplayMetrics().density;

    /**
     * Squared distance in pixels between the first two pointers at the previous multitouch event;
     * -1 means no distance has been measured yet.
     */
    private float multitouchDist = -1;

    /**
     * One AnimationItem per car currently drawn, keyed by CarKey. Because a ConcurrentHashMap's
     * key and entry views are weakly consistent, entries can be removed while they are being
     * iterated, as processCars and cleanupAndUpdateCars do.
     */
    private final Map<CarKey, AnimationItem> carsOnMap = new ConcurrentHashMap<>();
    /**
     * Per car, the queued positions from oldest to newest, as appended by addCarsToAnimate. The
     * head of each deque is the position processCars considers.
     */
    private final Map<CarKey, LinkedBlockingDeque<CarWrapper>> carsToAnimate = new ConcurrentHashMap<>();


    /**
     * Starts as a no-op default, so callback calls such as onMapLoaded and onStopMovingMap work
     * before setMobileMapViewCallback is called.
     */
    private MobileMapViewCallback mapViewCallback = IMobileMapView.DEFAULT_CALLBACK;

    private boolean showCarsOnMap = true;
    private String carClassIdFilter = null;
    /**
     * One-car mode: the class filter is dropped, a single queued car is selected regardless of
     * distance, and only then can the route polyline and the ETA marker be drawn.
     */
    private boolean oneCar = false;
    /**
     * True during a two-finger pinch handled by processTouchEvent. onCameraIdle ignores idle
     * events while it is set; processCars clears it.
     */
    private boolean isZooming = false;

    public MobileMapView3(Context context) {
        super(context);
    }

    public MobileMapView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MobileMapView3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Returns null in one-car mode, so no class filter applies when only one car is tracked.
     */
    public String getCarClassIdFilter() {
        return isShowOneCar() ? null : carClassIdFilter;
    }



    /**
     * Set to true by animateCamera and moveCamera and back to false at the end of onCameraIdle.
     * This lets the camera listeners tell programmatic moves from user gestures.
     */
    private void setMapMovingStartedByAnimator(boolean mapMovingStartedByAnimator) {
        Logger.print("LSMap", "isMapMovingStartedByAnimator was set to " + mapMovingStartedByAnimator);
        isMapMovingStartedByAnimator = mapMovingStartedByAnimator;
    }

    private boolean isMapMovingStartedByAnimator = false;

    /**
     * The label is the translation of "min" in the current language, drawn into the icon by
     * IconUtils. A zIndex of 999 keeps the marker above the others, and the vertical anchor of 1.1
     * lifts the icon's bottom edge a tenth of its height above the location.
     */
    private Marker markerWithActualETA(Context context, int ETA, LatLng location) {
        String etaLabel = TranslatorFactory.getTranslationManager().getTranslation(AppState.getCurrentLangCode(getContext()), "min");

        MarkerOptions markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(IconUtils.getETAIcon(context, ETA, etaLabel)))
                .position(location).zIndex(999f).anchor(0.5f, 1.1f);

        return getMap().addMarker(markerOption);
    }

    /**
     * Called from onInit after super.onCreate. The maps library is initialised before the map is
     * requested, and the result arrives later in onMapReadyCallback.
     */
    private void init() {
        MapsInitializer.initialize(getContext());
        getMapAsync(this.onMapReadyCallback);
    }

    /**
     * Runs once the map is available. It configures the UI, registers the camera listeners, starts
     * reverse geocoding of the last passive location and applies any camera target that was
     * requested earlier.
     */
    private OnMapReadyCallback onMapReadyCallback = map -> {


        setMap(map);
        if (getMap() == null) {
            return;
        }

        getMap().getUiSettings().setMapToolbarEnabled(false);
        getMap().getUiSettings().setMyLocationButtonEnabled(false);
        getMap().getUiSettings().setCompassEnabled(false);
        getMap().getUiSettings().setZoomControlsEnabled(false);

        // Rotation stays off so the map is always north-up. Zoom gestures start enabled, but
        // processTouchEvent turns them off during a pinch and applies its own zoom steps.
        getMap().getUiSettings().setRotateGesturesEnabled(false);
        getMap().getUiSettings().setIndoorLevelPickerEnabled(false);
        getMap().getUiSettings().setZoomGesturesEnabled(true);

        // The my-location layer stays off here; onResumeView turns it on once the map exists.
        getMap().setMyLocationEnabled(false);
        getMap().setBuildingsEnabled(true);
        getMap().setIndoorEnabled(false);
        getMap().setTrafficEnabled(false);

        setListeners();

        // The passive provider returns a cached fix that can be null, in which case no address
        // lookup happens. The lookup runs as an async task; a success is passed to
        // setCurrentAddress and an error is ignored.
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            Location location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            if (location != null) {
                DeviceUtils.executeAsyncTask(new GeocoderTask(getContext(), location.getLatitude(), location.getLongitude(), new GeocoderTask.Callback() {
                    @Override
                    public void onSuccess(Ws_Address ws_address) {
                        if (mapViewCallback != null) {
                            mapViewCallback.setCurrentAddress(ws_address);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                }), new Void[0]);
            }
        }

        // moveCamera sets the animator flag, so the idle event from this initial jump is not
        // reported as a user move.
        if (locationToMoveMapOnReady != null) {
            moveCamera(locationToMoveMapOnReady.latitude, locationToMoveMapOnReady.longitude, false);
        }
    };

    private void setListeners() {

        if (getMap() == null) {
            return;
        }
        getMap().setOnCameraMoveListener(this);
        getMap().setOnCameraMoveStartedListener(this);
        getMap().setOnCameraIdleListener(this);
        getMap().setOnCameraMoveCanceledListener(this);


        // Passes the map-loaded event on unchanged; mapViewCallback must not be null at that
        // point.
        getMap().setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                mapViewCallback.onMapLoaded();
            }
        });

    }

    /**
     * Reconciles the markers on the map with the queued positions. It defers itself while the
     * camera moves, selects the nearest cars, removes stale markers, advances or creates markers
     * for cars that have routes, and batches cars without routes into one directions request.
     */
    private void processCars(final String callerName) {
        if (getMap() == null) {
            return;
        }
        boolean isPlayAnimation = Config.isAnimateCarsOnTheMap();
        Logger.print(TAG, "processCars(" + callerName + ") was called " + System.currentTimeMillis());
        // Called mid-move, it runs later from onCameraIdle, and only if the move was not started
        // by animateCamera or moveCamera.
        if (isMovingMap) {
            Logger.print(TAG, "processCars(" + callerName + ") was stopped because we're moving camera");
            processCarsAfterStopMoving = true;
            return;
        }
        if (closestLocationToShowCars == null) {
            this.closestLocationToShowCars = new LatLng(getMap().getCameraPosition().target.latitude,
                    getMap().getCameraPosition().target.longitude);
        }

        // At most 20 cars within 32,000 metres of the anchor, nearest first. In one-car mode it is
        // at most one car, whatever its distance.
        List<CarWrapper> lastCarPointListWithETA = getClosestCarsToAnimate(getCarClassIdFilter(), closestLocationToShowCars.latitude, closestLocationToShowCars.longitude, 20, 32000);

        Logger.print(TAG, "processCars(" + callerName + ") -> setEta for  " + lastCarPointListWithETA.size() + " ts = " + System.currentTimeMillis());

        if (isZooming) {
            isZooming = false;
        }

        Logger.print(TAG, "processCars(" + callerName + ") cars in the area = " + lastCarPointListWithETA.size());


        // First pass: remove the marker and entry of every shown car that is outside the visible
        // region or missing from the selected list. With an empty list, as after resetData, every
        // marker is removed.
        Iterator<Map.Entry<CarKey, AnimationItem>> it = carsOnMap.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry<CarKey, AnimationItem> wrapper = it.next();
            if (!isCarVisible(wrapper.getValue().getCarInfo()) || !carInList(lastCarPointListWithETA, wrapper.getValue().getCarInfo())) {
                wrapper.getValue().removeMarker();
                it.remove();
            }
        }


        List<Ws_CarInfo> mCarsToBeProcessedBeforDirection = new ArrayList<>();

        Logger.print("processCars(" + callerName + ")", " showCarsOnMap = " + showCarsOnMap);
        // This check comes after the removal pass, so hiding cars still clears stale markers but
        // adds nothing new.
        if (!showCarsOnMap) {
            return;
        }

        for (CarWrapper carWrapper : lastCarPointListWithETA) {
            Ws_CarInfo carinfo;
            if ((carinfo = carWrapper.getCarInfo()) == null) {
                continue;
            }
            // When the previous and current positions are identical, the previous one is shifted
            // by 0.00005 degrees in latitude and longitude (about 5.6 m north), so the animation
            // has a non-zero segment to cover.
            if (carinfo.getPrevLat() == carinfo.getLat() &&
                    carinfo.getPrevLng() == carinfo.getLng()) {
                carinfo.setPrevLat(carinfo.getLat() + 0.00005);
                carinfo.setPrevLng(carinfo.getLng() + 0.00005);
            }
            // Off-screen cars that have no marker are skipped. isCarVisible judges by the previous
            // position when one is set.
            if (!isCarVisible(carinfo) && !carsOnMap.containsKey(new CarKey(carinfo))) {
                continue;
            }
            if (carsOnMap.containsKey(new CarKey(carinfo))) {
                if (!isCarVisible(carinfo)) {
                    Logger.print(TAG, "processCars(" + callerName + ")" + "Removing invisible car");
                    carsOnMap.get(new CarKey(carinfo)).removeMarker();
                    carsOnMap.remove(new CarKey(carinfo));
                } else if ((carsOnMap.get(new CarKey(carinfo)).getCarInfo()).getGpsDtm().before(carinfo.getGpsDtm()) || (carWrapper.getStatus() == CarWrapper.CarStatus.NEW)) { // present and needs new coordinates
                    if (carinfo.getCoordList() != null && !carinfo.getCoordList().isEmpty()) { // ready for the animation
                        // If the current animation is still running, nothing happens here;
                        // onAnimationFinished picks the newer position up when that animation
                        // ends.
                        if (carsOnMap.get(new CarKey(carinfo)).isAnimationFinished()) {
                            carsOnMap.get(new CarKey(carinfo)).updateAndAnimate(carinfo, isPlayAnimation);
                            carWrapper.setStatus(CarWrapper.CarStatus.ANIMATING);
                        }
                    } else {
                        // With no route yet, the shown marker's time and coordinates become this
                        // position's previous values, so the directions request routes from where
                        // the marker actually is.
                        carinfo.setPrevGpsDtm(carsOnMap.get(new CarKey(carinfo)).getCarInfo().getGpsDtm());
                        carinfo.setPrevLat(carsOnMap.get(new CarKey(carinfo)).getCarInfo().getLat());
                        carinfo.setPrevLng(carsOnMap.get(new CarKey(carinfo)).getCarInfo().getLng());
                        mCarsToBeProcessedBeforDirection.add(carinfo);
                    }
                }
            } else {
                // The cap counts markers already on the map plus cars waiting for directions.
                // While that sum is above getMaxCarsOnMap, new cars are skipped.
                if (carsOnMap.keySet().size() + mCarsToBeProcessedBeforDirection.size() > AppState.getInitParameters(getContext()).getMaxCarsOnMap()) {
                    Logger.print(TAG, "processCars(" + callerName + ")" + " to many cars");
                } else {
                    if (carinfo.getCoordList() != null && !carinfo.getCoordList().isEmpty()) {
                        AnimationItem animationItem = AnimationItemFactory.getAnimationItem(getContext(), carinfo, getMap(), getCarClassIdFilter(), isPlayAnimation, animatorItemCallback);
                        carsOnMap.put(new CarKey(carinfo), animationItem);
                        carWrapper.setStatus(CarWrapper.CarStatus.ANIMATING);
                    } else {
                        mCarsToBeProcessedBeforDirection.add(carinfo);
                    }
                }
            }
            // Stops as soon as the sum reaches the maximum exactly. For example, with a maximum of
            // 10, eight markers and two pending cars, no further cars are examined.
            if (carsOnMap.keySet().size() + mCarsToBeProcessedBeforDirection.size() == AppState.getInitParameters(getContext()).getMaxCarsOnMap()) {
                Logger.print(TAG, "processCars(" + callerName + ")" + " to many cars - break");
                break;
            }
        }

        // One batched request for every car that still needs a route. Results come back through
        // carDirectionsTaskCallback; an empty list makes no request.
        calculateDirections(mCarsToBeProcessedBeforDirection);
    }

    /**
     * Matches by Ws_CarInfo.equals, whatever that method compares.
     */
    private boolean carInList(List<CarWrapper> lastCarPointListWithETA, Ws_CarInfo carinfo) {
        for (CarWrapper wrapper : lastCarPointListWithETA) {
            if (wrapper.getCarInfo() == null) {
                continue;
            }
            if (wrapper.getCarInfo().equals(carinfo)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Matches by the same fields a CarKey holds: compId and affSysComp compare equal when both are
     * null or when they are equal, and carId must be equal.
     */
    private boolean carInList(List<CarWrapper> lastCarPointListWithETA, CarKey carinfo) {
        for (CarWrapper wrapper : lastCarPointListWithETA) {
            if (wrapper.getCarInfo() == null) {
                continue;
            }
            if (((wrapper.getCarInfo().getCompId() != null && wrapper.getCarInfo().getCompId().equals(carinfo.getCompId())) ||
                    (wrapper.getCarInfo().getCompId() == null && carinfo.getCompId() == null)) &&
                    wrapper.getCarInfo().getCarId().equals(carinfo.getCarId()) &&
                    ((wrapper.getCarInfo().getAffSysComp() != null && wrapper.getCarInfo().getAffSysComp().equals(carinfo.getAffSysComp())) ||
                            (wrapper.getCarInfo().getAffSysComp() == null && carinfo.getAffSysComp() == null))
            )
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Prunes the queues first and returns an empty list while cars are hidden. In one-car mode it
     * returns the head of the first non-empty deque reached in the map's unspecified iteration
     * order. Otherwise it keeps heads with a GPS time within maxMeters, sorts them by distance and
     * truncates to maxCount. The returned list is a subList view.
     */
    private List<CarWrapper> getClosestCarsToAnimate(String carClassIdFilter, final double latCenter, final double lngCenter, int maxCount, int maxMeters) {
        List<CarWrapper> carPositionSetByCompId = new ArrayList<>();

        cleanUpToAnimateMap();

        if (!isShowCarsOnMap()) {
            return carPositionSetByCompId;
        }

        if (isShowOneCar()) {
            for (CarKey carKey : carsToAnimate.keySet()) {
                CarWrapper wrapper = carsToAnimate.get(carKey).peekFirst();
                if (wrapper != null && wrapper.getCarInfo() != null) {
                    Logger.print("getClosestCarsToAnimate",  "returning wrapper for " + wrapper.getCarInfo().getGpsDtm());
                }
                if (wrapper != null) {
                    carPositionSetByCompId.add(wrapper);
                    break;
                }
            }

        } else {
            for (CarKey carKey : carsToAnimate.keySet()) {
                CarWrapper wrapper = carsToAnimate.get(carKey).peekFirst();
                if (wrapper != null
                        && wrapper.getCarInfo() != null
                        && wrapper.getCarInfo().getGpsDtm() != null
                        && (GPSUtils.distFrom(latCenter, lngCenter, wrapper.getCarInfo().getLat(), wrapper.getCarInfo().getLng()) <= maxMeters)) {
                    carPositionSetByCompId.add(carsToAnimate.get(carKey).peekFirst());
                    // TODO: filter cars by carClassIdFilter and add all child and parent classes
                }
            }

            // Sorts ascending by distance from the centre, recomputing both distances on each
            // comparison, so the nearest cars survive the truncation below.
            Collections.sort(carPositionSetByCompId, (carWrapper1, carWrapper2) -> {
                double d1 = GPSUtils.distFrom(latCenter, lngCenter, carWrapper1.getCarInfo().getLat(), carWrapper1.getCarInfo().getLng());
                double d2 = GPSUtils.distFrom(latCenter, lngCenter, carWrapper2.getCarInfo().getLat(), carWrapper2.getCarInfo().getLng());
                if (d1 == d2) {
                    return 0;
                } else if (d1 > d2) {
                    return 1;
                } else if (d1 < d2) {
                    return -1;
                } else {
                    return 0;
                }
            });
        }
        // With 25 matches and maxCount 20, the first 20 are kept; with 5 matches, all 5 are
        // returned.
        return carPositionSetByCompId.subList(0, maxCount > carPositionSetByCompId.size() ? carPositionSetByCompId.size() : maxCount);
    }

    /**
     * Drops queued positions that have no car info or no GPS time, finished ones that have a
     * successor, and any older than WRAPPER_LIVE_TIME. In one-car mode the size check runs before
     * every removal, so a car's deque never shrinks below one entry.
     */
    private void cleanUpToAnimateMap() {
        for (CarKey key :
                carsToAnimate.keySet()) {
            if (isShowOneCar() && carsToAnimate.get(key).size() <= 1) {
                continue;
            }
            for (Iterator<CarWrapper> it = carsToAnimate.get(key).iterator(); it.hasNext(); ) {
                if (isShowOneCar() && carsToAnimate.get(key).size() <= 1) {
                    break;
                }
                CarWrapper wrapper = it.next();

                Logger.print("cleanUpToAnimateMap for wrapper " + wrapper.getCarInfo().getGpsDtm() + " status = " + wrapper.getStatus());

                if (wrapper.getCarInfo() == null) {
                    it.remove();
                } else if (wrapper.getCarInfo().getGpsDtm() == null) {
                    it.remove();
                } else if (wrapper.getStatus() == CarWrapper.CarStatus.ANIMATION_FINISHED && (carsToAnimate.get(key).size() > 1)) {
                    it.remove();
                } else if (((System.currentTimeMillis() - wrapper.getWrapperTime()) > CarWrapper.WRAPPER_LIVE_TIME)) {
                    it.remove();
                }
            }
        }
    }

    /**
     * One queued position of a car plus the local time it was queued. processCars and
     * onAnimationFinished set the status to ANIMATING; getCarInfoToAnimate sets ANIMATION_FINISHED
     * once a newer position has been reached.
     */
    static class CarWrapper {
        enum CarStatus {NEW, SHOW_NO_ANIMATION, ANIMATING, ANIMATION_FINISHED}

        public static final long WRAPPER_LIVE_TIME = 2 * 60 * 1000;// 2 minutes

        private CarStatus status = CarStatus.NEW;
        private final Ws_CarInfo carInfo;
        private final long wrapperTime = System.currentTimeMillis();

        CarWrapper(Ws_CarInfo carInfo) {
            this.carInfo = carInfo;
        }

        Ws_CarInfo getCarInfo() {
            return carInfo;
        }

        CarStatus getStatus() {
            return status;
        }

        void setStatus(CarStatus status) {
            this.status = status;
        }

        long getWrapperTime() {
            return wrapperTime;
        }
    }

    /**
     * Uses OSRM or the Google enterprise directions service, depending on the init parameters, and
     * runs one task for the whole list.
     */
    private void calculateDirections(List<Ws_CarInfo> listCars) {
        Logger.print(TAG, "calculateDirections for " + (listCars == null ? "null " : listCars.size()));
        if (listCars == null || listCars.isEmpty()) {
            return;
        }
        CarDirectionsTask.CarDirectionsTaskType carDirectionsTaskType = AppState.getInitParameters(getContext()).isUseOSRMAsDirectionServer() ? CarDirectionsTask.CarDirectionsTaskType.OSRM : CarDirectionsTask.CarDirectionsTaskType.GOOGLE_ENTERPRISE;
        CarDirectionsTask.getCarDirectionsTask(getContext(), carDirectionsTaskCallback, carDirectionsTaskType).execute(listCars);
    }

    private CarDirectionTaskCallBack carDirectionsTaskCallback = new CarDirectionTaskCallBack();

    /**
     * For each returned car that now has a coordinate list, it animates the existing marker or
     * creates a new AnimationItem. Cars still without coordinates are dropped until a later
     * processCars run sends them again.
     */
    class CarDirectionTaskCallBack implements CarDirectionsTask.Callback {
        @Override
        public void onSuccess(List<Ws_CarInfo> carInfoList) {
            // Checked when the result arrives, so results that come back after the cars were
            // hidden add no markers.
            if (!showCarsOnMap) {
                return;
            }
            boolean isPlayAnimation = Config.isAnimateCarsOnTheMap();

            for (Ws_CarInfo carInfo : carInfoList) {
                CarKey key = new CarKey(carInfo);
                if (carInfo.getCoordList() != null && !carInfo.getCoordList().isEmpty()) {// ready for the moving mechanism. We have enough GPS data

                    if (carsOnMap.containsKey(key)) {
                        carsOnMap.get(key).updateAndAnimate(carInfo, isPlayAnimation);
                    } else {
                        carsOnMap.put(key, AnimationItemFactory.getAnimationItem(getContext(), carInfo, getMap(), getCarClassIdFilter(), isPlayAnimation, animatorItemCallback));
                    }
                }
            }
            Logger.print("CarDirectionsTaskCallback.onTaskSuccess has finished");
        }

        @Override
        public void onError(final String message) {

        }
    }

    /**
     * Called by an AnimationItem once its marker has reached carInfo's position. It chains on to
     * the next newer queued position for the same car, or removes the marker.
     */
    private AnimatorItemCallback animatorItemCallback = new AnimatorItemCallback() {
        @Override
        public void onAnimationFinished(final Ws_CarInfo carInfo) {


            Logger.print(TAG, "onAnimationFinished for " + carInfo.toString() + " " + carInfo.getGpsDtm());

            boolean isAnimateCarsOnTheMap = Config.isAnimateCarsOnTheMap();

            CarKey carKey = new CarKey(carInfo);
            // Cars whose markers were removed in the meantime are not chained any further.
            if (!carsOnMap.containsKey(carKey)) {
                return;
            }

            LinkedBlockingDeque<CarWrapper> carDeque = carsToAnimate.get(carKey);
            if (carDeque == null) {
                return;
            }
            // Marks every queued position that is not newer than the one just reached as finished,
            // and returns the first newer one, or null when there is none.
            CarWrapper animatedWrapper = getCarInfoToAnimate(carInfo, carDeque);
            if (animatedWrapper == null) {
                return;
            }

            animatedWrapper.setStatus(CarWrapper.CarStatus.ANIMATING);

            Ws_CarInfo animatedCarInfo = animatedWrapper.getCarInfo();

            // Chaining needs a newer GPS time, a change in both latitude and longitude relative to
            // the previous point, and a visible position.
            if (animatedCarInfo != null && animatedCarInfo.getGpsDtm().after(carInfo.getGpsDtm()) &&
                    (animatedCarInfo.getPrevLat() != animatedCarInfo.getLat() && animatedCarInfo.getPrevLng() != animatedCarInfo.getLng()) &&
                    isCarVisible(animatedCarInfo)
            ) {

                // in case when we didn't get directions for the car it makes car freeze
                if (animatedCarInfo.getCoordList() != null) {
                    // With a coordinate list present, the marker animates at once. Without one, a
                    // directions request is made and its onSuccess animates the marker later.
                    carsOnMap.get(carKey).updateAndAnimate(animatedCarInfo, isAnimateCarsOnTheMap);

                } else {
                    List<Ws_CarInfo> workList = new ArrayList<>();
                    workList.add(animatedCarInfo);
                    calculateDirections(workList);
                }

            } else if(!isShowOneCar() && carsOnMap.get(carKey).isReadyToRemove() || !isCarVisible(animatedCarInfo)) {
                carsOnMap.get(carKey).removeMarker();
                carsOnMap.remove(carKey);
            }
        }
    };

    /**
     * Checks against the previous position when both of its coordinates are non-zero, and
     * otherwise against the current one. It returns false for a null car, before the map exists,
     * or when the point lies outside the current visible bounds.
     */
    private boolean isCarVisible(Ws_CarInfo carInfo) {
        boolean result = false;
        if (carInfo == null) {
            return result;
        }
        if (getMap() == null) {
            return result;
        }
        double lat = carInfo.getPrevLat();
        double lng = carInfo.getPrevLng();
        if (lat == 0.0 || lng == 0.0) {
            lat = carInfo.getLat();
            lng = carInfo.getLng();
        }

        LatLngBounds latLngBounds = getMap().getProjection().getVisibleRegion().latLngBounds;
        if (latLngBounds != null) {
            result = latLngBounds.contains(new LatLng(lat, lng));
        }
        return result;
    }

    /**
     * Walks the deque from the oldest entry. Each position at or before the finished time is
     * marked ANIMATION_FINISHED, and the walk stops at the first later one.
     */
    private CarWrapper getCarInfoToAnimate(Ws_CarInfo currentCar, LinkedBlockingDeque<CarWrapper> carPositions) {
        Logger.print("getCarInfoToAnimate for currentCar = " + currentCar.getGpsDtm());
        for (CarWrapper wrapper : carPositions) {
            Logger.print("getCarInfoToAnimate for wrapper " + wrapper.getCarInfo().getGpsDtm());
            if (wrapper.getCarInfo().getGpsDtm().before(currentCar.getGpsDtm()) || wrapper.getCarInfo().getGpsDtm().equals(currentCar.getGpsDtm())) {
                wrapper.setStatus(CarWrapper.CarStatus.ANIMATION_FINISHED);
                Logger.print("getCarInfoToAnimate", "Wrapper " + wrapper.getCarInfo().getGpsDtm() + " set to finished");
            } else {
                Logger.print("getCarInfoToAnimate", "returning wrapper " + wrapper.getCarInfo().getGpsDtm());
                return wrapper;
            }
        }
        Logger.print("getCarInfoToAnimate", "returning null");
        return null;
    }

    public boolean isShowCarsOnMap() {
        return showCarsOnMap;
    }

    /**
     * Hiding removes all markers and empties carsOnMap but keeps the queued positions. Showing
     * sets the flag before cleanupAndUpdateCars, because processCars returns early while it is
     * false.
     */
    @Override
    public void setShowCarsOnMap(boolean isShowCarsOnMap) {
        Logger.print("setShowCarsOnMap", " showCarsOnMap = " + isShowCarsOnMap + " current value is " + showCarsOnMap);
        if (showCarsOnMap != isShowCarsOnMap) {
            if (!isShowCarsOnMap) {
                for (CarKey key : carsOnMap.keySet()) {
                    carsOnMap.get(key).removeMarker();
                }
                carsOnMap.clear();
            } else {
                showCarsOnMap = true;
                cleanupAndUpdateCars();
            }
            showCarsOnMap = isShowCarsOnMap;
        }
    }

    /**
     * Ignored while a pinch is active; processTouchEvent calls it directly when the pinch ends.
     * Deferred processCars runs only after user-driven moves. The stop and the new target are then
     * reported, and the animator flag is cleared last so onStopMovingMap still sees it.
     */
    @Override
    public void onCameraIdle() {
        if (isZooming) {
            return;
        }
        isMovingMap = false;
        if (processCarsAfterStopMoving) {
            processCarsAfterStopMoving = false;
            Logger.print("onCameraIdle", "isMapMovingStartedbyAnimator = " + isMapMovingStartedByAnimator);
            if (!isMapMovingStartedByAnimator) {
                processCars("onCameraIdle");
            }
        }

        mapViewCallback.onStopMovingMap(!isMapMovingStartedByAnimator);
        CameraPosition cameraPosition = getMap().getCameraPosition();
        // The animator flag is not reset when the camera position is null.
        if (cameraPosition == null) {
            return;
        }
        this.mapViewCallback.onCameraPositionChanged(cameraPosition.target.latitude, cameraPosition.target.longitude);
        setMapMovingStartedByAnimator(false);
    }

    @Override
    public void onCameraMoveCanceled() {
    }

    /**
     * The reason argument is not used. A start is reported to the callback only when the move was
     * not triggered through animateCamera or moveCamera.
     */
    @Override
    public void onCameraMoveStarted(int reason) {
        isMovingMap = true;
        if (!isMapMovingStartedByAnimator) {
            this.mapViewCallback.onStartMovingMap();
        }
    }

    @Override
    public void onCameraMove() {

    }

    /**
     * Marks the coming move as programmatic before delegating, so the listeners do not report it
     * as a user move.
     */
    @Override
    public void animateCamera(CameraUpdate cameraUpdate, int duration, GoogleMap.CancelableCallback callback) {
        Logger.print("LSMap", "animateCamera started");
        if (getMap() == null) {
            return;
        }
        this.setMapMovingStartedByAnimator(true);
        getMap().animateCamera(cameraUpdate, duration, callback);
    }

    /**
     * Takes the zoom from the init parameters and treats a value of 0 as 15. Before the map
     * exists, only the target is stored, and the zoom is read again when the stored target is
     * applied.
     */
    private void moveCamera(final double lat, final double lng, boolean animate) {
        Logger.print("LSMap", "moveCamera started");
        float zoomLevel = (float) AppState.getInitParameters(getContext()).getMobileZoomLevel();
        if (Math.abs(zoomLevel - 0.0f) < 0.0001f) {
            zoomLevel = 15.0f;
        }

        if (getMap() == null) {
            locationToMoveMapOnReady = new LatLng(lat, lng);
            return;
        }

        this.setMapMovingStartedByAnimator(true);
        LatLng location = new LatLng(lat, lng);
        CameraPosition position = new CameraPosition.Builder().target(location).zoom(zoomLevel).build();
        if (animate) {
            getMap().animateCamera(CameraUpdateFactory.newCameraPosition(position));
        } else {
            getMap().moveCamera(CameraUpdateFactory.newCameraPosition(position));
        }
    }

    /**
     * Looks at every touch before the map handles it; the event is passed on unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        processTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Pinch zoom is handled here rather than by the map, to limit the zoom change per event.
     * Lifting the fingers restores the map's gestures and runs the idle processing the pinch
     * skipped.
     */
    private void processTouchEvent(MotionEvent event) {
        if (getMap() == null) {
            return;
        }
        if (!isClickable()) {
            return;
        }
        // On the first multitouch event, the start of a move is reported and the map's own scroll
        // and zoom gestures are turned off until all fingers are up.
        if (event.getPointerCount() > 1) { /*Zoom*/
            float minZoomStep = 0.245f;
            float dispatchSpeed = 80000;
            float maxStep = minZoomStep / density;

            if (!isZooming) {
                this.mapViewCallback.onStartMovingMap();
                isZooming = true;
                getMap().getUiSettings().setScrollGesturesEnabled(false);
                getMap().getUiSettings().setZoomGesturesEnabled(false);
            }

            float screenPoint1x = event.getX(0);
            float screenPoint1y = event.getY(0);
            float screenPoint2x = event.getX(1);
            float screenPoint2y = event.getY(1);

            if (multitouchDist == -1) {

                float dxFirstTouch = screenPoint1x - screenPoint2x;
                float dyFirstTouch = screenPoint1y - screenPoint2y;

                multitouchDist = dxFirstTouch * dxFirstTouch + dyFirstTouch * dyFirstTouch;
            } else {

                float dx = screenPoint1x - screenPoint2x;
                float dy = screenPoint1y - screenPoint2y;

                float multitouchDistLocal = dx * dx + dy * dy;
                // The change in squared finger distance is divided by 80,000. Growing from 40,000
                // to 48,000 px² gives 0.1; at density 2 (cap 0.1225) that zooms in by 0.1, while a
                // change of 16,000 is capped at 0.1225. Pinching the fingers together gives a
                // negative step, which zooms out.
                float sign = (multitouchDistLocal - multitouchDist) / dispatchSpeed;

                float zoomStep = Math.min(maxStep, Math.abs(sign)) * (sign / Math.abs(sign));

                // When the distance has not changed, sign is 0 and 0/0 yields NaN, so no camera
                // update is made.
                if (!Float.isNaN(zoomStep)) {
                    getMap().moveCamera(CameraUpdateFactory.zoomBy(zoomStep));
                }
                multitouchDist = multitouchDistLocal;
            }
        } else {
            // Single-pointer up or cancel: a stop is reported if the camera is not moving. After a
            // pinch, the gestures are restored and onCameraIdle is called directly, with isZooming
            // already false so it does not return early.
            if ((event.getAction() == MotionEvent.ACTION_UP) || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (!isMovingMap) {
                    this.mapViewCallback.onStopMovingMap(!isMapMovingStartedByAnimator);
                }
                if (isZooming) {
                    isZooming = false;
                    getMap().getUiSettings().setScrollGesturesEnabled(true);
                    getMap().getUiSettings().setZoomGesturesEnabled(true);
                    onCameraIdle();
                }
            }
        }
    }

    @Override
    public boolean isMapMoving() {
        return this.isMovingMap;
    }

    @Override
    public boolean isMovingByUser() {
        return !isMapMovingStartedByAnimator;
    }

    /**
     * A car's first position is queued as it is. Later positions are appended only when they are
     * newer than the last queued one, inheriting its time and coordinates as their previous values
     * when that entry has a time and non-zero coordinates. processCars runs afterwards.
     */
    @Override
    public void addCarsToAnimate(List<Ws_CarInfo> listOfCarsToAnimate) {
        for (Ws_CarInfo carInfo : listOfCarsToAnimate) {
            if (carInfo == null) continue;
            CarKey key = new CarKey(carInfo);
            if (!carsToAnimate.containsKey(key)) {
                carsToAnimate.put(key, new LinkedBlockingDeque<>());
            }

            LinkedBlockingDeque<CarWrapper> deque = carsToAnimate.get(key);

            CarWrapper wrapper = deque.peekLast();
            if (wrapper == null) {
                deque.addLast(new CarWrapper(carInfo));
            } else {
                if (isNewerGpsInfo(wrapper.getCarInfo(), carInfo)) {
                    if (wrapper.getCarInfo().getGpsDtm() != null &&
                            wrapper.getCarInfo().getLat() != 0.0 && wrapper.getCarInfo().getLng() != 0.0
                            ) {
                        carInfo.setPrevGpsDtm(wrapper.getCarInfo().getGpsDtm());
                        carInfo.setPrevLat(wrapper.getCarInfo().getLat());
                        carInfo.setPrevLng(wrapper.getCarInfo().getLng());
                    }
                    deque.addLast(new CarWrapper(carInfo));
                }
            }
        }
        processCars("addCarsToAnimate");
    }

    /**
     * Returns true only for the same car (by equals) whose new point has a GPS time that is later
     * than the old one, or whose old point has no time at all.
     */
    private boolean isNewerGpsInfo(Ws_CarInfo oldPoint, Ws_CarInfo newPoint) {
        if (oldPoint == null || newPoint == null) {
            return false;
        }
        if (!oldPoint.equals(newPoint)) {
            return false;
        }
        if (newPoint.getGpsDtm() == null) {
            return false;
        } else if (newPoint.getGpsDtm() != null && oldPoint.getGpsDtm() == null) {
            return true;
        } else if (newPoint.getGpsDtm().after(oldPoint.getGpsDtm())) {
            return true;
        }
        return false;
    }

    /**
     * Empties every queue and removes the route. The following processCars sees no selected cars,
     * so it removes every marker unless the camera is moving.
     */
    @Override
    public void resetData(String callerName) {
        for (CarKey key :
                carsToAnimate.keySet()) {
            carsToAnimate.get(key).clear();
        }
        clearPolilynes();
        carsToAnimate.clear();
        processCars("resetData from " + callerName);
    }

    /**
     * Removes each polyline from the map before forgetting it; only the list is cleared when
     * nothing was drawn.
     */
    private void clearPolilynes() {
        if (polylinesOnMap != null && polylinesOnMap.size() > 0) {
            for (Polyline polyline :
                    polylinesOnMap) {
                polyline.remove();
            }
            polylinesOnMap.clear();
        }
    }

    /**
     * Set by drawMarkerOnMap when it draws an ETA marker, and cleared only by cleanAllMapMarkers.
     */
    private boolean isETAOnMap = false;


    @Override
    public boolean isETAOnMap() {
        return isETAOnMap;
    }

    private List<Marker> listOfAddressMarkers = new ArrayList<>();
    private List<Polyline> polylinesOnMap = new ArrayList<>();

    private Marker etaMarker = null;



    @Override
    public boolean isPathOnMap() {
        return polylinesOnMap != null && polylinesOnMap.size() > 0;
    }


    @Override
    public void clearListOfAddressMarkers() {
        for (Marker marker : listOfAddressMarkers) {
            marker.remove();
        }
        listOfAddressMarkers.clear();
    }

    /**
     * Replaces any previous address pins. One tinted bitmap and one descriptor are shared by all
     * pins in a call.
     */
    @Override
    public void drawAddressMarkersOnMap(List<Ws_Address> listOfAddress) {
        if (getMap() == null) {
            return;
        }
        clearListOfAddressMarkers();
        Bitmap ai = getAddressPinIcon();
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(ai);

        for (Ws_Address addr : listOfAddress) {
            listOfAddressMarkers.add(getMap().addMarker(new MarkerOptions().icon(descriptor).position(new LatLng(addr.getLat(), addr.getLon()))));
        }
    }

    /**
     * SRC_IN keeps the pin's alpha shape and fills it with the company_primary colour, giving a
     * tinted copy of the same size.
     */
    private Bitmap getAddressPinIcon() {
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.address_map_pin);
        Bitmap ai = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), icon.getConfig());
        Canvas canvas = new Canvas(ai);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.company_primary), PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(icon, 0, 0, paint);
        return ai;
    }

    @Override
    public void setMobileMapViewCallback(MobileMapViewCallback callback) {
        mapViewCallback = callback;
    }

    /**
     * Must be called by the host before anything else for the map to load; it forwards onCreate
     * and then requests the map.
     */
    @Override
    public void onInit(Bundle bundle) {
        super.onCreate(bundle);
        init();
    }

    /**
     * The my-location layer is turned on only if the map was already ready when the view resumed.
     */
    @Override
    public void onResumeView() {
        super.onResume();
        if (getMap() != null) {
            getMap().setMyLocationEnabled(true);
        }
    }

    @Override
    public void onPauseView() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroy();
        if (getMap() != null) {
            getMap().clear();
        }
        removeAllViews();
    }

    @Override
    public void onLowMemoryView() {
        super.onLowMemory();
    }

    @Override
    public void onSaveViewState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * moveToLocation chooses between an animated and an instant camera move; both use the
     * configured zoom.
     */
    @Override
    public void setCameraPosition(double lat, double lng, boolean moveToLocation) {
        moveCamera(lat, lng, moveToLocation);
    }

    /**
     * Returns null until the map is ready or while it has no camera position.
     */
    @Override
    public LatLng getCameraPosition() {
        if (getMap() == null) {
            return null;
        }
        if (getMap().getCameraPosition() == null) {
            return null;
        }
        return getMap().getCameraPosition().target;
    }

    @Override
    public GoogleMap getGoogleMap() {
        return getMap();
    }

    /**
     * Applies at once: markers of other classes are removed and the icons are refreshed.
     */
    @Override
    public void setCarClassIdFilter(String carClassId) {
        carClassIdFilter = carClassId;
        cleanupAndUpdateCars();
    }

    /**
     * This setter and isShowOneCar are synchronized on this view, so every read sees the latest
     * mode written from any thread.
     */
    @Override
    public synchronized void setShowOneCar(boolean showOneCar) {
        oneCar = showOneCar;
    }

    @Override
    public void setGoogleMapPadding(int left, int top, int right, int bottom) {
        if (map != null) {
            map.setPadding(left, top, right, bottom);
        }
    }

    private synchronized boolean isShowOneCar() {
        return oneCar;
    }

    /**
     * Removes markers for cars that are not among the nearest around the camera target (not the
     * anchor), or whose class differs from the filter and whose child classes do not include it.
     * It then optionally reloads marker icons and finally runs processCars.
     */
    public void cleanupAndUpdateCars() {
        if (getMap() == null) {
            return;
        }
        Set<CarKey> cars = carsOnMap.keySet();
        List<CarWrapper> lastCarPointListWithETA = getClosestCarsToAnimate(getCarClassIdFilter(), getMap().getCameraPosition().target.latitude, getMap().getCameraPosition().target.longitude, 20, 32000);
        for (CarKey key :
                cars) {
            AnimationItem animationItem = carsOnMap.get(key);


            // The removal inside the loop relies on the weakly consistent key set of
            // ConcurrentHashMap.
            if ((lastCarPointListWithETA != null && !carInList(lastCarPointListWithETA, key)) ||
                    (animationItem != null
                            && animationItem.getCarInfo() != null
                            && ((animationItem.getCarInfo().getCarClass() != null && !animationItem.getCarInfo().getCarClass().equals(getCarClassIdFilter())) &&
                            (animationItem.getCarInfo().getChildCarClassList() == null || !animationItem.getCarInfo().getChildCarClassList().contains(getCarClassIdFilter()))))) {
                animationItem.removeMarker();
                carsOnMap.remove(key);
                continue;
            }


            if (AppState.getInitParameters(getContext()).isOverrideCarMarkerIcon()) {
                Bitmap carIcon = IconUtils.loadIcon(getContext(), "car_marker.png", 0, (int) DisplayUtils.dp2pixel(getContext(), 50f), IconUtils.ScaleMode.BY_HEIGHT);
                Bitmap carClassIcon = IconUtils.loadIcon(getContext(), AnimationItemUtils.getCarClassIconName(animationItem.getCarInfo().getCarClass() == null ? "SD" : animationItem.getCarInfo().getCarClass()), 0, (int) DisplayUtils.dp2pixel(getContext(), 40f), IconUtils.ScaleMode.BY_HEIGHT);
                Bitmap carClassFilterIcon = null;

                String carClassIdFilter;
                if ((carClassIdFilter = getCarClassIdFilter()) != null && AppState.getInitParameters(getContext()).isOverrideCarMarkerIcon()) {
                    carClassFilterIcon = IconUtils.loadIcon(getContext(), AnimationItemUtils.getCarClassIconName(carClassIdFilter), 0, (int) DisplayUtils.dp2pixel(getContext(), 40f), IconUtils.ScaleMode.BY_HEIGHT);
                }
                // Icon priority: the filter's class icon, then the car's own class icon (a car
                // without a class uses "SD"), then the generic car_marker.png.
                animationItem.getMarker().setIcon(BitmapDescriptorFactory.fromBitmap(carClassFilterIcon == null ? (carClassIcon != null ? carClassIcon : carIcon) : carClassFilterIcon));
            }
        }
        processCars("cleanupAndUpdate");
    }

    @Override
    public void drawPathOnMapView(List<LatLng> listOfLatLngForPath) {
        if (getContext() != null) {
            drawPolyline(listOfLatLngForPath);
        }
    }

    /**
     * Always clears the old route. A new route is drawn, 11 px wide in company_primary, only for a
     * non-empty path in one-car mode with exactly one car on the map.
     */
    private void drawPolyline(List<LatLng> listOfLatLngForPolyline) {
        clearPolilynes();


        if ((listOfLatLngForPolyline != null && listOfLatLngForPolyline.size() > 0) && isShowOneCar() &&
                carsOnMap != null && carsOnMap.size() == 1) {
            PolylineOptions polyOptions = new PolylineOptions();
            polyOptions.addAll(listOfLatLngForPolyline);
            polyOptions.color(ContextCompat.getColor(getContext(), R.color.company_primary));
            polyOptions.width(11f);
            if (this.polylinesOnMap == null) {
                polylinesOnMap = new ArrayList<>();
            }
            polylinesOnMap.add(getMap().addPolyline(polyOptions));
        }
    }


    /**
     * Used by the next processCars run; it does not trigger one by itself.
     */
    @Override
    public void setAnchorLocationToShowClosestCars(LatLng target) {
        closestLocationToShowCars = target;
    }

    /**
     * Draws an ETA marker when ETA is zero or more in one-car mode with exactly one car shown.
     * Otherwise it draws a 45 dp icon for markerType, or nothing if the icon fails to load. Every
     * drawn marker is tracked for cleanAllMapMarkers.
     */
    @Override
    public void drawMarkerOnMap(LatLng location, MapMarkerType markerType, int ETAToShow) {
        if (getContext() == null || getMap() == null) {
            return;
        }
        Marker mapMarker = null;
        if (mapMarkers == null) {
            mapMarkers = new ArrayList<>();
        }

        if (ETAToShow >= 0 && isShowOneCar() && carsOnMap != null && carsOnMap.size() == 1) {
            mapMarker = markerWithActualETA(getContext(), ETAToShow, location);
            this.etaMarker = mapMarker;
            this.isETAOnMap = true;
        } else {
            int dim = (int) DisplayUtils.dp2pixel(getContext(), 45);
            Bitmap bmp_ = IconUtils.loadIcon(getContext(), markerType.iconName, dim, dim, IconUtils.ScaleMode.BY_HEIGHT);
            if (bmp_ != null) {
                mapMarker = getMap().addMarker(new MarkerOptions().position(new LatLng(location.latitude, location.longitude)).icon(BitmapDescriptorFactory.fromBitmap(bmp_)));
            }
        }
        if (mapMarker != null) {
            mapMarkers.add(mapMarker);
        }
    }

    /**
     * Also removes the ETA marker, since it is tracked in mapMarkers, and clears isETAOnMap.
     * Nothing happens when no markers are tracked.
     */
    @Override
    public void cleanAllMapMarkers() {
        if (mapMarkers != null && mapMarkers.size() > 0) {
            for (Marker marker :
                    mapMarkers) {
                marker.remove();
            }
            isETAOnMap = false;
            mapMarkers.clear();
        }
    }

    /**
     * Returns true only when an ETA marker existed. It does not change isETAOnMap.
     */
    @Override
    public boolean removeETAMarker() {
        boolean retVal = false;
        if (this.etaMarker != null) {
            this.etaMarker.remove();
            this.etaMarker = null;
            retVal = true;
        }
        return retVal;
    }

    /**
     * Requires RelativeLayout.LayoutParams, or the cast throws. It sets a negative top margin
     * equal to the bottom margin, and skips relayout when the bottom margin already has that
     * value.
     */
    @Override
    public void setMapBottomPadding(int height) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.getLayoutParams();
        if (layoutParams.bottomMargin != height) {
            layoutParams.topMargin = -height;
            layoutParams.bottomMargin = height;
            this.setLayoutParams(layoutParams);
        }
    }

    /**
     * Each constant names the asset file that drawMarkerOnMap loads through IconUtils.
     */
    public enum MapMarkerType {
        PICK_UP_MARKER("pu_marker.png"), DROP_OF_MARKER("do_marker.png"), STOP_MARKER("stop_marker.png");
        public String iconName;

        MapMarkerType(String iconName) {
            this.iconName = iconName;
        }
    }
}
