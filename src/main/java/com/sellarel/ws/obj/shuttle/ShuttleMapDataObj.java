/*
 * Bundles what a map view needs for one job: route name and description, vehicle status and
 * display codes, ETA strings, a current-time string and an ordered list of ShuttleCoordObj points.
 * addCarCoord is the only method with logic, and it places the car point among the stop points.
 */
package com.sellarel.ws.obj.shuttle;

import java.util.ArrayList;

public class ShuttleMapDataObj {

	private String routeName;
	private String routeDesc;
	private String carStatusCd;
	private String multiVehicleDisplayCd;
	/**
	 * Null until setCoordArr or addCarCoord is called. setCoordArr keeps the caller's list itself,
	 * so later addCarCoord calls change that same list.
	 */
	private ArrayList<ShuttleCoordObj> coordArr;
	private String etaTmStr;
	private String etaMinutesStr;
	private String curTm24;

	private int jobId;

	public ShuttleMapDataObj() {

	}

	public ShuttleMapDataObj(int jobId) {
		this.jobId = jobId;
	}

	public String getRouteName() {
		return routeName;
	}

	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}

	public String getRouteDesc() {
		return routeDesc;
	}

	public void setRouteDesc(String routeDesc) {
		this.routeDesc = routeDesc;
	}

	public String getMultiVehicleDisplayCd() {
		return multiVehicleDisplayCd;
	}

	public void setMultiVehicleDisplayCd(String multiVehicleDisplayCd) {
		this.multiVehicleDisplayCd = multiVehicleDisplayCd;
	}

	public String getCarStatusCd() {
		return carStatusCd;
	}

	public void setCarStatusCd(String carStatusCd) {
		this.carStatusCd = carStatusCd;
	}

	public ArrayList<ShuttleCoordObj> getCoordArr() {
		return coordArr;
	}

	public void setCoordArr(ArrayList<ShuttleCoordObj> coordArr) {
		this.coordArr = coordArr;
	}

	public String getEtaTmStr() {
		return etaTmStr;
	}

	public void setEtaTmStr(String etaTmStr) {
		this.etaTmStr = etaTmStr;
	}

	public String getEtaMinutesStr() {
		return etaMinutesStr;
	}

	public void setEtaMinutesStr(String etaMinutesStr) {
		this.etaMinutesStr = etaMinutesStr;
	}

	/**
	 * Inserts the car just before the first point whose arrived time is empty, or at the end if
	 * none is empty. For arrived times 08:05, 08:20 and then an empty one, i stops at 2 and the
	 * car lands at index 2. A null argument is ignored. Each existing point needs a non-null
	 * arrived time, since isEmpty is called on it.
	 */
	public void addCarCoord(ShuttleCoordObj carCoord) {
		if (carCoord == null) return;
		if (coordArr == null) coordArr = new ArrayList<ShuttleCoordObj>();
		int i = 0;
		while (i < coordArr.size()) {
			// insert IF this element is empty
			if (coordArr.get(i).getArrivedTm24().isEmpty()) break;
			i++;
		}
		coordArr.add(i, carCoord);
	}

	public String getCurTm24() {
		return curTm24;
	}

	public void setCurTm24(String curTm24) {
		this.curTm24 = curTm24;
	}

	public int getJobId() {
		return jobId;
	}

	public void setJobId(int jobId) {
		this.jobId = jobId;
	}




}
