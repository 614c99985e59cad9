/*
 * Converts between lists of LatLng and the encoded polyline text format. Each coordinate is scaled
 * by 1e5 and stored as a delta from the previous point. The sign is folded into the lowest bit,
 * and the value is split into 5-bit chunks, each with a continuation flag and shifted by 63 into
 * printable characters. decode reverses these steps, summing deltas and rounding each coordinate
 * to 5 decimal places.
 */
package com.sellarel.jlimomapprototype.utils;

import com.google.android.gms.maps.model.LatLng;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PolylineEncoder {
    private static StringBuffer encodeSignedNumber(int num) {
        // Doubling and then inverting negatives puts the sign in bit 0: 1 becomes 2, and -1
        // becomes ~(-2) = 1.
        int sgn_num = num << 1;
        if (num < 0) {
            sgn_num = ~(sgn_num);
        }
        return (encodeNumber(sgn_num));
    }

    private static StringBuffer encodeNumber(int num) {
        StringBuffer encodeString = new StringBuffer();
        // While more than five bits remain, emit the low five bits with the 0x20 continuation
        // flag, plus 63. For example, 2 is emitted as the single character 65 'A'.
        while (num >= 0x20) {
            int nextValue = (0x20 | (num & 0x1f)) + 63;
            encodeString.append((char) (nextValue));
            num >>= 5;
        }
        num += 63;
        encodeString.append((char) (num));
        return encodeString;
    }

    /**
     * Encodes a polyline using Google's polyline algorithm.
     *
     * @param path The path to encode
     * @return The encoded polyline
     */
    public static String encode(Collection<LatLng> path) {
        int lastLat = 0;
        int lastLng = 0;
        StringBuffer result = new StringBuffer();
        for (final LatLng point : path) {
            // The int cast truncates toward zero rather than rounding.
            int lat = (int) (point.latitude * 1e5);
            int lng = (int) (point.longitude * 1e5);
            // Each delta is taken from the previous point; the first point's delta is from 0.
            result.append(encodeSignedNumber(lat - lastLat));
            result.append(encodeSignedNumber(lng - lastLng));
            lastLat = lat;
            lastLng = lng;
        }
        return result.toString();
    }

    /**
     * Decodes a polyline that was encoded using Google's polyline algorithm.
     *
     * @param encodedPath The encoded polyline
     * @return The path
     */
    public static List<LatLng> decode(final String encodedPath) {
        int len = encodedPath.length();

        final List<LatLng> path = new ArrayList<LatLng>();
        int index = 0;
        int lat = 0;
        int lng = 0;

        while (index < len) {
            int result = 0;
            int shift = 0;
            int b;
            do {
                // Chunks arrive low bits first, and 0x20 marks that another chunk follows. A
                // string ending mid-number makes charAt throw StringIndexOutOfBoundsException.
                b = encodedPath.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // An odd value means the original delta was negative, which reverses the sign folding
            // done in encodeSignedNumber.
            int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lat += dlat;

            shift = 0;
            result = 0;
            do {
                b = encodedPath.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dlng;

            // lat and lng are still integers scaled by 1e5 here, so they are divided before rounding.
            path.add(new LatLng(round(lat / 1e5, 5) ,round(lng / 1e5, 5)));
        }
        return path;
    }

    public static double round(double value, int places) {

        // new BigDecimal(double) takes the exact binary value of the double, and it is then
        // rounded half-up at the given number of places.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }
}
