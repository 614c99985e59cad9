/*
 * Lombok generates getters, setters and a constructor taking latitude, then longitude, in field
 * order.
 */
package com.sellarel.api.obj.geo.tomtom;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class Point {
  private double latitude;
  private double longitude;
}
