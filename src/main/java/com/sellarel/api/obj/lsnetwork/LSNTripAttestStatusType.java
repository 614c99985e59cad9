/*
 * Lists the three outcomes a trip attestation can report.
 */
package com.sellarel.api.obj.lsnetwork;

public enum LSNTripAttestStatusType {
    DONE, NO_SHOW, NOT_DONE;
}
