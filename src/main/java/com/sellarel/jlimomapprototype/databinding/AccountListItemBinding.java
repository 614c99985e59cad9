/*
 * Binds the account_list_item layout, whose root must be a RelativeLayout, to typed fields for its
 * company id, display id, icon and name views. inflate builds the view tree and passes it to bind.
 * bind looks up each child by id and either returns a binding holding all four views or throws,
 * naming the first id it could not find.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrTextView;

/**
 * A view binding for {@link android.view.ViewGroup} type objects.
 */
public final class AccountListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrTextView accountCompId;

  @NonNull
  public final TrTextView accountDispId;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final TrTextView accountName;

  private AccountListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TrTextView accountCompId, @NonNull TrTextView accountDispId,
      @NonNull ImageView accountIcon, @NonNull TrTextView accountName) {
    this.rootView = rootView;
    this.accountCompId = accountCompId;
    this.accountDispId = accountDispId;
    this.accountIcon = accountIcon;
    this.accountName = accountName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters; attaching is
    // done by hand just below, when it is asked for.
    View root = inflater.inflate(R.layout.account_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; reaching the return
    // means all four views were found.
    missingId: {
      id = R.id.account_comp_id;
      TrTextView accountCompId = ViewBindings.findChildViewById(rootView, id);
      if (accountCompId == null) {
        break missingId;
      }

      id = R.id.account_disp_id;
      TrTextView accountDispId = ViewBindings.findChildViewById(rootView, id);
      if (accountDispId == null) {
        break missingId;
      }

      id = R.id.account_icon;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.account_name;
      TrTextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new AccountListItemBinding((RelativeLayout) rootView, accountCompId, accountDispId,
          accountIcon, accountName);
    }
    // Turns the numeric id into its resource name, so the message names the view as it appears in
    // resources rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
