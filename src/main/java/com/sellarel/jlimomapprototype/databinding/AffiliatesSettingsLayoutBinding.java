/*
 * Binds the affiliates_settings_layout layout, a LinearLayout root holding a title, a checkbox
 * container, a help text view and a progress bar wrapper. The inflate overloads create the tree
 * and pass it to bind. bind finds four children by id and reuses the root itself as one more
 * field. The private constructor runs only when every lookup succeeds. Otherwise an exception
 * names the missing id.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public final class AffiliatesSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrRobotoTextView activitySettingAffiliatesTitle;

  /**
   * Same object as the root: bind assigns it by casting rootView, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout affiliateSettingsLayout;

  @NonNull
  public final LinearLayout affiliatesCheckBoxes;

  @NonNull
  public final TrRobotoTextView affiliatesHelp;

  @NonNull
  public final RelativeLayout progressBarWrapper;

  private AffiliatesSettingsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TrRobotoTextView activitySettingAffiliatesTitle,
      @NonNull LinearLayout affiliateSettingsLayout, @NonNull LinearLayout affiliatesCheckBoxes,
      @NonNull TrRobotoTextView affiliatesHelp, @NonNull RelativeLayout progressBarWrapper) {
    this.rootView = rootView;
    this.activitySettingAffiliatesTitle = activitySettingAffiliatesTitle;
    this.affiliateSettingsLayout = affiliateSettingsLayout;
    this.affiliatesCheckBoxes = affiliatesCheckBoxes;
    this.affiliatesHelp = affiliatesHelp;
    this.progressBarWrapper = progressBarWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffiliatesSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffiliatesSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent only supplying layout params. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.affiliates_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffiliatesSettingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. For example, if affiliates_help is missing, id was last set to
    // that value, so the error names affiliates_help, not the checkbox container found earlier.
    missingId: {
      id = R.id.activity_setting_affiliates_title;
      TrRobotoTextView activitySettingAffiliatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingAffiliatesTitle == null) {
        break missingId;
      }

      // No lookup happens here: the root is this view, so it cannot be missing, and id stays
      // unchanged. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout affiliateSettingsLayout = (LinearLayout) rootView;

      id = R.id.affiliates_check_boxes;
      LinearLayout affiliatesCheckBoxes = ViewBindings.findChildViewById(rootView, id);
      if (affiliatesCheckBoxes == null) {
        break missingId;
      }

      id = R.id.affiliates_help;
      TrRobotoTextView affiliatesHelp = ViewBindings.findChildViewById(rootView, id);
      if (affiliatesHelp == null) {
        break missingId;
      }

      id = R.id.progress_bar_wrapper;
      RelativeLayout progressBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWrapper == null) {
        break missingId;
      }

      return new AffiliatesSettingsLayoutBinding((LinearLayout) rootView,
          activitySettingAffiliatesTitle, affiliateSettingsLayout, affiliatesCheckBoxes,
          affiliatesHelp, progressBarWrapper);
    }
    // Reached only after a null lookup; the message carries the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
