/*
 * Gives typed access to the About screen layout: a toolbar with its logo, title and icon views
 * above a WebView. inflate creates the layout and passes its root to bind. bind checks the five
 * children in order and either wraps them with the RelativeLayout root or throws, naming the first
 * missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

/**
 * A view binding class for the layout file located at
 * `res/layout/activity_about.xml`.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An appcompat Toolbar; its logo, title and icon are bound as separate fields, each found by its
   * own id under the root.
   */
  @NonNull
  public final Toolbar aboutToolbar;

  @NonNull
  public final IconView aboutToolbarLeftLogo;

  @NonNull
  public final TrRobotoTextView aboutToolbarTitle;

  @NonNull
  public final ImageView aboutToolbarTitleIcon;

  @NonNull
  public final WebView aboutWebview;

  /**
   * Private; bind is the only caller and passes only views it has checked non-null.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar aboutToolbar,
      @NonNull IconView aboutToolbarLeftLogo, @NonNull TrRobotoTextView aboutToolbarTitle,
      @NonNull ImageView aboutToolbarTitleIcon, @NonNull WebView aboutWebview) {
    this.rootView = rootView;
    this.aboutToolbar = aboutToolbar;
    this.aboutToolbarLeftLogo = aboutToolbarLeftLogo;
    this.aboutToolbarTitle = aboutToolbarTitle;
    this.aboutToolbarTitleIcon = aboutToolbarTitleIcon;
    this.aboutWebview = aboutWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root is returned; when attachToParent is true, addView
    // attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The toolbar is checked first, so if it is missing the message names about_toolbar even
      // when every later view is missing too.
      id = R.id.about_toolbar;
      Toolbar aboutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aboutToolbar == null) {
        break missingId;
      }

      id = R.id.about_toolbar_left_logo;
      IconView aboutToolbarLeftLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutToolbarLeftLogo == null) {
        break missingId;
      }

      id = R.id.about_toolbar_title;
      TrRobotoTextView aboutToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutToolbarTitle == null) {
        break missingId;
      }

      id = R.id.about_toolbar_title_icon;
      ImageView aboutToolbarTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutToolbarTitleIcon == null) {
        break missingId;
      }

      id = R.id.about_webview;
      WebView aboutWebview = ViewBindings.findChildViewById(rootView, id);
      if (aboutWebview == null) {
        break missingId;
      }

      // Throws ClassCastException when the view passed to bind is not a RelativeLayout.
      return new ActivityAboutBinding((RelativeLayout) rootView, aboutToolbar, aboutToolbarLeftLogo,
          aboutToolbarTitle, aboutToolbarTitleIcon, aboutWebview);
    }
    // Example: with all toolbar views present but no WebView, id equals R.id.about_webview and the
    // message ends with package:id/about_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
