/*
 * Processing outcomes numbered from 0 (PENDING) to 3 (ERROR), with a lookup that returns null for
 * ids it does not know.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public enum LsnTripProcessingStatusType {
    PENDING(0),
    ACCEPTED(1),
    REJECTED(2),
    ERROR(3);

    private Integer id;
    private LsnTripProcessingStatusType(Integer id) {
        this.id=id;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Scans values() for a matching id, so 0 gives PENDING; null or an unlisted id such as 7 gives
     * null, not an exception.
     */
    public static LsnTripProcessingStatusType getStatus(Integer providerStatusTypeid) {
        if (providerStatusTypeid != null) {
            for (LsnTripProcessingStatusType item : LsnTripProcessingStatusType.values()) {
                if (item.getId().intValue() == providerStatusTypeid.intValue()) {
                    return item;
                }
            }
        }
        return null;
    }

}
