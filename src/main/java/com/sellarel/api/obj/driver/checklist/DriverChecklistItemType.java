/*
 * Lists the kinds of answer a checklist item takes, each tied to a single-digit string code, and
 * parseCode turns a code back into its kind.
 */
package com.sellarel.api.obj.driver.checklist;

public enum DriverChecklistItemType {
    BOOLEAN("1"),
    STRING("2"),
    DRVR_LICENSE_NUM("3"),
    DRVR_SIGNATURE("4");

    private String code;

    DriverChecklistItemType(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Codes are matched exactly, so "3" gives DRVR_LICENSE_NUM while "03", " 3" or null give null.
     */
    public static DriverChecklistItemType parseCode(String code) {
        for (DriverChecklistItemType s : DriverChecklistItemType.values()) {
            if (s.getCode().equals(code)) {
                return s;
            }
        }
        return null;
    }
}
