package com.sellarel.jlimomapprototype.activity.joblist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellarel.jlimomapprototype.activity.PushNotificationActivity;
import com.sellarel.jlimomapprototype.activity.joblist.model.JobListItem;
import com.sellarel.jlimomapprototype.activity.joblist.view.JobListAdapterV2;
import com.sellarel.jlimomapprototype.activity.reservationsammary.ReservationSummaryActivity;
import com.sellarel.jlimomapprototype.databinding.ActivityJobListBinding;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.utils.ActivityUtils;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

/**
 * The customer's trips. A trip still running or to come is returned to the caller as JOB_ID; a
 * finished one opens its summary, whose reorder result is passed back to the caller unchanged.
 */
public class JobListActivity extends PushNotificationActivity implements JobListContract.View {
    public static final String JOB_ID = "JOB_ID";
    private static final int SUMMARY_REQUEST_CODE = 301;

    @Inject
    JobListContract.Presenter presenter;
    @Inject
    JobListAdapterV2 mAdapter;

    private ActivityJobListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityJobListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.primaryToolbarLayout.generalToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.primaryToolbarLayout.getRoot().setActionBarTitle("My Trips");
        binding.jlListview.setVisibility(View.GONE);
        binding.jlProfileSelectorContainer.setVisibility(View.GONE);
        binding.jlRecycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.jlRecycleView.setAdapter(mAdapter);
        mAdapter.setOnJobSelectedListener(presenter::onJobSelected);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void showJobs(List<JobListItem> jobs) {
        mAdapter.setItems(jobs);
    }

    @Override
    public void showProgress(boolean visible) {
        binding.jlProgressbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoTripsFound(boolean visible) {
        binding.jlNotTripsFound.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        new MessageDialog(this).show("Error", message == null ? "Can't load trips" : message);
    }

    @Override
    public void openSummary(int jobId, int custId) {
        Bundle args = new Bundle();
        args.putInt("JOB_ID", jobId);
        args.putInt("CUST_ID", custId);
        ActivityUtils.startActivity(this, ReservationSummaryActivity.class, args, true, SUMMARY_REQUEST_CODE);
    }

    @Override
    public void openReservation(int jobId) {
        Intent data = new Intent();
        data.putExtra(JOB_ID, jobId);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SUMMARY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.hasExtra(JOB_ID)) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (!presenter.onBackButtonPressed()) {
            super.onBackPressed();
        }
    }
}
