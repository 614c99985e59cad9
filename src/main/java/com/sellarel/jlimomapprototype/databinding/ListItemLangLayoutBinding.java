/*
 * Binds the list_item_lang_layout layout, a LinearLayout root with one TrTextView child, to typed
 * fields. Both inflate methods end in bind, and bind may also be called on a view inflated
 * elsewhere. bind finds the child by id, or throws with that id's resource name when the child is
 * absent.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class ListItemLangLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrTextView langListItemLangTextView;

  private ListItemLangLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TrTextView langListItemLangTextView) {
    this.rootView = rootView;
    this.langListItemLangTextView = langListItemLangTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout params apply, yet returns the
    // layout root itself for bind. With attachToParent true the parent must not be null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_lang_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLangLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.lang_list_item_lang_text_view;
      TrTextView langListItemLangTextView = ViewBindings.findChildViewById(rootView, id);
      if (langListItemLangTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ListItemLangLayoutBinding((LinearLayout) rootView, langListItemLangTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
