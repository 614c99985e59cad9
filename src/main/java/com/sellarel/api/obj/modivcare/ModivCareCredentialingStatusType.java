/*
 * Maps each credentialing status to a lowercase text code and back.
 */
package com.sellarel.api.obj.modivcare;

public enum ModivCareCredentialingStatusType {
    CREDENTIALED("credentialed"),
    DISQUALIFIED("disqualified"),
    PENDING("pending");

    private String code;

    ModivCareCredentialingStatusType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans the constants in order and returns the first whose code matches exactly. Null or
     * differently cased input yields null, so "Pending" returns null.
     */
    public static ModivCareCredentialingStatusType parseCode(String code) {
        for (ModivCareCredentialingStatusType type : ModivCareCredentialingStatusType.values()) {
            if (type.getCode().equals(code)) return type;
        }
        return null;
    }

}
