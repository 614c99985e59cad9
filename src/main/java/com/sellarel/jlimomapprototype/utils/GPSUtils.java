package com.sellarel.jlimomapprototype.utils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.sellarel.ws.obj.Ws_LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Distances in meters, a spherical Mercator projection (x northward from latitude, y eastward from
 * longitude, both in meters) and Google encoded polylines.
 */
public final class GPSUtils {
    private static final double EARTH_RADIUS = 6378137.0;
    /** Offsets of about 709 m north and east give a diagonal of about 2 km. */
    private static final double MIN_DIAGONAL_OFFSET = 709;

    private GPSUtils() {
    }

    /** Great-circle distance in meters. */
    public static double distFrom(double lat1, double lng1, double lat2, double lng2) {
        return MathUtils.calculateDistance(lng1, lat1, lng2, lat2);
    }

    public static double lat2X(double lat) {
        return EARTH_RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
    }

    public static double lng2Y(double lng) {
        return EARTH_RADIUS * Math.toRadians(lng);
    }

    public static double X2Lat(double x) {
        return Math.toDegrees(2 * Math.atan(Math.exp(x / EARTH_RADIUS)) - Math.PI / 2);
    }

    public static double Y2Lng(double y) {
        return Math.toDegrees(y / EARTH_RADIUS);
    }

    /**
     * Widens the builder's bounds so they span at least about 2 km around their centre. Returns null
     * when the builder holds no point.
     */
    public static LatLngBounds createBoundsWithMinDiagonal(LatLngBounds.Builder builder) {
        return createBoundsWithMinDiagonal(builder, MIN_DIAGONAL_OFFSET, MIN_DIAGONAL_OFFSET, -MIN_DIAGONAL_OFFSET, -MIN_DIAGONAL_OFFSET);
    }

    /**
     * Adds to the builder the centre of its bounds moved by the given meters (north, east) for the
     * north-east corner and for the south-west corner. Returns null when the builder holds no point.
     */
    public static LatLngBounds createBoundsWithMinDiagonal(LatLngBounds.Builder builder, double neToNorth, double neToEast,
                                                           double swToNorth, double swToEast) {
        LatLngBounds bounds;
        try {
            bounds = builder.build();
        } catch (IllegalStateException e) {
            return null;
        }
        LatLng center = bounds.getCenter();
        builder.include(move(center, neToNorth, neToEast));
        builder.include(move(center, swToNorth, swToEast));
        return builder.build();
    }

    private static LatLng move(LatLng start, double toNorth, double toEast) {
        double lat = start.latitude + Math.toDegrees(toNorth / EARTH_RADIUS);
        double lng = start.longitude + Math.toDegrees(toEast / (EARTH_RADIUS * Math.cos(Math.toRadians(start.latitude))));
        return new LatLng(lat, lng);
    }

    /** Decodes a Google encoded polyline whose values are scaled by the given precision. */
    public static List<Ws_LatLng> decodePoly(String encoded, MathUtils.PolylinePrecisionMultiplier precision) {
        List<Ws_LatLng> poly = new ArrayList<>();
        if (encoded == null) return poly;
        int index = 0, len = encoded.length();
        long lat = 0, lng = 0;
        while (index < len) {
            long[] res = new long[2];
            for (int k = 0; k < 2 && index < len; k++) {
                int b, shift = 0;
                long result = 0;
                do {
                    b = encoded.charAt(index++) - 63;
                    result |= (long) (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20 && index < len);
                res[k] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += res[0];
            lng += res[1];
            poly.add(new Ws_LatLng(lat / precision.getMult(), lng / precision.getMult()));
        }
        return poly;
    }

    /** The points of one directions response's encoded overview polyline (precision 1e5). */
    public static List<LatLng> getLatLngFromGetDirResponseSingleElement(String encodedPolyline) {
        List<LatLng> result = new ArrayList<>();
        for (Ws_LatLng p : decodePoly(encodedPolyline, MathUtils.PolylinePrecisionMultiplier.P_1E5)) {
            result.add(new LatLng(p.getLat(), p.getLon()));
        }
        return result;
    }
}
