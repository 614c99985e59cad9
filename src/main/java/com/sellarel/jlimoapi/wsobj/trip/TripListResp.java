/*
 * Extends FilterResp with a list of TripObj results, stored and returned as given and null until
 * set.
 */
package com.sellarel.jlimoapi.wsobj.trip;

import com.sellarel.jlimoapi.wsobj.filter.FilterResp;

import java.util.ArrayList;

public class TripListResp extends FilterResp  {

  private ArrayList<TripObj> trips;

  public ArrayList<TripObj> getTrips() {
    return trips;
  }

  public void setTrips(ArrayList<TripObj> trips) {
    this.trips = trips;
  }

}
