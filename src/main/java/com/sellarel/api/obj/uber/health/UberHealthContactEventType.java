package com.sellarel.api.obj.uber.health;

/**
 * Contact events that mark progress at pickup. DRIVER_PICKUP_COMPLETED comes before TRIP_BEGAN for
 * a given trip.
 */
public enum UberHealthContactEventType {
    /**
     * 	    TRIP_BEGAN                   The trip has started, that is, the guest is now in the vehicle.
     * 	    DRIVER_PICKUP_COMPLETED      The driver has arrived at the pickup location, but the guest is not yet in
     *                                   	the vehicle.
     */

    TRIP_BEGAN, DRIVER_PICKUP_COMPLETED
}
