/*
 * Contract for the car and driver panel: it takes car info, the reservation for the driver photo
 * and an ETA in minutes, and reports its collapsed and full sizes in dp.
 */
package com.sellarel.jlimomapprototype.view.driverpanel;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.ws.obj.car.Ws_CarInfoExt;

/**
 * Driver and car panel of the sliding job details panel.
 */
public interface IDriverPanel {

    void setData(Ws_CarInfoExt carInfo);

    void setDriverPicture(Reservation reservation);

    void setETAToShow(int etaInMin);

    int getCollapsedPanelSizeDP();

    int getDriverPanelSize_DP();

    /**
     * value runs from 0, fully collapsed, to 1, fully expanded.
     */
    void collapsing(float value);

    void setVisibility(int visibility);

    int getVisibility();

    int getHeight();
}
