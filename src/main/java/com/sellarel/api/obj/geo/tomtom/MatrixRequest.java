/*
 * Describes a matrix request as arrays of origin and destination locations. The nested Builder
 * collects coordinates in lists, wraps each one in a Location around a Point, and copies them into
 * arrays when build() runs.
 */
package com.sellarel.api.obj.geo.tomtom;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MatrixRequest {

  private Location[] origins;
  private Location[] destinations;

  /**
   * Origins and Destinations presented as 2-dimensional array like:
   *  origin destination travel time
   *  o1          d1                       t11  
   *  o2          d1                      t21
   */
  public static class Builder {

    private List<Location> origins = new ArrayList<>();
    private List<Location> destinations = new ArrayList<>();

    public Builder addOrigin(double latitude, double longitude) {
      this.origins.add(new Location(new Point(latitude, longitude)));

      return this;
    }

    public Builder addDestination(double latitude, double longitude) {
      this.destinations.add(new Location(new Point(latitude, longitude)));

      return this;
    }

    public MatrixRequest build() {

      // These checks run before anything is created, so every built request has at least one
      // origin and one destination. Missing origins are reported first.
      if (this.origins.isEmpty()) {
        throw new IllegalArgumentException("No origins specified");
      }

      if (this.destinations.isEmpty()) {
        throw new IllegalArgumentException("No destinations specified");
      }

      MatrixRequest request = new MatrixRequest();
      // toArray copies the lists, so later builder calls do not change a request that was already
      // built.
      request.origins = this.origins.toArray(new Location[0]);
      request.destinations = this.destinations.toArray(new Location[0]);

      return request;

    }

  }

}
