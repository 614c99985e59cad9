/*
 * Holds an array of FlowRouteError entries and stores whatever array is set, without copying it.
 */
package com.sellarel.api.obj.telephony.flowroute;

public class FlowRouteErrorResponse {
    
   private FlowRouteError[] errors;

    public FlowRouteError[] getErrors() {
        return errors;
    }

    public void setErrors(FlowRouteError[] errors) {
        this.errors = errors;
    }

   
}
