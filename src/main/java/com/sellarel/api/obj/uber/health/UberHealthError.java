/*
 * Error body with a code, a message and fare metadata. It has only getters, so fields are filled
 * by reflection-based mapping or stay null.
 */
package com.sellarel.api.obj.uber.health;

public class UberHealthError {
    private String code;
    private String message;
    private UberHealthErrorMetadata metadata;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public UberHealthErrorMetadata getMetadata() {
        return metadata;
    }
}
