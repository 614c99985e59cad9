/*
 * Gives typed access to the views of the fragment_payrix_cc_gateway layout, one of which is
 * wrapped in its own binding. bind finds a button and a WebView by id, then finds the container
 * for the nested layout and passes it to LoadingSpinnerViewBinding.bind. All three results go with
 * the ConstraintLayout root to the private constructor.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;

public final class FragmentPayrixCcGatewayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton fragmentPayrixCcGatewayTestJavascriptInterfaceBtId;

  @NonNull
  public final WebView fragmentPayrixCcGatewayWebviewId;

  /**
   * Holds the binding built from the view under fragment_payrix_progress_bar_id, not that view
   * itself.
   */
  @NonNull
  public final LoadingSpinnerViewBinding fragmentPayrixProgressBarId;

  private FragmentPayrixCcGatewayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton fragmentPayrixCcGatewayTestJavascriptInterfaceBtId,
      @NonNull WebView fragmentPayrixCcGatewayWebviewId,
      @NonNull LoadingSpinnerViewBinding fragmentPayrixProgressBarId) {
    this.rootView = rootView;
    this.fragmentPayrixCcGatewayTestJavascriptInterfaceBtId = fragmentPayrixCcGatewayTestJavascriptInterfaceBtId;
    this.fragmentPayrixCcGatewayWebviewId = fragmentPayrixCcGatewayWebviewId;
    this.fragmentPayrixProgressBarId = fragmentPayrixProgressBarId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayrixCcGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayrixCcGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is the layout's own; addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payrix_cc_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayrixCcGatewayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_payrix_cc_gateway_test_javascript_interface_bt_id;
      AppCompatButton fragmentPayrixCcGatewayTestJavascriptInterfaceBtId =
          ViewBindings.findChildViewById(rootView, id);
      if (fragmentPayrixCcGatewayTestJavascriptInterfaceBtId == null) {
        break missingId;
      }

      id = R.id.fragment_payrix_cc_gateway_webview_id;
      WebView fragmentPayrixCcGatewayWebviewId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPayrixCcGatewayWebviewId == null) {
        break missingId;
      }

      id = R.id.fragment_payrix_progress_bar_id;
      // Found as a plain View because only its presence is checked here; typed access comes from
      // the nested bind call.
      View fragmentPayrixProgressBarId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPayrixProgressBarId == null) {
        break missingId;
      }
      // Runs only after the null check, so an absent container is reported with this layout's id
      // rather than reaching the nested bind.
      LoadingSpinnerViewBinding binding_fragmentPayrixProgressBarId = LoadingSpinnerViewBinding
          .bind(fragmentPayrixProgressBarId);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentPayrixCcGatewayBinding((ConstraintLayout) rootView,
          fragmentPayrixCcGatewayTestJavascriptInterfaceBtId, fragmentPayrixCcGatewayWebviewId,
          binding_fragmentPayrixProgressBarId);
    }
    // id names the first failed lookup; an absent WebView gives a message ending in
    // id/fragment_payrix_cc_gateway_webview_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
