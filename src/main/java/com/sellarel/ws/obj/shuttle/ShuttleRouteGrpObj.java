/*
 * Describes a route group by id, name, customer message and icon URL. It has only the implicit
 * no-arg constructor, so routeGrpId reads 0 until set.
 */
package com.sellarel.ws.obj.shuttle;

public class ShuttleRouteGrpObj {
	private int routeGrpId;
	private String routeGrpName;
	private String custMsg;
	private String iconUrl;

	public int getRouteGrpId() {
		return routeGrpId;
	}

	public void setRouteGrpId(int routeGrpId) {
		this.routeGrpId = routeGrpId;
	}

	public String getRouteGrpName() {
		return routeGrpName;
	}

	public void setRouteGrpName(String routeGrpName) {
		this.routeGrpName = routeGrpName;
	}

	public String getCustMsg() {
		return custMsg;
	}

	public void setCustMsg(String custMsg) {
		this.custMsg = custMsg;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

}
