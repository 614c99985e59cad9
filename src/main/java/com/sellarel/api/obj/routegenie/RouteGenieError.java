/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.sellarel.api.obj.routegenie;

public class RouteGenieError {
}
