/*
 * Read-only holders for a geocoder response. Fields have getters but no setters or constructors,
 * and the classes here never assign them. They therefore stay at their defaults (null, or 0.0 for
 * the doubles) unless written by reflection. AppleAddress gives its center through
 * ApplePlacesResult.AppleLocation, a type it shares with the places result, and its box through
 * MapRegion.
 */
package com.sellarel.api.obj.geo.apple;

import java.util.List;

/**
 * Apple geocoder results, read by Factory.
 */
public class AppleAddressResult {

    /**
     * AppleAddress keeps geocodeAccuracy as a plain String. Matching it to these constants needs
     * valueOf, which throws IllegalArgumentException for any other name.
     */
    public enum GeocodeAccuracy {
        ADDRESS_APPROXIMATE, ADDRESS, ADDRESS_PARCEL
    }

    /**
     * The edges are primitive doubles, so an edge never set reads as 0.0 rather than null, and a
     * caller cannot tell it from a real zero.
     */
    public static class MapRegion {
        private double southLat;
        private double westLng;
        private double northLat;
        private double eastLng;

        public double getSouthLat() {
            return southLat;
        }

        public double getWestLng() {
            return westLng;
        }

        public double getNorthLat() {
            return northLat;
        }

        public double getEastLng() {
            return eastLng;
        }
    }

    public static class AppleAddress {
        private String name;
        /**
         * Reuses the places location type, so both responses give a point as lat and lng doubles.
         */
        private ApplePlacesResult.AppleLocation center;
        private MapRegion displayMapRegion;
        /**
         * Both getters return the list itself, not a copy, and it may be null; changing the
         * returned list changes this object.
         */
        private List<String> formattedAddressLines;
        private List<String> dependentLocalities;
        private String thoroughfare;
        private String subThoroughfare;
        private String subLocality;
        private String locality;
        private String administrativeArea;
        private String administrativeAreaCode;
        private String postCode;
        private String country;
        private String countryCode;
        private String geocodeAccuracy;

        public String getName() {
            return name;
        }

        public ApplePlacesResult.AppleLocation getCenter() {
            return center;
        }

        public MapRegion getDisplayMapRegion() {
            return displayMapRegion;
        }

        public List<String> getFormattedAddressLines() {
            return formattedAddressLines;
        }

        public List<String> getDependentLocalities() {
            return dependentLocalities;
        }

        public String getThoroughfare() {
            return thoroughfare;
        }

        public String getSubThoroughfare() {
            return subThoroughfare;
        }

        public String getSubLocality() {
            return subLocality;
        }

        public String getLocality() {
            return locality;
        }

        public String getAdministrativeArea() {
            return administrativeArea;
        }

        public String getAdministrativeAreaCode() {
            return administrativeAreaCode;
        }

        public String getPostCode() {
            return postCode;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getGeocodeAccuracy() {
            return geocodeAccuracy;
        }
    }
}
