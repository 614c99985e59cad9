/*
 * Gives typed access to the view tree of R.layout.dialog_car_class_v2: a RelativeLayout root and
 * fourteen descendants. Among them are a RecyclerView, two Spinners, two IconViews, a
 * ConstraintLayout wrapper, a TrButton, a plain View and several TrRobotoTextViews. inflate builds
 * the tree without attaching it, optionally adds it to the parent, and hands it to bind, which can
 * also be called on any existing tree. bind looks the fourteen ids up in sorted order and returns
 * a binding only when all are present. Otherwise it throws with the name of the first missing id,
 * so every field of a returned instance is non-null.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public final class DialogCarClassV2Binding implements ViewBinding {
  /**
   * Returned by getRoot; all fourteen public views are descendants of this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView carClassDialogRecyclerView;

  @NonNull
  public final TrRobotoTextView ccDialogSelectCarClassMsg;

  @NonNull
  public final TrRobotoTextView ccDlgDescription;

  @NonNull
  public final TrRobotoTextView ccDlgTitle;

  @NonNull
  public final TrButton dtDlgOkBtn;

  /**
   * Declared as the base View class, so any widget type under horizontal_rule binds without a cast
   * failure.
   */
  @NonNull
  public final View horizontalRule;

  @NonNull
  public final IconView iconLuggageCarClassDialog;

  @NonNull
  public final IconView iconPassengersCarClassDialog;

  /**
   * Declared as ConstraintLayout, so the element with this id must be a ConstraintLayout or a
   * subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout luggageAndPassengersWrapper;

  @NonNull
  public final TrRobotoTextView luggageNumDescription;

  /**
   * A standard Spinner; this class only finds it, and entries and listeners are left to the
   * caller.
   */
  @NonNull
  public final Spinner luggageSpinner;

  @NonNull
  public final TrRobotoTextView passengerNumDescription;

  @NonNull
  public final Spinner passengerSpinner;

  @NonNull
  public final TrRobotoTextView selectCarClassDescription;

  /**
   * The parameters follow the id names in sorted order, matching the lookup order in bind, so
   * adding a view means keeping the field, parameter, assignment and lookup in step.
   */
  private DialogCarClassV2Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView carClassDialogRecyclerView,
      @NonNull TrRobotoTextView ccDialogSelectCarClassMsg,
      @NonNull TrRobotoTextView ccDlgDescription, @NonNull TrRobotoTextView ccDlgTitle,
      @NonNull TrButton dtDlgOkBtn, @NonNull View horizontalRule,
      @NonNull IconView iconLuggageCarClassDialog, @NonNull IconView iconPassengersCarClassDialog,
      @NonNull ConstraintLayout luggageAndPassengersWrapper,
      @NonNull TrRobotoTextView luggageNumDescription, @NonNull Spinner luggageSpinner,
      @NonNull TrRobotoTextView passengerNumDescription, @NonNull Spinner passengerSpinner,
      @NonNull TrRobotoTextView selectCarClassDescription) {
    this.rootView = rootView;
    this.carClassDialogRecyclerView = carClassDialogRecyclerView;
    this.ccDialogSelectCarClassMsg = ccDialogSelectCarClassMsg;
    this.ccDlgDescription = ccDlgDescription;
    this.ccDlgTitle = ccDlgTitle;
    this.dtDlgOkBtn = dtDlgOkBtn;
    this.horizontalRule = horizontalRule;
    this.iconLuggageCarClassDialog = iconLuggageCarClassDialog;
    this.iconPassengersCarClassDialog = iconPassengersCarClassDialog;
    this.luggageAndPassengersWrapper = luggageAndPassengersWrapper;
    this.luggageNumDescription = luggageNumDescription;
    this.luggageSpinner = luggageSpinner;
    this.passengerNumDescription = passengerNumDescription;
    this.passengerSpinner = passengerSpinner;
    this.selectCarClassDescription = selectCarClassDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Fixed for the life of the binding; the same root instance is returned on every call.
    return rootView;
  }

  @NonNull
  public static DialogCarClassV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarClassV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout parameters for it. Passing false keeps the
    // return value as the inflated root, so bind sees the layout itself and not the parent.
    View root = inflater.inflate(R.layout.dialog_car_class_v2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarClassV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On any missing view the code breaks out of this block before the constructor call, and the
    // throw below then reports the id last stored.
    missingId: {
      id = R.id.car_class_dialog_recycler_view;
      // findChildViewById is generic, so the cast to RecyclerView happens on this assignment; a
      // view of another type under this id throws ClassCastException rather than the missing-view
      // error.
      RecyclerView carClassDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carClassDialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.cc_dialog_select_car_class_msg;
      TrRobotoTextView ccDialogSelectCarClassMsg = ViewBindings.findChildViewById(rootView, id);
      if (ccDialogSelectCarClassMsg == null) {
        break missingId;
      }

      id = R.id.cc_dlg_description;
      TrRobotoTextView ccDlgDescription = ViewBindings.findChildViewById(rootView, id);
      if (ccDlgDescription == null) {
        break missingId;
      }

      id = R.id.cc_dlg_title;
      TrRobotoTextView ccDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (ccDlgTitle == null) {
        break missingId;
      }

      id = R.id.dt_dlg_ok_btn;
      TrButton dtDlgOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dtDlgOkBtn == null) {
        break missingId;
      }

      id = R.id.horizontal_rule;
      // Any view type is accepted here, so this check fails only when horizontal_rule is absent.
      View horizontalRule = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRule == null) {
        break missingId;
      }

      id = R.id.icon_luggage_car_class_dialog;
      IconView iconLuggageCarClassDialog = ViewBindings.findChildViewById(rootView, id);
      if (iconLuggageCarClassDialog == null) {
        break missingId;
      }

      id = R.id.icon_passengers_car_class_dialog;
      IconView iconPassengersCarClassDialog = ViewBindings.findChildViewById(rootView, id);
      if (iconPassengersCarClassDialog == null) {
        break missingId;
      }

      id = R.id.luggage_and_passengers_wrapper;
      // If luggage_and_passengers_wrapper is missing, id is R.id.luggage_and_passengers_wrapper
      // when the block exits, and the five later lookups, from luggage_num_description to
      // select_car_class_description, are skipped.
      ConstraintLayout luggageAndPassengersWrapper = ViewBindings.findChildViewById(rootView, id);
      if (luggageAndPassengersWrapper == null) {
        break missingId;
      }

      id = R.id.luggage_num_description;
      TrRobotoTextView luggageNumDescription = ViewBindings.findChildViewById(rootView, id);
      if (luggageNumDescription == null) {
        break missingId;
      }

      id = R.id.luggage_spinner;
      Spinner luggageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (luggageSpinner == null) {
        break missingId;
      }

      id = R.id.passenger_num_description;
      TrRobotoTextView passengerNumDescription = ViewBindings.findChildViewById(rootView, id);
      if (passengerNumDescription == null) {
        break missingId;
      }

      id = R.id.passenger_spinner;
      Spinner passengerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (passengerSpinner == null) {
        break missingId;
      }

      id = R.id.select_car_class_description;
      // Fourteenth and last lookup; once it passes, every constructor argument is known to be
      // non-null.
      TrRobotoTextView selectCarClassDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectCarClassDescription == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a root of any other type throws ClassCastException
      // even when all fourteen children are present.
      return new DialogCarClassV2Binding((RelativeLayout) rootView, carClassDialogRecyclerView,
          ccDialogSelectCarClassMsg, ccDlgDescription, ccDlgTitle, dtDlgOkBtn, horizontalRule,
          iconLuggageCarClassDialog, iconPassengersCarClassDialog, luggageAndPassengersWrapper,
          luggageNumDescription, luggageSpinner, passengerNumDescription, passengerSpinner,
          selectCarClassDescription);
    }
    // Converts the failing id to its package:id/entry name so the message identifies the layout
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never hold a binding
    // with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
