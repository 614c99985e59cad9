/*
 * Lists three trip status filters, ACTIVE, PAST and EXPIRED, which carry no extra data.
 */
package com.sellarel.api.obj.uber.health;

public enum UberHealthSearchTripStatus {

    ACTIVE, PAST, EXPIRED;
}
