/*
 * Feeds an Android expandable list with reservations grouped by trip status, plus an optional
 * loading row. rebuildAdapter walks the source list and files each reservation into a group
 * through addItem. It then merges the cancelled and dropped-off trips into one past-trips group,
 * filtered by a Completed checkbox, adds or removes a progress-bar group on request, and orders
 * the groups by enum ordinal. groupMap holds every group by type, while groupList holds only the
 * displayed ones, which the getters and view binders read by position. fixGroupType moves a
 * reservation whose status has changed, and binding the progress row notifies the Callback.
 */
package com.sellarel.jlimomapprototype.adapter.joblist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.joblist.model.JobListGroup;
import com.sellarel.jlimomapprototype.activity.joblist.model.JobListGroupType;
import com.sellarel.jlimomapprototype.activity.joblist.model.JobListItem;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.jlimomapprototype.view.TrCheckBox;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.jlimomapprototype.view.VerticalLineView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The constructor only stores the source list, so every count stays zero until rebuildAdapter is
 * called.
 */
public class JobListAdapter extends BaseExpandableListAdapter {
    /**
     * Shared no-op callback used whenever no callback is given, so the callback field never stays
     * null.
     */
    private static final Callback DEFAULT_CALLBACK = new SimpleCallback();

    private final Context context;
    /**
     * Read again on every rebuildAdapter, and kept by reference, so changes the owner makes to the
     * list show up on the next rebuild.
     */
    private List<Reservation> jobListSource;
    /**
     * Every group by type, including PREVIOUS_TRIPS and COMPLETED_TRIPS, which are never listed
     * themselves and only supply items to PAST_TRIPS.
     */
    private Map<JobListGroupType, JobListGroup> groupMap = new HashMap<>();
    /**
     * Groups actually shown, in the order getGroup and the view methods index them; sorted by type
     * ordinal at the end of each rebuild.
     */
    private List<JobListGroup> groupList = new ArrayList<>();
    /**
     * Both paints are set up once in the constructor and shared by the line views of every item
     * row.
     */
    private Paint circlePaint = new Paint();
    private Paint circleBorderPaint = new Paint();
    /**
     * Chooses the hidden group that PAST_TRIPS copies its items from: COMPLETED_TRIPS when true,
     * PREVIOUS_TRIPS when false.
     */
    private boolean showCompletedOnly = false;

    private LayoutInflater inflater = null;
    /**
     * One listener is attached to the checkbox of each inflated group row; it rebuilds with null
     * so the progress group stays as it is, then notifies so the list redraws.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            showCompletedOnly = isChecked;
            rebuildAdapter(null);
            notifyDataSetChanged();
        }
    };

    private Callback callback = DEFAULT_CALLBACK;

    protected Context getContext() {
        return context;
    }

    /**
     * Stores the state and sets up the paints; it builds no groups.
     */
    private JobListAdapter(Context context, List<Reservation> jobList, Callback c) {
        this.context = context;
        jobListSource = jobList;

        setCallback(c);

        inflater = LayoutInflater.from(context);

        // White anti-aliased fill for the circle at each route end, with a 2-pixel gray ring drawn
        // by the border paint below.
        circlePaint.setColor(Color.WHITE);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);

        circleBorderPaint.setColor(Color.GRAY);
        circleBorderPaint.setAntiAlias(true);
        circleBorderPaint.setStyle(Paint.Style.STROKE);
        circleBorderPaint.setStrokeWidth(2.0f);
    }

    public JobListAdapter(Context context, List<Reservation> jobList) {
        // Passing null makes setCallback fall back to the shared no-op callback.
        this(context, jobList, null);
    }

    /**
     * Maps a status to the group it belongs in; any status not listed yields null, and addItem
     * then skips the reservation.
     */
    private JobListGroupType getGroupTypeByStatus(Reservation.ReservationStatus status) {
        switch (status) {
            case LOOKING_FOR_A_DRIVER:
            case CAR_ASSIGNED:
            case ON_LOCATION:
            case PICKED_UP:
                return JobListGroupType.CURRENT_TRIPS;
            case FUTURE_SUBMITTED:
                return JobListGroupType.UPCOMING_TRIPS;
            case CANCELLED:
            case DROPPED_OFF:
                return JobListGroupType.PREVIOUS_TRIPS; /* Handled on rebuildAdapter(...)*/
            default:
                return null;
        }
    }

    /**
     * Moves a reservation that sits in a shown group other than the one its current status calls
     * for. Example: a job changed from CAR_ASSIGNED to DROPPED_OFF maps to PREVIOUS_TRIPS, shown
     * as PAST_TRIPS; it is found in CURRENT_TRIPS and removed there, CURRENT_TRIPS is dropped if
     * now empty, the adapter rebuilds, and PREVIOUS_TRIPS is returned. Returns null when the job
     * is already in the right group, is in no shown group, or its new status maps to no group.
     */
    public JobListGroupType fixGroupType(Reservation r) {
        JobListGroupType groupType = getGroupTypeByStatus(r.getStatus());
        // Previous trips are displayed through the PAST_TRIPS group.
        JobListGroupType shownType = (groupType == JobListGroupType.PREVIOUS_TRIPS) ?
                JobListGroupType.PAST_TRIPS : groupType;
        // A fresh wrapper serves only as the lookup key for hasItem and removeItem.
        JobListItem item = new JobListItem(r);
        for (JobListGroup group : groupList) {
            if (group.hasItem(item) && group.getType() == shownType)
                return null;
            else if (group.hasItem(item) && group.getType() != shownType) {
                group.removeItem(item);
                // Dropping an emptied group from both the map and the list keeps them in step, so
                // the rebuild recreates it only if some reservation still needs it.
                if (group.isEmpty())
                    groupList.remove(groupMap.remove(group.getType()));
                // Returning right after the rebuild also ends the loop over groupList, which the
                // removal and the rebuild have just changed.
                rebuildAdapter(null);
                return groupType;
            }
        }
        return null;
    }

    private void addItem(Reservation r) {
        /* Add item to Group. This does not delete items from the Map when its status changes.
        * Previous trips are also collected into the Completed group when dropped off;
        * both are merged into the Past trips group on the rebuildAdapter(....) method.*/
        JobListGroupType groupType = getGroupTypeByStatus(r.getStatus());
        // Reservations whose status has no group are skipped entirely.
        if (groupType != null) {
            JobListGroup group = groupMap.get(groupType);
            if (group == null) {
                /* Add new group type */
                group = new JobListGroup(groupType);
                groupMap.put(groupType, group);
                // PREVIOUS_TRIPS is kept in the map only; rebuildAdapter shows its items through
                // PAST_TRIPS instead.
                if (groupType!=JobListGroupType.PREVIOUS_TRIPS)
                    groupList.add(group);
            }

            group.addItem(new JobListItem(r));

            if (groupType== JobListGroupType.PREVIOUS_TRIPS){
                /* Collect the Dropped off trips */
                JobListGroupType completedGroupType = JobListGroupType.COMPLETED_TRIPS;
                JobListGroup completedGroup = groupMap.get(completedGroupType);

                // Created for any past trip, even a cancelled one, so COMPLETED_TRIPS can exist
                // while empty; only drop-offs are added to it.
                if (completedGroup == null) {
                    completedGroup = new JobListGroup(completedGroupType);
                    groupMap.put(completedGroupType, completedGroup);
                }

                if (r.getStatus()== Reservation.ReservationStatus.DROPPED_OFF)
                    completedGroup.addItem(new JobListItem(r));
            }
        }
    }

    /**
     * addProgressGroup true adds a PROGRESS_BAR group if none exists, false removes it, and null
     * leaves it as it is. The list is not notified here; the checkbox listener calls
     * notifyDataSetChanged after it.
     */
    public synchronized void rebuildAdapter(Boolean addProgressGroup) {
        for (Reservation r : jobListSource) {
            addItem(r);
        }

        // Sorts the items of listed groups only; the hidden PREVIOUS_TRIPS and COMPLETED_TRIPS
        // groups are not in this list.
        for (JobListGroup group : groupList)
            group.sortItemList();

        /* Handled COMPLETED and DROPPED OFF items from PAST items */
        if (groupMap.containsKey(JobListGroupType.COMPLETED_TRIPS) &&
                groupMap.containsKey(JobListGroupType.PREVIOUS_TRIPS)) {
            groupList.remove(groupMap.get(JobListGroupType.COMPLETED_TRIPS));
            groupList.remove(groupMap.get(JobListGroupType.PREVIOUS_TRIPS));

            JobListGroup pastGroup = groupMap.get(JobListGroupType.PAST_TRIPS);

            // PAST_TRIPS is created and listed once and then kept, so later rebuilds only swap its
            // items.
            if (pastGroup == null) {
                pastGroup = new JobListGroup(JobListGroupType.PAST_TRIPS);
                groupMap.put(JobListGroupType.PAST_TRIPS, pastGroup);
                groupList.add(pastGroup);
            }

            // Example: with two cancelled and three dropped-off trips, PAST_TRIPS shows three
            // items when the box is checked and all five otherwise.
            if (showCompletedOnly)
                pastGroup.setItems(groupMap.get(JobListGroupType.COMPLETED_TRIPS).getItems());
            else
                pastGroup.setItems(groupMap.get(JobListGroupType.PREVIOUS_TRIPS).getItems());

        }

        if (addProgressGroup != null) {
            if (addProgressGroup && !groupMap.containsKey(JobListGroupType.PROGRESS_BAR)) {
                JobListGroup group = new JobListGroup(JobListGroupType.PROGRESS_BAR);
                groupList.add(group);
                groupMap.put(JobListGroupType.PROGRESS_BAR, group);
            } else if (!addProgressGroup && groupMap.containsKey(JobListGroupType.PROGRESS_BAR)) {
                JobListGroup group = groupMap.remove(JobListGroupType.PROGRESS_BAR);
                groupList.remove(group);
            }
        }

        Collections.sort(groupList, new Comparator<JobListGroup>() {
            @Override
            public int compare(JobListGroup lhs, JobListGroup rhs) {
                // The ordinal difference puts groups in enum declaration order; ordinals 0 and 3
                // give -3, so the first comes first. Ordinals are small and non-negative, so the
                // subtraction cannot overflow.
                return lhs.getType().ordinal() - rhs.getType().ordinal();
            }
        });
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Out-of-range positions count as zero children instead of throwing.
        return (groupPosition >= 0 && groupPosition < groupList.size()) ?
                groupList.get(groupPosition).size() : 0;
    }

    @Override
    public JobListGroup getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public JobListItem getChild(int groupPosition, int childPosition) {
        // An out-of-range position already throws from List.get; the check below covers a null
        // entry in the list.
        JobListGroup jobListGroup = groupList.get(groupPosition);
        if (jobListGroup == null)
            throw new IndexOutOfBoundsException("Invalid group number");
        return jobListGroup.getItem(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so a group or child keeps its id only while its position stays
        // the same.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TrTextView groupNameTV;
        ProgressBar progressB;
        TrCheckBox completedOnlyCb;

        // The row is inflated once and its views are cached in a GroupVH tag; the checkbox label
        // and listener are set only here, so recycled rows keep them.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_job_group, null);

            groupNameTV = (TrTextView) convertView.findViewById(R.id.li_job_group_textview);
            progressB = (ProgressBar) convertView.findViewById(R.id.li_job_group_progress);
            completedOnlyCb = (TrCheckBox) convertView.findViewById(R.id.li_job_group_completed_only_cb);
            completedOnlyCb.setTrText("Completed");
            completedOnlyCb.setOnCheckedChangeListener(onCheckedChangeListener);

            GroupVH groupVH = new GroupVH(groupNameTV, progressB, completedOnlyCb);
            convertView.setTag(groupVH);
        } else {
            GroupVH groupVH = (GroupVH) convertView.getTag();
            groupNameTV = groupVH.groupNameTV;
            progressB = groupVH.progressBar;
            completedOnlyCb = groupVH.completedOnlyCb;
        }

        String groupTitle = String.valueOf(groupList.get(groupPosition).getType().getDescription());
        groupNameTV.setTrText(groupTitle);

        // The progress group shows only the spinner, and each bind of this row fires the callback.
        if (groupList.get(groupPosition).getType() == JobListGroupType.PROGRESS_BAR) {
            groupNameTV.setVisibility(View.GONE);
            completedOnlyCb.setVisibility(View.GONE);
            progressB.setVisibility(View.VISIBLE);
            if (callback != null)
                callback.onLastElementVisible();
        } else {
            groupNameTV.setVisibility(View.VISIBLE);
            if (groupList.get(groupPosition).getType() == JobListGroupType.PAST_TRIPS) {
                completedOnlyCb.setVisibility(View.VISIBLE);
                // Only the PAST_TRIPS row shows the checkbox, set from the adapter-wide flag so a
                // recycled row shows the current filter.
                completedOnlyCb.setChecked(showCompletedOnly);
            } else {
                completedOnlyCb.setVisibility(View.GONE);
            }
            progressB.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View itemView;
        TrTextView reqDateTV;
        TrTextView editViewTV;
        VerticalLineView puVLV, doVLV;
        TrTextView puAddrTV, doAddrTV;

        // As with group rows, the views are cached in an ItemVH; the line views' paints and types
        // are set only at inflate time because they are the same for every item.
        if (convertView == null) {
            itemView = inflater.inflate(R.layout.list_item_job_group_item, null);

            reqDateTV = (TrTextView) itemView.findViewById(R.id.li_job_group_item_date_tv);
            editViewTV = (TrTextView) itemView.findViewById(R.id.li_job_group_item_edit_view_tv);
            puVLV = (VerticalLineView) itemView.findViewById(R.id.li_job_group_item_pu_vlv);
            doVLV = (VerticalLineView) itemView.findViewById(R.id.li_job_group_item_do_vlv);
            puAddrTV = (TrTextView) itemView.findViewById(R.id.li_job_group_item_pu_address_tv);
            doAddrTV = (TrTextView) itemView.findViewById(R.id.li_job_group_item_do_address_tv);

            // Read from a boolean resource and passed to both line views.
            Boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
            // Pickup and drop-off markers use opposite center-line types, BOTTOM and TOP, and
            // share the adapter's paints.
            puVLV.setCenterLineViewType(VerticalLineView.CenterLineViewType.BOTTOM);
            puVLV.setCirclePaint(circlePaint);
            puVLV.setCircleBorderPaint(circleBorderPaint);
            puVLV.setDrawCircle(true);
            puVLV.setDrawCircleBorder(true);
            puVLV.setIsTablet(isTablet);

            doVLV.setCenterLineViewType(VerticalLineView.CenterLineViewType.TOP);
            doVLV.setCirclePaint(circlePaint);
            doVLV.setCircleBorderPaint(circleBorderPaint);
            doVLV.setDrawCircle(true);
            doVLV.setDrawCircleBorder(true);
            doVLV.setIsTablet(isTablet);

            ItemVH itemVH = new ItemVH(reqDateTV, editViewTV, puVLV, doVLV, puAddrTV, doAddrTV);
            itemView.setTag(itemVH);
        } else {
            itemView = convertView;
            ItemVH itemVH = (ItemVH) itemView.getTag();
            reqDateTV = itemVH.reqDateTV;
            editViewTV = itemVH.editViewTV;
            puVLV = itemVH.puVLV;
            doVLV = itemVH.doVLV;
            puAddrTV = itemVH.puAddrTV;
            doAddrTV = itemVH.doAddrTV;
        }

        // The status label carries its JobListItem as a tag, so code holding only the view can get
        // back the job it shows.
        editViewTV.setTag(getChild(groupPosition, childPosition));

        // The status title depends on the isDial7 flag from the app's init parameters.
        editViewTV.setTrText(getChild(groupPosition, childPosition).
                getJob().getStatus().getTitle(AppState.getInitParameters(getContext()).isDial7()));
        editViewTV.setTextColor(ReservationUtils.getStatusColor(getChild(groupPosition, childPosition).getJob().getStatus()));

        // ASAP is shown for ASAP jobs not yet cancelled or dropped off, and for any job with no
        // requested time; an ASAP job that was dropped off shows its requested time instead,
        // unless that time is null.
        if ((getChild(groupPosition, childPosition).getJob().isASAP() &&
                getChild(groupPosition, childPosition).getJob().getStatus() != Reservation.ReservationStatus.CANCELLED &&
                getChild(groupPosition, childPosition).getJob().getStatus() != Reservation.ReservationStatus.DROPPED_OFF) ||
                getChild(groupPosition, childPosition).getJob().getReqDatetime() == null) {
            reqDateTV.setTrText("ASAP");
        } else {
            reqDateTV.setTrText(StringUtils.date2StringFull(getContext(),
                    getChild(groupPosition, childPosition).getJob().getReqDatetime()));
        }

        puAddrTV.setTrText(getChild(groupPosition, childPosition).getJob().getPUAddress().getLightAddress());
        // The drop-off line reads AS DIRECTED when the address is marked so, and otherwise shows
        // its short address.
        doAddrTV.setTrText(getChild(groupPosition, childPosition).getJob().getDOAddress().isAsDirected() ?
                "AS DIRECTED" : getChild(groupPosition, childPosition).getJob().getDOAddress().getLightAddress());

        return itemView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setCallback(Callback c) {
        // Null resets to the shared no-op callback, so the field always holds an object.
        callback = (c == null) ? DEFAULT_CALLBACK : c;
    }

    /**
     * Notified each time the PROGRESS_BAR group row is bound.
     */
    public interface Callback {
        void onLastElementVisible();
    }

    /**
     * No-op implementation, used as the default callback.
     */
    public static class SimpleCallback implements Callback {

        public SimpleCallback() {
        }

        @Override
        public void onLastElementVisible() {

        }
    }

    /**
     * Caches a group row's views in its tag so a recycled row skips the findViewById lookups.
     */
    private class GroupVH {
        TrTextView groupNameTV;
        ProgressBar progressBar;
        TrCheckBox completedOnlyCb;

        GroupVH(TrTextView v, ProgressBar progressBar, TrCheckBox completedOnlyCb) {
            groupNameTV = v;
            this.progressBar = progressBar;
            this.completedOnlyCb = completedOnlyCb;
        }
    }

    /**
     * Caches an item row's views in its tag so a recycled row skips the findViewById lookups.
     */
    private class ItemVH {
        TrTextView reqDateTV;
        TrTextView editViewTV;
        VerticalLineView puVLV, doVLV;
        TrTextView puAddrTV, doAddrTV;

        ItemVH(TrTextView reqDateTV,
               TrTextView editViewTV,
               VerticalLineView puVLV,
               VerticalLineView doVLV,
               TrTextView puAddrTV,
               TrTextView doAddrTV) {

            this.reqDateTV = reqDateTV;
            this.editViewTV = editViewTV;
            this.puVLV = puVLV;
            this.doVLV = doVLV;
            this.puAddrTV = puAddrTV;
            this.doAddrTV = doAddrTV;
        }
    }
}
