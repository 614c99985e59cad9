/*
 * Codes the status of a driver checklist as a one-letter string; COMPLETED, coded "C", is the only
 * constant.
 */
package com.sellarel.api.obj.driver.checklist;

public enum DriverChecklistStatusType {
    COMPLETED("C");

    private String code;

    DriverChecklistStatusType(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Returns null for any code other than exactly "C", including null and lowercase "c".
     */
    public static DriverChecklistStatusType parseCode(String code) {
        for (DriverChecklistStatusType s : DriverChecklistStatusType.values()) {
            if (s.getCode().equals(code)) {
                return s;
            }
        }
        return null;
    }
}
