/*
 * Declares an empty class with no members beyond Object's.
 */
package com.sellarel.api.obj.geo;

public class Directions {
}
