/*
 * NEW_JOB is the only constant, so any non-null value of this type is NEW_JOB.
 */
package com.sellarel.jlimomapprototype.fragment.reservation.model;

/**
 * What the reservation map fragment is showing; it starts in NEW_JOB, where the map is loaded
 * once the reservation has an address.
 */
public enum ReservationFragmentState {
    NEW_JOB
}
