/*
 * Declares an empty class with no fields or methods.
 */
package com.sellarel.api.obj.geo.nextbillion;

public class NextbillionDistanceMatrixIntValue {
}
