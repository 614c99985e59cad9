/*
 * Gives typed access to the view tree of R.layout.dialog_car_class: a RelativeLayout root plus
 * twelve descendants. These include a ListView, two WheelView widgets from the kankan wheel
 * library, two IconViews and a nested RelativeLayout. inflate builds the tree from the layout and
 * passes it to bind, and bind can also wrap a tree that already exists. bind resolves the twelve
 * ids one after another, stops at the first absent one and throws with its resource name, so any
 * instance it returns has every field set. The class only locates views; it configures none of
 * them.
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
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

import kankan.wheel.widget.WheelView;

public final class DialogCarClassBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the dialog's content is this view, and every public field is a
   * descendant of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrRobotoTextView ccDialogSelectCarClassMsg;

  @NonNull
  public final TrRobotoTextView ccDlgDescription;

  @NonNull
  public final ListView ccDlgListView;

  @NonNull
  public final TrRobotoTextView ccDlgTitle;

  @NonNull
  public final TrTextView ccDlgTitleSeparator;

  @NonNull
  public final LinearLayout dtDlgBody;

  @NonNull
  public final TrButton dtDlgOkBtn;

  @NonNull
  public final IconView iconLuggageCarClassDialog;

  @NonNull
  public final IconView iconPassengersCarClassDialog;

  /**
   * Declared as RelativeLayout, so the view with this id must be a RelativeLayout or a subclass,
   * or bind fails with a ClassCastException when it assigns the lookup.
   */
  @NonNull
  public final RelativeLayout luggageAndPassengersWrapper;

  /**
   * WheelView from kankan.wheel.widget; this class finds it by id and leaves any adapter or
   * current item for the caller to set.
   */
  @NonNull
  public final WheelView luggageScrollView;

  @NonNull
  public final WheelView passengerScrollView;

  /**
   * The parameters follow the id names in sorted order, the same order bind uses for its lookups,
   * so a new view needs a parameter, a field assignment and a lookup kept in step.
   */
  private DialogCarClassBinding(@NonNull RelativeLayout rootView,
      @NonNull TrRobotoTextView ccDialogSelectCarClassMsg,
      @NonNull TrRobotoTextView ccDlgDescription, @NonNull ListView ccDlgListView,
      @NonNull TrRobotoTextView ccDlgTitle, @NonNull TrTextView ccDlgTitleSeparator,
      @NonNull LinearLayout dtDlgBody, @NonNull TrButton dtDlgOkBtn,
      @NonNull IconView iconLuggageCarClassDialog, @NonNull IconView iconPassengersCarClassDialog,
      @NonNull RelativeLayout luggageAndPassengersWrapper, @NonNull WheelView luggageScrollView,
      @NonNull WheelView passengerScrollView) {
    this.rootView = rootView;
    this.ccDialogSelectCarClassMsg = ccDialogSelectCarClassMsg;
    this.ccDlgDescription = ccDlgDescription;
    this.ccDlgListView = ccDlgListView;
    this.ccDlgTitle = ccDlgTitle;
    this.ccDlgTitleSeparator = ccDlgTitleSeparator;
    this.dtDlgBody = dtDlgBody;
    this.dtDlgOkBtn = dtDlgOkBtn;
    this.iconLuggageCarClassDialog = iconLuggageCarClassDialog;
    this.iconPassengersCarClassDialog = iconPassengersCarClassDialog;
    this.luggageAndPassengersWrapper = luggageAndPassengersWrapper;
    this.luggageScrollView = luggageScrollView;
    this.passengerScrollView = passengerScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout root itself; attaching is handled
    // by the branch below.
    View root = inflater.inflate(R.layout.dialog_car_class, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each check below either continues to the next id or exits this block, and exiting leads only
    // to the throw after it.
    missingId: {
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

      id = R.id.cc_dlg_list_view;
      ListView ccDlgListView = ViewBindings.findChildViewById(rootView, id);
      if (ccDlgListView == null) {
        break missingId;
      }

      id = R.id.cc_dlg_title;
      TrRobotoTextView ccDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (ccDlgTitle == null) {
        break missingId;
      }

      id = R.id.cc_dlg_title_separator;
      TrTextView ccDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ccDlgTitleSeparator == null) {
        break missingId;
      }

      id = R.id.dt_dlg_body;
      LinearLayout dtDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (dtDlgBody == null) {
        break missingId;
      }

      id = R.id.dt_dlg_ok_btn;
      TrButton dtDlgOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dtDlgOkBtn == null) {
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
      // A lookup result of the wrong widget class fails here with a ClassCastException, not with
      // the missing-view message.
      RelativeLayout luggageAndPassengersWrapper = ViewBindings.findChildViewById(rootView, id);
      if (luggageAndPassengersWrapper == null) {
        break missingId;
      }

      id = R.id.luggage_scroll_view;
      WheelView luggageScrollView = ViewBindings.findChildViewById(rootView, id);
      if (luggageScrollView == null) {
        break missingId;
      }

      id = R.id.passenger_scroll_view;
      // The twelfth and final lookup; if passenger_scroll_view is the only absent view, every
      // earlier check passes and the message names passenger_scroll_view.
      WheelView passengerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (passengerScrollView == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the root is cast to RelativeLayout, so bind
      // also throws ClassCastException for any other root type.
      return new DialogCarClassBinding((RelativeLayout) rootView, ccDialogSelectCarClassMsg,
          ccDlgDescription, ccDlgListView, ccDlgTitle, ccDlgTitleSeparator, dtDlgBody, dtDlgOkBtn,
          iconLuggageCarClassDialog, iconPassengersCarClassDialog, luggageAndPassengersWrapper,
          luggageScrollView, passengerScrollView);
    }
    // getResourceName gives the package:id/entry form of the first id that failed, so the
    // exception text points at the exact layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, and no partly filled binding is ever
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
