/*
 * Wires a PrivacyPolicyFragment to the views under a source view using ButterKnife. The
 * constructor finds the web view, the no-internet wrapper, the button container and the agree and
 * decline buttons by id. It assigns the fields and attaches debounced click listeners that call
 * onRefreshClicked, onAgreeButtonClicked and onDeclineButtonClicked. unbind undoes this once by
 * clearing the fragment's fields and the listeners.
 */
package com.sellarel.jlimomapprototype.fragment.profile.privacypolicy;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellarel.jlimomapprototype.R;

public class PrivacyPolicyFragment_ViewBinding implements Unbinder {
  private PrivacyPolicyFragment target;

  /**
   * These three clickable views are kept only so unbind can detach their listeners; the fragment
   * has no fields for the two buttons.
   */
  private View noInternetConnectionWrapperView;

  private View agreeButtonView;

  private View declineButtonView;

  @UiThread
  public PrivacyPolicyFragment_ViewBinding(final PrivacyPolicyFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, using the
    // quoted description in the error message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.fragment_privacy_policy_web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.fragment_privacy_policy_no_internet_connection_warning_wrapper, "field 'noInternetConnectionWrapper' and method 'onRefreshClicked'");
    target.noInternetConnectionWrapper = Utils.castView(view, R.id.fragment_privacy_policy_no_internet_connection_warning_wrapper, "field 'noInternetConnectionWrapper'", LinearLayout.class);
    noInternetConnectionWrapperView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap runs onRefreshClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshClicked(p0);
      }
    });
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.fragment_privacy_policy_button_container, "field 'buttonContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_privacy_policy_agree_button, "method 'onAgreeButtonClicked'");
    agreeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_privacy_policy_decline_button, "method 'onDeclineButtonClicked'");
    declineButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeclineButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyPolicyFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.noInternetConnectionWrapper = null;
    target.buttonContainer = null;

    // Removing the listeners drops the anonymous listeners' references to target, so the views no
    // longer keep the fragment reachable.
    noInternetConnectionWrapperView.setOnClickListener(null);
    noInternetConnectionWrapperView = null;
    agreeButtonView.setOnClickListener(null);
    agreeButtonView = null;
    declineButtonView.setOnClickListener(null);
    declineButtonView = null;
  }
}
