/*
 * Wraps the layout fragment_login_wizard, whose RelativeLayout root holds a FrameLayout container
 * and a LinearLayout wrapper. bind looks up these two views in order and throws, naming the first
 * one missing, so a returned binding always holds both; the inflate overloads inflate detached and
 * delegate to bind.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;

public final class FragmentLoginWizardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentLoginWizardContainer;

  @NonNull
  public final LinearLayout socialMediaWrapper;

  /**
   * Called only by bind, after both views were found.
   */
  private FragmentLoginWizardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentLoginWizardContainer, @NonNull LinearLayout socialMediaWrapper) {
    this.rootView = rootView;
    this.fragmentLoginWizardContainer = fragmentLoginWizardContainer;
    this.socialMediaWrapper = socialMediaWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout itself, not the parent; attaching is done by hand,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWizardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so if social_media_wrapper is missing, the break leaves id
    // holding that ID for the exception message.
    missingId: {
      id = R.id.fragment_login_wizard_container;
      FrameLayout fragmentLoginWizardContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginWizardContainer == null) {
        break missingId;
      }

      id = R.id.social_media_wrapper;
      LinearLayout socialMediaWrapper = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaWrapper == null) {
        break missingId;
      }

      return new FragmentLoginWizardBinding((RelativeLayout) rootView, fragmentLoginWizardContainer,
          socialMediaWrapper);
    }
    // Resolves the failing ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
