/*
 * Binds the phone-number login wizard page layout to typed references to its child views, so
 * callers avoid repeated id lookups. Both inflate overloads inflate
 * R.layout.fragment_phone_number_login_wizard_page and pass its root to bind. bind looks up eight
 * ids in a fixed order and builds an instance only when all of them are found. The first absent id
 * stops bind with a NullPointerException that names that id, so a layout that drops one of these
 * ids fails at bind time rather than later when the view is used. Instances never change, since
 * every reference is final and set once.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.ActivationCodeView;
import com.sellarel.jlimomapprototype.view.PhoneNumberView;
import com.sellarel.jlimomapprototype.view.TrButton;

public final class FragmentPhoneNumberLoginWizardPageBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the matching id in bind, and is non-null once
   * construction succeeds.
   */
  @NonNull
  public final ScrollView fragmentEmailDomainValidationWizardScrollContainer;

  @NonNull
  public final TrButton fragmentPhoneNumberLoginActionButton;

  @NonNull
  public final LinearLayout fragmentPhoneNumberLoginEditTextsLl;

  @NonNull
  public final LinearLayout fragmentPhoneNumberLoginPhoneNumberLayout;

  @NonNull
  public final ImageView fragmentPhoneNumberLoginPhonenumImageview;

  @NonNull
  public final PhoneNumberView fragmentPhoneNumberLoginPhonenumPnv;

  @NonNull
  public final LinearLayout fragmentProfileSocialLoginWrapper;

  @NonNull
  public final ActivationCodeView phoneNumLoginActivationCodeView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned a view.
   */
  private FragmentPhoneNumberLoginWizardPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView fragmentEmailDomainValidationWizardScrollContainer,
      @NonNull TrButton fragmentPhoneNumberLoginActionButton,
      @NonNull LinearLayout fragmentPhoneNumberLoginEditTextsLl,
      @NonNull LinearLayout fragmentPhoneNumberLoginPhoneNumberLayout,
      @NonNull ImageView fragmentPhoneNumberLoginPhonenumImageview,
      @NonNull PhoneNumberView fragmentPhoneNumberLoginPhonenumPnv,
      @NonNull LinearLayout fragmentProfileSocialLoginWrapper,
      @NonNull ActivationCodeView phoneNumLoginActivationCodeView) {
    // These are plain copies with no checks; non-nullness rests on bind having already rejected
    // each null lookup.
    this.rootView = rootView;
    this.fragmentEmailDomainValidationWizardScrollContainer = fragmentEmailDomainValidationWizardScrollContainer;
    this.fragmentPhoneNumberLoginActionButton = fragmentPhoneNumberLoginActionButton;
    this.fragmentPhoneNumberLoginEditTextsLl = fragmentPhoneNumberLoginEditTextsLl;
    this.fragmentPhoneNumberLoginPhoneNumberLayout = fragmentPhoneNumberLoginPhoneNumberLayout;
    this.fragmentPhoneNumberLoginPhonenumImageview = fragmentPhoneNumberLoginPhonenumImageview;
    this.fragmentPhoneNumberLoginPhonenumPnv = fragmentPhoneNumberLoginPhonenumPnv;
    this.fragmentProfileSocialLoginWrapper = fragmentProfileSocialLoginWrapper;
    this.phoneNumLoginActivationCodeView = phoneNumLoginActivationCodeView;
  }

  /**
   * The covariant return narrows ViewBinding's View to RelativeLayout, which matches the cast made
   * in bind.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberLoginWizardPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberLoginWizardPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
    // parent instead of the layout root, and bind needs the RelativeLayout root. The parent is
    // still passed so that the root's XML layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.fragment_phone_number_login_wizard_page, parent, false);
    // Attaching happens by hand afterwards, so attachToParent true requires a non-null parent,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberLoginWizardPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, with id still holding the id
    // that was not found, while full success returns from inside the block. For example, if the
    // scroll container is found but the action button is not, the block exits at the second check
    // and the message names fragment_phone_number_login_action_button.
    missingId: {
      id = R.id.fragment_email_domain_validation_wizard_scroll_container;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent or the root is not a ViewGroup. A view with this id but of another
      // type fails with ClassCastException on assignment.
      ScrollView fragmentEmailDomainValidationWizardScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailDomainValidationWizardScrollContainer == null) {
        break missingId;
      }

      id = R.id.fragment_phone_number_login_action_button;
      TrButton fragmentPhoneNumberLoginActionButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneNumberLoginActionButton == null) {
        break missingId;
      }

      id = R.id.fragment_phone_number_login_edit_texts_ll;
      LinearLayout fragmentPhoneNumberLoginEditTextsLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneNumberLoginEditTextsLl == null) {
        break missingId;
      }

      id = R.id.fragment_phone_number_login_phone_number_layout;
      LinearLayout fragmentPhoneNumberLoginPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneNumberLoginPhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.fragment_phone_number_login_phonenum_imageview;
      ImageView fragmentPhoneNumberLoginPhonenumImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneNumberLoginPhonenumImageview == null) {
        break missingId;
      }

      id = R.id.fragment_phone_number_login_phonenum_pnv;
      PhoneNumberView fragmentPhoneNumberLoginPhonenumPnv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneNumberLoginPhonenumPnv == null) {
        break missingId;
      }

      id = R.id.fragment_profile_social_login_wrapper;
      LinearLayout fragmentProfileSocialLoginWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileSocialLoginWrapper == null) {
        break missingId;
      }

      id = R.id.phone_num_login_activation_code_view;
      ActivationCodeView phoneNumLoginActivationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumLoginActivationCodeView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentPhoneNumberLoginWizardPageBinding((RelativeLayout) rootView,
          fragmentEmailDomainValidationWizardScrollContainer, fragmentPhoneNumberLoginActionButton,
          fragmentPhoneNumberLoginEditTextsLl, fragmentPhoneNumberLoginPhoneNumberLayout,
          fragmentPhoneNumberLoginPhonenumImageview, fragmentPhoneNumberLoginPhonenumPnv,
          fragmentProfileSocialLoginWrapper, phoneNumLoginActivationCodeView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
