/*
 * Names the validation rules for checklist items by one-letter code; REQUIRED, coded "R", is the
 * only constant.
 */
package com.sellarel.api.obj.driver.checklist;

public enum DriverChecklistItemValidateType {
    REQUIRED("R");

    private String code;

    DriverChecklistItemValidateType(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * The match is case-sensitive: "R" yields REQUIRED, while "r", any other code or null yields
     * null.
     */
    public static DriverChecklistItemValidateType parseCode(String code) {
        for (DriverChecklistItemValidateType s : DriverChecklistItemValidateType.values()) {
            if (s.getCode().equals(code)) {
                return s;
            }
        }
        return null;
    }
}
