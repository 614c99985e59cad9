/*
 * Binds the dialog_fare_description layout and holds its eleven required child views as final
 * fields. Callers get an instance from inflate, which inflates the layout and then binds it, or
 * from bind on a view tree they already have. bind resolves each child by ID in a fixed order and
 * builds the object only once all of them are found; otherwise it throws. The object stores only
 * these references.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

/**
 * Every public field is guaranteed non-null, because the private constructor is reached only after
 * bind has found all of them.
 */
public final class DialogFareDescriptionBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, since bind casts the supplied root to that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fdBtnBody;

  @NonNull
  public final LinearLayout fdDlgBody;

  @NonNull
  public final TrTextView fdDlgEstimate2;

  @NonNull
  public final TrTextView fdDlgEstimateWarning;

  @NonNull
  public final TrRobotoTextView fdDlgTitle;

  @NonNull
  public final TrTextView fdDlgTitleSeparator;

  @NonNull
  public final TrButton fdDlgYesBtn;

  /**
   * Bound as a plain ListView; this class sets no adapter on it.
   */
  @NonNull
  public final ListView fdFareDescList;

  /**
   * Declared as a plain View, so any view type with the fd_fare_separator ID satisfies the lookup.
   */
  @NonNull
  public final View fdFareSeparator;

  @NonNull
  public final TrTextView fdTotalTitle;

  @NonNull
  public final TrTextView fdTotalTv;

  /**
   * Only bind calls this, and it passes the views in the same order as the fields are declared.
   */
  private DialogFareDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fdBtnBody, @NonNull LinearLayout fdDlgBody,
      @NonNull TrTextView fdDlgEstimate2, @NonNull TrTextView fdDlgEstimateWarning,
      @NonNull TrRobotoTextView fdDlgTitle, @NonNull TrTextView fdDlgTitleSeparator,
      @NonNull TrButton fdDlgYesBtn, @NonNull ListView fdFareDescList,
      @NonNull View fdFareSeparator, @NonNull TrTextView fdTotalTitle,
      @NonNull TrTextView fdTotalTv) {
    this.rootView = rootView;
    this.fdBtnBody = fdBtnBody;
    this.fdDlgBody = fdDlgBody;
    this.fdDlgEstimate2 = fdDlgEstimate2;
    this.fdDlgEstimateWarning = fdDlgEstimateWarning;
    this.fdDlgTitle = fdDlgTitle;
    this.fdDlgTitleSeparator = fdDlgTitleSeparator;
    this.fdDlgYesBtn = fdDlgYesBtn;
    this.fdFareDescList = fdFareDescList;
    this.fdFareSeparator = fdFareSeparator;
    this.fdTotalTitle = fdTotalTitle;
    this.fdTotalTv = fdTotalTv;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFareDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means layout_ attributes on the root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFareDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent only supplies layout parameters, and it
    // must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_fare_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFareDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A null result from any lookup breaks out here, skipping the return and reaching the throw
    // with id set to the failing ID.
    missingId: {
      id = R.id.fd_btn_body;
      LinearLayout fdBtnBody = ViewBindings.findChildViewById(rootView, id);
      if (fdBtnBody == null) {
        break missingId;
      }

      id = R.id.fd_dlg_body;
      LinearLayout fdDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (fdDlgBody == null) {
        break missingId;
      }

      id = R.id.fd_dlg_estimate_2;
      TrTextView fdDlgEstimate2 = ViewBindings.findChildViewById(rootView, id);
      if (fdDlgEstimate2 == null) {
        break missingId;
      }

      id = R.id.fd_dlg_estimate_warning;
      TrTextView fdDlgEstimateWarning = ViewBindings.findChildViewById(rootView, id);
      if (fdDlgEstimateWarning == null) {
        break missingId;
      }

      id = R.id.fd_dlg_title;
      TrRobotoTextView fdDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (fdDlgTitle == null) {
        break missingId;
      }

      id = R.id.fd_dlg_title_separator;
      TrTextView fdDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fdDlgTitleSeparator == null) {
        break missingId;
      }

      id = R.id.fd_dlg_yes_btn;
      TrButton fdDlgYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (fdDlgYesBtn == null) {
        break missingId;
      }

      // Example: if the layout lacks fd_fare_desc_list, id holds R.id.fd_fare_desc_list at this
      // break, the three later lookups are skipped, and the message names that ID.
      id = R.id.fd_fare_desc_list;
      ListView fdFareDescList = ViewBindings.findChildViewById(rootView, id);
      if (fdFareDescList == null) {
        break missingId;
      }

      id = R.id.fd_fare_separator;
      View fdFareSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fdFareSeparator == null) {
        break missingId;
      }

      id = R.id.fd_total_title;
      TrTextView fdTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (fdTotalTitle == null) {
        break missingId;
      }

      id = R.id.fd_total_tv;
      TrTextView fdTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (fdTotalTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; a root that is not a RelativeLayout
      // still fails here with ClassCastException.
      return new DialogFareDescriptionBinding((RelativeLayout) rootView, fdBtnBody, fdDlgBody,
          fdDlgEstimate2, fdDlgEstimateWarning, fdDlgTitle, fdDlgTitleSeparator, fdDlgYesBtn,
          fdFareDescList, fdFareSeparator, fdTotalTitle, fdTotalTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
