/*
 * Pairs a route group id with a booked flag. ShuttleBookDayObj.addRouteGrp creates one of these
 * per call and adds it to its day's list.
 */
package com.sellarel.ws.obj.shuttle;

public class ShuttleBookRouteGrpObj {
	
	private int routeGrpId;
	private boolean isBooked;

	public ShuttleBookRouteGrpObj() {

	}

	public ShuttleBookRouteGrpObj(int routeGrpId, boolean isBooked) {
		this.routeGrpId = routeGrpId;
		this.isBooked = isBooked;
	}

	public int getRouteGrpId() {
		return routeGrpId;
	}

	public void setRouteGrpId(int routeGrpId) {
		this.routeGrpId = routeGrpId;
	}

	public boolean isBooked() {
		return isBooked;
	}

	public void setBooked(boolean isBooked) {
		this.isBooked = isBooked;
	}

}
