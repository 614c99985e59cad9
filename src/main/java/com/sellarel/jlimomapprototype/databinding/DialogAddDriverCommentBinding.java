/*
 * Wraps the dialog_add_driver_comment layout and hands out its nine required child views as typed,
 * non-null fields. Both inflate overloads build the view tree and pass its root to bind, which can
 * also be called directly on a view inflated elsewhere. bind resolves every child by resource ID
 * and calls the private constructor only once all nine are found; otherwise it throws a
 * NullPointerException naming the first missing ID. The object holds only these final references
 * and never changes after construction.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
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

public final class DialogAddDriverCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dcDlgBody;

  @NonNull
  public final ImageView dcDlgIvComment;

  @NonNull
  public final TrButton dcDlgOkBtn;

  @NonNull
  public final LinearLayout dcDlgProgressLayout;

  @NonNull
  public final ProgressBar dcDlgProgressbar;

  @NonNull
  public final TrRobotoTextView dcDlgTitle;

  @NonNull
  public final TrTextView dcDlgTitleSeparator;

  @NonNull
  public final TrEditText dcEt;

  @NonNull
  public final ListView dcSuggestionsLv;

  private DialogAddDriverCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dcDlgBody, @NonNull ImageView dcDlgIvComment,
      @NonNull TrButton dcDlgOkBtn, @NonNull LinearLayout dcDlgProgressLayout,
      @NonNull ProgressBar dcDlgProgressbar, @NonNull TrRobotoTextView dcDlgTitle,
      @NonNull TrTextView dcDlgTitleSeparator, @NonNull TrEditText dcEt,
      @NonNull ListView dcSuggestionsLv) {
    this.rootView = rootView;
    this.dcDlgBody = dcDlgBody;
    this.dcDlgIvComment = dcDlgIvComment;
    this.dcDlgOkBtn = dcDlgOkBtn;
    this.dcDlgProgressLayout = dcDlgProgressLayout;
    this.dcDlgProgressbar = dcDlgProgressbar;
    this.dcDlgTitle = dcDlgTitle;
    this.dcDlgTitleSeparator = dcDlgTitleSeparator;
    this.dcEt = dcEt;
    this.dcSuggestionsLv = dcSuggestionsLv;
  }

  /**
   * The covariant RelativeLayout return lets callers use the root without casting it from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDriverCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDriverCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false keeps the inflater returning the new root rather
    // than parent, while still giving the root layout params suited to parent; the explicit
    // addView then attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_add_driver_comment, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDriverCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this labeled block past the return, with id still holding the
    // ID just tried.
    missingId: {
      id = R.id.dc_dlg_body;
      LinearLayout dcDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (dcDlgBody == null) {
        break missingId;
      }

      id = R.id.dc_dlg_iv_comment;
      ImageView dcDlgIvComment = ViewBindings.findChildViewById(rootView, id);
      if (dcDlgIvComment == null) {
        break missingId;
      }

      id = R.id.dc_dlg_ok_btn;
      TrButton dcDlgOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dcDlgOkBtn == null) {
        break missingId;
      }

      id = R.id.dc_dlg_progress_layout;
      LinearLayout dcDlgProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (dcDlgProgressLayout == null) {
        break missingId;
      }

      id = R.id.dc_dlg_progressbar;
      ProgressBar dcDlgProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (dcDlgProgressbar == null) {
        break missingId;
      }

      id = R.id.dc_dlg_title;
      TrRobotoTextView dcDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (dcDlgTitle == null) {
        break missingId;
      }

      id = R.id.dc_dlg_title_separator;
      TrTextView dcDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dcDlgTitleSeparator == null) {
        break missingId;
      }

      id = R.id.dc_et;
      TrEditText dcEt = ViewBindings.findChildViewById(rootView, id);
      if (dcEt == null) {
        break missingId;
      }

      id = R.id.dc_suggestions_lv;
      ListView dcSuggestionsLv = ViewBindings.findChildViewById(rootView, id);
      if (dcSuggestionsLv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogAddDriverCommentBinding((RelativeLayout) rootView, dcDlgBody, dcDlgIvComment,
          dcDlgOkBtn, dcDlgProgressLayout, dcDlgProgressbar, dcDlgTitle, dcDlgTitleSeparator, dcEt,
          dcSuggestionsLv);
    }
    // For example, if dc_et is absent, id equals R.id.dc_et and getResourceName yields a
    // package-qualified name ending in "id/dc_et", so the message reads "Missing required view
    // with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
