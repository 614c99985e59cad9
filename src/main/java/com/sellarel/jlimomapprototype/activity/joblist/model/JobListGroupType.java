/*
 * The presenter's EnumMap follows declaration order, so reordering these constants reorders the
 * screen's groups.
 */
package com.sellarel.jlimomapprototype.activity.joblist.model;

/**
 * The job list's groups, in display order. PREVIOUS_TRIPS and COMPLETED_TRIPS only feed PAST_TRIPS.
 */
public enum JobListGroupType {
    CURRENT_TRIPS("Current trips"),
    UPCOMING_TRIPS("Upcoming trips"),
    PAST_TRIPS("Past trips"),
    PREVIOUS_TRIPS("Previous trips"),
    COMPLETED_TRIPS("Completed trips"),
    /**
     * Has an empty description; groupType never assigns a job to it.
     */
    PROGRESS_BAR("");

    private final String description;

    JobListGroupType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
