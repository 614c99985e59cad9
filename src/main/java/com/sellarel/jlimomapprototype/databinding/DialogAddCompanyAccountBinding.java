/*
 * Inflates the dialog_add_company_account layout, or binds a root that is already inflated, and
 * exposes its required views as typed final fields. The required views include two text inputs,
 * each with an image and an enclosing LinearLayout, plus a title, a separator and a button. Both
 * inflate overloads end in bind. bind looks up each id in a fixed order and builds an instance
 * only when all lookups succeed. Otherwise it throws a NullPointerException naming the first id it
 * could not find. The private constructor makes bind the only way to create an instance, so a
 * binding never holds a null field.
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
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class DialogAddCompanyAccountBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a RelativeLayout. bind's cast ensures the root has
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrEditText dialogAddCompanyAccountAccountIdEt;

  /**
   * Typed as a plain ImageView, so any ImageView subclass under this id satisfies the lookup.
   */
  @NonNull
  public final ImageView dialogAddCompanyAccountAccountIdImageview;

  @NonNull
  public final LinearLayout dialogAddCompanyAccountAccountIdLayout;

  @NonNull
  public final LinearLayout dialogAddCompanyAccountBody;

  @NonNull
  public final LinearLayout dialogAddCompanyAccountBodySub1;

  @NonNull
  public final TrEditText dialogAddCompanyAccountPasswordEt;

  @NonNull
  public final ImageView dialogAddCompanyAccountPasswordImageview;

  @NonNull
  public final LinearLayout dialogAddCompanyAccountPasswordLayout;

  @NonNull
  public final TrRobotoTextView dialogAddCompanyAccountTitle;

  @NonNull
  public final TrTextView dialogAddCompanyAccountTitleSeparator;

  @NonNull
  public final TrButton dialogAddCompanyAccountYesBtn;

  /**
   * Only stores what bind found. It does no checks itself, and the non-null contract rests on bind
   * having rejected every missing view.
   */
  private DialogAddCompanyAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TrEditText dialogAddCompanyAccountAccountIdEt,
      @NonNull ImageView dialogAddCompanyAccountAccountIdImageview,
      @NonNull LinearLayout dialogAddCompanyAccountAccountIdLayout,
      @NonNull LinearLayout dialogAddCompanyAccountBody,
      @NonNull LinearLayout dialogAddCompanyAccountBodySub1,
      @NonNull TrEditText dialogAddCompanyAccountPasswordEt,
      @NonNull ImageView dialogAddCompanyAccountPasswordImageview,
      @NonNull LinearLayout dialogAddCompanyAccountPasswordLayout,
      @NonNull TrRobotoTextView dialogAddCompanyAccountTitle,
      @NonNull TrTextView dialogAddCompanyAccountTitleSeparator,
      @NonNull TrButton dialogAddCompanyAccountYesBtn) {
    this.rootView = rootView;
    this.dialogAddCompanyAccountAccountIdEt = dialogAddCompanyAccountAccountIdEt;
    this.dialogAddCompanyAccountAccountIdImageview = dialogAddCompanyAccountAccountIdImageview;
    this.dialogAddCompanyAccountAccountIdLayout = dialogAddCompanyAccountAccountIdLayout;
    this.dialogAddCompanyAccountBody = dialogAddCompanyAccountBody;
    this.dialogAddCompanyAccountBodySub1 = dialogAddCompanyAccountBodySub1;
    this.dialogAddCompanyAccountPasswordEt = dialogAddCompanyAccountPasswordEt;
    this.dialogAddCompanyAccountPasswordImageview = dialogAddCompanyAccountPasswordImageview;
    this.dialogAddCompanyAccountPasswordLayout = dialogAddCompanyAccountPasswordLayout;
    this.dialogAddCompanyAccountTitle = dialogAddCompanyAccountTitle;
    this.dialogAddCompanyAccountTitleSeparator = dialogAddCompanyAccountTitleSeparator;
    this.dialogAddCompanyAccountYesBtn = dialogAddCompanyAccountYesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCompanyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCompanyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root and not the
    // parent. The parent only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_add_company_account, parent, false);
    // With the flag set, a null parent throws a NullPointerException at addView, so attaching
    // callers must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCompanyAccountBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Every step assigns id before its lookup, and a break leaves the block straight away,
    // skipping all later lookups. If dialog_add_company_account_password_et were absent, five
    // lookups would succeed, the sixth would break out with id holding that entry, and the message
    // would name it.
    missingId: {
      id = R.id.dialog_add_company_account_account_id_et;
      // The class expected from the generic lookup comes from this declaration. A view of an
      // unrelated class under this id throws ClassCastException here instead of taking the
      // missing-view path.
      TrEditText dialogAddCompanyAccountAccountIdEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCompanyAccountAccountIdEt == null) {
        break missingId;
      }

      id = R.id.dialog_add_company_account_account_id_imageview;
      ImageView dialogAddCompanyAccountAccountIdImageview = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCompanyAccountAccountIdImageview == null) {
        break missingId;
      }

      id = R.id.dialog_add_company_account_account_id_layout;
      LinearLayout dialogAddCompanyAccountAccountIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCompanyAccountAccountIdLayout == null) {
        break missingId;
      }

      id = R.id.dialog_add_company_account_body;
      LinearLayout dialogAddCompanyAccountBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCompanyAccountBody == null) {
        break missingId;
      }

      id = R.id.dialog_add_company_account_body_sub1;
      LinearLayout dialogAddCompanyAccountBodySub1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCompanyAccountBodySub1 == null) {
        break missingId;
      }

      id = R.id.dialog_add_company_account_password_et;
      TrEditText dialogAddCompanyAccountPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCompanyAccountPasswordEt == null) {
        break missingId;
      }

      id = R.id.dialog_add_company_account_password_imageview;
      ImageView dialogAddCompanyAccountPasswordImageview = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCompanyAccountPasswordImageview == null) {
        break missingId;
      }

      id = R.id.dialog_add_company_account_password_layout;
      LinearLayout dialogAddCompanyAccountPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCompanyAccountPasswordLayout == null) {
        break missingId;
      }

      id = R.id.dialog_add_company_account_title;
      TrRobotoTextView dialogAddCompanyAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCompanyAccountTitle == null) {
        break missingId;
      }

      id = R.id.dialog_add_company_account_title_separator;
      TrTextView dialogAddCompanyAccountTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCompanyAccountTitleSeparator == null) {
        break missingId;
      }

      id = R.id.dialog_add_company_account_yes_btn;
      TrButton dialogAddCompanyAccountYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCompanyAccountYesBtn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. A root that is not a RelativeLayout
      // fails the cast with ClassCastException.
      return new DialogAddCompanyAccountBinding((RelativeLayout) rootView,
          dialogAddCompanyAccountAccountIdEt, dialogAddCompanyAccountAccountIdImageview,
          dialogAddCompanyAccountAccountIdLayout, dialogAddCompanyAccountBody,
          dialogAddCompanyAccountBodySub1, dialogAddCompanyAccountPasswordEt,
          dialogAddCompanyAccountPasswordImageview, dialogAddCompanyAccountPasswordLayout,
          dialogAddCompanyAccountTitle, dialogAddCompanyAccountTitleSeparator,
          dialogAddCompanyAccountYesBtn);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // name, so the exception identifies the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
