/*
 * Wraps a list of LsnError; the setter stores the caller's list and the getter returns that same
 * list, null until set.
 */
package com.sellarel.api.obj.lsnetwork.v2;

import java.util.List;

public class LsnErrorResponse {

    private List<LsnError> errors;

    public List<LsnError> getErrors() {
        return errors;
    }

    public void setErrors(List<LsnError> errors) {
        this.errors = errors;
    }
}
