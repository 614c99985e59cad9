/*
 * Binds the dialog_forgot_password layout, exposing its eighteen required child views as final
 * fields alongside the private root. Callers use inflate, which inflates the layout, optionally
 * attaches it to a parent and then binds it, or bind on an existing view tree. bind looks up each
 * child by ID in a fixed order and builds the object only after every lookup succeeds; the first
 * missing ID ends the process with an exception. The object holds only the view references.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.PhoneNumberView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

/**
 * Built only through bind, so each public field refers to a view that was found when the binding
 * was created.
 */
public final class DialogForgotPasswordBinding implements ViewBinding {
  /**
   * bind casts the supplied root to RelativeLayout, so this layout must use a RelativeLayout as
   * its root element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrRobotoTextView cpForgotPasswordLabel;

  @NonNull
  public final LinearLayout fpDlgBody;

  @NonNull
  public final LinearLayout fpDlgBodySub1;

  @NonNull
  public final TrRobotoTextView fpDlgTitle;

  @NonNull
  public final TrTextView fpDlgTitleSeparator;

  @NonNull
  public final TrButton fpDlgYesBtn;

  /**
   * fpEmailEt and fpUserNameEt are both TrEditText; this class only holds them and reads or sets
   * nothing on them.
   */
  @NonNull
  public final TrEditText fpEmailEt;

  @NonNull
  public final ImageView fpEmailIcon;

  @NonNull
  public final LinearLayout fpEmailLayout;

  @NonNull
  public final TrButton fpForgotUsername;

  /**
   * Bound under the ID fp_OR_devider, whose mixed case is kept as it is in the field name.
   */
  @NonNull
  public final LinearLayout fpORDevider;

  @NonNull
  public final TrRobotoTextView fpOrTv;

  @NonNull
  public final ImageView fpPhoneNumberIcon;

  @NonNull
  public final LinearLayout fpPhoneNumberLayout;

  /**
   * A PhoneNumberView bound under fp_phonenum_view; the binding only stores the reference.
   */
  @NonNull
  public final PhoneNumberView fpPhonenumView;

  @NonNull
  public final TrEditText fpUserNameEt;

  @NonNull
  public final ImageView fpUserNameIcon;

  @NonNull
  public final LinearLayout fpUserNameLayout;

  /**
   * Private, so every argument has already passed bind's null checks; the body only assigns
   * fields.
   */
  private DialogForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TrRobotoTextView cpForgotPasswordLabel, @NonNull LinearLayout fpDlgBody,
      @NonNull LinearLayout fpDlgBodySub1, @NonNull TrRobotoTextView fpDlgTitle,
      @NonNull TrTextView fpDlgTitleSeparator, @NonNull TrButton fpDlgYesBtn,
      @NonNull TrEditText fpEmailEt, @NonNull ImageView fpEmailIcon,
      @NonNull LinearLayout fpEmailLayout, @NonNull TrButton fpForgotUsername,
      @NonNull LinearLayout fpORDevider, @NonNull TrRobotoTextView fpOrTv,
      @NonNull ImageView fpPhoneNumberIcon, @NonNull LinearLayout fpPhoneNumberLayout,
      @NonNull PhoneNumberView fpPhonenumView, @NonNull TrEditText fpUserNameEt,
      @NonNull ImageView fpUserNameIcon, @NonNull LinearLayout fpUserNameLayout) {
    this.rootView = rootView;
    this.cpForgotPasswordLabel = cpForgotPasswordLabel;
    this.fpDlgBody = fpDlgBody;
    this.fpDlgBodySub1 = fpDlgBodySub1;
    this.fpDlgTitle = fpDlgTitle;
    this.fpDlgTitleSeparator = fpDlgTitleSeparator;
    this.fpDlgYesBtn = fpDlgYesBtn;
    this.fpEmailEt = fpEmailEt;
    this.fpEmailIcon = fpEmailIcon;
    this.fpEmailLayout = fpEmailLayout;
    this.fpForgotUsername = fpForgotUsername;
    this.fpORDevider = fpORDevider;
    this.fpOrTv = fpOrTv;
    this.fpPhoneNumberIcon = fpPhoneNumberIcon;
    this.fpPhoneNumberLayout = fpPhoneNumberLayout;
    this.fpPhonenumView = fpPhonenumView;
    this.fpUserNameEt = fpUserNameEt;
    this.fpUserNameIcon = fpUserNameIcon;
    this.fpUserNameLayout = fpUserNameLayout;
  }

  /**
   * Returns the root as a RelativeLayout instead of the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so layout_ attributes on the root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is given only so the root gets matching layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_forgot_password, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it; the root
    // is added before bind runs, so it stays attached even when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return so control falls to
    // the throw with id still set to the failing ID.
    missingId: {
      id = R.id.cp_forgot_password_label;
      TrRobotoTextView cpForgotPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (cpForgotPasswordLabel == null) {
        break missingId;
      }

      id = R.id.fp_dlg_body;
      LinearLayout fpDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (fpDlgBody == null) {
        break missingId;
      }

      id = R.id.fp_dlg_body_sub1;
      LinearLayout fpDlgBodySub1 = ViewBindings.findChildViewById(rootView, id);
      if (fpDlgBodySub1 == null) {
        break missingId;
      }

      id = R.id.fp_dlg_title;
      TrRobotoTextView fpDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpDlgTitle == null) {
        break missingId;
      }

      id = R.id.fp_dlg_title_separator;
      TrTextView fpDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fpDlgTitleSeparator == null) {
        break missingId;
      }

      id = R.id.fp_dlg_yes_btn;
      TrButton fpDlgYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (fpDlgYesBtn == null) {
        break missingId;
      }

      id = R.id.fp_email_et;
      TrEditText fpEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (fpEmailEt == null) {
        break missingId;
      }

      id = R.id.fp_email_icon;
      ImageView fpEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (fpEmailIcon == null) {
        break missingId;
      }

      id = R.id.fp_email_layout;
      LinearLayout fpEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (fpEmailLayout == null) {
        break missingId;
      }

      id = R.id.fp_forgot_username;
      TrButton fpForgotUsername = ViewBindings.findChildViewById(rootView, id);
      if (fpForgotUsername == null) {
        break missingId;
      }

      // Example: if fp_OR_devider is missing, the break here leaves id equal to
      // R.id.fp_OR_devider, the seven lookups after it never run, and the message names
      // fp_OR_devider even if later views are also missing.
      id = R.id.fp_OR_devider;
      LinearLayout fpORDevider = ViewBindings.findChildViewById(rootView, id);
      if (fpORDevider == null) {
        break missingId;
      }

      id = R.id.fp_or_tv;
      TrRobotoTextView fpOrTv = ViewBindings.findChildViewById(rootView, id);
      if (fpOrTv == null) {
        break missingId;
      }

      id = R.id.fp_phone_number_icon;
      ImageView fpPhoneNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (fpPhoneNumberIcon == null) {
        break missingId;
      }

      id = R.id.fp_phone_number_layout;
      LinearLayout fpPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (fpPhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.fp_phonenum_view;
      PhoneNumberView fpPhonenumView = ViewBindings.findChildViewById(rootView, id);
      if (fpPhonenumView == null) {
        break missingId;
      }

      id = R.id.fp_user_name_et;
      TrEditText fpUserNameEt = ViewBindings.findChildViewById(rootView, id);
      if (fpUserNameEt == null) {
        break missingId;
      }

      id = R.id.fp_user_name_icon;
      ImageView fpUserNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (fpUserNameIcon == null) {
        break missingId;
      }

      id = R.id.fp_user_name_layout;
      LinearLayout fpUserNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fpUserNameLayout == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new DialogForgotPasswordBinding((RelativeLayout) rootView, cpForgotPasswordLabel,
          fpDlgBody, fpDlgBodySub1, fpDlgTitle, fpDlgTitleSeparator, fpDlgYesBtn, fpEmailEt,
          fpEmailIcon, fpEmailLayout, fpForgotUsername, fpORDevider, fpOrTv, fpPhoneNumberIcon,
          fpPhoneNumberLayout, fpPhonenumView, fpUserNameEt, fpUserNameIcon, fpUserNameLayout);
    }
    // The label and this local share the name missingId; Java keeps labels and variables in
    // separate namespaces, so they do not clash, and getResourceName supplies the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, consistent with the @NonNull contract that
    // every field carries.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
