/*
 * Collects the request parameters for a distance matrix call as flat strings. Origins,
 * destinations, avoid options and approaches are stored "|"-joined, and mode is stored as a single
 * value. Callers get a Builder from builder(); it gathers LatLng coordinates and approach values
 * in lists and writes into one parameters instance. build() joins the lists and returns that same
 * instance. Each enum constant holds the lowercase string used for its option.
 */
package com.sellarel.api.obj.geo.nextbillion;

import com.sellarel.api.obj.geo.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NextbillionDistanceMatrixParameters {

    public static Builder builder() {
        return new Builder(new NextbillionDistanceMatrixParameters());
    }

    /**
     *  "|" delimited List of origins coordinates
     */
   private String origins;

    /**
     * "|" delimited List of destination coordinates
     */
    private String destinations;

    /**
     * Vehicle type to calculate the matrix. Value can be car,truck
     */
    private String mode;

    /**
     * Which type of roads to avoid
     */
    private String avoid;

    /**
     * side of the road at which a waypoint should be located. Values can be unrestricted,curb
     */
    private String approaches;

    public static class Builder {

        private static final String DELIMITER = "|";

        private List<LatLng> origins;
        private List<LatLng> destinations;
        private List<String> approaches;
        /**
         * This is the single target object. setMode and setAvoid write into it at once, while the
         * list-backed fields are written only in build().
         */
        private NextbillionDistanceMatrixParameters params;

        /**
         * All three lists start empty, so build() on an untouched builder sets origins,
         * destinations and approaches to empty strings.
         */
        private Builder(NextbillionDistanceMatrixParameters params) {
            this.origins = new ArrayList<>();
            this.destinations = new ArrayList<>();
            this.approaches = new ArrayList<>();
            this.params = params;

        }

        public Builder addOrigins(List<LatLng> latLng) {
            this.origins.addAll(latLng);
            return this;
        }

        public Builder addOrigin(LatLng latLng) {
            this.origins.add(latLng);
            return this;
        }

        /**
         * The destination and its approach are appended together, so the nth approach in the
         * joined string matches the nth destination. Origins get no approach entry.
         */
        public Builder addDestination(LatLng latLng, ApproachType approach) {
            this.approaches.add(approach.getValue());
            this.destinations.add(latLng);
            return this;
        }

        public Builder setMode(ModeType mode) {
            this.params.setMode(mode.getValue());
            return this;
        }

        /**
         * With no arguments the result is an empty string; with TOLL and FERRY it is "toll|ferry".
         * Each call replaces the earlier avoid value.
         */
        public Builder setAvoid(AvoidType ... avoid) {
          this.params.setAvoid(
              Stream.of(avoid).
                  map(AvoidType::getValue).
                  collect(Collectors.joining(DELIMITER))
          );
          return this;
        }

        /**
         * Each LatLng is rendered by its own toString, so the coordinate format comes from that
         * class. The same params object is returned every time, so a second build() or further
         * adds overwrite fields of the instance already handed out.
         */
        public NextbillionDistanceMatrixParameters build() {
            this.params.setOrigins(this.origins.stream().map(LatLng::toString).collect(Collectors.joining(DELIMITER)));
            this.params.setDestinations(this.destinations.stream().map(LatLng::toString).collect(Collectors.joining(DELIMITER)));
            this.params.setApproaches(String.join(DELIMITER, this.approaches));
            return this.params;
        }

    }

    @Getter
    public enum AvoidType {
        TOLL("toll"),
        FERRY("ferry"),
        HIGHWAY("highway");

        private String value;

        AvoidType(String value) {
            this.value = value;
        }
    }

      @Getter
    public enum ApproachType {

        UNRESTRICTED("unrestricted"),
        CURB("curb");

        private String value;

        ApproachType(String value) {
            this.value = value;
        }
    }

    @Getter
    public enum ModeType {
        CAR("car"),
        TRUCK("truck");

        private String value;

        ModeType(String value) {
            this.value = value;
        }
    }

}
