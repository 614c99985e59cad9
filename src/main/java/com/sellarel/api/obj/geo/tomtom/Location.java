/*
 * Lombok generates accessors and a one-argument constructor for the single Point field.
 */
package com.sellarel.api.obj.geo.tomtom;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class Location {
  private Point point;
}
