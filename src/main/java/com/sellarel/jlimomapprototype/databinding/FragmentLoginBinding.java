/*
 * Wraps the layout fragment_login: a RelativeLayout root with a ScrollView, a sign-up button and a
 * tab container LinearLayout. Both inflate overloads inflate the layout detached and pass it to
 * bind, which looks up the three views in order and throws on the first missing one, so a returned
 * binding always has all three.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView fragmentLoginScrollView;

  @NonNull
  public final TrButton fragmentLoginSignUpButtonHardBottom;

  @NonNull
  public final LinearLayout fragmentLoginTabContainer;

  /**
   * Reached only from bind after all three lookups came back non-null.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView fragmentLoginScrollView,
      @NonNull TrButton fragmentLoginSignUpButtonHardBottom,
      @NonNull LinearLayout fragmentLoginTabContainer) {
    this.rootView = rootView;
    this.fragmentLoginScrollView = fragmentLoginScrollView;
    this.fragmentLoginSignUpButtonHardBottom = fragmentLoginSignUpButtonHardBottom;
    this.fragmentLoginTabContainer = fragmentLoginTabContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so root is the layout itself rather than the parent the inflater
    // would return when attaching; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means a lookup failed; id keeps that lookup's resource ID for the
    // message built after it.
    missingId: {
      id = R.id.fragment_login_scroll_view;
      ScrollView fragmentLoginScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_login_sign_up_button_hard_bottom;
      TrButton fragmentLoginSignUpButtonHardBottom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginSignUpButtonHardBottom == null) {
        break missingId;
      }

      id = R.id.fragment_login_tab_container;
      LinearLayout fragmentLoginTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginTabContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast holds only if the layout's top-level element is of that type.
      return new FragmentLoginBinding((RelativeLayout) rootView, fragmentLoginScrollView,
          fragmentLoginSignUpButtonHardBottom, fragmentLoginTabContainer);
    }
    // Resolves the numeric ID to a package:type/entry name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
