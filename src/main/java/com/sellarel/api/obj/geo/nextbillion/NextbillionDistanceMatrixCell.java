/*
 * Holds one matrix entry as a duration and a distance, each an integer-value wrapper, with Lombok
 * accessors.
 */
package com.sellarel.api.obj.geo.nextbillion;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NextbillionDistanceMatrixCell {

    private NextbillionDistanceMatrixIntValue duration;
    private NextbillionDistanceMatrixIntValue distance;
}
