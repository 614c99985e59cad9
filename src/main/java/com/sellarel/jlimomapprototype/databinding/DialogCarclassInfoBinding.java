/*
 * Turns an inflated dialog_carclass_info view tree into one object holding typed references to its
 * RelativeLayout root and seven required children. Both inflate overloads end in bind, and bind
 * can also be called directly on a tree inflated elsewhere. bind looks up the children one by one
 * and throws a NullPointerException naming the first missing id, so a returned binding never holds
 * a null view.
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
import com.sellarel.jlimomapprototype.view.CarListItemView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class DialogCarclassInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cciDlgBody;

  @NonNull
  public final CarListItemView cciDlgCarclassBrief;

  @NonNull
  public final TrRobotoTextView cciDlgCarclassDetailsTv;

  @NonNull
  public final LinearLayout cciDlgCarclassOptionsContainerLl;

  @NonNull
  public final TrButton cciDlgOkBtn;

  @NonNull
  public final TrRobotoTextView cciDlgTitle;

  @NonNull
  public final TrTextView cciDlgTitleSeparator;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogCarclassInfoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cciDlgBody,
      @NonNull CarListItemView cciDlgCarclassBrief, @NonNull TrRobotoTextView cciDlgCarclassDetailsTv,
      @NonNull LinearLayout cciDlgCarclassOptionsContainerLl, @NonNull TrButton cciDlgOkBtn,
      @NonNull TrRobotoTextView cciDlgTitle, @NonNull TrTextView cciDlgTitleSeparator) {
    this.rootView = rootView;
    this.cciDlgBody = cciDlgBody;
    this.cciDlgCarclassBrief = cciDlgCarclassBrief;
    this.cciDlgCarclassDetailsTv = cciDlgCarclassDetailsTv;
    this.cciDlgCarclassOptionsContainerLl = cciDlgCarclassOptionsContainerLl;
    this.cciDlgOkBtn = cciDlgOkBtn;
    this.cciDlgTitle = cciDlgTitle;
    this.cciDlgTitleSeparator = cciDlgTitleSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarclassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root is then built without parent layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarclassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to create layout params.
    // Attaching is done by the explicit addView below, and when attachToParent is true parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_carclass_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarclassInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the error path below with id still holding the failing id;
    // falling through to the return means all seven views were found. Lookups run in this fixed
    // order and stop at the first miss, so if both cci_dlg_body and cci_dlg_title were absent,
    // only cci_dlg_body is reported.
    missingId: {
      id = R.id.cci_dlg_body;
      LinearLayout cciDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (cciDlgBody == null) {
        break missingId;
      }

      id = R.id.cci_dlg_carclass_brief;
      CarListItemView cciDlgCarclassBrief = ViewBindings.findChildViewById(rootView, id);
      if (cciDlgCarclassBrief == null) {
        break missingId;
      }

      id = R.id.cci_dlg_carclass_details_tv;
      TrRobotoTextView cciDlgCarclassDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (cciDlgCarclassDetailsTv == null) {
        break missingId;
      }

      id = R.id.cci_dlg_carclass_options_container_ll;
      LinearLayout cciDlgCarclassOptionsContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (cciDlgCarclassOptionsContainerLl == null) {
        break missingId;
      }

      id = R.id.cci_dlg_ok_btn;
      TrButton cciDlgOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (cciDlgOkBtn == null) {
        break missingId;
      }

      id = R.id.cci_dlg_title;
      TrRobotoTextView cciDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (cciDlgTitle == null) {
        break missingId;
      }

      id = R.id.cci_dlg_title_separator;
      TrTextView cciDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cciDlgTitleSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all
      // children were found.
      return new DialogCarclassInfoBinding((RelativeLayout) rootView, cciDlgBody,
          cciDlgCarclassBrief, cciDlgCarclassDetailsTv, cciDlgCarclassOptionsContainerLl,
          cciDlgOkBtn, cciDlgTitle, cciDlgTitleSeparator);
    }
    // Turns the numeric id into its full resource name for the message, so a missing
    // cci_dlg_ok_btn is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
