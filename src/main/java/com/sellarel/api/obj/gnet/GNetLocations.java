/*
 * Groups a trip's locations into one pickup, one drop-off and a list of stops, with plain getters
 * and setters.
 */
package com.sellarel.api.obj.gnet;

import java.util.List;

public class GNetLocations {
  private GNetLocation dropOff;
  private GNetLocation pickup;
  private List<GNetLocation> stops;

  public GNetLocations() {
  }

  public GNetLocation getPickup() {
    return this.pickup;
  }

  public void setPickup(GNetLocation pickup) {
    this.pickup = pickup;
  }

  public GNetLocation getDropOff() {
    return this.dropOff;
  }

  public void setDropOff(GNetLocation dropOff) {
    this.dropOff = dropOff;
  }

  public List<GNetLocation> getStops() {
    return this.stops;
  }

  /**
   * The list reference is stored as given, so later changes the caller makes to it show through
   * getStops.
   */
  public void setStops(List<GNetLocation> stops) {
    this.stops = stops;
  }
}
