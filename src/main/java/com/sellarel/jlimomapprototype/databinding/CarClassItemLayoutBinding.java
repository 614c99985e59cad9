/*
 * Binds a car class list item layout. bind checks seven child ids under the root in a fixed order
 * and throws, naming the first one missing. The eighth field, cliParentView, is the root itself
 * rather than a looked-up child, so it and getRoot return the same object. inflate creates the
 * item tree from its layout resource and always finishes through bind, so a holder exists only
 * when every required view was found. The holder is read by whatever fills in the item's text and
 * icons.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class CarClassItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrTextView cliByHourForNewUiOnly;

  @NonNull
  public final TrRobotoTextView cliCarClassDesc;

  @NonNull
  public final IconView cliCarClassImage;

  @NonNull
  public final TrRobotoTextView cliLuggCapacityTv;

  @NonNull
  public final IconView cliMoreInfo;

  @NonNull
  public final RelativeLayout cliParentView;

  @NonNull
  public final TrRobotoTextView cliPassCapacityTv;

  @NonNull
  public final RelativeLayout cliSubparentView;

  private CarClassItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TrTextView cliByHourForNewUiOnly, @NonNull TrRobotoTextView cliCarClassDesc,
      @NonNull IconView cliCarClassImage, @NonNull TrRobotoTextView cliLuggCapacityTv,
      @NonNull IconView cliMoreInfo, @NonNull RelativeLayout cliParentView,
      @NonNull TrRobotoTextView cliPassCapacityTv, @NonNull RelativeLayout cliSubparentView) {
    this.rootView = rootView;
    this.cliByHourForNewUiOnly = cliByHourForNewUiOnly;
    this.cliCarClassDesc = cliCarClassDesc;
    this.cliCarClassImage = cliCarClassImage;
    this.cliLuggCapacityTv = cliLuggCapacityTv;
    this.cliMoreInfo = cliMoreInfo;
    this.cliParentView = cliParentView;
    this.cliPassCapacityTv = cliPassCapacityTv;
    this.cliSubparentView = cliSubparentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return CarClassItemLayoutBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static CarClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the return value, so bind receives the item and
    // not the container.
    View root = inflater.inflate(R.layout.car_class_item_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here; when this flag is false, callers such
      // as list adapters can add the view themselves.
      parent.addView(root);
    }
    return CarClassItemLayoutBinding.bind(root);
  }

  @NonNull
  public static CarClassItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the single throw at its end.
    missingId: {
      id = R.id.cli_by_hour_for_new_ui_only;
      // The search covers descendants of the root; a view of a different type under this id throws
      // ClassCastException at this assignment.
      TrTextView cliByHourForNewUiOnly = ViewBindings.findChildViewById(rootView, id);
      if (cliByHourForNewUiOnly == null) {
        break missingId;
      }

      id = R.id.cli_car_class_desc;
      TrRobotoTextView cliCarClassDesc = ViewBindings.findChildViewById(rootView, id);
      if (cliCarClassDesc == null) {
        break missingId;
      }

      id = R.id.cli_car_class_image;
      // IconView is a project view type; the lookup only requires the view with this id to be an
      // instance of it.
      IconView cliCarClassImage = ViewBindings.findChildViewById(rootView, id);
      if (cliCarClassImage == null) {
        break missingId;
      }

      id = R.id.cli_lugg_capacity_tv;
      TrRobotoTextView cliLuggCapacityTv = ViewBindings.findChildViewById(rootView, id);
      if (cliLuggCapacityTv == null) {
        break missingId;
      }

      id = R.id.cli_more_info;
      IconView cliMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (cliMoreInfo == null) {
        break missingId;
      }

      // No lookup here: the parent field is the root cast directly, so id is not updated and this
      // step cannot trigger the missing-id path.
      RelativeLayout cliParentView = (RelativeLayout) rootView;

      // Lookups continue after the root cast; a miss from here still reports this id, not the
      // parent's.
      id = R.id.cli_pass_capacity_tv;
      TrRobotoTextView cliPassCapacityTv = ViewBindings.findChildViewById(rootView, id);
      if (cliPassCapacityTv == null) {
        break missingId;
      }

      id = R.id.cli_subparent_view;
      RelativeLayout cliSubparentView = ViewBindings.findChildViewById(rootView, id);
      if (cliSubparentView == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as cliParentView, so both fields point at one
      // RelativeLayout.
      return new CarClassItemLayoutBinding((RelativeLayout) rootView, cliByHourForNewUiOnly,
          cliCarClassDesc, cliCarClassImage, cliLuggCapacityTv, cliMoreInfo, cliParentView,
          cliPassCapacityTv, cliSubparentView);
    }
    // Example: if cli_lugg_capacity_tv is absent, id equals R.id.cli_lugg_capacity_tv, and
    // cli_more_info, cli_pass_capacity_tv and cli_subparent_view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
