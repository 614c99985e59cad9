/*
 * Shows the summary of one reservation, identified by job and customer ids read from the launching
 * intent. onCreate injects dependencies, binds the views, sets up the toolbar and a detached
 * progress layout, then hands the ids to the presenter. The presenter calls back synchronously
 * with setToolbarTitle and then openSummaryView or onNoReservationFound. openSummaryView builds
 * ReservationSummaryFragment off the main thread and adds it to jm_framelayout on the main thread.
 * The subscription is kept in summaryFragmentDisposable so onDestroy can cancel it.
 */
package com.sellarel.jlimomapprototype.activity.reservationsammary;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.AbstractProgressActivity;
import com.sellarel.jlimomapprototype.activity.IActionButtonActivity;
import com.sellarel.jlimomapprototype.activity.IFragmentContainerActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.font.RobotoTypefaceManager;
import com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryFragment;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.jlimomapprototype.view.ToolbarLayout;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrTextView;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Acts as the view the presenter drives, names jm_framelayout as its main fragment container, and
 * adds or removes buttons in actionBtnWrap for IActionButtonActivity callers.
 */
public class ReservationSummaryActivity extends AbstractProgressActivity implements ReservationSummaryActivityContract.View, IFragmentContainerActivity, IActionButtonActivity, HasAndroidInjector {
    public static final String TAG = ReservationSummaryActivity.class.getName();
    @BindView(R.id.primary_toolbar_layout)
    ToolbarLayout toolbarLayout;
    @BindView(R.id.general_toolbar)
    Toolbar toolbar;
    @BindView(R.id.jm_submit_btn_wrap)
    LinearLayout actionBtnWrap;
    @BindView(R.id.jm_activity_root_rl)
    RelativeLayout rootLayout;
    private Unbinder unbinder;
    private RelativeLayout progressLayout;
    private ProgressBar progressBar;
    private TrTextView progressLayoutTV;
    /**
     * Assigned only in openSummaryView, so it stays null when the presenter reports no
     * reservation.
     */
    private Disposable summaryFragmentDisposable;
    @Inject
    ReservationSummaryActivityContract.Presenter presenter;
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so presenter and the fragment injector are set
        // before anything, including fragments restored during super.onCreate, can use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.reservation_summary_activity_layout);

        LayoutInflater inflater = LayoutInflater.from(this);

        // Must follow setContentView, because each required lookup fails if its view is not in the
        // inflated layout yet.
        unbinder = ButterKnife.bind(this);
        toolbarLayout.setToolbarTitleTextSize(15);
        setSupportActionBar(this.toolbar);
        // The built-in title is hidden because toolbarLayout shows the title through
        // setActionBarTitle; only the up arrow, drawn with ic_back, is kept.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        // Inflated with a null parent, so it is not attached here; the base class reaches it and
        // its children through the getProgress* overrides.
        this.progressLayout = (RelativeLayout) inflater.inflate(R.layout.progress_layout, null);
        this.progressLayoutTV = this.progressLayout.findViewById(R.id.progress_textview);
        this.progressBar = this.progressLayout.findViewById(R.id.progress_progressbar);
        // Both ids stay -1 when the intent carries no "ARGS" bundle, and the presenter receives
        // them unchanged.
        int jobId = -1;
        int custId = -1;
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ARGS")) {
            final Bundle argBundle = getIntent().getExtras().getBundle("ARGS");
            jobId = argBundle.getInt("JOB_ID", -1);
            // The fallback customer id comes from the current profile; the argument is evaluated
            // even when "CUST_ID" is present.
            custId = argBundle.getInt("CUST_ID", AppState.getCurrentProfile(this, false).getCustId());
        }
        // Called last, because the presenter immediately calls setToolbarTitle, which needs
        // toolbarLayout bound.
        presenter.init(jobId, custId);
    }

    @Override
    public void showBackButton(boolean visible) {

    }

    /**
     * A tap anywhere on the toolbar closes the screen with RESULT_OK, unlike the up arrow, which
     * goes through onBackPressed.
     */
    @OnClick(R.id.general_toolbar)
    void onToolbarClicked(View view) {
        setResult(Activity.RESULT_OK);
        finish();
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected FrameLayout getFragmentLayout() {
        return null;
    }

    @Override
    protected RelativeLayout getProgressLayout() {
        return this.progressLayout;
    }

    @Override
    protected TrTextView getProgressLayoutTV() {
        return this.progressLayoutTV;
    }

    @Override
    public TrButton addActionButton(String text, View.OnClickListener listener) {
        TrButton trQuoteButton = new TrButton(this);
        trQuoteButton.setOnClickListener(listener);
        // Each button fills the row width and is 50dp tall, converted to pixels for the current
        // density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) DisplayUtils.dp2pixel(this, 50));
        int marginSize = (int) DisplayUtils.dp2pixel(this, 10);
        // Only the first button gets a top margin; later ones get 0, so with the 10dp bottom
        // margin above them stacked buttons are 10dp apart, not 20dp.
        layoutParams.setMargins(marginSize, this.actionBtnWrap.getChildCount() > 0 ? 0 : marginSize, marginSize, marginSize);
        trQuoteButton.setLayoutParams(layoutParams);
        final Typeface typeface = RobotoTypefaceManager.obtainTypeface(this, 6);
        trQuoteButton.setTrText(text);
        trQuoteButton.setTextAppearance(this, R.style.ButtonStyle_ActionButton_Text);
        trQuoteButton.setTypeface(typeface);
        trQuoteButton.setBackgroundResource(R.drawable.selector_button_background_company);
        this.actionBtnWrap.addView(trQuoteButton);
        return trQuoteButton;
    }

    @Override
    public void removeActionButton(Button button) {
        this.actionBtnWrap.removeView(button);
    }

    @Override
    public void removeAllActionButtons() {
        this.actionBtnWrap.removeAllViews();
    }

    @Override
    protected ProgressBar getProgressBar() {
        return this.progressBar;
    }

    @Override
    public int getMainFragmentId() {
        return R.id.jm_framelayout;
    }

    @Override
    public void onPause() {
        this.presenter.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.onResume();
    }

    @Override
    public void onDestroy() {
        // Disposing stops a fragment that finishes after destruction from being added to a dead
        // activity.
        if (this.summaryFragmentDisposable != null) {
            this.summaryFragmentDisposable.dispose();
        }
        // Clears the bound views; a second unbind would throw because the binding rejects already
        // cleared bindings.
        this.unbinder.unbind();
        super.onDestroy();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public AndroidInjector<Object> androidInjector() {
        // The dispatcher is typed to Fragment, so it goes through a raw cast to match the
        // AndroidInjector<Object> return type.
        return (AndroidInjector) this.dispatchingAndroidInjector;
    }

    @Override
    public void onNoReservationFound(int jobId) {
        new MessageDialog(this).show("Error", "Can't find ride #" + jobId);
        this.finish();
    }

    @Override
    public void setToolbarTitle(Reservation reservation) {
        // The status text depends on the isDial7 flag from the app's init parameters.
        final String statusStr = reservation.getStatus().getTitle(AppState.getInitParameters(getApplicationContext()).isDial7());
        // The formatted job id is passed as the argument for the %s placeholder, giving a title of
        // the form "#<id> - <status>".
        this.toolbarLayout.setActionBarTitle("#%s - " + statusStr,
                ReservationUtils.getFormattedJobId(getApplicationContext(), reservation));

    }

    @Override
    public void openSummaryView(Reservation reservation) {
        // The fragment is produced on the io scheduler and delivered on the main thread, because
        // fragment transactions must run there.
        this.summaryFragmentDisposable = ReservationSummaryFragment.crateInstance(new ReservationSummaryFragment.ReservationSummaryFragmentArgs(reservation.getJobId(), reservation.getCustId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fragment -> {
                            // commitAllowingStateLoss avoids the exception a plain commit throws
                            // if the result arrives after the activity saved its state.
                            getSupportFragmentManager().beginTransaction().add(R.id.jm_framelayout, fragment, ReservationSummaryFragment.TAG).commitAllowingStateLoss();
                        },
                        e -> {
                            // On failure nothing is added; the error is only logged, so the
                            // container stays empty.
                            Logger.print(TAG, "can not crate reservation summary fragment");
                        });
    }
}
