/*
 * Binds the add_comment_moving_panel_view layout, a LinearLayout holding an icon and a text view.
 * inflate creates the tree and passes it to bind. bind requires both children and reports the
 * first absent one by resource name.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class AddCommentMovingPanelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCommentMovingPanelIcon;

  /**
   * Typed as TrTextView. findChildViewById's generic result is cast on assignment, so the view
   * under this id must be a TrTextView or the cast fails.
   */
  @NonNull
  public final TrTextView editTextCommentMovingPanel;

  private AddCommentMovingPanelViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addCommentMovingPanelIcon,
      @NonNull TrTextView editTextCommentMovingPanel) {
    this.rootView = rootView;
    this.addCommentMovingPanelIcon = addCommentMovingPanelIcon;
    this.editTextCommentMovingPanel = editTextCommentMovingPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCommentMovingPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCommentMovingPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent only supplying layout params. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.add_comment_moving_panel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCommentMovingPanelViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks the icon first, then the text view. If both are missing, only the icon's id is
    // reported, because the block is left at the first null.
    missingId: {
      id = R.id.add_comment_moving_panel_icon;
      ImageView addCommentMovingPanelIcon = ViewBindings.findChildViewById(rootView, id);
      if (addCommentMovingPanelIcon == null) {
        break missingId;
      }

      id = R.id.edit_text_comment_moving_panel;
      TrTextView editTextCommentMovingPanel = ViewBindings.findChildViewById(rootView, id);
      if (editTextCommentMovingPanel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new AddCommentMovingPanelViewBinding((LinearLayout) rootView,
          addCommentMovingPanelIcon, editTextCommentMovingPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
