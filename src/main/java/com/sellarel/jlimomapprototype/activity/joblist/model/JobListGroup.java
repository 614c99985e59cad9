/*
 * Holds one group's items as a mutable list, with identity decided by JobListItem equality (the
 * job id), and orders them with sortItemList. The presenter creates one group per type, adds
 * items, sorts once, then copies getItems out. getItems and setItems share the list object itself,
 * so changes made outside the group show up inside it.
 */
package com.sellarel.jlimomapprototype.activity.joblist.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The items of one group. Adding a job the group already holds replaces it, so a rebuild refreshes
 * items instead of repeating them.
 */
public class JobListGroup {
    private final JobListGroupType type;
    private List<JobListItem> items = new ArrayList<>();

    public JobListGroup(JobListGroupType type) {
        this.type = type;
    }

    public JobListGroupType getType() {
        return type;
    }

    public void addItem(JobListItem item) {
        // indexOf goes through JobListItem.equals, so the search is by job id and scans the whole
        // list on every add.
        int index = items.indexOf(item);
        if (index >= 0) {
            items.set(index, item);
        } else {
            items.add(item);
        }
    }

    public boolean hasItem(JobListItem item) {
        return items.contains(item);
    }

    public void removeItem(JobListItem item) {
        items.remove(item);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public int size() {
        return items.size();
    }

    public JobListItem getItem(int position) {
        return items.get(position);
    }

    public List<JobListItem> getItems() {
        return items;
    }

    public void setItems(List<JobListItem> items) {
        this.items = items;
    }

    /**
     * Current and upcoming trips come soonest first, past ones latest first; a job with no time
     * (ASAP) counts as now.
     */
    public void sortItemList() {
        // PREVIOUS_TRIPS and COMPLETED_TRIPS sort like PAST_TRIPS. Every other type, including
        // PROGRESS_BAR, sorts ascending.
        final boolean latestFirst = type == JobListGroupType.PAST_TRIPS || type == JobListGroupType.PREVIOUS_TRIPS
                || type == JobListGroupType.COMPLETED_TRIPS;
        // Taken once, so every ASAP job compares against the same instant throughout this sort.
        final Date now = new Date();
        Collections.sort(items, new Comparator<JobListItem>() {
            @Override
            public int compare(JobListItem lhs, JobListItem rhs) {
                int result = time(lhs, now).compareTo(time(rhs, now));
                // Negating turns ascending into descending. Date.compareTo returns -1, 0 or 1, so
                // the negation cannot overflow.
                return latestFirst ? -result : result;
            }
        });
    }

    private static Date time(JobListItem item, Date now) {
        Date date = item.getJob().getReqDatetime();
        return date == null ? now : date;
    }
}
