/*
 * Holds typed references to the five id'd views of a progress_text_view_layout tree, whose root is
 * a RelativeLayout: two IconViews, two separators and a TrTextView. inflate builds the tree and
 * passes its root to bind. bind searches for each child by id in a fixed order, then either
 * constructs the holder or throws naming the first id it could not find.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class ProgressTextViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconView ptvAirportIcon;

  @NonNull
  public final IconView ptvIcon;

  /**
   * Typed as a plain View, so whatever widget the layout places under this id is accepted without
   * any cast failure; the same holds for ptvSeparator2.
   */
  @NonNull
  public final View ptvSeparator1;

  @NonNull
  public final View ptvSeparator2;

  @NonNull
  public final TrTextView ptvText;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private ProgressTextViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull IconView ptvAirportIcon, @NonNull IconView ptvIcon, @NonNull View ptvSeparator1,
      @NonNull View ptvSeparator2, @NonNull TrTextView ptvText) {
    this.rootView = rootView;
    this.ptvAirportIcon = ptvAirportIcon;
    this.ptvIcon = ptvIcon;
    this.ptvSeparator1 = ptvSeparator1;
    this.ptvSeparator2 = ptvSeparator2;
    this.ptvText = ptvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here, because attachToRoot is false;
    // attaching is handled just below.
    View root = inflater.inflate(R.layout.progress_text_view_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressTextViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the error below names the last id tried.
    int id;
    missingId: {
      // ptv_airport_icon is checked first, so if the tree lacks every child, the error names this
      // id.
      id = R.id.ptv_airport_icon;
      IconView ptvAirportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ptvAirportIcon == null) {
        break missingId;
      }

      id = R.id.ptv_icon;
      IconView ptvIcon = ViewBindings.findChildViewById(rootView, id);
      if (ptvIcon == null) {
        break missingId;
      }

      // Of all the lookups, only the two separator lookups cannot fail on view type; they can
      // still fail as missing.
      id = R.id.ptv_separator1;
      View ptvSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (ptvSeparator1 == null) {
        break missingId;
      }

      id = R.id.ptv_separator2;
      View ptvSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (ptvSeparator2 == null) {
        break missingId;
      }

      id = R.id.ptv_text;
      TrTextView ptvText = ViewBindings.findChildViewById(rootView, id);
      if (ptvText == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views; the root must be a RelativeLayout for
      // the cast.
      return new ProgressTextViewLayoutBinding((RelativeLayout) rootView, ptvAirportIcon, ptvIcon,
          ptvSeparator1, ptvSeparator2, ptvText);
    }
    // For example, if only ptv_text is absent, the four earlier lookups pass, id is R.id.ptv_text,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
