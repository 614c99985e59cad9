/*
 * Read-only holders for a places response. AppleLocation is a lat/lng pair of primitive doubles.
 * ApplePlace adds a type, a location and display lines, and turns them into an address string and
 * a place id. Nothing here assigns the fields, so they keep their defaults unless filled by
 * reflection.
 */
package com.sellarel.api.obj.geo.apple;

import java.util.List;

/**
 * Apple places (autocomplete) results, read by Factory.
 */
public class ApplePlacesResult {

    public static class AppleLocation {
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    public static class ApplePlace {
        private String type;
        private AppleLocation location;
        private List<String> displayLines;
        private String completionUrl;

        public String getType() {
            return type;
        }

        public AppleLocation getLocation() {
            return location;
        }

        /**
         * The display lines joined by ", ", or null when there are none.
         */
        public String toAddressString() {
            // For example, lines ["A", "B"] give "A, B", and a single line comes back unchanged
            // with no separator.
            return displayLines == null || displayLines.isEmpty() ? null : String.join(", ", displayLines);
        }

        /**
         * The completion url is what Apple resolves the place by, so it serves as the place id.
         */
        public String toOsmPlaceId() {
            return completionUrl;
        }
    }
}
