/*
 * Adds only a fixed serialVersionUID to an ArrayList of Directions, which keeps its
 * Java-serialized form stable.
 */
package com.sellarel.api.obj.geo;

import java.util.ArrayList;

/**
 * The directions found for one request, in the order they were added.
 */
public class DirectionsResult extends ArrayList<Directions> {
    private static final long serialVersionUID = 1L;
}
