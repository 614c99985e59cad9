/*
 * Counts adults and children travelling with the passenger and flags a service animal.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnTripAdditionalPassengers {
    /**
     * Boxed Integer and Boolean fields stay null when unset, so a missing count is distinct from
     * zero and callers must check for null before unboxing.
     */
    private Integer adult_count;
    private Integer child_count;
    private Boolean service_animal;

    public Integer getAdult_count() {
        return adult_count;
    }
    public void setAdult_count(Integer adult_count) {
        this.adult_count = adult_count;
    }
    public Integer getChild_count() {
        return child_count;
    }
    public void setChild_count(Integer child_count) {
        this.child_count = child_count;
    }
    public Boolean getService_animal() {
        return service_animal;
    }
    public void setService_animal(Boolean service_animal) {
        this.service_animal = service_animal;
    }

}
