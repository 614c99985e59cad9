/*
 * Fixes RouteGenieList's type argument to RouteGenieCustomTripType, so the element type stays in
 * the class signature despite erasure.
 */
package com.sellarel.api.obj.routegenie;

public class RouteGenieCustomTripTypeList extends RouteGenieList<RouteGenieCustomTripType> {

}
