/*
 * Binds the change_cust_info_moving_panel_view layout. inflate builds the tree, then bind finds
 * the single IconView child by id and stores it next to the RelativeLayout root. If the icon is
 * missing, bind throws a NullPointerException carrying the id's resource name instead of returning
 * a binding.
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

public final class ChangeCustInfoMovingPanelViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconView changeCustInfoMovingPanelViewIcon;

  private ChangeCustInfoMovingPanelViewBinding(@NonNull RelativeLayout rootView,
      @NonNull IconView changeCustInfoMovingPanelViewIcon) {
    this.rootView = rootView;
    this.changeCustInfoMovingPanelViewIcon = changeCustInfoMovingPanelViewIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeCustInfoMovingPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the inflater returns the layout's own root rather than parent.
   * When attachToParent is true the root is added afterwards, which requires parent to be
   * non-null.
   */
  @NonNull
  public static ChangeCustInfoMovingPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_cust_info_moving_panel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, id can only be R.id.change_cust_info_moving_panel_view_icon when the
   * exception is reached. A root that is not a RelativeLayout passes the lookup but fails at the
   * cast.
   */
  @NonNull
  public static ChangeCustInfoMovingPanelViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.change_cust_info_moving_panel_view_icon;
      IconView changeCustInfoMovingPanelViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeCustInfoMovingPanelViewIcon == null) {
        break missingId;
      }

      return new ChangeCustInfoMovingPanelViewBinding((RelativeLayout) rootView,
          changeCustInfoMovingPanelViewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
