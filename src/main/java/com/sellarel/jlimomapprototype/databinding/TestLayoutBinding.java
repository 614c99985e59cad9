/*
 * Binds the test_layout tree to final fields: a RelativeLayout root holding a TrEditText, two
 * Spinners and three TrTextViews with cce-prefixed ids. Both inflate overloads end in bind, which
 * resolves all six ids in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. No holder is built unless all six are present, so a caller gets either every field
 * non-null or an exception.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class TestLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrEditText cceCvvEt;

  @NonNull
  public final TrTextView cceCvvTv;

  /**
   * The view under cce_date_month_et must be a Spinner; any other class throws ClassCastException
   * in bind.
   */
  @NonNull
  public final Spinner cceDateMonthEt;

  @NonNull
  public final TrTextView cceDateTv;

  @NonNull
  public final Spinner cceDateYearEt;

  @NonNull
  public final TrTextView cceSlashTv;

  private TestLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TrEditText cceCvvEt,
      @NonNull TrTextView cceCvvTv, @NonNull Spinner cceDateMonthEt, @NonNull TrTextView cceDateTv,
      @NonNull Spinner cceDateYearEt, @NonNull TrTextView cceSlashTv) {
    this.rootView = rootView;
    this.cceCvvEt = cceCvvEt;
    this.cceCvvTv = cceCvvTv;
    this.cceDateMonthEt = cceDateMonthEt;
    this.cceDateTv = cceDateTv;
    this.cceDateYearEt = cceDateYearEt;
    this.cceSlashTv = cceSlashTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the tree detached, so parent only supplies layout parameters. The addView
    // that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is cce_cvv_et, cce_cvv_tv, cce_date_month_et, cce_date_tv, cce_date_year_et,
    // cce_slash_tv. If cce_date_tv and cce_slash_tv are both missing, the exception names only
    // cce_date_tv.
    missingId: {
      TrEditText cceCvvEt = ViewBindings.findChildViewById(rootView, R.id.cce_cvv_et);
      if (cceCvvEt == null) {
        id = R.id.cce_cvv_et;
        break missingId;
      }
      TrTextView cceCvvTv = ViewBindings.findChildViewById(rootView, R.id.cce_cvv_tv);
      if (cceCvvTv == null) {
        id = R.id.cce_cvv_tv;
        break missingId;
      }
      Spinner cceDateMonthEt = ViewBindings.findChildViewById(rootView, R.id.cce_date_month_et);
      if (cceDateMonthEt == null) {
        id = R.id.cce_date_month_et;
        break missingId;
      }
      TrTextView cceDateTv = ViewBindings.findChildViewById(rootView, R.id.cce_date_tv);
      if (cceDateTv == null) {
        id = R.id.cce_date_tv;
        break missingId;
      }
      Spinner cceDateYearEt = ViewBindings.findChildViewById(rootView, R.id.cce_date_year_et);
      if (cceDateYearEt == null) {
        id = R.id.cce_date_year_et;
        break missingId;
      }
      TrTextView cceSlashTv = ViewBindings.findChildViewById(rootView, R.id.cce_slash_tv);
      if (cceSlashTv == null) {
        id = R.id.cce_slash_tv;
        break missingId;
      }
      // Throws ClassCastException if the root is not a RelativeLayout.
      return new TestLayoutBinding((RelativeLayout) rootView, cceCvvEt, cceCvvTv, cceDateMonthEt,
          cceDateTv, cceDateYearEt, cceSlashTv);
    }
    // Converts the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
