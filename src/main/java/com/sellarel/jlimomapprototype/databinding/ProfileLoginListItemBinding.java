/*
 * Wraps one inflated profile_login_list_item tree, whose root is a LinearLayout, in an object that
 * exposes each of its id'd views as a typed final field. The inflate methods build the tree and
 * pass its root to bind. bind looks up every required child in a fixed order, then either builds
 * the holder through the private constructor or throws, naming the first id it could not find.
 * bind can also be called directly on a root that was inflated elsewhere. Instances share no
 * state; each holds references into its own view tree.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRepeatedActionButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class ProfileLoginListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as phoneLoginListItemId, because bind fills both
   * from the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final IconView emailIcon;

  @NonNull
  public final TrTextView emailTv;

  @NonNull
  public final LinearLayout emailTvWrapper;

  @NonNull
  public final TrRepeatedActionButton emailValidationBtn;

  @NonNull
  public final IconView lastLoginIcon;

  @NonNull
  public final TrTextView lastLoginTv;

  @NonNull
  public final LinearLayout lastLoginTvWrapper;

  @NonNull
  public final IconView nameIcon;

  @NonNull
  public final TrRobotoTextView nameTv;

  @NonNull
  public final LinearLayout nameTvWrapper;

  @NonNull
  public final IconView phoneIcon;

  /**
   * This field is not a child lookup: bind sets it to the root view itself, so it can never be
   * reported as missing. Changing the root's type in the layout affects this field, rootView and
   * getRoot together.
   */
  @NonNull
  public final LinearLayout phoneLoginListItemId;

  @NonNull
  public final TrTextView phoneNumberTv;

  @NonNull
  public final TrButton phoneNumberValidationBtn;

  @NonNull
  public final LinearLayout phoneTvWrapper;

  /**
   * Declared as a plain TextView, so any TextView subclass under this id satisfies bind. A view of
   * an unrelated type fails with a ClassCastException at the assignment, not with the missing-view
   * error.
   */
  @NonNull
  public final TextView profileIcon;

  @NonNull
  public final LinearLayout profileIconTvWrapper;

  @NonNull
  public final IconView profileLoginListItemVipNumIcon;

  @NonNull
  public final TrTextView profileLoginListItemVipNumText;

  @NonNull
  public final LinearLayout profileLoginListItemVipNumWrapper;

  private ProfileLoginListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonPanel, @NonNull IconView emailIcon, @NonNull TrTextView emailTv,
      @NonNull LinearLayout emailTvWrapper, @NonNull TrRepeatedActionButton emailValidationBtn,
      @NonNull IconView lastLoginIcon, @NonNull TrTextView lastLoginTv,
      @NonNull LinearLayout lastLoginTvWrapper, @NonNull IconView nameIcon,
      @NonNull TrRobotoTextView nameTv, @NonNull LinearLayout nameTvWrapper,
      @NonNull IconView phoneIcon, @NonNull LinearLayout phoneLoginListItemId,
      @NonNull TrTextView phoneNumberTv, @NonNull TrButton phoneNumberValidationBtn,
      @NonNull LinearLayout phoneTvWrapper, @NonNull TextView profileIcon,
      @NonNull LinearLayout profileIconTvWrapper, @NonNull IconView profileLoginListItemVipNumIcon,
      @NonNull TrTextView profileLoginListItemVipNumText,
      @NonNull LinearLayout profileLoginListItemVipNumWrapper) {
    this.rootView = rootView;
    this.buttonPanel = buttonPanel;
    this.emailIcon = emailIcon;
    this.emailTv = emailTv;
    this.emailTvWrapper = emailTvWrapper;
    this.emailValidationBtn = emailValidationBtn;
    this.lastLoginIcon = lastLoginIcon;
    this.lastLoginTv = lastLoginTv;
    this.lastLoginTvWrapper = lastLoginTvWrapper;
    this.nameIcon = nameIcon;
    this.nameTv = nameTv;
    this.nameTvWrapper = nameTvWrapper;
    this.phoneIcon = phoneIcon;
    this.phoneLoginListItemId = phoneLoginListItemId;
    this.phoneNumberTv = phoneNumberTv;
    this.phoneNumberValidationBtn = phoneNumberValidationBtn;
    this.phoneTvWrapper = phoneTvWrapper;
    this.profileIcon = profileIcon;
    this.profileIconTvWrapper = profileIconTvWrapper;
    this.profileLoginListItemVipNumIcon = profileLoginListItemVipNumIcon;
    this.profileLoginListItemVipNumText = profileLoginListItemVipNumText;
    this.profileLoginListItemVipNumWrapper = profileLoginListItemVipNumWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout return type lets callers use the root without casting, while code holding a
    // ViewBinding sees it as a View.
    return rootView;
  }

  @NonNull
  public static ProfileLoginListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no container to build layout params from, and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLoginListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still create layout params
    // that suit that parent, while attaching is decided separately just below.
    View root = inflater.inflate(R.layout.profile_login_list_item, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after any attaching, so a failed lookup throws with the root already added to
    // the parent.
    return bind(root);
  }

  /**
   * Looks up each child by id under rootView, in the order of the steps below. The first absent id
   * stops the search, and later ids are never checked. rootView must be a LinearLayout, or the
   * casts here throw ClassCastException.
   */
  @NonNull
  public static ProfileLoginListItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the error below names the last id tried.
    int id;
    // break missingId jumps past the return to the error code after the block; the block is left
    // normally only through that return.
    missingId: {
      id = R.id.button_panel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.email_icon;
      IconView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TrTextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.email_tv_wrapper;
      LinearLayout emailTvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (emailTvWrapper == null) {
        break missingId;
      }

      id = R.id.email_validation_btn;
      TrRepeatedActionButton emailValidationBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailValidationBtn == null) {
        break missingId;
      }

      id = R.id.last_login_icon;
      IconView lastLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginIcon == null) {
        break missingId;
      }

      id = R.id.last_login_tv;
      TrTextView lastLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginTv == null) {
        break missingId;
      }

      id = R.id.last_login_tv_wrapper;
      LinearLayout lastLoginTvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginTvWrapper == null) {
        break missingId;
      }

      id = R.id.name_icon;
      IconView nameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TrRobotoTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.name_tv_wrapper;
      LinearLayout nameTvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (nameTvWrapper == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      IconView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      // The root is cast into this field instead of being looked up, so no id is recorded for it
      // and it cannot take the missing-view path.
      LinearLayout phoneLoginListItemId = (LinearLayout) rootView;

      id = R.id.phone_number_tv;
      TrTextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.phone_number_validation_btn;
      TrButton phoneNumberValidationBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberValidationBtn == null) {
        break missingId;
      }

      id = R.id.phone_tv_wrapper;
      LinearLayout phoneTvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (phoneTvWrapper == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      TextView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_icon_tv_wrapper;
      LinearLayout profileIconTvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (profileIconTvWrapper == null) {
        break missingId;
      }

      id = R.id.profile_login_list_item_vip_num_icon;
      IconView profileLoginListItemVipNumIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginListItemVipNumIcon == null) {
        break missingId;
      }

      id = R.id.profile_login_list_item_vip_num_text;
      TrTextView profileLoginListItemVipNumText = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginListItemVipNumText == null) {
        break missingId;
      }

      id = R.id.profile_login_list_item_vip_num_wrapper;
      LinearLayout profileLoginListItemVipNumWrapper = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginListItemVipNumWrapper == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; rootView is cast again for the private
      // root field.
      return new ProfileLoginListItemBinding((LinearLayout) rootView, buttonPanel, emailIcon,
          emailTv, emailTvWrapper, emailValidationBtn, lastLoginIcon, lastLoginTv,
          lastLoginTvWrapper, nameIcon, nameTv, nameTvWrapper, phoneIcon, phoneLoginListItemId,
          phoneNumberTv, phoneNumberValidationBtn, phoneTvWrapper, profileIcon,
          profileIconTvWrapper, profileLoginListItemVipNumIcon, profileLoginListItemVipNumText,
          profileLoginListItemVipNumWrapper);
    }
    // id still holds the failing lookup's id, and getResourceName turns it into its
    // package:type/entry name. For example, if button_panel and email_icon are found but email_tv
    // is not, id is R.id.email_tv and the name ends in id/email_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match surfaces here as a NullPointerException carrying the id name,
    // before any field could be left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
