/*
 * Each constant carries an optional icon name fixed in its constructor, and getCount returns the
 * number of constants, so ids run from 0 to getCount() - 1.
 */
package com.sellarel.jlimomapprototype.appdata.reservation;

/**
 * Kinds of rows on the reservation summary and of the panels that edit them. The id (the
 * ordinal) is the adapter's view type; the icon is the asset drawn beside the row, if any.
 */
public enum ReservationSummaryItemType {
    /**
     * Reordering, inserting or removing a constant changes every later id: TIME is 0,
     * PICKUP_ADDRESS is 2, and ADDRESS_BAR_VIEW_NEW_UI is last at 19.
     */
    TIME("time.png"),
    PASSENGER_AND_LUGGAGE("people_icon.png"),
    PICKUP_ADDRESS("pu_marker.png"),
    STOP_ADDRESS("stop_marker.png"),
    /**
     * A null icon means getIcon returns null for this row.
     */
    STOP_DIVIDER(null),
    DROP_OFF_ADDRESS("do_marker.png"),
    DROP_OFF_BTH("do_marker.png"),
    DROP_OFF_BTH_HOURS("clock_icon.png"),
    AIRPORT_INFO("airport.png"),
    AIRPORT_MEET_AND_GREET(null),
    RESERVATION_OPTIONS("options_icon.png"),
    MISC_CHARGE_OPTIONS("options_icon.png"),
    PAYMENT_OPTIONS("menu_payment.png"),
    COUPON_CODE("ic_coupon.png"),
    COMMENT_FOR_DRIVER("comment_icon.png"),
    PICKUP_ON_INSTRUCTIONS("comment.png"),
    MAP_IMAGE(null),
    DRIVER_INFO_FINAL(null),
    RATING_INFO(null),
    ADDRESS_BAR_VIEW_NEW_UI(null);

    private final String icon;

    ReservationSummaryItemType(String icon) {
        this.icon = icon;
    }

    public int getId() {
        return ordinal();
    }

    public String getIcon() {
        return icon;
    }

    public static int getCount() {
        return values().length;
    }
}
