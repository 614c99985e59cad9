/*
 * Returns a list of Ws_ScheduledFlight entries along with the Ws_Base fields; the list is null
 * until set.
 */
package com.sellarel.ws.obj.flight;

import com.sellarel.ws.obj.Ws_Base;
import java.util.List;

public class Ws_ScheduledFlightList extends Ws_Base {
    private List<Ws_ScheduledFlight> list;

    public List<Ws_ScheduledFlight> getList() {
        return list;
    }

    public void setList(List<Ws_ScheduledFlight> list) {
        this.list = list;
    }
}
