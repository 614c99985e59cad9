// Stand-in for Google Maps (com.google.android.gms.maps): converts between LatLng and the map view's pixels (web mercator, 256 px tiles).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/** The camera target sits at the centre of the view less the map's padding; the visible region is that padded area. */
public final class Projection {
    static final double TILE = 256;
    private final LatLng target;
    private final double scale;
    private final int left, top, right, bottom;
    private final double cx, cy;

    Projection(CameraPosition camera, int width, int height, int[] padding) {
        target = camera.target;
        // Counts the 256-unit tile in screen pixels, with no display-density factor; in the Maps
        // SDK the whole world is about 256dp wide at zoom 0.
        scale = TILE * Math.pow(2, camera.zoom);
        left = padding[0];
        top = padding[1];
        right = width - padding[2];
        bottom = height - padding[3];
        cx = (left + right) / 2.0;
        cy = (top + bottom) / 2.0;
    }

    public Point toScreenLocation(LatLng location) {
        double dx = mercatorX(location.longitude) - mercatorX(target.longitude);
        dx -= Math.rint(dx);
        double dy = mercatorY(location.latitude) - mercatorY(target.latitude);
        return new Point((int) Math.round(cx + dx * scale), (int) Math.round(cy + dy * scale));
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(latitude(mercatorY(target.latitude) + (point.y - cy) / scale),
                longitude(mercatorX(target.longitude) + (point.x - cx) / scale));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng sw = fromScreenLocation(new Point(left, bottom));
        LatLng ne = fromScreenLocation(new Point(right, top));
        if (right - left >= scale) {
            sw = new LatLng(sw.latitude, -180);
            ne = new LatLng(ne.latitude, Math.nextDown(180.0));
        }
        return new VisibleRegion(new LatLngBounds(sw, ne));
    }

    /** Longitude to a world fraction, 0 at -180 and 1 at 180. */
    static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude to a world fraction, 0 at the north edge (about 85.05) and 1 at the south edge. */
    static double mercatorY(double latitude) {
        double s = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static double longitude(double x) {
        return x * 360 - 180;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
