package com.sellarel.jlimomapprototype.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.view.TrTextView;

/**
 * Shows the subclass's progress layout over its fragment container while work is running. A
 * progress layout inflated without a parent is added over the content the first time it is shown.
 */
public abstract class AbstractProgressActivity extends PermissionActivity implements IProgressActivity {

    protected abstract FrameLayout getFragmentLayout();

    protected abstract RelativeLayout getProgressLayout();

    protected abstract TrTextView getProgressLayoutTV();

    protected abstract ProgressBar getProgressBar();

    @Override
    public void showProgress(String message) {
        RelativeLayout progressLayout = getProgressLayout();
        if (progressLayout == null) {
            return;
        }
        if (progressLayout.getParent() == null) {
            addContentView(progressLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (getProgressLayoutTV() != null) {
            getProgressLayoutTV().setTrText(message == null ? "" : message);
        }
        if (getProgressBar() != null) {
            getProgressBar().setVisibility(View.VISIBLE);
        }
        progressLayout.setVisibility(View.VISIBLE);
        progressLayout.bringToFront();
        if (getFragmentLayout() != null) {
            getFragmentLayout().setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (getProgressLayout() != null) {
            getProgressLayout().setVisibility(View.GONE);
        }
        if (getFragmentLayout() != null) {
            getFragmentLayout().setVisibility(View.VISIBLE);
        }
    }
}
