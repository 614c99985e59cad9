// Stand-in for Google Maps (com.google.android.gms.maps): makes camera changes.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(map -> position);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(map -> CameraPosition.builder().target(map.getCameraPosition().target).zoom(zoom).build());
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate(map -> {
            CameraPosition now = map.getCameraPosition();
            return CameraPosition.builder().target(now.target).zoom(now.zoom + amount).build();
        });
    }

    /** Centres the bounds and takes the largest zoom at which they fit the padded view less padding px on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // A map whose view has not been laid out is measured here as the whole display, through
        // map.width() and height(); the real map throws IllegalStateException when this update is
        // applied before layout.
        return new CameraUpdate(map -> {
            double west = Projection.mercatorX(bounds.southwest.longitude);
            double dx = Projection.mercatorX(bounds.northeast.longitude) - west;
            if (dx < 0) dx += 1;
            double north = Projection.mercatorY(bounds.northeast.latitude);
            double dy = Projection.mercatorY(bounds.southwest.latitude) - north;
            int[] pad = map.padding;
            double w = Math.max(1, map.width() - pad[0] - pad[2] - 2 * padding);
            double h = Math.max(1, map.height() - pad[1] - pad[3] - 2 * padding);
            double zoom = Math.min(log2(w / (Projection.TILE * Math.max(dx, 1e-12))), log2(h / (Projection.TILE * Math.max(dy, 1e-12))));
            LatLng centre = new LatLng(Projection.latitude(north + dy / 2), Projection.longitude(west + dx / 2));
            return CameraPosition.builder().target(centre).zoom((float) zoom).build();
        });
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
