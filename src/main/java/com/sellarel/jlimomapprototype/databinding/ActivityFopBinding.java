/*
 * Binds the activity_fop layout: a RelativeLayout root holding a list view, a toolbar with a left
 * logo, title and title icon, and a progress bar. inflate creates the layout and passes its root
 * to bind. bind finds all six children by id and builds the binding only when each is present. The
 * toolbar's parts are separate fields looked up from the root, not a nested binding.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconView;

public final class ActivityFopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView faListview;

  /**
   * The toolbar and the three parts below it are each looked up from the root, not from faToolbar,
   * so each needs its own id somewhere beneath the root.
   */
  @NonNull
  public final Toolbar faToolbar;

  @NonNull
  public final IconView faToolbarLeftLogo;

  @NonNull
  public final TextView faToolbarTitle;

  @NonNull
  public final ImageView faToolbarTitleIcon;

  @NonNull
  public final ProgressBar progressBarFOP;

  private ActivityFopBinding(@NonNull RelativeLayout rootView, @NonNull ListView faListview,
      @NonNull Toolbar faToolbar, @NonNull IconView faToolbarLeftLogo,
      @NonNull TextView faToolbarTitle, @NonNull ImageView faToolbarTitleIcon,
      @NonNull ProgressBar progressBarFOP) {
    this.rootView = rootView;
    this.faListview = faListview;
    this.faToolbar = faToolbar;
    this.faToolbarLeftLogo = faToolbarLeftLogo;
    this.faToolbarTitle = faToolbarTitle;
    this.faToolbarTitleIcon = faToolbarTitleIcon;
    this.progressBarFOP = progressBarFOP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false takes layout parameters from parent while
    // deferring the add. The add then happens only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_fop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFopBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so a break leaves id naming the missing view.
    // Example: if fa_toolbar_title is missing, the list, toolbar and logo are found, and the
    // message names fa_toolbar_title.
    missingId: {
      id = R.id.fa_listview;
      ListView faListview = ViewBindings.findChildViewById(rootView, id);
      if (faListview == null) {
        break missingId;
      }

      id = R.id.fa_toolbar;
      Toolbar faToolbar = ViewBindings.findChildViewById(rootView, id);
      if (faToolbar == null) {
        break missingId;
      }

      id = R.id.fa_toolbar_left_logo;
      IconView faToolbarLeftLogo = ViewBindings.findChildViewById(rootView, id);
      if (faToolbarLeftLogo == null) {
        break missingId;
      }

      id = R.id.fa_toolbar_title;
      TextView faToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (faToolbarTitle == null) {
        break missingId;
      }

      id = R.id.fa_toolbar_title_icon;
      ImageView faToolbarTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (faToolbarTitleIcon == null) {
        break missingId;
      }

      id = R.id.progressBarFOP;
      ProgressBar progressBarFOP = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFOP == null) {
        break missingId;
      }

      // The cast matches getRoot's RelativeLayout return type; a root of any other type throws
      // ClassCastException.
      return new ActivityFopBinding((RelativeLayout) rootView, faListview, faToolbar,
          faToolbarLeftLogo, faToolbarTitle, faToolbarTitleIcon, progressBarFOP);
    }
    // Turns the numeric id left by the break into its resource name, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
