// Stand-in for Google Maps (com.google.android.gms.maps): a map that keeps its camera, markers, polylines, padding and listeners; nothing is rendered.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;
    private static final double MAX_LATITUDE = 85.05112878;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    final int[] padding = new int[4];
    private CameraPosition camera;
    private boolean myLocationEnabled;
    private boolean buildingsEnabled = true;
    private boolean indoorEnabled = true;
    private boolean trafficEnabled;
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraMoveListener moveListener;
    private OnCameraMoveCanceledListener moveCanceledListener;
    private OnCameraIdleListener idleListener;
    private boolean animating;
    private CancelableCallback pendingCallback;
    private final Runnable settle = () -> {
        CancelableCallback callback = pendingCallback;
        pendingCallback = null;
        animating = false;
        if (callback != null) callback.onFinish();
        if (idleListener != null) idleListener.onCameraIdle();
    };

    GoogleMap(MapView view, CameraPosition start) {
        this.view = view;
        camera = start != null ? start : CameraPosition.builder().target(new LatLng(0, 0)).zoom(MIN_ZOOM).build();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, width(), height(), padding);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    /**
     * Only stores the flag; the real map throws SecurityException unless a location permission has
     * been granted, and then draws the location layer.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public void setIndoorEnabled(boolean enabled) {
        indoorEnabled = enabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListener = listener;
    }

    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) {
        moveCanceledListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    /** Nothing has to load, so the callback is posted at once. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) handler.post(callback::onMapLoaded);
    }

    /** The camera moves at once: move-started and move now, idle posted to the main looper. */
    public void moveCamera(CameraUpdate update) {
        change(update, 0, null, false);
    }

    public void animateCamera(CameraUpdate update) {
        change(update, 0, null, true);
    }

    /** The camera takes its new position at once; onFinish and idle follow after durationMs unless another move cancels them first. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        // A durationMs of zero or less is treated here as zero, whereas the real method throws
        // IllegalArgumentException unless it is strictly positive; the real camera also moves
        // gradually, calling onCameraMove many times rather than once.
        change(update, durationMs, callback, true);
    }

    /**
     * Runs on any thread here; the real camera methods throw IllegalStateException when they are
     * not called on the main thread.
     */
    private void change(CameraUpdate update, int delayMs, CancelableCallback callback, boolean animation) {
        CameraPosition next = update.change.apply(this);
        interrupt();
        if (moveStartedListener != null) moveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        setCamera(next.target, next.zoom);
        animating = animation;
        pendingCallback = callback;
        handler.postDelayed(settle, Math.max(0, delayMs));
    }

    /** Stops a pending settle; an animation that had not finished is reported cancelled. */
    private void interrupt() {
        handler.removeCallbacks(settle);
        CancelableCallback callback = pendingCallback;
        pendingCallback = null;
        if (animating) {
            animating = false;
            if (moveCanceledListener != null) moveCanceledListener.onCameraMoveCanceled();
            if (callback != null) callback.onCancel();
        }
    }

    private void setCamera(LatLng target, float zoom) {
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, target.latitude));
        camera = CameraPosition.builder().target(lat == target.latitude ? target : new LatLng(lat, target.longitude))
                .zoom(Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom))).build();
        if (moveListener != null) moveListener.onCameraMove();
    }

    /** A drag of the view by dx, dy pixels moves the camera the opposite way; the first step reports a gesture start. */
    void pan(float dx, float dy, boolean first) {
        if (first) {
            interrupt();
            if (moveStartedListener != null) moveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
        }
        double scale = Projection.TILE * Math.pow(2, camera.zoom);
        LatLng t = camera.target;
        setCamera(new LatLng(Projection.latitude(Projection.mercatorY(t.latitude) + dy / scale),
                Projection.longitude(Projection.mercatorX(t.longitude) + dx / scale)), camera.zoom);
    }

    void panEnded() {
        handler.post(settle);
    }

    int width() {
        int w = view.getWidth();
        return w > 0 ? w : view.getResources().getDisplayMetrics().widthPixels;
    }

    int height() {
        int h = view.getHeight();
        return h > 0 ? h : view.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public String toString() {
        return "GoogleMap{camera=" + camera + ", markers=" + markers + ", polylines=" + polylines + ", myLocation=" + myLocationEnabled
                + ", buildings=" + buildingsEnabled + ", indoor=" + indoorEnabled + ", traffic=" + trafficEnabled + "}";
    }
}
