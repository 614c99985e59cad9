// Stand-in for Google Maps (com.google.android.gms.maps): a view that hands out its GoogleMap and pans it by touch; no map is drawn.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String STATE_KEY = "MapView.camera";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition restoredCamera;
    private GoogleMap map;
    private float lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The map is handed over on the main looper, as the real view does, never inside this call. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) map = new GoogleMap(this, restoredCamera);
        handler.post(() -> callback.onMapReady(map));
    }

    /** Takes back a camera written by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        double[] saved = savedInstanceState != null ? savedInstanceState.getDoubleArray(STATE_KEY) : null;
        if (saved != null) {
            restoredCamera = CameraPosition.builder().target(new LatLng(saved[0], saved[1])).zoom((float) saved[2]).build();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (map != null) {
            CameraPosition c = map.getCameraPosition();
            outState.putDoubleArray(STATE_KEY, new double[]{c.target.latitude, c.target.longitude, c.zoom});
        }
    }

    /**
     * These lifecycle calls do nothing here, whereas the real MapView starts and stops rendering
     * in them and releases the map in onDestroy.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) return super.onTouchEvent(event);
        // Only one-finger drags move the camera; the pinch, double-tap and rotate gestures of the
        // real map are not handled, and zoom gesture settings are ignored.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && map.getUiSettings().scrollGestures) {
                    map.pan(lastX - event.getX(), lastY - event.getY(), !dragging);
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(stays);
                lastY = event.getY(stays);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) map.panEnded();
                dragging = false;
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
