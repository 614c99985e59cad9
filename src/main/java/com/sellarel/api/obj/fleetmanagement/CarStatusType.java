/*
 * Translates a car status given by constant name into its stored status string, for example
 * NotActive to "CLOSED".
 */
package com.sellarel.api.obj.fleetmanagement;

public enum CarStatusType {
    Active("ACTIVE"),
    NotActive("CLOSED");

    private String mappedStatusName;

    CarStatusType(String mappedStatusName) {
        this.mappedStatusName = mappedStatusName;
    }

    public String getMappedStatusName() {
        return mappedStatusName;
    }

    /**
     * Matches the constant name exactly via toString, so "Active" gives "ACTIVE", but "ACTIVE" or
     * null gives null.
     */
    public static String getMappedStatusByName(String statusName) {
        for (CarStatusType type : CarStatusType.values()) {
            if (type.toString().equals(statusName)) {
                return type.getMappedStatusName();
            }
        }
        return null;
    }
}
