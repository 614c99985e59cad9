/*
 * Translates a driver status given by constant name, such as Hold or Vacation, into its uppercase
 * stored string.
 */
package com.sellarel.api.obj.fleetmanagement;

public enum DriverStatusType {
    Active("ACTIVE"),
    NotActive("NOT_ACTIVE"),
    Hold("HOLD"),
    Vacation("VACATION");

    private String mappedStatusName;

    DriverStatusType(String mappedStatusName) {
        this.mappedStatusName = mappedStatusName;
    }

    public String getMappedStatusName() {
        return mappedStatusName;
    }

    /**
     * Compares the input against each constant's name, case-sensitively: "NotActive" returns
     * "NOT_ACTIVE", while "NOT_ACTIVE", an unknown name or null returns null.
     */
    public static String getMappedStatusByName(String statusName) {
        for (DriverStatusType type : DriverStatusType.values()) {
            if (type.toString().equals(statusName)) {
                return type.getMappedStatusName();
            }
        }
        return null;
    }
}
