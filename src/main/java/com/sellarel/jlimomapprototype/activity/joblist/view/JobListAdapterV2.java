/*
 * Keeps its own copy of the items. setItems clears and refills the internal list and redraws every
 * row, so later changes to the caller's list do not reach the adapter. A row binds from its
 * Reservation alone: status title and color, time or ASAP, and the two addresses. The click
 * listener is read at tap time, so setting it after binding still works; with no listener a tap
 * does nothing.
 */
package com.sellarel.jlimomapprototype.activity.joblist.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellarel.jlimomapprototype.activity.joblist.model.JobListItem;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.databinding.ListItemJobGroupItemV2Binding;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the customer's jobs with status, time and pick-up / drop-off addresses; a tap hands the job
 * to the listener.
 */
public class JobListAdapterV2 extends RecyclerView.Adapter<JobListAdapterV2.JobViewHolder> {

    public interface OnJobSelectedListener {
        void onJobSelected(Reservation reservation);
    }

    /**
     * Final and owned here; only setItems replaces its contents.
     */
    private final List<JobListItem> items = new ArrayList<>();
    private OnJobSelectedListener listener;

    @Inject
    public JobListAdapterV2() {
    }

    public void setOnJobSelectedListener(OnJobSelectedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<JobListItem> newItems) {
        items.clear();
        items.addAll(newItems);
        // Redraws all rows with no per-row diff, so every refresh rebinds every visible row.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public JobViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new JobViewHolder(ListItemJobGroupItemV2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull JobViewHolder holder, int position) {
        final Reservation job = items.get(position).getJob();
        Context context = holder.binding.getRoot().getContext();
        Reservation.ReservationStatus status = job.getStatus();
        // The status title depends on the isDial7 flag in the init parameters. A null status shows
        // empty text and keeps the text color unchanged.
        holder.binding.liJobGroupItemEditViewTv.setTrText(status == null ? "" : status.getTitle(AppState.getInitParameters(context).isDial7()));
        if (status != null) {
            holder.binding.liJobGroupItemEditViewTv.setTextColor(ReservationUtils.getStatusColor(status));
        }
        // An ASAP job reads "ASAP" until it is over, as in the expandable list.
        boolean showAsap = job.getReqDatetime() == null || (job.isASAP()
                && status != Reservation.ReservationStatus.CANCELLED && status != Reservation.ReservationStatus.DROPPED_OFF);
        // With no requested time the row always reads ASAP, so date2StringFull is never given
        // null.
        holder.binding.liJobGroupItemDateTv.setTrText(showAsap ? "ASAP" : StringUtils.date2StringFull(context, job.getReqDatetime()));
        holder.binding.liJobGroupItemPuAddressTv.setTrText(job.getPUAddress() == null ? "" : job.getPUAddress().getLightAddress());
        // An as-directed drop-off shows the fixed label instead of an address; a missing address
        // shows empty text.
        holder.binding.liJobGroupItemDoAddressTv.setTrText(job.getDOAddress() == null ? ""
                : job.getDOAddress().isAsDirected() ? "AS DIRECTED" : job.getDOAddress().getLightAddress());
        // The lambda captures this bind's job. A recycled holder gets a new listener on its next
        // bind, so a tap always reports the job currently shown in the row.
        holder.binding.jobListItemRootView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onJobSelected(job);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the row's view binding, so onBindViewHolder reaches the views without lookups.
     */
    static class JobViewHolder extends RecyclerView.ViewHolder {
        final ListItemJobGroupItemV2Binding binding;

        JobViewHolder(ListItemJobGroupItemV2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
