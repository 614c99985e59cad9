/*
 * Binds the debug profile dialog layout, a LinearLayout root with four EditText fields. inflate
 * creates the tree and passes it to bind. bind resolves each field by id and either returns a
 * fully populated binding or throws for the first id it cannot find. Every public field is final
 * and set once, so a binding never holds a partial set of views.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;

public final class DialogProfileDebugBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout must use that as its
   * top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText compId;

  @NonNull
  public final EditText custId;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText phoneNumber;

  private DialogProfileDebugBinding(@NonNull LinearLayout rootView, @NonNull EditText compId,
      @NonNull EditText custId, @NonNull EditText email, @NonNull EditText phoneNumber) {
    this.rootView = rootView;
    this.compId = compId;
    this.custId = custId;
    this.email = email;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent is given and nothing is attached, so the caller must add
    // getRoot() to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here; the view is added to it
    // afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_profile_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileDebugBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order comp_id, cust_id, email, phone_number. The first null breaks out
    // with id naming that view, so only one missing id is ever reported even if several are
    // absent.
    missingId: {
      id = R.id.comp_id;
      EditText compId = ViewBindings.findChildViewById(rootView, id);
      if (compId == null) {
        break missingId;
      }

      id = R.id.cust_id;
      EditText custId = ViewBindings.findChildViewById(rootView, id);
      if (custId == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, which is what makes the @NonNull fields
      // hold.
      return new DialogProfileDebugBinding((LinearLayout) rootView, compId, custId, email,
          phoneNumber);
    }
    // Builds the error text from the id left by the failed lookup, giving its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
