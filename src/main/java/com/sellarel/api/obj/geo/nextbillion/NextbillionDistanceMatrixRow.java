/*
 * Holds one matrix row as an array of cells, with Lombok accessors.
 */
package com.sellarel.api.obj.geo.nextbillion;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NextbillionDistanceMatrixRow {

    private NextbillionDistanceMatrixCell[] elements;
}
