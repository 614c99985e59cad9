/*
 * Adds nothing to ArrayList except a fixed serialVersionUID for Java serialization.
 */
package com.sellarel.api.obj.routegenie;

import java.util.ArrayList;

/**
 * A list of RouteGenie records; subclasses fix T so a deserializer can read the element type.
 */
public class RouteGenieList<T> extends ArrayList<T> {
    private static final long serialVersionUID = 1L;
}
