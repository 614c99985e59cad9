/*
 * Pairs each ride service kind with its lowercase string id, and parse reverses that mapping.
 */
package com.sellarel.api.obj.curb;

public enum CurbServiceType {
    TAXI("taxi"),
    WAV("wav");

    private String id;

    CurbServiceType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns null for a null or unmatched id.
     */
    public static CurbServiceType parse(String id) {
        for (CurbServiceType t : CurbServiceType.values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }
}
