/*
 * Gives typed access to the activation code screen's layout. inflate builds the view tree from
 * R.layout.activation_code_fragment and passes its root to bind. bind looks up eight required
 * children in the alphabetical order of their ids and wraps them, with the RelativeLayout root, in
 * an immutable instance. If any lookup returns null, bind stops there and throws a
 * NullPointerException carrying that id's resource name, so a layout edit that drops or renames a
 * view fails at bind time.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrRepeatedActionButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

/**
 * A view binding class for the layout file located at
 * `res/layout/activation_code_fragment.xml`.
 */
public final class ActivationCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrTextView activationCodeTip;

  @NonNull
  public final TrRobotoTextView activationViewLabelTv;

  @NonNull
  public final ProgressBar apDlgProgressbar;

  @NonNull
  public final LinearLayout firstActivationTvWrapper;

  /**
   * Holds a RelativeLayout found by R.id.progress_bar, not a ProgressBar; the ProgressBar widget
   * is apDlgProgressbar.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TrRepeatedActionButton requestNewCodeBtn;

  /**
   * Same type as requestNewCodeBtn but bound to its own id, so the two are separate button
   * instances.
   */
  @NonNull
  public final TrRepeatedActionButton requestNewCodeBtnDialog;

  @NonNull
  public final LinearLayout textFieldsProgressWrapper;

  /**
   * Private, so the only way to get an instance is through bind, which checks each argument for
   * null first.
   */
  private ActivationCodeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TrTextView activationCodeTip, @NonNull TrRobotoTextView activationViewLabelTv,
      @NonNull ProgressBar apDlgProgressbar, @NonNull LinearLayout firstActivationTvWrapper,
      @NonNull RelativeLayout progressBar, @NonNull TrRepeatedActionButton requestNewCodeBtn,
      @NonNull TrRepeatedActionButton requestNewCodeBtnDialog,
      @NonNull LinearLayout textFieldsProgressWrapper) {
    this.rootView = rootView;
    this.activationCodeTip = activationCodeTip;
    this.activationViewLabelTv = activationViewLabelTv;
    this.apDlgProgressbar = apDlgProgressbar;
    this.firstActivationTvWrapper = firstActivationTvWrapper;
    this.progressBar = progressBar;
    this.requestNewCodeBtn = requestNewCodeBtn;
    this.requestNewCodeBtnDialog = requestNewCodeBtnDialog;
    this.textFieldsProgressWrapper = textFieldsProgressWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivationCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivationCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned root is the layout itself; a non-null parent only lends
    // its layout params.
    View root = inflater.inflate(R.layout.activation_code_fragment, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivationCodeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // When several views are absent, only the first in this order is reported, because the first
    // null breaks out.
    missingId: {
      id = R.id.activation_code_tip;
      TrTextView activationCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeTip == null) {
        break missingId;
      }

      id = R.id.activation_view_label_tv;
      TrRobotoTextView activationViewLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (activationViewLabelTv == null) {
        break missingId;
      }

      id = R.id.ap_dlg_progressbar;
      ProgressBar apDlgProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (apDlgProgressbar == null) {
        break missingId;
      }

      id = R.id.first_activation_tv_wrapper;
      LinearLayout firstActivationTvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (firstActivationTvWrapper == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.request_new_code_btn;
      TrRepeatedActionButton requestNewCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestNewCodeBtn == null) {
        break missingId;
      }

      id = R.id.request_new_code_btn_dialog;
      TrRepeatedActionButton requestNewCodeBtnDialog = ViewBindings.findChildViewById(rootView, id);
      if (requestNewCodeBtnDialog == null) {
        break missingId;
      }

      id = R.id.text_fields_progress_wrapper;
      LinearLayout textFieldsProgressWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textFieldsProgressWrapper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivationCodeFragmentBinding((RelativeLayout) rootView, activationCodeTip,
          activationViewLabelTv, apDlgProgressbar, firstActivationTvWrapper, progressBar,
          requestNewCodeBtn, requestNewCodeBtnDialog, textFieldsProgressWrapper);
    }
    // Example: if only request_new_code_btn_dialog is absent, the six earlier lookups succeed and
    // id is left at R.id.request_new_code_btn_dialog. The wrapper lookup never runs, and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
