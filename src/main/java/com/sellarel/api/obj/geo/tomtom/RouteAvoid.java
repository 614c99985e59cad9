/*
 * Declares an enum with no constants, so null is its only value.
 */
package com.sellarel.api.obj.geo.tomtom;

public enum RouteAvoid {
}
