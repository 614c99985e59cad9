/*
 * Gives typed access to the activity_webview layout: a RelativeLayout root holding a web view, a
 * refresh icon, two text labels, a no-connection message with its wrapper, and an included
 * toolbar. Both inflate overloads end in bind. bind checks seven ids in a fixed order and turns
 * the toolbar child into a ToolbarLayoutBinding. It calls the private constructor only after every
 * lookup has succeeded.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrTextView appVersionTv;

  @NonNull
  public final TrRobotoTextView noInternetConnectionTextView;

  @NonNull
  public final RelativeLayout noInternetConnectionWrapper;

  @NonNull
  public final TrTextView onDemandPriceTv;

  /**
   * Holds the nested binding made from the toolbar child, not the child view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding primaryToolbarLayout;

  @NonNull
  public final ImageView webViewRefreshIcon;

  @NonNull
  public final WebView wwWebview;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TrTextView appVersionTv, @NonNull TrRobotoTextView noInternetConnectionTextView,
      @NonNull RelativeLayout noInternetConnectionWrapper, @NonNull TrTextView onDemandPriceTv,
      @NonNull ToolbarLayoutBinding primaryToolbarLayout, @NonNull ImageView webViewRefreshIcon,
      @NonNull WebView wwWebview) {
    this.rootView = rootView;
    this.appVersionTv = appVersionTv;
    this.noInternetConnectionTextView = noInternetConnectionTextView;
    this.noInternetConnectionWrapper = noInternetConnectionWrapper;
    this.onDemandPriceTv = onDemandPriceTv;
    this.primaryToolbarLayout = primaryToolbarLayout;
    this.webViewRefreshIcon = webViewRefreshIcon;
    this.wwWebview = wwWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must place getRoot() into the view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with parent used only for layout params. A true attachToParent
    // then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so leaving the block reports the first failed id. For
    // example, if ww_webview is missing, the six earlier lookups and the toolbar binding have
    // already run, and ww_webview is the name in the exception.
    int id;
    missingId: {
      id = R.id.app_version_tv;
      TrTextView appVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTv == null) {
        break missingId;
      }

      id = R.id.no_internet_connection_text_view;
      TrRobotoTextView noInternetConnectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionTextView == null) {
        break missingId;
      }

      id = R.id.no_internet_connection_wrapper;
      RelativeLayout noInternetConnectionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionWrapper == null) {
        break missingId;
      }

      id = R.id.on_demand_price_tv;
      TrTextView onDemandPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (onDemandPriceTv == null) {
        break missingId;
      }

      id = R.id.primary_toolbar_layout;
      // Fetched as a plain View because it is not stored directly; the line after the null check
      // wraps it in ToolbarLayoutBinding.
      View primaryToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryToolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_primaryToolbarLayout = ToolbarLayoutBinding.bind(primaryToolbarLayout);

      id = R.id.web_view_refresh_icon;
      ImageView webViewRefreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (webViewRefreshIcon == null) {
        break missingId;
      }

      id = R.id.ww_webview;
      WebView wwWebview = ViewBindings.findChildViewById(rootView, id);
      if (wwWebview == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException here,
      // after all lookups have passed.
      return new ActivityWebviewBinding((RelativeLayout) rootView, appVersionTv,
          noInternetConnectionTextView, noInternetConnectionWrapper, onDemandPriceTv,
          binding_primaryToolbarLayout, webViewRefreshIcon, wwWebview);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
