/*
 * Names the kinds of notifier messages; LSNSaveAffJobObj reports SAVE_AFF_JOB.
 */
package com.sellarel.api.obj.lsnetwork.notifier;

public enum LSNType {
    ASSIGN_CAR,
    UNASSIGN_CAR,
    AFFILIATE_JOB_CANCELLED,
    GPS_INFO,
    JOB_STATUS,
    FARE_UPDATE,
    SAVE_AFF_JOB,
    FLEET_ONBOARDING,
    FLEET_OFFBOARDING,
    PAYMENTS_SALE
}
