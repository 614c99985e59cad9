/*
 * Holds typed references to the five views of the searchable_list_dialog layout under its
 * LinearLayout root: a TrButton, a TrTextView, a ListView, a SearchView and a TrRobotoTextView.
 * Either inflate overload builds the tree and passes it to bind. bind resolves every view by id
 * and fails fast with the resource name of the first one it cannot find. The fields are final, so
 * the holder stays tied to one inflated tree.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class SearchableListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrButton cancelPickTownButtonDialog;

  @NonNull
  public final TrTextView cpDlgTitleSeparator;

  @NonNull
  public final ListView listItems;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TrRobotoTextView searchableListDialogTitle;

  private SearchableListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TrButton cancelPickTownButtonDialog, @NonNull TrTextView cpDlgTitleSeparator,
      @NonNull ListView listItems, @NonNull SearchView search,
      @NonNull TrRobotoTextView searchableListDialogTitle) {
    this.rootView = rootView;
    this.cancelPickTownButtonDialog = cancelPickTownButtonDialog;
    this.cpDlgTitleSeparator = cpDlgTitleSeparator;
    this.listItems = listItems;
    this.search = search;
    this.searchableListDialogTitle = searchableListDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchableListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchableListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent for layout
    // parameters. The manual addView then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.searchable_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchableListDialogBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in declaration order, and the first null stops the search. A layout
    // missing several ids reports only the first, for example cancel_pick_town_button_dialog
    // before search.
    missingId: {
      TrButton cancelPickTownButtonDialog = ViewBindings.findChildViewById(rootView, R.id.cancel_pick_town_button_dialog);
      if (cancelPickTownButtonDialog == null) {
        id = R.id.cancel_pick_town_button_dialog;
        break missingId;
      }
      TrTextView cpDlgTitleSeparator = ViewBindings.findChildViewById(rootView, R.id.cp_dlg_title_separator);
      if (cpDlgTitleSeparator == null) {
        id = R.id.cp_dlg_title_separator;
        break missingId;
      }
      ListView listItems = ViewBindings.findChildViewById(rootView, R.id.listItems);
      if (listItems == null) {
        id = R.id.listItems;
        break missingId;
      }
      SearchView search = ViewBindings.findChildViewById(rootView, R.id.search);
      if (search == null) {
        id = R.id.search;
        break missingId;
      }
      TrRobotoTextView searchableListDialogTitle = ViewBindings.findChildViewById(rootView, R.id.searchable_list_dialog_title);
      if (searchableListDialogTitle == null) {
        id = R.id.searchable_list_dialog_title;
        break missingId;
      }
      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SearchableListDialogBinding((LinearLayout) rootView, cancelPickTownButtonDialog,
          cpDlgTitleSeparator, listItems, search, searchableListDialogTitle);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
