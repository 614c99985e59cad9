/*
 * Binds the privacy-policy layout to typed references: a WebView, two TrButtons, and two
 * LinearLayouts. inflate inflates R.layout.fragment_privacy_policy_layout and passes the root to
 * bind. bind resolves the five ids in order and throws a NullPointerException naming the first one
 * it cannot find. The resulting instance never changes, and getRoot returns the RelativeLayout
 * root.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;

public final class FragmentPrivacyPolicyLayoutBinding implements ViewBinding {
  /**
   * Set once from the view given to bind and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrButton fragmentPrivacyPolicyAgreeButton;

  @NonNull
  public final LinearLayout fragmentPrivacyPolicyButtonContainer;

  @NonNull
  public final TrButton fragmentPrivacyPolicyDeclineButton;

  @NonNull
  public final LinearLayout fragmentPrivacyPolicyNoInternetConnectionWarningWrapper;

  @NonNull
  public final WebView fragmentPrivacyPolicyWebView;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded; it copies
   * the references without checking them.
   */
  private FragmentPrivacyPolicyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TrButton fragmentPrivacyPolicyAgreeButton,
      @NonNull LinearLayout fragmentPrivacyPolicyButtonContainer,
      @NonNull TrButton fragmentPrivacyPolicyDeclineButton,
      @NonNull LinearLayout fragmentPrivacyPolicyNoInternetConnectionWarningWrapper,
      @NonNull WebView fragmentPrivacyPolicyWebView) {
    this.rootView = rootView;
    this.fragmentPrivacyPolicyAgreeButton = fragmentPrivacyPolicyAgreeButton;
    this.fragmentPrivacyPolicyButtonContainer = fragmentPrivacyPolicyButtonContainer;
    this.fragmentPrivacyPolicyDeclineButton = fragmentPrivacyPolicyDeclineButton;
    this.fragmentPrivacyPolicyNoInternetConnectionWarningWrapper = fragmentPrivacyPolicyNoInternetConnectionWarningWrapper;
    this.fragmentPrivacyPolicyWebView = fragmentPrivacyPolicyWebView;
  }

  /**
   * Returns RelativeLayout rather than View, consistent with the cast in bind.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not the parent.
    // The parent is still given so the root's layout attributes are applied.
    View root = inflater.inflate(R.layout.fragment_privacy_policy_layout, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: a null lookup breaks to the throw below while id still holds the failing id.
    // If all five are found, the method returns inside the block. For example, a missing decline
    // button stops at the third check, and the agree button and container have already been found.
    missingId: {
      id = R.id.fragment_privacy_policy_agree_button;
      TrButton fragmentPrivacyPolicyAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrivacyPolicyAgreeButton == null) {
        break missingId;
      }

      id = R.id.fragment_privacy_policy_button_container;
      LinearLayout fragmentPrivacyPolicyButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrivacyPolicyButtonContainer == null) {
        break missingId;
      }

      id = R.id.fragment_privacy_policy_decline_button;
      TrButton fragmentPrivacyPolicyDeclineButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrivacyPolicyDeclineButton == null) {
        break missingId;
      }

      id = R.id.fragment_privacy_policy_no_internet_connection_warning_wrapper;
      LinearLayout fragmentPrivacyPolicyNoInternetConnectionWarningWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrivacyPolicyNoInternetConnectionWarningWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_privacy_policy_web_view;
      // A view under this id that is not a WebView causes a ClassCastException on assignment
      // rather than a null result.
      WebView fragmentPrivacyPolicyWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrivacyPolicyWebView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; other roots throw
      // ClassCastException.
      return new FragmentPrivacyPolicyLayoutBinding((RelativeLayout) rootView,
          fragmentPrivacyPolicyAgreeButton, fragmentPrivacyPolicyButtonContainer,
          fragmentPrivacyPolicyDeclineButton, fragmentPrivacyPolicyNoInternetConnectionWarningWrapper,
          fragmentPrivacyPolicyWebView);
    }
    // Runs only after a break. The numeric id is turned into its resource name so the exception
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
