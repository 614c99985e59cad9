/*
 * Shows a list of jobs as rows with a pickup and drop-off timeline, the requested date or "ASAP",
 * a status label, and the two addresses. getView builds or reuses a row, reading its child views
 * through a ViewHolder stored in the row's tag. It then fills the row from the job at that
 * position, taking each job from the same list handed to the ArrayAdapter base. A row click passes
 * that job to the listener set with setJobObjectOnClickListener, or to a do-nothing default when
 * none is set. The two Paint objects and the Calendar are created once and shared by every row.
 */
package com.sellarel.jlimomapprototype.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.jlimomapprototype.view.VerticalLineView;
import com.sellarel.ws.obj.job.Ws_JobObj;

import java.util.Calendar;
import java.util.List;

public class JobListDialogAdapter extends ArrayAdapter<Ws_JobObj> {

    private List<Ws_JobObj> listOfJobs;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Filled white anti-aliased paint for the timeline circles; the same instance is handed to
     * every row's line views.
     */
    private Paint circlePaint = new Paint();
    /**
     * Gray stroke paint, 2 px wide, that draws the circle outline over the white fill.
     */
    private Paint circleBorderPaint = new Paint();
    private JobListDialogOnClickListener callback;
    /**
     * Holds the instant the adapter was constructed; getView compares each job's datetime against
     * this fixed moment.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * No-op listener returned when no callback is set, so click handling never has to check for
     * null.
     */
    private JobListDialogOnClickListener DEFAULT_CALLBACK = new JobListDialogOnClickListener() {
        @Override
        public void onJobObjectSelected(Ws_JobObj wsJobObj) {
        }
    };

    public JobListDialogAdapter(Context context, int resource, List<Ws_JobObj> jobList) {
        super(context, resource, jobList);
        this.listOfJobs = jobList;
        this.context = context;

        circlePaint.setColor(Color.WHITE);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);

        circleBorderPaint.setColor(Color.GRAY);
        circleBorderPaint.setAntiAlias(true);
        circleBorderPaint.setStyle(Paint.Style.STROKE);
        circleBorderPaint.setStrokeWidth(2);
    }

    public JobListDialogOnClickListener getCallback() {
        // Never returns null: it falls back to DEFAULT_CALLBACK until setJobObjectOnClickListener
        // supplies a listener.
        return (callback == null) ? DEFAULT_CALLBACK : callback;
    }

    public void setJobObjectOnClickListener(JobListDialogOnClickListener callback) {
        this.callback = callback;
    }

    /**
     * Creates the inflater on first use and reuses it for every later row.
     */
    private LayoutInflater getLayoutInflater() {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        return inflater;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
        TrTextView reqDateTV, editViewTV;
        VerticalLineView puVLV, doVLV;
        TrTextView puAddrTV, doAddrTV;
        View itemView;

        if (convertView == null) {
            // New row: child views are looked up once here and cached in a ViewHolder on the row's
            // tag. The reuse branch below depends on that tag being present.
            itemView = getLayoutInflater().inflate(R.layout.list_item_job_group_item, null);

            reqDateTV = (TrTextView) itemView.findViewById(R.id.li_job_group_item_date_tv);
            editViewTV = (TrTextView) itemView.findViewById(R.id.li_job_group_item_edit_view_tv);
            puVLV = (VerticalLineView) itemView.findViewById(R.id.li_job_group_item_pu_vlv);
            doVLV = (VerticalLineView) itemView.findViewById(R.id.li_job_group_item_do_vlv);
            puAddrTV = (TrTextView) itemView.findViewById(R.id.li_job_group_item_pu_address_tv);
            doAddrTV = (TrTextView) itemView.findViewById(R.id.li_job_group_item_do_address_tv);

            ViewHolder holder = new ViewHolder(reqDateTV, editViewTV, puVLV, doVLV, puAddrTV, doAddrTV);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            final ViewHolder holder = (ViewHolder) convertView.getTag();
            reqDateTV = holder.reqDateTV;
            editViewTV = holder.editViewTV;
            puVLV = holder.puVLV;
            doVLV = holder.doVLV;
            puAddrTV = holder.puAddrTV;
            doAddrTV = holder.doAddrTV;
        }

        // The line views are set up on every bind rather than only at inflation. The pickup line
        // extends from the bottom of its circle and the drop-off line from the top, so the two
        // join into one path.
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

        // Stores the bound job on the status view, replacing whatever job a recycled row held
        // before.
        editViewTV.setTag(getJobObject(position));

        // A job shows "ASAP" in red when it is flagged ASAP, has no datetime, or its datetime is
        // earlier than the captured instant. Otherwise the formatted date is shown with the
        // primary color. The status block below runs afterwards, so its color replaces this one
        // whenever a status is found.
        if (getJobObject(position).isASAP() || getJobObject(position).getDatetime() == null || getJobObject(position).getDatetime().before(calendar.getTime())) {
            reqDateTV.setTrText("ASAP");
            editViewTV.setTextColor(Color.RED);
        } else {
            reqDateTV.setTrText(StringUtils.date2StringFull(getContext(), getJobObject(position).getDatetime()));
            editViewTV.setTextColor(this.getContext().getResources().getColor(R.color.company_primary));
        }

        if (getJobObject(position) != null && getJobObject(position).getJobInfo() != null) {
            // Builds a throwaway Reservation from the job only to work out its status. A null
            // status hides the label; a status sets its title and its own color.
            Reservation reservation = Reservation.createNewReservation(getContext());
            reservation.updateReservation(getJobObject(position));
            Reservation.ReservationStatus reservationStatus = ReservationUtils.getStatus(reservation, getJobObject(position).getJobInfo());
            if (reservationStatus != null) {
                editViewTV.setVisibility(View.VISIBLE);
                editViewTV.setTrText(reservationStatus.getTitle(false));
                editViewTV.setTextColor(ReservationUtils.getStatusColor(reservationStatus));
            } else {
                editViewTV.setVisibility(View.GONE);
            }
        } else {
            editViewTV.setVisibility(View.GONE);
        }

        puAddrTV.setTrText(getJobObject(position).getPUAddress().getLightAddress());
        // Drop-off addresses marked as-directed show the fixed text "AS DIRECTED" instead of an
        // address.
        doAddrTV.setTrText((getJobObject(position).getDOAddress().isAsDirected()) ?
                "AS DIRECTED" : getJobObject(position).getDOAddress().getLightAddress());

        // Replaces the row's listener on each bind. The final position is captured, so a click
        // reports the job bound at that position.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCallback().onJobObjectSelected(getJobObject(position));
            }
        });
        return itemView;
    }

    /**
     * Reads straight from the list given to the constructor, so the row reflects the list's
     * current contents at that index.
     */
    private Ws_JobObj getJobObject(int position) {
        return listOfJobs.get(position);
    }

    public interface JobListDialogOnClickListener {
        void onJobObjectSelected(Ws_JobObj wsJobObj);
    }

    /**
     * Caches the six child views of a row so a recycled row skips the findViewById lookups.
     */
    class ViewHolder {
        TrTextView reqDateTV;
        TrTextView editViewTV;
        VerticalLineView puVLV, doVLV;
        TrTextView puAddrTV, doAddrTV;

        public ViewHolder(TrTextView reqDateTV, TrTextView editViewTV, VerticalLineView puVLV,
                          VerticalLineView doVLV, TrTextView puAddrTV, TrTextView doAddrTV) {
            this.reqDateTV = reqDateTV;
            this.editViewTV = editViewTV;
            this.puVLV = puVLV;
            this.doVLV = doVLV;
            this.puAddrTV = puAddrTV;
            this.doAddrTV = doAddrTV;
        }
    }
}
