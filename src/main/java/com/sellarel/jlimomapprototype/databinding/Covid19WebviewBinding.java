/*
 * Binds the covid19_webview layout, whose LinearLayout root holds six required children: a
 * MaterialCheckBox, three TextViews, a TrButton and a WebView. inflate builds the tree and passes
 * it to bind. bind resolves each child once, in a fixed order, and stores them as public final
 * fields for callers. When a child id is missing, bind throws a NullPointerException naming the
 * first absent id, and no partial binding is produced.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;

public final class Covid19WebviewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class. A root of any other class
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox covid19CheckBox;

  @NonNull
  public final TextView covid19CheckText;

  @NonNull
  public final TrButton covid19ConfirmButton;

  @NonNull
  public final TextView covid19Subtitle;

  @NonNull
  public final WebView covid19Webview;

  @NonNull
  public final TextView maskRequiredDescId;

  /**
   * Receives views that bind has already checked for null. The constructor itself does no checks.
   */
  private Covid19WebviewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox covid19CheckBox, @NonNull TextView covid19CheckText,
      @NonNull TrButton covid19ConfirmButton, @NonNull TextView covid19Subtitle,
      @NonNull WebView covid19Webview, @NonNull TextView maskRequiredDescId) {
    this.rootView = rootView;
    this.covid19CheckBox = covid19CheckBox;
    this.covid19CheckText = covid19CheckText;
    this.covid19ConfirmButton = covid19ConfirmButton;
    this.covid19Subtitle = covid19Subtitle;
    this.covid19Webview = covid19Webview;
    this.maskRequiredDescId = maskRequiredDescId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Covid19WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so LayoutInflater returns the layout root that bind expects
   * instead of parent. Attaching, if requested, happens afterwards via addView and needs a
   * non-null parent.
   */
  @NonNull
  public static Covid19WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.covid19_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Covid19WebviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each failed lookup breaks out here with id holding the failing id. For example, if the check
    // box and check text exist but covid19_confirm_button does not, the third step breaks and the
    // message names that id.
    missingId: {
      id = R.id.covid19_check_box;
      MaterialCheckBox covid19CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (covid19CheckBox == null) {
        break missingId;
      }

      id = R.id.covid19_check_text;
      TextView covid19CheckText = ViewBindings.findChildViewById(rootView, id);
      if (covid19CheckText == null) {
        break missingId;
      }

      id = R.id.covid19_confirm_button;
      TrButton covid19ConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (covid19ConfirmButton == null) {
        break missingId;
      }

      id = R.id.covid19_subtitle;
      TextView covid19Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (covid19Subtitle == null) {
        break missingId;
      }

      id = R.id.covid19_webview;
      WebView covid19Webview = ViewBindings.findChildViewById(rootView, id);
      if (covid19Webview == null) {
        break missingId;
      }

      id = R.id.mask_required_desc_id;
      TextView maskRequiredDescId = ViewBindings.findChildViewById(rootView, id);
      if (maskRequiredDescId == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. Only here is the root cast to LinearLayout.
      return new Covid19WebviewBinding((LinearLayout) rootView, covid19CheckBox, covid19CheckText,
          covid19ConfirmButton, covid19Subtitle, covid19Webview, maskRequiredDescId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
