// Stand-in for Google Maps (com.google.android.gms.maps): the map's controls and gestures; MapView pans only while scroll gestures are on.
package com.google.android.gms.maps;

public final class UiSettings {
    boolean mapToolbar = true;
    boolean myLocationButton = true;
    boolean compass = true;
    boolean zoomControls;
    boolean rotateGestures = true;
    boolean indoorLevelPicker = true;
    boolean zoomGestures = true;
    boolean scrollGestures = true;

    UiSettings() {
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbar = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setIndoorLevelPickerEnabled(boolean enabled) {
        indoorLevelPicker = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    /**
     * Switches only rotate, zoom and scroll gestures; this stub has no tilt gestures, which the
     * Maps SDK's setAllGesturesEnabled also switches.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
        zoomGestures = enabled;
        scrollGestures = enabled;
    }
}
