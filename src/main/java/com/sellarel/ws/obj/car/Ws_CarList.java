/*
 * Wraps a list of Ws_CarInfo on top of Ws_Base; the list is null until set and is held by
 * reference, not copied.
 */
package com.sellarel.ws.obj.car;

import com.sellarel.ws.obj.Ws_Base;
import java.util.List;

public class Ws_CarList extends Ws_Base {
    private List<Ws_CarInfo> cars;

    public List<Ws_CarInfo> getCars() {
        return cars;
    }

    public void setCars(List<Ws_CarInfo> cars) {
        this.cars = cars;
    }
}
