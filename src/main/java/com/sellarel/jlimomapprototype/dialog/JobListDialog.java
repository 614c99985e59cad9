/*
 * Shows the existing jobs sorted by datetime, with a button to create a new reservation, and
 * reports the user's choice through a Callback. The dialog and its listeners are built once in the
 * constructor. Each show call stores the callback, rebuilds the adapter from the given list and
 * opens the dialog at display width. The show listener attaches the adapter to the ListView, so
 * the list reflects the latest show. Choosing a job or pressing the button calls the matching
 * callback first and then dismisses, which in turn fires onDismiss.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.adapter.JobListDialogAdapter;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.ws.obj.job.Ws_JobObj;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class JobListDialog {

    public static final String TAG = JobListDialog.class.getCanonicalName();

    /**
     * onDismiss is driven by the dismiss listener, so it follows each of the other three events.
     */
    public interface Callback {
        void onCreateNewReservation();

        void onCancel();

        void onExistingReservationSelected(Ws_JobObj jobObject);

        void onDismiss();
    }

    private final Context context;
    private Callback callback;
    private Dialog dialog;

    private TrButton okButton;
    private TrRobotoTextView titleTv;
    private ListView jobListView;

    /**
     * Null until createJobListAdapter runs, and replaced on every show.
     */
    private JobListDialogAdapter jobListAdapter;

    protected Context getContext() {
        return context;
    }

    public JobListDialog(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        RelativeLayout rl = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.job_list_dialog, null);

        okButton = (TrButton) rl.findViewById(R.id.job_list_dialog_create_new_reservation_button);
        titleTv = (TrRobotoTextView) rl.findViewById(R.id.job_list_dialog_title_text_view);
        jobListView = (ListView) rl.findViewById(R.id.job_list_dialog_list_view);

        // The callback runs before dismissal, so onCreateNewReservation always arrives before
        // onDismiss.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null)
                    callback.onCreateNewReservation();

                if (dialog != null)
                    dialog.dismiss();
            }
        });

        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rl);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The adapter is attached once the dialog is showing; a null adapter leaves the list
        // unchanged.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                if (jobListAdapter != null)
                    jobListView.setAdapter(jobListAdapter);
            }
        });

        // A back press or a touch outside the dialog calls onCancel and then dismisses, which also
        // fires onDismiss.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (callback != null)
                    callback.onCancel();
                if (dialogInterface != null)
                    dialogInterface.dismiss();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (callback != null)
                    callback.onDismiss();
            }
        });
    }

    /**
     * The list passed in is sorted in place in ascending date order. Equal datetimes compare as
     * 0, and a null datetime throws.
     */
    public void createJobListAdapter(List<Ws_JobObj> listOfJobObjects) {
        Collections.sort(listOfJobObjects, new Comparator<Ws_JobObj>() {
            public int compare(Ws_JobObj v1, Ws_JobObj v2) {
                return v1.getDatetime().compareTo(v2.getDatetime());
            }
        });

        jobListAdapter = new JobListDialogAdapter(getContext(), R.layout.list_item_job_group_item, listOfJobObjects);
        // Selecting a row reports that job and then closes the dialog.
        jobListAdapter.setJobObjectOnClickListener(new JobListDialogAdapter.JobListDialogOnClickListener() {
            @Override
            public void onJobObjectSelected(Ws_JobObj jobObject) {
                if (callback != null)
                    callback.onExistingReservationSelected(jobObject);

                if (dialog != null)
                    dialog.dismiss();
            }
        });
    }

    /**
     * The caller's list is sorted in place before display, and a null list throws inside
     * Collections.sort.
     */
    public void show(List<Ws_JobObj> listOfJobObjects, Callback cb) {
        if (dialog == null) return;
        // A null callback becomes SimpleCallback, so every listener has a target.
        callback = cb == null ? new JobListDialog.SimpleCallback() : cb;

        createJobListAdapter(listOfJobObjects);

        dialog.show();
        Point p = new Point();
        DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), p);
        dialog.getWindow().setLayout(p.x, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The default used by show: each method only dismisses the dialog if it exists.
     */
    public class SimpleCallback implements JobListDialog.Callback {

        @Override
        public void onCreateNewReservation() {
            if (dialog != null)
                dialog.dismiss();
        }

        @Override
        public void onCancel() {
            if (dialog != null)
                dialog.dismiss();
        }

        @Override
        public void onExistingReservationSelected(Ws_JobObj jobObject) {
            if (dialog != null)
                dialog.dismiss();
        }

        @Override
        public void onDismiss() {
            if (dialog != null)
                dialog.dismiss();
        }
    }
}
