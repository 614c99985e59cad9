/*
 * Fixes RouteGenieList's type argument to RouteGenieOrder, so a concrete class names a list of
 * orders.
 */
package com.sellarel.api.obj.routegenie;

public class RouteGenieOrderList extends RouteGenieList<RouteGenieOrder> {

}
