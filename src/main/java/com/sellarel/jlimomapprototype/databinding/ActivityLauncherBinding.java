/*
 * Binds the activity_launcher layout, exposing a splash IconView and a WebView under a
 * RelativeLayout root. inflate creates the layout and funnels into bind. bind requires both views
 * by id, checking the splash first. It throws a NullPointerException that names the first missing
 * one.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconView;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconView activityLauncherSplash;

  @NonNull
  public final WebView launchWebview;

  private ActivityLauncherBinding(@NonNull RelativeLayout rootView,
      @NonNull IconView activityLauncherSplash, @NonNull WebView launchWebview) {
    this.rootView = rootView;
    this.activityLauncherSplash = activityLauncherSplash;
    this.launchWebview = launchWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only activity_launcher_splash is reported, because its lookup
    // runs first and breaks out.
    missingId: {
      id = R.id.activity_launcher_splash;
      IconView activityLauncherSplash = ViewBindings.findChildViewById(rootView, id);
      if (activityLauncherSplash == null) {
        break missingId;
      }

      id = R.id.launch_webview;
      WebView launchWebview = ViewBindings.findChildViewById(rootView, id);
      if (launchWebview == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // have passed.
      return new ActivityLauncherBinding((RelativeLayout) rootView, activityLauncherSplash,
          launchWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
