package com.sellarel.api.obj.geo.tomtom;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * Routing query options as a map from name to string value.
 */
@Getter
@Setter
public class RoutingOptions {
    private Map<String, String> post;

    /**
     * A second put with the same key replaces the first value. Nothing stops departAt and arriveAt
     * from both being set.
     */
    public static class RoutingOptionsBuilder {

        Map<String, String> map = new HashMap<>();

        /**
         * The arriveAt and departAt parameters make it possible to specify either departure or arrival time.
         * Both options cannot be specified together. Time must be specified using ISO 8601 format.
         */
        public RoutingOptionsBuilder setDepartAt(Date date) {
            // Instant.toString gives ISO 8601 in UTC, for example 2020-01-01T10:00:00Z. A null
            // date throws a NullPointerException.
            this.map.put("departAt", date.toInstant().toString());
            return this;
        }

        /**
         * The arriveAt and departAt parameters make it possible to specify either departure or arrival time.
         * Both options cannot be specified together. Time must be specified using ISO 8601 format.
         */
        public RoutingOptionsBuilder setArriveAt(Date date) {
            this.map.put("arriveAt", date.toInstant().toString());
            return this;
        }

        /**
         * Specifies the type of route you desire.
         */
        public RoutingOptionsBuilder setRouteType(RouteType routeType) {
            // The value is the enum's toString, so renaming a constant changes what is sent.
            this.map.put("routeType", routeType.toString());
            return this;
        }

        /**
         * Defines if the itinerary should take into account current traffic conditions (true)
         * or if it should calculate the itinerary excluding traffic (false).
         */
        public RoutingOptionsBuilder setTraffic(boolean isTraffic) {
            this.map.put("traffic", isTraffic ? "true" : "false");
            return this;
        }

        /**
         * Specifies restrictions to consider for the routing.
         * The restrictions listed below are mutually exclusive.
         * It is not possible for example to put two motorwayAndTollRoads on the same request.
         */
        public RoutingOptionsBuilder setAvoid(RouteAvoid avoid) {
            this.map.put("avoid", avoid.toString());
            return this;
        }


        /**
         * Choose the kind of travel mode for your itinerary.
         */
        public RoutingOptionsBuilder setTravelMode(TravelMode travelMode) {
            this.map.put("travelMode", travelMode.toString());
            return this;
        }

        /**
         * Defines the maximum vehicle speed (in km/h) that can be driven for the calculated route (vehicle data)
         */
        public RoutingOptionsBuilder setVehicleMaxSpeedKmH(int value) {
            // The number is sent as given, with no range check, so zero or a negative value goes
            // through.
            this.map.put("vehicleMaxSpeed", Integer.toString(value));
            return this;
        }

        public RoutingOptionsBuilder setComputeTravelTimeForAll() {
            this.map.put("computeTravelTimeFor", "all");
            return this;
        }


        /**
         * The options share the builder's map rather than a copy, so later builder calls change
         * options that were already built.
         */
        public RoutingOptions build() {
            RoutingOptions options = new RoutingOptions();
            options.post = this.map;
            return options;
        }
    }
}
