/*
 * Binds the simple_list_item layout, a LinearLayout root wrapping one TrTextView, as a holder with
 * a final field for that view. Inflation goes through bind, which resolves the view by id and
 * throws a NullPointerException naming the resource when it is absent.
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

public final class SimpleListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrTextView simpleListItemTv;

  private SimpleListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TrTextView simpleListItemTv) {
    this.rootView = rootView;
    this.simpleListItemTv = simpleListItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent contributes layout parameters only. With attachToParent true it
    // is attached next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup stores the id and breaks out, bypassing the return so the message below can
    // name the missing view.
    missingId: {
      TrTextView simpleListItemTv = ViewBindings.findChildViewById(rootView, R.id.simple_list_item_tv);
      if (simpleListItemTv == null) {
        id = R.id.simple_list_item_tv;
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SimpleListItemBinding((LinearLayout) rootView, simpleListItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
