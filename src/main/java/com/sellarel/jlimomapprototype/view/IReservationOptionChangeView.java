package com.sellarel.jlimomapprototype.view;

import com.sellarel.jlimomapprototype.appdata.reservation.ReservationSummaryItemType;

/**
 * A view that shows and changes one reservation option, named by its summary item type.
 */
public interface IReservationOptionChangeView {
    ReservationSummaryItemType getReservationType();
}
