/*
 * Numeric helpers for map work. They cover smoothing a series of angles (unwrapping across 0/360,
 * then a centred moving average), a ray-casting point-in-polygon test on latitude/longitude,
 * haversine distance in metres, one coordinate of a quadratic Bezier curve, and scale factors for
 * polyline precision. smoothDegree2 is the smoothing entry point, and it changes its input array
 * in place before averaging into the output array.
 */
package com.sellarel.jlimomapprototype.utils;

import com.sellarel.ws.obj.Ws_LatLng;

import java.util.List;

public class MathUtils {

    private MathUtils() {
    }

    // Moving average with an odd, centred window that shrinks near the ends
    private static void smooth(double[] input, double[] output, int windowSize) {
        if (input.length == 0) {
            return;
        }

        int w = windowSize;
        if (w > input.length) {
            w = input.length;
        }

        // The window is forced odd so it can be centred. If it equals the input length it shrinks,
        // otherwise it grows. For example, length 10 with window 4 becomes 5, and window 12 is
        // clamped to 10 and then becomes 9.
        if (w % 2 == 0) {
            if (w == input.length) w--;
            else w++;
        }
        // Half-width of the odd window, e.g. w = 5 gives i = 2.
        final int i = (w - w % 2) / 2;

        // The first sample is copied unchanged; output must be at least as long as input.
        output[0] = input[0];
        for (int x = 1; x < input.length; x++) {
            double sum = 0;
            int startIndex, endIndex, count;

            // Near the start the window shrinks symmetrically around x. With i = 2, x = 1 averages
            // indices 0..2 (count 3).
            if (x < i) {
                startIndex = 0;
                endIndex = x * 2;
                count = endIndex + 1;
            } else if ((x + i) > (input.length - 1)) {
                // Near the end, startIndex = 2x - length + 1 keeps the window symmetric about x.
                // For length 10 and x = 8, the window is indices 7..9 with count 3.
                startIndex = x - input.length + x + 1;
                endIndex = input.length - 1;
                count = endIndex - startIndex + 1;
            } else {
                startIndex = x - i;
                endIndex = x + i;
                count = w;
            }

            for (int z = startIndex; z <= endIndex; z++) {
                sum += input[z];
            }
            output[x] = sum / count;
        }
    }

    // Removes jumps across the 0/360 boundary so the angles can be averaged
    private static void prepareInput(double[] input) {
        for (int x = 0; x < input.length - 1; x++) {
            // For a value in [0,180) or below 0, a jump of more than 180 to the next value shifts
            // the next value down by 360. For example, 10 followed by 350 turns 350 into -10.
            if ((input[x] >= 0) && (input[x] < 180) || (input[x] < 0)) {
                if (Math.abs(input[x] - input[x + 1]) > 180) {
                    input[x + 1] -= 360;
                }
            } else if ((input[x] < 360) && (input[x] > 180)) {
                // For a value in (180,360) followed by one in [0,180) with a gap over 180, every
                // earlier value is shifted down by 360 instead. For example, 350 followed by 10
                // turns 350 into -10. A value of exactly 180 matches neither branch.
                if ((input[x + 1] >= 0) && (input[x + 1] < 180)) {
                    if (Math.abs(input[x] - input[x + 1]) > 180) {
                        for (int i = x; i >= 0; i--) {
                            input[i] -= 360;
                        }
                    }
                }
            }
        }
    }

    /**
     * The input array is modified, and the smoothed output can hold negative angles because
     * nothing wraps them back into [0,360).
     */
    public static void smoothDegree2(double[] input, double[] output, int windowSize) {
        prepareInput(input);
        smooth(input, output, windowSize);
    }

    /**
     * Flips the result for each edge the ray crosses, so an odd count means the point is inside.
     * Only consecutive pairs are tested, so the edge from the last point back to the first is
     * checked only when the list repeats its first point at the end. An empty list returns false.
     */
    public static boolean isPointInPolygon(Ws_LatLng point, List<Ws_LatLng> polygon) {
        boolean result = false;
        for (int i = 0; i < polygon.size() - 1; i++) {
            if (lineIntersect(point, polygon.get(i), polygon.get(i + 1))) {
                result = !result;
            }
        }
        return result;
    }

    /**
     * Latitude plays x and longitude plays y. An edge counts when its latitude span covers the
     * point and it is not wholly below the point in longitude. The ray runs toward larger
     * longitude.
     */
    static boolean lineIntersect(Ws_LatLng coordinate, Ws_LatLng ptCoordinate1, Ws_LatLng ptCoordinate2) {
        double x1 = ptCoordinate1.getLat();
        double y1 = ptCoordinate1.getLon();

        double x2 = ptCoordinate2.getLat();
        double y2 = ptCoordinate2.getLon();

        double x = coordinate.getLat();
        double y = coordinate.getLon();

        if ((x1 > x && x2 > x) || (x1 < x && x2 < x))
            return false;
        if (y1 < y && y2 < y)
            return false;

        // Edges with y1 == y2 run along a constant longitude, so they cross at y1 itself.
        if (y1 == y2)
            return x1 != x2 && y1 > y;
        // m is the latitude change per unit of longitude, and yIntersect is the longitude where
        // the edge reaches the point's latitude. For example, edge (0,0)-(2,2) and point (1,0.5)
        // give m = 1, b = 0, yIntersect = 1 > 0.5, so the result is true. If x1 == x2 == x, this
        // yields 0/0 = NaN, which compares false.
        double m = (x1 - x2) / (y1 - y2);
        double b = x1 - (m * y1);
        double yIntersect = ((x - b) / m);

        return yIntersect > y;
    }

    /**
     * Haversine formula; 0.017453292519943295 is π/180, which converts degrees to radians, and
     * longitude comes before latitude in the parameters. One degree of latitude apart gives
     * 6,367,000 × 0.0174533 ≈ 111,125 m, rounded to the nearest metre.
     */
    public static double calculateDistance(double longitude1, double latitude1, double longitude2, double latitude2) {
        double earthRadius = 6367000; //meters
        double a = Math.pow(Math.sin((latitude2 - latitude1) * 0.017453292519943295 / 2), 2) +
                Math.cos(latitude1 * 0.017453292519943295) * Math.cos(latitude2 * 0.017453292519943295) *
                        Math.pow(Math.sin((longitude2 - longitude1) * 0.017453292519943295 / 2), 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return (double) Math.round(earthRadius * c);
    }

    public static double getBezierCurvePoint(double x1, double x2, double x3, double t) {
        // Expanded form of (1-t)²x1 + 2t(1-t)x2 + t²x3. t = 0 gives x1, t = 1 gives x3, and t =
        // 0.5 gives (x1 + 2x2 + x3)/4.
        return x1 + 2 * t * (x2 - x1) + t * t * (x1 + (-2 * x2) + x3);
    }

    /**
     * Scale factors for encoded polyline coordinates with 5 or 6 decimal places.
     */
    public enum PolylinePrecisionMultiplier {
        P_1E5(1e5), P_1E6(1e6);

        private final double mult;

        PolylinePrecisionMultiplier(double mult) {
            this.mult = mult;
        }

        public double getMult() {
            return mult;
        }
    }
}
