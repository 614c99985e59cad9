/*
 * Lets callers replace the stored car list and then query it by company, car class, position and a
 * radius in miles.
 */
package com.sellarel.jlimomapprototype.appdata.carlist;

import com.sellarel.ws.obj.car.Ws_CarInfo;
import com.sellarel.ws.obj.car.Ws_CarList;

import java.util.List;

/**
 * Keeps the cars last received from the server and answers which of them are near a position.
 */
public interface CarListStore {
    void updateCarList(Ws_CarList carList);

    List<Ws_CarInfo> getClosestList(String compIdToMatch, String carClassToMatch, double lat, double lng, int maxRadiusMiles);
}
